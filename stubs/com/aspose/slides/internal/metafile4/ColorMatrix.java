package com.aspose.slides.internal.metafile4;

/** Stand-in for the metafile library's 5x5 colour matrix (.NET ColorMatrix), not in the tree: written from its callers under com/aspose. */
public class ColorMatrix {
    private final float[][] m = new float[5][5];

    /** The identity matrix. */
    public ColorMatrix() {
        for (int i = 0; i < 5; i++) m[i][i] = 1f;
    }

    public ColorMatrix(float[][] values) {
        for (int i = 0; i < 5; i++) System.arraycopy(values[i], 0, m[i], 0, 5);
    }

    public float get(int row, int column) { return m[row][column]; }
    public void set(int row, int column, float value) { m[row][column] = value; }

    /**
     * Named getters stop at row 3, so the fifth row is read only through get, whereas .NET
     * ColorMatrix also has Matrix40 to Matrix44 properties.
     */
    public float m00() { return m[0][0]; } public float m01() { return m[0][1]; } public float m02() { return m[0][2]; }
    public float m03() { return m[0][3]; } public float m04() { return m[0][4]; }
    public float m10() { return m[1][0]; } public float m11() { return m[1][1]; } public float m12() { return m[1][2]; }
    public float m13() { return m[1][3]; } public float m14() { return m[1][4]; }
    public float m20() { return m[2][0]; } public float m21() { return m[2][1]; } public float m22() { return m[2][2]; }
    public float m23() { return m[2][3]; } public float m24() { return m[2][4]; }
    public float m30() { return m[3][0]; } public float m31() { return m[3][1]; } public float m32() { return m[3][2]; }
    public float m33() { return m[3][3]; } public float m34() { return m[3][4]; }
}
