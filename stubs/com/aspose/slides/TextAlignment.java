package com.aspose.slides;

/** Stand-in for the library's TextAlignment constants (not in the tree): the paragraph alignment codes that
 *  IParagraphFormat.setAlignment takes (-1 not defined, as its callers test). Only the members the tree names. */
public final class TextAlignment {
    private TextAlignment() {
    }

    public static final int Left = 0;
}
