package com.aspose.slides.internal.font6;

/** Stand-in for the dictionary of a font program (internal.font6, not in the tree): written from its caller font6.FontMetrics. */
public class ProgramDictionary {
    public ExecutionState spPrSetter;

    public FontTable dPtFactory;

    /** The dictionary's Encoding entry (font6.FontCharsetReader reads the font's top dictionary through it). */
    public EncodingEntry getEncodingInfo() {
        throw new UnsupportedOperationException("ProgramDictionary.getEncodingInfo is not available here");
    }

    /** The Encoding operand, under the name its caller reads: 0 standard, 1 expert, otherwise the offset of the encoding data. */
    public static class EncodingEntry {
        public long catFactory;
    }
}
