/*
 * A mutable float point whose X and Y are stored in a PointFBackend obtained from
 * DrawingCodecRegistry, so every accessor reads or writes that backend. Copy and clone variants
 * make a point with a new backend and copy both coordinates into it, while wrap and unwrap move
 * between a point and the backend's native object. Static helpers compare points exactly,
 * translate them by a SizeF, and convert to and from PointI by truncation or rounding, and class
 * loading registers a factory for new instances with TypeUtil.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;
import com.aspose.slides.ms.backend.System.Drawing.PointFBackend;

public class PointF2 extends ValueType {

    //region Static Fields
    public static PointF2 empty = new PointF2();
    /**
     * empty, EMPTY and Empty are one shared mutable instance, so setting coordinates on any of
     * them changes all three.
     */
    public static PointF2 EMPTY = empty;
    public static PointF2 Empty = empty;
    private PointFBackend point;
    //endregion

    //region Constructors
    /* Default constructor for this struct. */
    public PointF2() {
        super();
        this.point = DrawingCodecRegistry.getInstance().createPointF(null);
    }

    public PointF2(float Param_X, float Param_Y) {
        this.point = DrawingCodecRegistry.getInstance().createPointF(null);
        // The backend is created first so the setters have somewhere to write.
        this.setX(Param_X);
        this.setY(Param_Y);
    }

    private PointF2(PointFBackend arg) {
        DrawingCodecRegistry.getInstance().createPointF(null);
        // Adopts the backend handed in; wrap builds points this way.
        this.point = arg;
    }
    //endregion

    //region Properties
    public float getX() {
        return this.point.getX();
    }

    public void setX(float value) {
        this.point.setX(value);
    }

    public float getY() {
        return this.point.getY();
    }

    public float get_X() { return getX(); }

    public float get_Y() { return getY(); }

    /** A point that holds an extent: x is its width. */
    public float getWidth() { return getX(); }

    /** A point that holds an extent: y is its height. */
    public float getHeight() { return getY(); }

    public void setY(float value) {
        this.point.setY(value);
    }
    //endregion

    //region Methods
    public PointF2 copy() {
        // The copy gets its own backend, so changing it leaves this point unchanged.
        PointF2 Copy = new PointF2();
        copyTo(Copy);
        return Copy;
    }

    public void copyTo(PointF2 Dest) {
        Dest.setX(this.getX());
        Dest.setY(this.getY());
    }

    public PointF2 deepClone() { return copy(); }

    public PointF2 clonePoint() { return copy(); }

    public PointF2 cloneObj() { return copy(); }

    public void cloneTo(PointF2 dest) { copyTo(dest); }

    public void deepCopyTo(PointF2 dest) { copyTo(dest); }

    public void setLocation(float p_X, float p_Y) {
        this.setX(p_X);
        this.setY(p_Y);
    }

    public boolean isEmpty() {
        // An exact test against zero: -0.0f counts as empty, while a NaN coordinate never does.
        return getX() == 0.0 && getY() == 0.0;
    }

    //endregion

    //region Private Methods
    private boolean equalsPoint(PointF2 other) {
        // Exact float comparison, so a NaN coordinate never matches; equals still returns true for
        // the same reference before reaching here.
        return other.getX() == getX() && other.getY() == getY();
    }
    //endregion

    //region Static Methods

    /* Determines whether both coordinates of the given PointF2s are equal. */
    public static boolean areEqual(PointF2 leftHanded, PointF2 rightHanded) {
        // Neither argument may be null; both coordinates must match exactly.
        return leftHanded.getX() == rightHanded.getX() &&
                leftHanded.getY() == rightHanded.getY();
    }

    public static boolean equals(PointF2 leftHanded, PointF2 rightHanded) {
        return areEqual(leftHanded, rightHanded);
    }

    /* Determines whether any coordinate of the given PointF2s differs. */
    public static boolean notEqual(PointF2 leftHanded, PointF2 rightHanded) {
        // The exact negation of areEqual, so NaN coordinates make it true.
        return leftHanded.getX() != rightHanded.getX() ||
                leftHanded.getY() != rightHanded.getY();
    }

    /* Translates given point by the specified size value. */
    public static PointF2 add(PointF2 point, SizeF size) {
        // Returns a new point; e.g. (1, 2) plus size (3, 4) gives (4, 6).
        return new PointF2(point.getX() + size.getWidth(), point.getY() + size.getHeight());
    }

    /* Translates given point by the specified size value. */
    public static PointF2 subtract(PointF2 point, SizeF size) {
        return new PointF2(point.getX() - size.getWidth(), point.getY() - size.getHeight());
    }

    /** Truncates to an int point, as {@link #toPointI()}. */
    public PointI toPoint() {
        return toPointI();
    }

    /* Cast PointF2 to PointI */
    public PointI toPointI() {
        // Casts truncate toward zero: (1.7, -1.7) becomes (1, -1).
        return new PointI((int) this.getX(), (int) this.getY());
    }

    public PointI round() {
        // Math.round rounds half up: (1.5, -1.5) becomes (2, -1).
        return new PointI(java.lang.Math.round(getX()), Math.round(getY()));
    }

    /* Cast PointI to PointF2 */
    public static PointF2 fromPointI(PointI point) {
        return new PointF2(point.getX(), point.getY());
    }

    public static PointF2[] fromPoints(PointI[] points) {
        return fromPointIArray(points);
    }

    /* From PointI Array to PointF2 Array */
    public static PointF2[] fromPointIArray(PointI[] points) {
        // Null gives null and an empty array gives a new empty array; a null element throws when
        // its coordinates are read.
        if (points == null) {
            return null;
        }
        if (points.length == 0) {
            return new PointF2[0];
        }
        PointF2[] ret = new PointF2[points.length];
        for (int i = 0; i < points.length; i++) {
            ret[i] = fromPointI(points[i]);
        }
        return ret;
    }

    public static <T> PointF2 wrap(T from) {
        return new PointF2(DrawingCodecRegistry.getInstance().createPointF(from));
    }

    public static <T> T unwrap(PointF2 from) {
        if (from == null) {
            return null;
        }
        // The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller uses
        // the result.
        return (T) from.point.getNative();
    }
    //endregion

    //region From Object Class
    /* Implementing cloneable method for performing "deep copying". */
    @Override
    public PointF2 Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object dest) {
        this.copyTo((PointF2) dest);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    /* Override Equals method */
    @Override
    public boolean equals(Object obj) {
        // assertionsOff is set to true in the static block, so this branch never throws and a null
        // argument falls to the false return below.
        if (!assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof PointF2)) {
            return false;
        }

        return equalsPoint((PointF2) obj);
    }

    @Override
    public int hashCode() {
        // XOR of truncated coordinates: (1.9, 2.2) hashes to 1 ^ 2 = 3, and (2, 1) hashes like (1,
        // 2).
        return (int) this.getX() ^ (int) this.getY();
    }

    /* Override ToString method */
    @Override
    public String toString() {
        return StringHelper.format("{{X={0}, Y={1}}}",
                FloatHelper.format(this.getX(), CultureInfo.getFloatFormat()),
                FloatHelper.format(this.getY(), CultureInfo.getFloatFormat()));
    }
    //endregion

    //region Debug
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
        // Each create call on the registered factory returns a new PointF2.
        TypeUtil.registerFactory(PointF2.class, new ArrayFactory() {
            public PointF2 createPoint() {
                return new PointF2();
            }

            @Override
            public Object create() {
                return createPoint();
            }
        });
    }
    //endregion
}
