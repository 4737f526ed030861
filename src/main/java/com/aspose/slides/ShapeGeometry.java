/*
 * Holds a shape's bounds, rotation and flip flags, plus a center point derived from the bounds. A
 * value that has not been set is NaN for the doubles and the float, and -1 for the flips; isEmpty
 * tests those markers and reset writes them back. The setters nest: setGeometry calls
 * setBoundsWithRotation, which calls setBounds. setBounds is the only place the center fields are
 * written, so any change to the bounds through these setters also moves the center.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.DoubleUtils;

class ShapeGeometry {
    /**
     * NaN marks the field as unset; isEmpty depends on this marker, so a real coordinate must
     * never be stored as NaN.
     */
    private double left = Double.NaN;
    private double top = Double.NaN;
    private double width = Double.NaN;
    private double height = Double.NaN;
    private float rotation = Float.NaN;
    /**
     * -1 marks an unset flip; the converter stores 0 or 1 when the shape atom supplies the flags.
     */
    private byte flipHorizontal = -1;
    private byte flipVertical = -1;
    /**
     * Derived from the bounds and never set directly. Because it is stored rather than computed on
     * each call, it stays correct only while left and width are changed through setBounds.
     */
    private double centerX = Double.NaN;
    private double centerY = Double.NaN;

    ShapeGeometry() {
    }

    public final void setFlipHorizontal(byte value) {
        this.flipHorizontal = value;
    }

    /**
     * Routes through setGeometry, so the center is derived here exactly as it is for later
     * updates.
     */
    public ShapeGeometry(double left, double top, double width, double height, float rotation, byte flipHorizontal,
                         byte flipVertical) {
        setGeometry(left, top, width, height, rotation, flipHorizontal, flipVertical);
    }

    public void setBounds(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        // Example: left 10 and width 4 give centerX 12. NaN bounds give a NaN center.
        this.centerX = left + width / 2.0;
        this.centerY = top + height / 2.0;
    }

    public final void setBoundsWithRotation(double left, double top, double width, double height, float rotation) {
        setBounds(left, top, width, height);
        this.rotation = rotation;
    }

    /**
     * Bounds and rotation are written first through the nested setters, then the flips are stored
     * as given, with no range check.
     */
    public final void setGeometry(double left, double top, double width, double height, float rotation,
                                  byte flipHorizontal, byte flipVertical) {
        setBoundsWithRotation(left, top, width, height, rotation);
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    public final void setRotation(float value) {
        this.rotation = value;
    }

    public final float getRotation() {
        return rotation;
    }

    public final byte getFlipHorizontal() {
        return flipHorizontal;
    }

    public final byte getFlipVertical() {
        return flipVertical;
    }

    public final double getCenterX() {
        return centerX;
    }

    /**
     * Writes every unset marker back. The center becomes NaN as well, because setBounds derives it
     * from the NaN bounds.
     */
    public void reset() {
        setGeometry(Double.NaN, Double.NaN, Double.NaN, Double.NaN, Float.NaN, (byte) -1, (byte) -1);
    }

    public final double getCenterY() {
        return centerY;
    }

    /**
     * The center is not checked. After reset it is NaN anyway, since it derives from the NaN
     * bounds. Rotation is a float and is widened for the NaN test.
     */
    final boolean isEmpty() {
        return DoubleUtils.isNaN(left)
                && DoubleUtils.isNaN(top)
                && DoubleUtils.isNaN(width)
                && DoubleUtils.isNaN(height)
                && DoubleUtils.isNaN(rotation)
                && flipHorizontal == -1 && flipVertical == -1;
    }

    public final double getLeft() {
        return left;
    }

    public final void setFlipVertical(byte value) {
        this.flipVertical = value;
    }

    public final double getTop() {
        return top;
    }

    public final double getWidth() {
        return width;
    }

    public final double getHeight() {
        return height;
    }
}
