package com.aspose.slides;

/** Stand-in for the library's BaseOverrideThemeManager class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseOverrideThemeManager {
    public Object getOverrideTheme() {
        throw new UnsupportedOperationException("BaseOverrideThemeManager.getOverrideTheme is not available here");
    }
    public ThemeData getThemeData() {
        throw new UnsupportedOperationException("BaseOverrideThemeManager.getThemeData is not available here");
    }
}
