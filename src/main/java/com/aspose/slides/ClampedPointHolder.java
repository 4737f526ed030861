/*
 * Grows a rectangle, held in slot 0 of an array, so that it covers a given point; the caller sees
 * the change through that array. The holder has no fields, so copy and clone return new empty
 * holders, and any two holders compare equal.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

class ClampedPointHolder extends ValueType {
    /**
     * A y above the top moves the top up and keeps the bottom fixed, while a y below the bottom
     * grows the height. For Y 10 and height 20, y 5 gives Y 5 and height 25, and a y inside the
     * range changes nothing.
     */
    public static void clampStart(RectangleF[] bounds, float y) {
        if (y < bounds[0].getY()) {
            bounds[0].setHeight(bounds[0].getBottom() - y);
            bounds[0].setY(y);
        } else if (y > bounds[0].getBottom()) {
            bounds[0].setHeight(y - bounds[0].getY());
        }
    }


    public ClampedPointHolder copy() {
        final ClampedPointHolder copy = new ClampedPointHolder();
        copyTo(copy);
        return copy;
    }

    /**
     * With no fields to compare, every pair of holders counts as equal.
     */
    private boolean contentEquals(ClampedPointHolder other) {
        return true;
    }

    public void copyTo(ClampedPointHolder target) {
    }

    /**
     * Horizontal counterpart of clampStart: an x left of the rectangle moves its left edge, and an
     * x right of it grows the width.
     */
    public static void clampEnd(RectangleF[] r, float end) {
        if (end < r[0].getX()) {
            r[0].setWidth(r[0].getRight() - end);
            r[0].setX(end);
        } else if (end > r[0].getRight()) {
            r[0].setWidth(end - r[0].getX());
        }
    }

    /**
     * x goes through clampEnd and y through clampStart, and both mutate r[0] in place.
     */
    public static void clampToBounds(RectangleF[] r, PointF2 p) {
        clampEnd(r, p.getX());
        clampStart(r, p.getY());
    }

    public ClampedPointHolder() {
    }


    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object target) {
        copyTo((ClampedPointHolder) target);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * A null argument gives false, and any other ClampedPointHolder gives true through
     * contentEquals.
     */
    @Override
    public boolean equals(Object other) {
        if (TypeHelper.referenceEquals(null, other))
            return false;
        if (TypeHelper.referenceEquals(this, other))
            return true;
        if (!(other instanceof ClampedPointHolder))
            return false;
        return contentEquals((ClampedPointHolder) other);
    }
}
