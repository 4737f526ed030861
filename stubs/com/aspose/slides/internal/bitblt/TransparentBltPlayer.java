package com.aspose.slides.internal.bitblt;

/** Stand-in for the TransparentBltPlayer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class TransparentBltPlayer {
    public Object DrawingUtils;
    public DrawingHandler getRenderer() {
        throw new UnsupportedOperationException("TransparentBltPlayer.getRenderer is not available here");
    }
    protected void playRecord(Object a0, Object a1) {
        throw new UnsupportedOperationException("TransparentBltPlayer.playRecord is not available here");
    }
}
