package com.aspose.slides;

/** Stand-in for the library's IOverrideThemeManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IOverrideThemeManager extends IThemeManager {
    default OverrideTheme getOverrideTheme() { throw new UnsupportedOperationException("IOverrideThemeManager.getOverrideTheme is not available here"); }
    boolean isOverrideThemeEnabled();
    default void setOverrideTheme(IOverrideTheme p0) { throw new UnsupportedOperationException("IOverrideThemeManager.setOverrideTheme is not available here"); }
}
