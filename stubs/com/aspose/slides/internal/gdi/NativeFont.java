package com.aspose.slides.internal.gdi;

/** Stand-in for the metafile library's GDI font description holder (not in the tree): written from its callers under com/aspose. */
public final class NativeFont {
    private NativeFont() {
    }

    /** The fields of a GDI LOGFONTW, as a font is asked for. */
    public static class LogFontInfo {
        public int height;
        public int width;
        public int escapement;
        public int orientation;
        public int weight;
        public byte italic;
        public byte underline;
        public byte strikeOut;
        public byte charSet;
        public byte outPrecision;
        public byte clipPrecision;
        public byte quality;
        public int pitchAndFamily;
        public String faceName;
    }
}
