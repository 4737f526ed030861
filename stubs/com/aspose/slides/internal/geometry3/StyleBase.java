package com.aspose.slides.internal.geometry3;

/** Stand-in for the StyleBase type of the drawing/rendering layer (not in the tree), written from its callers: the base of the text-run styles (FrameStyle), itself a text run (its copy is one). */
public class StyleBase extends TextRun {
    public StyleBase() {
    }
    public StyleBase(FrameStyle a0) {
    }
    public TextRun copy() {
        throw new UnsupportedOperationException("StyleBase.copy is not available here");
    }
}
