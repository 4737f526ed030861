/*
 * Holds an axis-aligned rectangle as four raw edge values that may be stored in either order, and
 * derives normalized geometry from them. getLeft and getTop take the smaller coordinate, width and
 * height are absolute differences, and getRight and getBottom are rebuilt as normalized edge plus
 * size. Transforming methods such as inflateBy, offset, scale, union and intersect return new
 * boxes and leave this one unchanged. copyTo and the raw getters keep the stored orientation,
 * which getAngle and getUnitVector depend on. equals and hashCode compare the raw fields, so two
 * boxes covering the same area with swapped edges are not equal.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

class BoundingBox extends ValueType{
    private double left, top, right, bottom;

    static
    {
        // Runs once when the class is initialised and registers with TypeUtil a factory whose
        // create and newInstance both return a new default DoublePoint.
        TypeUtil.registerFactory(DoublePoint.class, new ArrayFactory()
        {

            public DoublePoint create()
            {
                return new DoublePoint();
            }

            @Override
            public Object newInstance()
            {
                return create();
            }
        });
    }

    public final double getLeft()
    {
        return MathHelper.min(left, right);
    }

    public final double getRight()
    {
        // Rebuilt from the normalized left plus width, so it yields the larger raw coordinate: raw
        // left 5 and right 2 give getLeft 2, width 3 and getRight 5.
        double left = getLeft();
        double width = getWidth();
        return left + width;
    }

    public final double getTop()
    {
        return MathHelper.min(top, bottom);
    }

    public final double getBottom()
    {
        // Same scheme as getRight, so it yields the larger of the raw top and bottom.
        double top = getTop();
        double height = getHeight();
        return top + height;
    }

    public final double getRawLeft()
    {
        return left;
    }

    public final double getRawTop()
    {
        return top;
    }

    public final double getRawRight()
    {
        return right;
    }

    public final double getRawBottom()
    {
        return bottom;
    }

    public final double getWidth()
    {
        return MathHelper.abs(right - left);
    }

    public final double getHeight()
    {
        return MathHelper.abs(bottom - top);
    }

    public final DoublePoint getCenter()
    {
        // Midpoint of the normalized edges: raw (6, 4, 2, 0) gives left 2, width 4, top 0, height
        // 4 and center (4, 2).
        return new DoublePoint(getLeft() + getWidth() / 2, getTop() + getHeight() / 2);
    }

    public final BoundingBox inflate(double newSize)
    {
        return inflateBy(newSize, newSize);
    }

    public final BoundingBox inflateBy(double dWidth, double dHeight)
    {
        // Grows each side outward from the normalized edges, so non-negative deltas keep left at
        // or below right and top at or below bottom; negative deltas shrink the box and can invert
        // its stored order.
        return new BoundingBox(getLeft() - dWidth, getTop() - dHeight,
            getRight() + dWidth, getBottom() + dHeight);
    }

    public final boolean contains(BoundingBox other)
    {
        // Left and top are compared after MathHelper.roundToDigits with 3 digits on both sides,
        // while right and bottom are compared unrounded; shared edges count as contained.
        return
            MathHelper.roundToDigits(other.getLeft(), 3) >= MathHelper.roundToDigits(getLeft(), 3) &&
            MathHelper.roundToDigits(other.getTop(), 3) >= MathHelper.roundToDigits(getTop(), 3) &&
            other.getRight() <= getRight() &&
            other.getBottom() <= getBottom();
    }

    public final DoublePoint[] getCorners()
    {
        // Corners are built from the normalized edges in the order top-left, top-right,
        // bottom-right, bottom-left, which runs clockwise when y grows downward.
        return new DoublePoint[]
        {
            new DoublePoint(getLeft(), getTop()),
            new DoublePoint(getRight(), getTop()),
            new DoublePoint(getRight(), getBottom()),
            new DoublePoint(getLeft(), getBottom())
        };
    }

    public final double getDiagonal()
    {
        return MathHelper.sqrt(MathHelper.pow(getWidth(), 2) + MathHelper.pow(getHeight(), 2));
    }

    public final Vector2D getUnitVector()
    {
        // Points from the raw (right, bottom) corner toward the raw (left, top) corner, divided by
        // the diagonal: raw (0, 0, 3, 4) gives (-0.6, -0.8), and a zero-size box divides 0 by 0,
        // giving NaN components.
        double diagonal = getDiagonal();
        return new Vector2D((left - right) / diagonal, (top - bottom) / diagonal);
    }

    public final double getAngle()
    {
        // 57.29577951308232 converts radians to degrees
        double angle = MathHelper.asin(getHeight() / getDiagonal()) * 57.29577951308232;

        // quadrant of the direction from the raw (left, top) corner to the raw (right, bottom) corner
        int quadrant;
        if(left <= right)
        {
            if(top <= bottom)
                quadrant = 2;
            else
                quadrant = 1;
        }
        else if(top <= bottom)
            quadrant = 3;
        else
            quadrant = 4;

        // Raw (0, 0, 3, 4) has width 3, height 4, diagonal 5 and asin(0.8) of about 53.13 degrees,
        // falls in quadrant 2 and returns 53.13. Raw (0, 4, 3, 0) is quadrant 1 and returns about
        // 306.87. Raw (3, 0, 0, 4) is quadrant 3 and returns about 126.87.
        switch(quadrant)
        {
            case 1:
                return 360 - angle;

            case 2:
                return angle;

            case 3:
                return 180 - angle;

            case 4:
                return 180 + angle;
        }

        return 0;
    }

    public void copyTo( BoundingBox dest)
    {
        // Copies the raw fields, so the destination keeps this box's edge order rather than a
        // normalized one.
        dest.left = this.left;
        dest.top = this.top;
        dest.right = this.right;
        dest.bottom = this.bottom;
    }

    public BoundingBox( DoublePoint topLeft,  DoublePoint bottomRight)
    {
        this(topLeft.getX(), topLeft.getY(), bottomRight.getX(), bottomRight.getY());
    }

    public BoundingBox( Vector2D start,  double startRef, double width, double height)
    {
        // The start vector scaled by startRef becomes the center: start (2, 3), startRef 2 and
        // size 4 by 2 give center (4, 6) and edges (2, 5, 6, 7).
        this(new DoublePoint(start.getX() * startRef, start.getY() * startRef), width, height);
    }

    public BoundingBox( DoublePoint center, double width, double height)
    {
        // A negative width or height is stored as given and swaps the edges, which the normalized
        // getters absorb.
        this.left = center.getX() - width / 2;
        this.top = center.getY() - height / 2;
        this.right = center.getX() + width / 2;
        this.bottom = center.getY() + height / 2;
    }

    public BoundingBox( IGenericEnumerable<BoundingBox> items)
    {
        // Extreme sentinels make sure the first item replaces them through min and max.
        left = top = Double.MAX_VALUE;
        right = bottom = -Double.MAX_VALUE;
        boolean any = false;
        IGenericEnumerator<BoundingBox> enumerator = items.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                BoundingBox item = enumerator.next();
                if (!any)
                    any = true;

                left = MathHelper.min(left, item.getLeft());
                top = MathHelper.min(top, item.getTop());
                // Right and bottom come from each item's normalized left or top plus its size.
                // Boxes (0, 0, 2, 2) and (1, -1, 5, 1) combine into (0, -1, 5, 2).
                right = MathHelper.max(right, item.getLeft() + item.getWidth());
                bottom = MathHelper.max(bottom, item.getTop() + item.getHeight());
            }
        }
        finally
        {
            // The enumerator is disposed when it is IDisposable, both after the loop and when an
            // item access throws.
            if (TypeUtil.isOfType(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        // With no items the sentinels would remain, so an empty sequence yields a box with every
        // edge 0.
        if (!any)
            left = top = right = bottom = 0;
    }

    public BoundingBox( double left, double top, double right, double bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    private boolean equalsBounds(BoundingBox other)
    {
        // Raw fields are compared with ==, so edge order matters and 0.0 matches -0.0.
        return other.left == left && other.top == top && other.right == right && other.bottom == bottom;
    }

    public final List<LabelOffset> getIntersectingSides(double dx, double dy)
    {
        // Compares the point with the raw edges within 0.0001 and returns at most two offsets: one
        // from the left/right test and one from the top/bottom test. Left is tested before right
        // and top before bottom, so a zero-width or zero-height box reports only left or top. Box
        // (0, 0, 10, 5) with point (10, 0.00005) gives (1, 0), then (0, -1).
        List<LabelOffset> sides = new List<LabelOffset>(2);
        LabelOffset temp;
        if (MathHelper.abs(dx - left) < (0.0001))
        {
            temp = new LabelOffset((byte) -1, (byte) 0);
            sides.addItem(temp);
        }
        else if (MathHelper.abs(dx - right) < (0.0001))
        {
            temp = new LabelOffset((byte) 1,  (byte) 0);
            sides.addItem(temp);
        }

        if (MathHelper.abs(dy - top) < (0.0001))
        {
            temp = new LabelOffset((byte) 0,  (byte) -1);
            sides.addItem(temp);
        }
        else if (MathHelper.abs(dy - bottom) < (0.0001))
        {
            temp = new LabelOffset((byte) 0, (byte) 1);
            sides.addItem(temp);
        }

        return sides;
    }

    public final BoundingBox offset(double dx, double dy)
    {
        // Shifts the normalized edges, so the result is stored normalized even when this box was
        // stored inverted.
        return new BoundingBox(getLeft() + dx, getTop() + dy,
            getRight() + dx, getBottom() + dy);
    }

    public final BoundingBox scale(double factor)
    {
        // Scales about the center: box (0, 0, 4, 2) with factor 2 keeps center (2, 1) and becomes
        // (-2, -1, 6, 3); a negative factor swaps the stored edges.
        return new BoundingBox(getCenter().copy(), getWidth() * factor, getHeight() * factor);
    }

    public BoundingBox copy()
    {
         // Starts from the empty constructor and then overwrites all four raw fields, so edge
         // order is preserved.
         BoundingBox retval = new  BoundingBox();
        copyTo(retval);
        return retval;
    }

    public final BoundingBox union( BoundingBox rect)
    {
         // Smallest box covering both, built from normalized edges: (0, 0, 2, 2) with (3, 1, 4, 5)
         // gives (0, 0, 4, 5).
         double newLeft = MathHelper.min(getLeft(), rect.getLeft());

         double newRight = MathHelper.max(getLeft() + getWidth(),
            rect.getLeft() + rect.getWidth());

         double newTop = MathHelper.min(getTop(), rect.getTop());

         double newBottom = MathHelper.max(getTop() + getHeight(),
            rect.getTop() + rect.getHeight());

        return new BoundingBox(newLeft, newTop, newRight, newBottom);
    }

    public final BoundingBox intersect( BoundingBox rect)
    {
         // Overlap sizes are clamped at zero, so boxes that only touch along an edge or at a
         // corner have no intersection. Boxes (0, 0, 4, 4) and (2, 1, 6, 3) overlap by 2 by 2,
         // with right 4 and bottom 3, giving (2, 1, 4, 3).
         double overWidth = MathHelper.max(0, MathHelper.min(getRight(),
                rect.getRight()) - MathHelper.max(getLeft(), rect.getLeft()));

         double overHeight = MathHelper.max(0, MathHelper.min(getBottom(),
                rect.getBottom()) - MathHelper.max(getTop(), rect.getTop()));

        if (overWidth > 0 && overHeight > 0)
        {
             double newRight = MathHelper.min(getRight(), rect.getRight());
             double newBottom = MathHelper.min(getBottom(), rect.getBottom());
            return new BoundingBox(newRight - overWidth, newBottom - overHeight,
                newRight, newBottom);
        }

        // Without a positive overlap in both directions the result is the default box, whose edges
        // are all 0.
        return new BoundingBox();
    }

    /**
     * Leaves every edge at Java's default 0.0, which copy and intersect use as their starting
     * value.
     */
    public BoundingBox() {

    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof BoundingBox))
        {
            return false;
        }

        return equalsBounds(( BoundingBox)obj);
    }

    @Override
    public int hashCode()
    {
        // Adding 0.0 turns -0.0 into 0.0, so boxes that equals treats as equal through 0.0 == -0.0
        // also get the same hash.
        return java.util.Objects.hash(left + 0.0, top + 0.0, right + 0.0, bottom + 0.0);
    }
    public static BoundingBox intersectRects( BoundingBox rect1,  BoundingBox rect2)
    {
        // Returns a new box, and neither argument is modified.
        return rect1.intersect(rect2.copy());
    }

    public static BoundingBox unionRects( BoundingBox rect1,  BoundingBox rect2)
    {
        return rect1.union(rect2.copy());
    }

    //#region IClonable implementation
    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object dest)
    {
        copyTo((BoundingBox)dest);
    }
    //#endregion
    //#region object overrides

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public String toString()
    {
        // Prints the normalized left, top, width and height, each with one decimal place.
        return StringHelper.format("X = {0:0.0} Y = {1:0.0} Width = {2:0.0} Height = {3:0.0}", getLeft(), getTop(), getWidth(), getHeight());
    }

}
