package com.aspose.slides.internal.font6;

/** Stand-in for the library's PredefinedEncodings (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PredefinedEncodings {
    private static final PredefinedEncodings instance = new PredefinedEncodings();

    public static PredefinedEncodings getInstance() {
        return instance;
    }

    /** The standard encoding (FontCharsetReader's encoding 0). */
    public Encoding getStandard() {
        throw new UnsupportedOperationException("PredefinedEncodings.getStandard is not available here");
    }

    /** The expert encoding (FontCharsetReader's encoding 1). */
    public Encoding getExpert() {
        throw new UnsupportedOperationException("PredefinedEncodings.getExpert is not available here");
    }

    /** A predefined encoding: the string id of the glyph at each character code. */
    public static class Encoding {
        public int getGlyphCode(byte code) {
            throw new UnsupportedOperationException("PredefinedEncodings.Encoding.getGlyphCode is not available here");
        }
    }
}
