package com.aspose.slides;

/** Stand-in for the library's IMasterThemeManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterThemeManager extends IThemeManager {
    ITheme getOverrideTheme();
    boolean isOverrideThemeEnabled();
    void setOverrideTheme(IMasterTheme p0);
    void setOverrideThemeEnabled(boolean p0);
}
