package com.aspose.slides.internal.textareas;

/** Stand-in for the WordArea type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class WordArea {
    public int[] getLetterAdjust() {
        throw new UnsupportedOperationException("WordArea.getLetterAdjust is not available here");
    }
    public String getText() {
        throw new UnsupportedOperationException("WordArea.getText is not available here");
    }
}
