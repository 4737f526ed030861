/*
 * Holds the six coefficients of a 2D affine transform as a Matrix2 value; the constructor sets
 * them once and the getters only read them.
 */
package com.aspose.slides.internal.font6;

class AffineMatrix implements Matrix2 {

    private double scaleX;
    private double scaleY;
    private double shearX;
    private double shearY;
    private double translateX;
    private double translateY;

    /**
     * Arguments come in the order scaleX, shearY, shearX, scaleY, translateX, translateY, so
     * passing the two shear terms in the opposite order swaps them.
     */
    public AffineMatrix(double scaleX, double shearY, double shearX, double scaleY, double translateX,
                        double translateY) {
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public final double getScaleX() {
        return scaleX;
    }

    public final double getShearX() {
        return shearX;
    }

    public final double getShearY() {
        return shearY;
    }

    public final double getScaleY() {
        return scaleY;
    }

    public final double getTranslateX() {
        return translateX;
    }

    public final double getTranslateY() {
        return translateY;
    }
}
