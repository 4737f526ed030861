/*
 * Holds either a PointI or a PointF2 in one final field and lets callers read or convert it
 * without knowing which. isMatrix, through holdsMatrix, chooses the cast each accessor uses.
 * asMatrix, toMatrix and asPoint return the held object when its type already matches, and
 * otherwise build a converted point.
 */
package com.aspose.slides.internal.geometry6;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;

public final class Either {
    private final Object value;

    public Either(PointI value) {
        this.value = value;
    }

    public Either(PointF2 value) {
        this.value = value;
    }

    public static Either of(PointI value) {
        return new Either(value);
    }

    public static Either ofPoint(PointF2 value) {
        return new Either(value);
    }

    public boolean isMatrix() {
        return Either.holdsMatrix(this);
    }

    private Object getValue() {
        return value;
    }

    /**
     * The X of whichever point is held, boxed as Number, so its concrete class follows the held
     * type.
     */
    public Number getCoordinate() {
        return isMatrix() ? ((PointI)getValue()).getX() : ((PointF2)getValue()).getX();
    }

    public Number getNumber() {
        return isMatrix() ? ((PointI)getValue()).getY() : ((PointF2)getValue()).getY();
    }

    public static boolean holdsPoint(Either value) {
        return value.getValue() instanceof PointF2;
    }

    /**
     * Both holds checks are false for a null value, because instanceof rejects null.
     */
    public static boolean holdsMatrix(Either value) {
        return value.getValue() instanceof PointI;
    }

    public static Either[] ofMatrices(PointI[] values) {
        // A null array maps to null and an empty one to a new empty array; a null element becomes
        // an Either holding null.
        if (values == null) return null;
        if (values.length == 0) return new Either[0];

        Either[] result = new Either[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Either.of(values[i]);
        }

        return result;
    }

    public static Either[] ofPoints(PointF2[] values) {
        if (values == null) return null;
        if (values.length == 0) return new Either[0];

        Either[] result = new Either[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = Either.ofPoint(values[i]);
        }

        return result;
    }

    public static PointI asMatrix(Either value) {
        // Differs from toMatrix only for a held PointF2: this one converts through
        // PointI.truncate, toMatrix through PointI.round.
        return value == null ? null : (holdsMatrix(value) ? ((PointI)value.getValue()) : PointI.truncate(((PointF2)value.getValue())));
    }

    public static PointF2 asPoint(Either value) {
        return value == null ? null : (holdsPoint(value) ? ((PointF2) value.getValue()) : PointF2.fromPointI(((PointI) value.getValue())));
    }

    public static PointI toMatrix(Either value) {
        return value == null ? null : (holdsMatrix(value) ? ((PointI)value.getValue()) : PointI.round(((PointF2)value.getValue())));
    }

    public boolean valueEquals(Either obj) {
        // Uses the held object's own equals, so the result depends on this side's class; obj must
        // not be null.
        return this.getValue().equals(obj.getValue());
    }
}
