package com.aspose.slides.internal.drawing3;

/** Stand-in for the BrushInfo type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BrushInfo {
    /** A type nested in the stand-in (its callers name it BrushInfo.FloatBase). */
    public static class FloatBase {
        public double getCount() {
            throw new UnsupportedOperationException("FloatBase.getCount is not available here");
        }
        public int getSize() {
            throw new UnsupportedOperationException("FloatBase.getSize is not available here");
        }
    }
    public int getBrushType() {
        throw new UnsupportedOperationException("BrushInfo.getBrushType is not available here");
    }
    public byte[] getImageData() {
        throw new UnsupportedOperationException("BrushInfo.getImageData is not available here");
    }
}
