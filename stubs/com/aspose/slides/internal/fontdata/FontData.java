package com.aspose.slides.internal.fontdata;

/**
 * Stand-in for the metafile library's FontData (not in the tree): written from its callers, graphics2.FontDescriptor and geometry.TextFont,
 * which copies a logical font's values into a FontData.FontInfo for fonts.FontConverter.
 */
public class FontData {
    /** A logical font's values (LOGFONT-like), kept as set. */
    public static class FontInfo {
        public String name;
        public short weight;
        public short descent;
        public short ascent;
        public short height;
        public short size;
        public byte underline;
        public byte charset;
        public byte pitch;
        public byte family;
        public byte italic;
        public byte strikeout;
        public byte outline;
        public byte shadow;
        /** The values geometry.TextFont copies in under its own names. */
        public short style;
        public short stretch;
        public byte flag;
        public byte outPrecision;
        public byte clipPrecision;
        public byte quality;
    }
}
