package com.aspose.slides;

/** Stand-in for the library's IMasterThemeManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterThemeManager extends IThemeManager {
    default IMasterTheme getOverrideTheme() { throw new UnsupportedOperationException("IMasterThemeManager.getOverrideTheme is not available here"); }
    default boolean isOverrideThemeEnabled() { throw new UnsupportedOperationException("IMasterThemeManager.isOverrideThemeEnabled is not available here"); }
    default void setOverrideTheme(IMasterTheme p0) { throw new UnsupportedOperationException("IMasterThemeManager.setOverrideTheme is not available here"); }
    default void setOverrideThemeEnabled(boolean p0) { throw new UnsupportedOperationException("IMasterThemeManager.setOverrideThemeEnabled is not available here"); }
}
