package com.aspose.slides.internal.color2;

/** Stand-in for the Clut3D type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Clut3D {
    public Clut3D() {
    }
    public Clut3D(byte a0, byte a1, byte a2, byte a3) {
    }
    public void apply(float[] a0) {
        throw new UnsupportedOperationException("Clut3D.apply is not available here");
    }
    public static void clampIndex(byte a0, int[] a1, float[] a2) {
        throw new UnsupportedOperationException("Clut3D.clampIndex is not available here");
    }
    public static Clut3D create(byte a0, byte a1, byte a2, byte a3) {
        throw new UnsupportedOperationException("Clut3D.create is not available here");
    }
    public Object dLbls;
    public Object dPts;
    public void initTable() {
        throw new UnsupportedOperationException("Clut3D.initTable is not available here");
    }
    public void interpolate(float[] inputValues) {
        throw new UnsupportedOperationException("Clut3D.interpolate is not available here");
    }
    public void prepare() {
        throw new UnsupportedOperationException("Clut3D.prepare is not available here");
    }
    public double read(IccDataReader a0) {
        throw new UnsupportedOperationException("Clut3D.read is not available here");
    }
    public Object readData(IccDataReader a0) {
        throw new UnsupportedOperationException("Clut3D.readData is not available here");
    }
    public Object spPr;
    public Object tx;
}
