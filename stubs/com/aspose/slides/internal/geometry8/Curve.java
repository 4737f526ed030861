/*
 * Curve has no fields, and every method, static or instance, throws UnsupportedOperationException.
 * No coordinate, crossing count, bound or sub-curve can be computed with it, and the static
 * moveTo, lineTo, quadTo and cubicTo calls record nothing on their Object target.
 */
package com.aspose.slides.internal.geometry8;

import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the Curve type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class Curve {
    public double coordinateAt(double a0) {
        throw new UnsupportedOperationException("Curve.coordinateAt is not available here");
    }
    public double crossingCount(double a0, double a1) {
        throw new UnsupportedOperationException("Curve.crossingCount is not available here");
    }
    public static void cubicTo(Object a0, double a1, double a2, double[] a3) {
        throw new UnsupportedOperationException("Curve.cubicTo is not available here");
    }
    public void enlarge(RectangleF a0) {
        throw new UnsupportedOperationException("Curve.enlarge is not available here");
    }
    public double getLastX() {
        throw new UnsupportedOperationException("Curve.getLastX is not available here");
    }
    public double getLastY() {
        throw new UnsupportedOperationException("Curve.getLastY is not available here");
    }
    public double getMaxT() {
        throw new UnsupportedOperationException("Curve.getMaxT is not available here");
    }
    public double getMinT() {
        throw new UnsupportedOperationException("Curve.getMinT is not available here");
    }
    public int getOrder() {
        throw new UnsupportedOperationException("Curve.getOrder is not available here");
    }
    public int getSegment(double[] a0) {
        throw new UnsupportedOperationException("Curve.getSegment is not available here");
    }
    public Curve getSubCurve(int a0) {
        throw new UnsupportedOperationException("Curve.getSubCurve is not available here");
    }
    public Curve getSubCurve(double a0, double a1, int a2) {
        throw new UnsupportedOperationException("Curve.getSubCurve is not available here");
    }
    public float getX() {
        throw new UnsupportedOperationException("Curve.getX is not available here");
    }
    public float getY() {
        throw new UnsupportedOperationException("Curve.getY is not available here");
    }
    public static void lineTo(Object a0, double a1, double a2, double a3, double a4) {
        throw new UnsupportedOperationException("Curve.lineTo is not available here");
    }
    public static void moveTo(Object a0, double a1, double a2) {
        throw new UnsupportedOperationException("Curve.moveTo is not available here");
    }
    public static void quadTo(Object a0, double a1, double a2, double[] a3) {
        throw new UnsupportedOperationException("Curve.quadTo is not available here");
    }
}
