package com.aspose.slides.internal.font7;

/** Stand-in for the font mapping holder of the metafile font records (not in the tree), written from its caller (geometry.TextFont). */
public class FontMapping {
    /** The fields of a metafile font record, copied one to one by TextFont (the face name as given). */
    public static class FontInfo {
        public short fontWeight;
        public short fontSize;
        public short style;
        public short stretch;
        public short height;
        public byte flag;
        public byte pitchFamily;
        public byte charset;
        public byte family;
        public byte outPrecision;
        public byte clipPrecision;
        public byte quality;
        public byte italic;
        public String name;
    }
}
