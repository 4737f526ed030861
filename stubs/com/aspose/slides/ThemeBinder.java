package com.aspose.slides;

/** Stand-in for the library's ThemeBinder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThemeBinder {
    /** Written from SlideSerializer: binds a read slide's theme manager to the load's resources. */
    public static void bindTheme(IOverrideThemeManager p0, ResourceRegistry p1) {
        throw new UnsupportedOperationException("ThemeBinder.bindTheme is not available here");
    }
}
