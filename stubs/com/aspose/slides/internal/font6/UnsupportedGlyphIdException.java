package com.aspose.slides.internal.font6;

/** Stand-in for the library's error for a glyph id form that a font type does not take (not in the tree): written from its callers under com/aspose. */
public class UnsupportedGlyphIdException extends FontBaseException {
    public UnsupportedGlyphIdException(String message) {
        super(message);
    }
}
