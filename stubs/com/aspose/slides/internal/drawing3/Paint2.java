package com.aspose.slides.internal.drawing3;

/** Stand-in for the Paint2 type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Paint2 {
    public Paint2() {
    }
    public Paint2(int a0) {
    }
    public double getBrushType() {
        throw new UnsupportedOperationException("Paint2.getBrushType is not available here");
    }
    public int getKind() {
        throw new UnsupportedOperationException("Paint2.getKind is not available here");
    }
    public double getPaintKind() {
        throw new UnsupportedOperationException("Paint2.getPaintKind is not available here");
    }
    public Object getPaintType() {
        throw new UnsupportedOperationException("Paint2.getPaintType is not available here");
    }
}
