package com.aspose.slides;

/** Stand-in for the library's BaseThemeManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseThemeManager implements IThemeManager, IOverrideThemeManager {
    public Object getColorMapOverride() {
        throw new UnsupportedOperationException("BaseThemeManager.getColorMapOverride is not available here");
    }
    public OverrideTheme getOverrideTheme() {
        throw new UnsupportedOperationException("BaseThemeManager.getOverrideTheme is not available here");
    }
    public Theme getTheme() {
        throw new UnsupportedOperationException("BaseThemeManager.getTheme is not available here");
    }
    public Object getThemeOverride() {
        throw new UnsupportedOperationException("BaseThemeManager.getThemeOverride is not available here");
    }
    public boolean isOverrideThemeEnabled() {
        throw new UnsupportedOperationException("BaseThemeManager.isOverrideThemeEnabled is not available here");
    }
}
