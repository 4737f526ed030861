package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Size with double precision.
 */
public final class Size2 {

    /**
     * Marks empty with -Double.MAX_VALUE on both sides, so a zero size is not empty. This is one
     * shared mutable instance, so calling its setters changes it for every user.
     */
    public static Size2 EMPTY = new Size2(-Double.MAX_VALUE, -Double.MAX_VALUE);

    private double width;
    private double height;

    /**
     * Gets width.
     *
     * @return Width.
     */
    public final double getWidth() {
        return width;
    }

    /**
     * Gets height.
     *
     * @return Height.
     */
    public final double getHeight() {
        return height;
    }

    /**
     * Sets width.
     *
     * @param value New width.
     */
    public final void setWidth(double value) {
        width = value;
    }

    /**
     * Sets height.
     *
     * @param value New height.
     */
    public final void setHeight(double value) {
        height = value;
    }

    /**
     * Creates a size.
     *
     * @param width  Width.
     * @param height Height.
     */
    public Size2(double width, double height) {
        setWidth(width);
        setHeight(height);
    }

    @Override
    public boolean equals(Object obj) {
        Size2 another = TypeUtil.tryCast(obj, Size2.class);
        if (another != null) {
            // Compares with ==, so 0.0 equals -0.0 and a NaN side never equals itself.
            return another.getWidth() == getWidth() && another.getHeight() == getHeight();
        }

        // Any argument that is not a Size2 falls back to reference equality from Object.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // The hash is taken from the formatted text of width and height.
        return (StringHelper.format("{0}_{1}", getWidth(), getHeight()))
                .hashCode();
    }
}
