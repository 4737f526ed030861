package com.aspose.slides;

/** Stand-in for the library's OverrideTheme class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  a theme (like MasterTheme) that overrides a master's theme on a slide, layout, notes slide or chart.
 *  Work that is not plain data says it is not available here. */
public class OverrideTheme extends Theme implements IOverrideTheme {
    private String name;

    OverrideTheme(ParentObject parent) {
        super(parent);
    }

    public String getName() {
        return name;
    }
    public void setName(String value) {
        name = value;
    }
    public ColorScheme getColorScheme() {
        throw new UnsupportedOperationException("OverrideTheme.getColorScheme is not available here");
    }
    public FontScheme getFontScheme() {
        throw new UnsupportedOperationException("OverrideTheme.getFontScheme is not available here");
    }
    public FormatScheme getFormatScheme() {
        throw new UnsupportedOperationException("OverrideTheme.getFormatScheme is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("OverrideTheme.getVersion is not available here");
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
