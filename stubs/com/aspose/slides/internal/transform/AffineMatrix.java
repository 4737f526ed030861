package com.aspose.slides.internal.transform;

import com.aspose.slides.internal.inversion.InversionException;

/**
 * Stand-in for the library's 2-D affine transform (not in the tree), written from brush.Matrix2's calls.
 * A point maps as x' = scaleX*x + shearX*y + translateX, y' = shearY*x + scaleY*y + translateY.
 * Angles are in radians.
 */
public class AffineMatrix implements Cloneable {
    private double sx, shy, shx, sy, tx, ty;

    public AffineMatrix() {
        setToIdentity();
    }

    public AffineMatrix(double scaleX, double shearY, double shearX, double scaleY, double translateX, double translateY) {
        set(scaleX, shearY, shearX, scaleY, translateX, translateY);
    }

    private void set(double a, double b, double c, double d, double e, double f) {
        sx = a; shy = b; shx = c; sy = d; tx = e; ty = f;
    }

    public static AffineMatrix createRotation(double theta) {
        double cos = Math.cos(theta), sin = Math.sin(theta);
        return new AffineMatrix(cos, sin, -sin, cos, 0, 0);
    }

    public static AffineMatrix createRotationAt(double theta, double x, double y) {
        AffineMatrix m = createRotation(theta);
        m.tx = x - m.sx * x - m.shx * y;
        m.ty = y - m.shy * x - m.sy * y;
        return m;
    }

    public static AffineMatrix createScale(double x, double y) {
        return new AffineMatrix(x, 0, 0, y, 0, 0);
    }

    public static AffineMatrix createShear(double x, double y) {
        return new AffineMatrix(1, y, x, 1, 0, 0);
    }

    public double getScaleX() { return sx; }

    public double getShearY() { return shy; }

    public double getShearX() { return shx; }

    public double getScaleY() { return sy; }

    public double getTranslateX() { return tx; }

    public double getTranslateY() { return ty; }

    public double getDeterminant() {
        return sx * sy - shx * shy;
    }

    /**
     * Bit flags: 0 identity, 1 translation, 2 uniform scale, 4 general scale, 8 quadrant rotation,
     * 16 general rotation, 32 general transform, 64 flip.
     */
    public int getType() {
        int type = (tx != 0 || ty != 0) ? 1 : 0;
        double det = getDeterminant();
        double lenX = Math.hypot(sx, shy), lenY = Math.hypot(shx, sy);
        if (sx * shx + shy * sy != 0) {
            return type | 32;
        }
        if (det < 0) {
            type |= 64;
        }
        if (lenX != lenY) {
            type |= 4;
        } else if (lenX != 1) {
            type |= 2;
        }
        boolean axisAligned = (shx == 0 && shy == 0) || (sx == 0 && sy == 0);
        if (!axisAligned) {
            type |= 16;
        } else if (sx == 0 || sx < 0 && sy < 0) {
            type |= 8;
        }
        return type;
    }

    public void setToIdentity() {
        set(1, 0, 0, 1, 0, 0);
    }

    public void setTransform(AffineMatrix m) {
        set(m.sx, m.shy, m.shx, m.sy, m.tx, m.ty);
    }

    /** this = this * other: other is applied first. */
    public void multiplyPrepend(AffineMatrix o) {
        set(sx * o.sx + shx * o.shy, shy * o.sx + sy * o.shy,
            sx * o.shx + shx * o.sy, shy * o.shx + sy * o.sy,
            sx * o.tx + shx * o.ty + tx, shy * o.tx + sy * o.ty + ty);
    }

    /** this = other * this: other is applied last. */
    public void multiplyAppend(AffineMatrix o) {
        set(o.sx * sx + o.shx * shy, o.shy * sx + o.sy * shy,
            o.sx * shx + o.shx * sy, o.shy * shx + o.sy * sy,
            o.sx * tx + o.shx * ty + o.tx, o.shy * tx + o.sy * ty + o.ty);
    }

    public void translate(double x, double y) {
        multiplyPrepend(new AffineMatrix(1, 0, 0, 1, x, y));
    }

    public void scale(double x, double y) {
        multiplyPrepend(createScale(x, y));
    }

    public void rotate(double theta) {
        multiplyPrepend(createRotation(theta));
    }

    public void rotateAt(double theta, double x, double y) {
        multiplyPrepend(createRotationAt(theta, x, y));
    }

    public AffineMatrix createInverse() throws InversionException {
        double det = getDeterminant();
        if (det == 0 || Double.isNaN(det) || Double.isInfinite(det)) {
            throw new InversionException("Determinant is " + det);
        }
        return new AffineMatrix(sy / det, -shy / det, -shx / det, sx / det,
                (shx * ty - sy * tx) / det, (shy * tx - sx * ty) / det);
    }

    public void transformPoints(double[] src, int srcOff, double[] dst, int dstOff, int count) {
        for (int i = 0; i < count; i++) {
            double x = src[srcOff + 2 * i], y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = sx * x + shx * y + tx;
            dst[dstOff + 2 * i + 1] = shy * x + sy * y + ty;
        }
    }

    public void transformVectors(double[] src, int srcOff, double[] dst, int dstOff, int count) {
        for (int i = 0; i < count; i++) {
            double x = src[srcOff + 2 * i], y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = sx * x + shx * y;
            dst[dstOff + 2 * i + 1] = shy * x + sy * y;
        }
    }

    public void transformVectorsToFloats(double[] src, int srcOff, float[] dst, int dstOff, int count) {
        for (int i = 0; i < count; i++) {
            double x = src[srcOff + 2 * i], y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = (float) (sx * x + shx * y);
            dst[dstOff + 2 * i + 1] = (float) (shy * x + sy * y);
        }
    }

    public void transformFloatVectors(float[] src, int srcOff, double[] dst, int dstOff, int count) {
        for (int i = 0; i < count; i++) {
            double x = src[srcOff + 2 * i], y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = sx * x + shx * y;
            dst[dstOff + 2 * i + 1] = shy * x + sy * y;
        }
    }

    public void transformFloatVectorsToFloats(float[] src, int srcOff, float[] dst, int dstOff, int count) {
        for (int i = 0; i < count; i++) {
            double x = src[srcOff + 2 * i], y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = (float) (sx * x + shx * y);
            dst[dstOff + 2 * i + 1] = (float) (shy * x + sy * y);
        }
    }

    @Override
    public Object clone() {
        return new AffineMatrix(sx, shy, shx, sy, tx, ty);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AffineMatrix)) return false;
        AffineMatrix m = (AffineMatrix) obj;
        return sx == m.sx && shy == m.shy && shx == m.shx && sy == m.sy && tx == m.tx && ty == m.ty;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {sx, shy, shx, sy, tx, ty});
    }
}
