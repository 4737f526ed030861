/*
 * Wraps one AffineMatrix and exposes it under many alias names. Each getter reads one element of
 * the matrix. Each translate, scale or rotate call builds a small matrix, converting angles from
 * degrees to radians, and passes it with its order flag to Matrix2.applyOrderStatic. The point
 * methods map coordinates through the matrix, and transformPoints writes each result back into its
 * point with copyTo. transformRect maps all four corners of the rectangle and returns the
 * axis-aligned bounds around them.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.transform.AffineMatrix;

/**
 * Stand-in for the drawing3 model's 2-D transform (not in the tree; its callers name it PdfByteString), written from
 * its callers. Elements as a PDF "a b c d e f" matrix: x' = a*x + c*y + e, y' = b*x + d*y + f (a = M11, b = M12,
 * c = M21, d = M22, e = M31 = offset x, f = M32 = offset y). An order argument 0 prepends the new operation
 * (it acts first), 1 appends it (it acts last). Angles are in degrees.
 */
public class PdfByteString {
    private final AffineMatrix m;

    public PdfByteString() {
        m = new AffineMatrix();
    }

    public PdfByteString(float m11, float m12, float m21, float m22, float dx, float dy) {
        m = new AffineMatrix(m11, m12, m21, m22, dx, dy);
    }

    private PdfByteString(AffineMatrix m) {
        this.m = m;
    }

    public float getA() { return (float) m.getScaleX(); }

    public float getB() { return (float) m.getShearY(); }

    public float getC() { return (float) m.getShearX(); }

    public float getD() { return (float) m.getScaleY(); }

    public float getE() { return (float) m.getTranslateX(); }

    public float getF() { return (float) m.getTranslateY(); }

    public float getM11() { return getA(); }

    public float getM12() { return getB(); }

    public float getM21() { return getC(); }

    public float getM22() { return getD(); }

    public float getM31() { return getE(); }

    public float getM32() { return getF(); }

    public float getScaleX() { return getA(); }

    public float getScaleY() { return getD(); }

    public float getSkewX() { return getC(); }

    public float getSkewY() { return getB(); }

    public float getTranslateX() { return getE(); }

    public float getTranslateY() { return getF(); }

    public float getOffsetX() { return getE(); }

    public float getOffsetY() { return getF(); }

    public void setTranslation(float x, float y) {
        m.setTransform(new AffineMatrix(m.getScaleX(), m.getShearY(), m.getShearX(), m.getScaleY(), x, y));
    }

    public boolean isIdentity() {
        return m.getType() == 0;
    }

    public PdfByteString copy() {
        return new PdfByteString((AffineMatrix) m.clone());
    }

    public PdfByteString duplicate() { return copy(); }

    public PdfByteString deepClone() { return copy(); }

    public Object Clone() { return copy(); }

    private void apply(AffineMatrix other, int order) {
        com.aspose.slides.internal.brush.Matrix2.applyOrderStatic(m, other, order);
    }

    public void multiply(PdfByteString other) { multiply(other, 0); }

    public void multiply(PdfByteString other, int order) { apply(other.m, order); }

    public void multiplyWithOrder(PdfByteString other, int order) { multiply(other, order); }

    public void concat(PdfByteString other, int order) { multiply(other, order); }

    public void append(PdfByteString other, int order) { multiply(other, order); }

    public void applyMatrix(PdfByteString other, int order) { multiply(other, order); }

    public void translate(float dx, float dy) { translate(dx, dy, 0); }

    public void translate(float dx, float dy, int order) {
        apply(new AffineMatrix(1, 0, 0, 1, dx, dy), order);
    }

    public void translateWithOrder(float dx, float dy, int order) { translate(dx, dy, order); }

    /** Moves by (dx, dy) (the PDF writer's name when it places an image). */
    public void appendOffset(float dx, float dy, int order) { translate(dx, dy, order); }

    /** Scales by (sx, sy) (the PDF writer's name when it sizes an image's pixels). */
    public void appendRaster(float sx, float sy, int order) { scale(sx, sy, order); }

    public void scale(float sx, float sy) { scale(sx, sy, 0); }

    public void scale(float sx, float sy, int order) {
        apply(AffineMatrix.createScale(sx, sy), order);
    }

    public void setScale(float sx, float sy, int order) { scale(sx, sy, order); }

    public void scaleBy(float sx, float sy, int order) { scale(sx, sy, order); }

    public void setSize(float sx, float sy, int order) { scale(sx, sy, order); }

    public void rotate(float angle) { rotateWithOrder(angle, 0); }

    public void rotateWithOrder(float angle, int order) {
        apply(AffineMatrix.createRotation(Math.toRadians(angle)), order);
    }

    public void rotateAt(float angle, PointF2 center) { rotateAt(angle, center, 0); }

    public void rotateAt(float angle, PointF2 center, int order) {
        apply(AffineMatrix.createRotationAt(Math.toRadians(angle), center.getX(), center.getY()), order);
    }

    public void rotateAround(float angle, PointF2 center) { rotateAt(angle, center, 0); }

    public void rotateAround(float angle, PointF2 center, int order) { rotateAt(angle, center, order); }

    public void setRotation(float angle, PointF2 center) { rotateAt(angle, center, 0); }

    public PointF2 transformPoint(PointF2 p) {
        double[] v = {p.getX(), p.getY()};
        m.transformPoints(v, 0, v, 0, 1);
        return new PointF2((float) v[0], (float) v[1]);
    }

    public PointF2 transform(PointF2 p) { return transformPoint(p); }

    /** Transforms the points in place. */
    public void transformPoints(PointF2[] points) {
        for (PointF2 p : points) {
            transformPoint(p).copyTo(p);
        }
    }

    public void transform(PointF2[] points) { transformPoints(points); }

    public void applyPoints(PointF2[] points) { transformPoints(points); }

    public void writePoints(PointF2[] points) { transformPoints(points); }

    /** The bounds of the transformed rectangle. */
    public RectangleF transformRect(RectangleF r) {
        double[] v = {r.getX(), r.getY(), r.getX() + r.getWidth(), r.getY(), r.getX(), r.getY() + r.getHeight(),
                r.getX() + r.getWidth(), r.getY() + r.getHeight()};
        m.transformPoints(v, 0, v, 0, 4);
        double minX = Math.min(Math.min(v[0], v[2]), Math.min(v[4], v[6]));
        double maxX = Math.max(Math.max(v[0], v[2]), Math.max(v[4], v[6]));
        double minY = Math.min(Math.min(v[1], v[3]), Math.min(v[5], v[7]));
        double maxY = Math.max(Math.max(v[1], v[3]), Math.max(v[5], v[7]));
        return new RectangleF((float) minX, (float) minY, (float) (maxX - minX), (float) (maxY - minY));
    }

    public RectangleF transformRect(Object r) { return transformRect((RectangleF) r); }

    public RectangleF transform(RectangleF r) { return transformRect(r); }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PdfByteString && m.equals(((PdfByteString) obj).m);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
