/*
 * Mutable width and height pair with a rounded flag; width and height change only through the
 * constructors and round.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.ms.System.MathHelper;

public class RoundedSize {
    private boolean rounded;

    public final boolean isRounded() {
        return rounded;
    }

    public final void setRounded(boolean value) {
        rounded = value;
    }

    private double width;

    public final double getWidth() {
        return width;
    }

    private double height;

    public final double getHeight() {
        return height;
    }

    private void setWidth(double value) {
        width = value;
    }

    private void setHeight(double value) {
        height = value;
    }

    public RoundedSize(boolean rounded, double width, double height) {
        setRounded(rounded);
        setWidth(width);
        setHeight(height);
    }

    /**
     * The rounded flag defaults to false.
     */
    public RoundedSize(double width, double height)
    { this(false, width, height); }

    /**
     * Adding 0.000001 lifts values just under a half across it before rounding; for example,
     * 1.4999995 becomes 1.5000005 and rounds to 2. round leaves the rounded flag unchanged, so
     * callers update it through setRounded.
     */
    public final void round() {
        setWidth(MathHelper.round(getWidth() + 0.000001));
        setHeight(MathHelper.round(getHeight() + 0.000001));
    }
};
