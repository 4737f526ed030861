package com.aspose.slides;

/** Stand-in for the library's MasterThemeManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterThemeManager implements IMasterThemeManager {
    public MasterThemeManager(MasterHandoutSlide p0) {
    }
    public IMasterTheme getOverrideTheme() {
        throw new UnsupportedOperationException("MasterThemeManager.getOverrideTheme is not available here");
    }
    public ThemeData getThemeData() {
        throw new UnsupportedOperationException("MasterThemeManager.getThemeData is not available here");
    }
}
