package com.aspose.slides.internal.color;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;
import com.aspose.slides.ms.backend.System.Drawing.PointBackend;

/**
 * Mutable point held in a drawing backend. Share it through copy, because setters change the
 * shared instance.
 */
public class PointI extends ValueType {

    //region Static Fields
    public static PointI empty = new PointI();
    /**
     * Initialised before any constructor body, so every instance, including the default one, has
     * its own backend.
     */
    private PointBackend point = DrawingCodecRegistry.getInstance().createPoint(null);
    //endregion

    //region Constructors
    /* Default constructor for this struct. */
    public PointI() {
    }

    public PointI(int Param_X, int Param_Y) {
        this.setX(Param_X);
        this.setY(Param_Y);
    }
    //endregion

    //region Properties
    public int getX() {
        return this.point.getX();
    }

    public void setX(int value) {
        this.point.setX(value);
    }

    public int getY() {
        return this.point.getY();
    }

    public void setY(int value) {
        this.point.setY(value);
    }
    //endregion

    //region Methods
    public PointI copy() {
        PointI Copy = new PointI();
        copyTo(Copy);
        return Copy;
    }

    public void copyTo(PointI Dest) {
        Dest.setX(this.getX());
        Dest.setY(this.getY());
    }

    public void offset(int dx, int dy) {
        // Java int arithmetic, so large offsets wrap around without error.
        this.point.setX(this.point.getX() + dx);
        this.point.setY(this.point.getY() + dy);
    }

    public void offsetByPoint(PointI p) {
        offset(p.getX(), p.getY());
    }

    /* Equals operator. */
    public static boolean isEqual(PointI leftH, PointI rightH) {
        // A null leftH throws NullPointerException.
        return leftH.equals(rightH);
    }

    private boolean equalsPoint(PointI other) {
        return other.getX() == getX() && other.getY() == getY();
    }

    /* Cast PointI to PointF2 */
    public static PointF2 toPointF2(PointI point) {
        return new PointF2(point.getX(), point.getY());
    }

    /* Cast PointI to PointF2 (the same as toPointF2) */
    public static PointF2 toPointF(PointI point) {
        return toPointF2(point);
    }

    /* Cast PointI to PointF2 (the same as toPointF2) */
    public static PointF2 fromPoint(PointI point) {
        return toPointF2(point);
    }

    public static PointI EMPTY = empty;

    public void cloneTo(PointI dest) {
        copyTo(dest);
    }

    /** The point as a float point (the conversion its callers name toPointI). */
    public PointF2 toPointI() {
        return toPointF2(this);
    }

    /* Cast PointF2 to PointI (truncation) */
    public static PointI truncate(PointF2 point) {
        return point.toPointI();
    }

    /* Cast PointF2 to PointI (round) */
    public static PointI round(PointF2 point) {
        return point.round();
    }

    //endregion

    //region From Object Class
    /* Implementing cloneable method for performing "deep copying". */
    @Override
    public PointI Clone() {
        // Both clone methods return an independent copy with its own backend.
        return this.copy();
    }

    @Override
    public void CloneTo(Object dest) {
        this.copyTo((PointI)dest);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    /* Override Equals method */
    @Override
    public boolean equals(Object obj) {
        // assertionsOff is always true, so a null argument reaches the check below and returns
        // false.
        if (!assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof PointI)) {
            return false;
        }

        return equalsPoint((PointI) obj);
    }

    @Override
    public int hashCode() {
        // XOR hash: (1,2) and (2,1) collide, and any point with x == y hashes to 0.
        return this.getX() ^ this.getY();
    }

    /* Override ToString method */
    @Override
    public String toString() {
        // Doubled braces are literal braces, so the output is {X=1,Y=2}.
        return StringHelper.format("{{X={0},Y={1}}}",
                IntFormatter2.format(this.getX(), CultureInfo.getIntegerFormat()),
                IntFormatter2.format(this.getY(), CultureInfo.getIntegerFormat()));
    }
    //endregion

    //region Debug
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }
    //endregion
}
