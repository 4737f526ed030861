/*
 * Declares drawing one character with a file name, or a glyph from two font descriptors.
 */
package com.aspose.slides.internal.fontmetrics;

public interface GlyphDrawer {
    void drawChar(Object token, char symbol,
                                 String filename);
    void drawGlyph(Object token, FontDescriptor font,
                                  FontDescriptor descriptor);
}
