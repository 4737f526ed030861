package com.aspose.slides.internal.color;

import com.aspose.slides.internal.geometry8.NativeRectangleF;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

public class RectangleF extends com.aspose.slides.internal.runtime.ValueType {
    private static final boolean assertionsOff;
    /**
     * intersect returns a copy of this shared instance when there is no overlap. A caller must copy
     * it before changing it, or every later Empty changes too.
     */
    public static RectangleF Empty;
    public static RectangleF EMPTY;

    static {
        // Fixed to true, so the assertion in equals is never raised; a null argument simply
        // returns false.
        assertionsOff = true;
        Empty = new RectangleF();
        EMPTY = Empty;
    }

    private float x;
    private float y;
    private float width;
    private float height;

    /**
     * <p>Initializes a new instance of System.Drawing.RectangleF.</p>
     *
     * @param x      The x-coordinate of the upper-left corner of the rectangular region.
     * @param y      The y-coordinate of the upper-left corner of the rectangular region.
     * @param width  The width of the rectangular region.
     * @param height The height of the rectangular region.
     */
    public RectangleF(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * <p>Gets the size of this System.Drawing.RectangleF.</p>
     */
    public SizeF getSize() {
        return new SizeF(getWidth(), getHeight());
    }

    /**
     * <p>Gets the y-coordinate that is the sum of System.Drawing.RectangleF.Y
     * and System.Drawing.RectangleF.Height property values of this
     * System.Drawing.RectangleF.</p>
     */
    public float getBottom() {
        return (getY() + getHeight());
    }

    public void setX(float value) {
        this.x = value;
    }

    /**
     * Gets the height of this rectangle.
     */
    public float getHeight() {
        return this.height;
    }

    /**
     * <p>Gets the x-coordinate of the left edge of this
     * System.Drawing.RectangleF.</p>
     */
    public float getLeft() {
        return getX();
    }

    /**
     * <p>Gets the x-coordinate and the y-coordinate of the upper-left
     * corner of this System.Drawing.RectangleF.</p>
     */
    public PointF2 getLocation() {
        return new PointF2(getX(), getY());
    }

    /**
     * <p>Gets the x-coordinate that is the sum of the
     * System.Drawing.RectangleF.X and System.Drawing.RectangleF.Width
     * property values of this System.Drawing.RectangleF.</p>
     */
    public float getRight() {
        return (getX() + getWidth());
    }

    /**
     * <p>Initializes a new instance of System.Drawing.RectangleF from the
     * specified location and size.</p>
     *
     * @param location A System.Drawing.PointF that represents the upper-left corner of the rectangular region.
     * @param size     A System.Drawing.SizeF that represents the width and height of the rectangular region.
     */
    public RectangleF(PointF2 location, SizeF size) {
        this(location.getX(), location.getY(), size.getWidth(), size.getHeight());
    }

    private boolean equalsFields(RectangleF other) {
        // Exact float comparison; a NaN field makes a rectangle unequal even to itself.
        return ((((other.getX() == this.getX()) && (other.getY() == this.getY())) && (other.getWidth() == this.getWidth())) && (other.getHeight() == this.getHeight()));
    }

    /**
     * <p>Creates a new System.Drawing.RectangleF with the specified location
     * and size.</p>
     *
     * @param left   The x-coordinate of the upper-left corner of the rectangular region.
     * @param top    The y-coordinate of the upper-left corner of the rectangular region.
     * @param right  The x-coordinate of the lower-right corner of the rectangular region.
     * @param bottom The y-coordinate of the lower-right corner of the rectangular region.
     */
    public static RectangleF fromLTRB(float left, float top, float right, float bottom) {
        // For (1,2,4,6), the result is x=1, y=2, width=3, height=4. If right is less than left,
        // the width is negative, which isEmpty treats as empty.
        return new RectangleF(left, top, right - left, bottom - top);
    }

    public static RectangleF union(RectangleF a, RectangleF b) {
        // Empty rectangles still count. A zero-size rectangle at the origin stretches the union
        // out to the origin.
        return fromLTRB(Math.min(a.getLeft(), b.getLeft()), Math.min(a.getTop(), b.getTop()), Math.max(a.getRight(), b.getRight()), Math.max(a.getBottom(), b.getBottom()));
    }

    private static String formatFloat(float val) {
        return FloatHelper.toStringInvariant(val);
    }

    public static <T> T toNative(RectangleF rect) {
        if (rect == null) {
            return null;
        }
        return (T) DrawingCodecRegistry.getInstance().toNativeRectangle(rect);
    }

    public void offset(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    public void setY(float value) {
        this.y = value;
    }

    public static RectangleF fromRectangleF(Rectangle rect) {
        return new RectangleF(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    /**
     * <p>Gets a value indicating whether this System.Drawing.RectangleF is
     * empty.</p>
     */
    public boolean isEmpty() {
        // NaN fails both tests, so a rectangle with a NaN size is not empty.
        return (getWidth() <= 0 || getHeight() <= 0);
    }

    public void setWidth(float value) {
        this.width = value;
    }

    /**
     * <p>Determines if this rectangle intersects with rect.</p>
     *
     * @param rect The rectangle to test.
     */
    public boolean intersectsWith(RectangleF rect) {
        // Strict comparisons, so edges that only touch count as intersecting. For example, x spans
        // [0,10] and [10,20] intersect.
        return !(getLeft() > rect.getRight() || getRight() < rect.getLeft() || getTop() > rect.getBottom() || getBottom() < rect.getTop());
    }

    public void copyTo(RectangleF dest) {
        dest.setX(getX());
        dest.setY(getY());
        dest.setWidth(getWidth());
        dest.setHeight(getHeight());
    }

    public static RectangleF inflate(RectangleF rect, float x, float y) {
        return inflated(rect, x, y);
    }

    public void inflate(SizeF size) {
        inflateBySize(size);
    }

    public static RectangleF inflated(RectangleF rect, float x, float y) {
        // Works on a copy, so rect itself is left unchanged.
        RectangleF r = new RectangleF(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        r.inflate(x, y);
        return r;
    }

    public static boolean notEquals(RectangleF a, RectangleF b) {
        return a.getX() != b.getX() || a.getY() != b.getY() || a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight();
    }

    public boolean isInside(RectangleF rect) {
        // Unlike intersectsWith, this uses non-strict tests, so rectangles that only touch do not
        // count.
        return !(getLeft() >= rect.getRight() || getRight() <= rect.getLeft() || getTop() >= rect.getBottom() || getBottom() <= rect.getTop());
    }

    public void setAll(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * <p>Creates a rectangle that represents the intersection between a and
     * b.</p>
     *
     * @param a The first rectangle to intersect.
     * @param b The second rectangle to intersect.
     */
    public static RectangleF intersect(RectangleF a, RectangleF b) {
        if (!a.intersectsWith(b.cloneRect())) {
            return Empty.cloneRect();
        }
        // Touching rectangles pass the test above and yield a zero-width or zero-height result
        // rather than Empty. For (0,0,10,10) and (5,5,10,10), the result is (5,5,5,5).
        return fromLTRB(Math.max(a.getLeft(), b.getLeft()), Math.max(a.getTop(), b.getTop()), Math.min(a.getRight(), b.getRight()), Math.min(a.getBottom(), b.getBottom()));
    }

    public static boolean equalsRect(RectangleF a, RectangleF b) {
        return (a.getX() == b.getX()) && (a.getY() == b.getY()) && (a.getWidth() == b.getWidth()) && (a.getHeight() == b.getHeight());
    }

    /**
     * <p>Sets the width and height of this System.Drawing.RectangleF.</p>
     */
    public void setSize(SizeF value) {
        setWidth(value.getWidth());
        setHeight(value.getHeight());
    }

    public static <T> RectangleF fromObject(T nativeRect) {
        if (nativeRect == null) {
            // Null gives an all-zero rectangle, not null, unlike toNative.
            return new RectangleF();
        } else {
            return DrawingCodecRegistry.getInstance().fromNativeObject(nativeRect);
        }
    }

    /**
     * Determines if the Rectangle contains given rectangle.
     */
    public boolean containsDouble(double x, double y, double width, double height) {
        // Inclusive on all four edges, unlike containsPoint.
        return getX() <= x && x + width <= getRight() && getY() <= y && y + height <= getBottom();
    }

    /**
     * <p>Forms the smallest rectangle that encloses both the current
     * rectangle and pt.</p>
     *
     * @param x The x-coordinate of a point to add.
     * @param y The y-coordinate of a point to add.
     */
    public void setLTRB(double x, double y) {
        // Computed in double and narrowed to float. The point (20,5) grows (0,0,10,10) to
        // (0,0,20,10).
        double left = Math.min(getLeft(), x);
        double right = Math.max(getRight(), x);
        double top = Math.min(getTop(), y);
        double bottom = Math.max(getBottom(), y);
        this.x = (float) left;
        this.y = (float) top;
        this.width = (float) (right - left);
        this.height = (float) (bottom - top);
    }

    public boolean containsPoint(float x, float y) {
        // Half-open: left and top edges are inside, right and bottom edges are not. (0,0,10,10)
        // contains (0,0) but not (10,5).
        return (x >= this.getLeft() && x < this.getRight() && y >= this.getTop() && y < this.getBottom());
    }

    public void setHeight(float value) {
        this.height = value;
    }

    public void inflate(float x, float y) {
        inflateBySize(new SizeF(x, y));
    }

    public void setLocation(PointF2 value) {
        setX(value.getX());
        setY(value.getY());
    }

    public void intersectWith(RectangleF rect) {
        // Works on copies. When there is no overlap, this takes the fields of Empty.
        RectangleF.intersect(cloneRect(), rect.cloneRect()).copyTo(this);
    }

    public void inflateBySize(SizeF siz) {
        // Each side moves out by the amount, so the size grows by twice that. Inflating
        // (0,0,10,10) by (2,3) gives (-2,-3,14,16); negative amounts shrink it.
        this.x -= siz.getWidth();
        this.y -= siz.getHeight();
        this.width += siz.getWidth() * 2;
        this.height += siz.getHeight() * 2;
    }

    public boolean overlaps(double x, double y, double width, double height) {
        // An empty rectangle or a non-positive width or height never overlaps. Touching edges do
        // not count as overlap.
        boolean result = !isEmpty() && !(width <= 0) && !(height <= 0);
        if (result) {
            double xl = getX();
            double yt = getY();

            result = x + width > xl && y + height > yt && x < xl + getWidth() && y < yt + getHeight();
        }

        return result;
    }

    public boolean containsRectangle(RectangleF rect) {
        return getX() <= rect.getX() && rect.getRight() <= getRight() && getY() <= rect.getY() && rect.getBottom() <= getBottom();
    }

    public RectangleF() {
    }

    @Override
    public RectangleF Clone() {
        return this.cloneRect();
    }

    @Override
    public void CloneTo(Object ms) {
        RectangleF dest = (RectangleF) ms;
        this.copyTo(dest);
    }

    /**
     * <p>Gets the y-coordinate of the top edge of this
     * System.Drawing.RectangleF.</p>
     */
    public float getTop() {
        return getY();
    }

    /**
     * Gets the width of this rectangle.
     */
    public float getWidth() {
        return this.width;
    }

    /**
     * Returns a copy of this rectangle.
     */
    @Override
    public Object clone() {
        return cloneRect();
    }

    /**
     * Gets the x-coordinate of the upper-left corner of this rectangle.
     */
    public float getX() {
        return this.x;
    }

    /**
     * Tests whether obj is a System.Drawing.RectangleF structure and has the
     * same location and size of this System.Drawing.RectangleF.
     *
     * @param obj The System.Object to test.
     */
    @Override
    public boolean equals(Object obj) {
        if (!assertionsOff && obj == null) {
            throw new AssertionError();
        }

        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof RectangleF)) {
            return false;
        }

        return equalsFields((RectangleF) obj);
    }

    /**
     * Gets the y-coordinate of the upper-left corner of this rectangle.
     */
    public float getY() {
        return this.y;
    }

    /**
     * <p>Gets the hash code for this System.Drawing.RectangleF.</p>
     */
    @Override
    public int hashCode() {
        // The sum of the four fields is truncated to int. Equal rectangles get equal hashes, and
        // distinct ones collide often: (0.4, 0.4, 0.4, 0.4) sums to 1.6 and hashes to 1.
        return (int) (getX() + getY() + getWidth() + getHeight());
    }

    public RectangleF copy() { return cloneRect(); }

    public RectangleF deepClone() { return cloneRect(); }

    public RectangleF toRectangleF() { return cloneRect(); }

    public float get_X() { return getX(); }

    public float get_Width() { return getWidth(); }

    public float get_Left() { return getLeft(); }

    public float get_Top() { return getTop(); }

    public float get_Right() { return getRight(); }

    public float get_Bottom() { return getBottom(); }

    public static RectangleF fromRectangle(Rectangle rect) { return fromRectangleF(rect); }

    public static boolean op_Inequality(RectangleF a, RectangleF b) { return notEquals(a, b); }

    public RectangleF cloneRect() {
        RectangleF result = new RectangleF();
        copyTo(result);
        return result;
    }

    public NativeRectangleF toNativeRect() {
        return new NativeRectangleF.Values(this.x, this.y, this.width, this.height);
    }

    @Override
    public String toString() {
        return "{X=" + formatFloat(getX()) + ",Y=" +
                formatFloat(getY()) + ",Width=" +
                formatFloat(getWidth()) + ",Height=" +
                formatFloat(getHeight()) + "}";
    }
}
