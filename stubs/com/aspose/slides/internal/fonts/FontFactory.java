package com.aspose.slides.internal.fonts;

/** Stand-in for the library's FontFactory (internal.fonts, not in the tree): written from its callers under com/aspose. */
public class FontFactory {
    public static com.aspose.slides.internal.color.Font createFont(String arg0, float arg1, int arg2, int arg3) {
        return create(arg0, arg1, arg2, arg3);
    }

    public static com.aspose.slides.internal.color.Font create(String arg0, float arg1, int arg2) {
        return new com.aspose.slides.internal.color.Font(arg0, arg1, arg2);
    }

    public static com.aspose.slides.internal.color.Font create(String arg0, float arg1, int arg2, int arg3) {
        return new com.aspose.slides.internal.color.Font(arg0, arg1, arg2, arg3);
    }

    /** A font from a logical-font record: em size |height| in pixels (unit 2), style from weight >= 700 (bold 1),
     * italic (2), underline (4) and strike-out (8), and its character set. */
    public static com.aspose.slides.internal.color.Font create(com.aspose.slides.internal.gdi.NativeFont.LogFontInfo lf) {
        int style = (lf.weight >= 700 ? 1 : 0) | (lf.italic != 0 ? 2 : 0) | (lf.underline != 0 ? 4 : 0) | (lf.strikeOut != 0 ? 8 : 0);
        return new com.aspose.slides.internal.color.Font(lf.faceName, Math.abs((float) lf.height), style, 2, lf.charSet);
    }

    public static com.aspose.slides.internal.color.Font createFont(com.aspose.slides.internal.gdi.NativeFont.LogFontInfo lf) {
        return create(lf);
    }

    /** The font of the given family, for when the requested family failed. */
    public static com.aspose.slides.internal.color.Font createFallbackFont(String family, float emSize, int style, int unit) {
        return create(family, emSize, style, unit);
    }
}
