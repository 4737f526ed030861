package com.aspose.slides.internal.geometry3;

/** Stand-in for the GuideFormulas type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class GuideFormulas {
    public static double addDiv(int a0, double a1, int a2) {
        throw new UnsupportedOperationException("GuideFormulas.addDiv is not available here");
    }
    public static int addSub(int a0, double a1, int a2) {
        throw new UnsupportedOperationException("GuideFormulas.addSub is not available here");
    }
    public static double addSubtract(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("GuideFormulas.addSubtract is not available here");
    }
    public static double ifPositive(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("GuideFormulas.ifPositive is not available here");
    }
    public static double interpolate(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("GuideFormulas.interpolate is not available here");
    }
    public static double interpolateY(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("GuideFormulas.interpolateY is not available here");
    }
    public static double max(double a0, double a1) {
        throw new UnsupportedOperationException("GuideFormulas.max is not available here");
    }
    public static int mulDiv(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("GuideFormulas.mulDiv is not available here");
    }
    public static Point multiply(double a0, double a1) {
        throw new UnsupportedOperationException("GuideFormulas.multiply is not available here");
    }
    public static int pin(int a0, double a1, double a2) {
        throw new UnsupportedOperationException("GuideFormulas.pin is not available here");
    }
}
