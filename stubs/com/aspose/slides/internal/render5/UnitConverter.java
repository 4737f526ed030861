/*
 * Declares static helpers for unit and rectangle conversion, gamma, transform copying, screen
 * resolution and opacity, but every method body throws UnsupportedOperationException, so any
 * caller reaching one fails at run time instead of getting a value.
 */
package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the UnitConverter type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class UnitConverter {
    public static double applyGamma(byte a0, double a1) {
        throw new UnsupportedOperationException("UnitConverter.applyGamma is not available here");
    }
    public static int compare(double a0, double a1) {
        throw new UnsupportedOperationException("UnitConverter.compare is not available here");
    }
    public static double convertLength(int a0, int a1, float a2, float a3, float a4) {
        throw new UnsupportedOperationException("UnitConverter.convertLength is not available here");
    }
    public static RectangleF convertRectangle(int a0, int a1, RectangleF a2) {
        throw new UnsupportedOperationException("UnitConverter.convertRectangle is not available here");
    }
    public static Matrix2 copyTransform(GraphicsContext a0) {
        throw new UnsupportedOperationException("UnitConverter.copyTransform is not available here");
    }
    public static float getScreenDpiX() {
        throw new UnsupportedOperationException("UnitConverter.getScreenDpiX is not available here");
    }
    public static float getScreenDpiY() {
        throw new UnsupportedOperationException("UnitConverter.getScreenDpiY is not available here");
    }
    public static boolean isDeviceUnit(int a0) {
        throw new UnsupportedOperationException("UnitConverter.isDeviceUnit is not available here");
    }
    public static Bitmap2 toOpaque(Bitmap2 a0) {
        throw new UnsupportedOperationException("UnitConverter.toOpaque is not available here");
    }
}
