package com.aspose.slides;

/** Stand-in for the library's OverrideTheme class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OverrideTheme {
    private String name;

    public String getName() {
        return name;
    }
    public void setName(String value) {
        name = value;
    }
    public ColorScheme getColorScheme() {
        throw new UnsupportedOperationException("OverrideTheme.getColorScheme is not available here");
    }
    public void initColorScheme() {
        throw new UnsupportedOperationException("OverrideTheme.initColorScheme is not available here");
    }
    public void initFontScheme() {
        throw new UnsupportedOperationException("OverrideTheme.initFontScheme is not available here");
    }
    public void initFormatScheme() {
        throw new UnsupportedOperationException("OverrideTheme.initFormatScheme is not available here");
    }
}
