package com.aspose.slides.internal.geometry2;

/**
 * Stand-in for the 3-D rasteriser's paint state (not in the tree), written from its callers: the projection
 * (secondary), world (primary) and extrusion projection (tertiary) matrices and the face culling index
 * (1 = drop back faces, 2 = drop front faces).
 */
public class PaintState {
    private int indexValue;
    private Matrix4x4 primary = new Matrix4x4();
    private Matrix4x4 secondary = new Matrix4x4();
    private Matrix4x4 tertiary = new Matrix4x4();
    public int getIndex() {
        return indexValue;
    }
    public void setIndex(int a0) {
        this.indexValue = a0;
    }
    public Matrix4x4 getPrimary() {
        return primary;
    }
    public void setPrimary(Matrix4x4 a0) {
        primary = a0;
    }
    public Matrix4x4 getSecondary() {
        return secondary;
    }
    public void setSecondary(Matrix4x4 a0) {
        secondary = a0;
    }
    public Matrix4x4 getTertiary() {
        return tertiary;
    }
    public void setTertiary(Matrix4x4 a0) {
        tertiary = a0;
    }
}
