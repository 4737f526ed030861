package com.aspose.slides.internal.font6;

/** Stand-in for the library's base error of the font subsetter (glyph merging) (not in the tree): written from its callers under com/aspose. */
public class FontBaseException2 extends com.aspose.slides.exceptions.Exception {
    public FontBaseException2() {
        super();
    }

    public FontBaseException2(String message, Throwable innerException) {
        super(message, innerException);
    }
}
