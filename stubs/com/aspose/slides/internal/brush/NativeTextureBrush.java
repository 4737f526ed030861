package com.aspose.slides.internal.brush;

/** Stand-in for the NativeTextureBrush type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class NativeTextureBrush {
    public void dispose() {
        throw new UnsupportedOperationException("NativeTextureBrush.dispose is not available here");
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("NativeTextureBrush.getTransform is not available here");
    }
    public Object setTransform(Matrix2 a0) {
        throw new UnsupportedOperationException("NativeTextureBrush.setTransform is not available here");
    }
    public void translateBy(float a0, float a1) {
        throw new UnsupportedOperationException("NativeTextureBrush.translateBy is not available here");
    }
}
