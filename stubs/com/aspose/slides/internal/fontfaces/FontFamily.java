package com.aspose.slides.internal.fontfaces;

/**
 * Stand-in for the library's FontFamily (internal.fontfaces, not in the tree): written from its callers under com/aspose.
 * A named family that holds its style variants. It also stands for internal.typeface.FontFamily (the fuller of the two).
 */
public class FontFamily {
    private String name;

    private final java.util.List<com.aspose.slides.internal.fonts2.FontDescriptor> fonts =
            new java.util.ArrayList<com.aspose.slides.internal.fonts2.FontDescriptor>();

    public FontFamily() {
    }

    public FontFamily(String arg0) {
        this.name = arg0;
    }

    public String getName() {
        return name;
    }

    public void addFont(com.aspose.slides.internal.fonts2.FontDescriptor arg0) {
        fonts.add(arg0);
    }

    public int getStyleCount() {
        return fonts.size();
    }

    public com.aspose.slides.internal.fonts2.FontDescriptor[] getFonts() {
        return fonts.toArray(new com.aspose.slides.internal.fonts2.FontDescriptor[0]);
    }

    /** The variant of the given style; with exact false, the first variant when none has that style. */
    public com.aspose.slides.internal.fonts2.FontDescriptor findFont(int style, boolean exact) {
        for (com.aspose.slides.internal.fonts2.FontDescriptor f : fonts) {
            if (f != null && f.getStyle() == style) {
                return f;
            }
        }
        return (exact || fonts.isEmpty()) ? null : fonts.get(0);
    }
}
