package com.aspose.slides.internal.textareas;

/** Stand-in for the BlockState type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BlockState {
    public double getAllocatedWidth() {
        throw new UnsupportedOperationException("BlockState.getAllocatedWidth is not available here");
    }
    public double getBaselineOffset() {
        throw new UnsupportedOperationException("BlockState.getBaselineOffset is not available here");
    }
    public double getChildren() {
        throw new UnsupportedOperationException("BlockState.getChildren is not available here");
    }
    public int getLetterSpacing() {
        throw new UnsupportedOperationException("BlockState.getLetterSpacing is not available here");
    }
    public float getOffsetX() {
        throw new UnsupportedOperationException("BlockState.getOffsetX is not available here");
    }
    public float getOffsetY() {
        throw new UnsupportedOperationException("BlockState.getOffsetY is not available here");
    }
    public int getWordSpacing() {
        throw new UnsupportedOperationException("BlockState.getWordSpacing is not available here");
    }
}
