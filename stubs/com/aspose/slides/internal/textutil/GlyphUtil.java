package com.aspose.slides.internal.textutil;

/** Stand-in for the GlyphUtil type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GlyphUtil {
    public static boolean isSpaceGlyph(int a0) {
        throw new UnsupportedOperationException("GlyphUtil.isSpaceGlyph is not available here");
    }
}
