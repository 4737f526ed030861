/*
 * Holds a cubic Bézier curve as four mutable points and flattens it into three-point Segments. A
 * curve is built point by point or from a quadratic's three points. toSegments halves it through
 * collectFlat and subdivideHalves into four pieces, then reduces each piece to its start, the
 * midpoint of its controls, and its end. Points are copied at nearly every hand-off, so the curves
 * built here do not share point objects. copyFrom and copyTo both write this curve's points into
 * the argument, and copy builds on that.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class BezierCurve extends ValueType
{
    private PointF2 point1 = new PointF2();
    private PointF2 point2 = new PointF2();
    private PointF2 point3 = new PointF2();
    private PointF2 point4 = new PointF2();

    public BezierCurve()
    {
    }

    /**
     * Returns the point one third of the way from b to a, (a + 2b) / 3; for example a = 0, b = 3
     * gives 2.
     */
    private static float weightedAverage(float a, float b)
    {
        return (a + 2 * b) / 3;
    }

    /**
     * Reduces a cubic piece to three points: its two ends and the midpoint of its two control
     * points.
     */
    private static Segment toSegment(BezierCurve bc)
    {
        Segment s = new Segment();
        s.copyPoint1Into(bc.getPoint1().copy());
        s.copyPoint2Into(midpoint(bc.getPoint2().copy(), bc.getPoint3().copy()).copy());
        s.copyPoint3Into(bc.getPoint4().copy());
        return s;
    }

    /**
     * Raises a quadratic (p1, control p2, p3) to the same cubic: each new control lies two thirds
     * of the way from its end toward p2. For example (0,0), (3,3), (6,0) give controls (2,2) and
     * (4,2).
     */
    public BezierCurve(PointF2 p1, PointF2 p2, PointF2 p3)
    {
        p1.copyTo(point1);
        point2 = new PointF2(weightedAverage(p1.getX(), p2.getX()), weightedAverage(p1.getY(), p2.getY()));
        point3 = new PointF2(weightedAverage(p3.getX(), p2.getX()), weightedAverage(p3.getY(), p2.getY()));
        p3.copyTo(point4);
    }

    /**
     * This getter and all the aliases below return the live point objects, so changing a returned
     * point changes the curve.
     */
    public final PointF2 getPoint1()
    {
        return point1;
    }

    public final PointF2 getPoint2()
    {
        return point2;
    }

    public final PointF2 getPoint3()
    {
        return point3;
    }

    public final PointF2 getPoint4()
    {
        return point4;
    }

    // The names the curve's callers use for its four points.
    public final PointF2 getStart() { return point1; }
    public final PointF2 getStartPoint() { return point1; }
    public final PointF2 getControl1() { return point2; }
    public final PointF2 getControlPoint1() { return point2; }
    public final PointF2 getFirstControlPoint() { return point2; }
    public final PointF2 getControl2() { return point3; }
    public final PointF2 getControlPoint2() { return point3; }
    public final PointF2 getSecondControlPoint() { return point3; }
    public final PointF2 getEnd() { return point4; }
    public final PointF2 getEndPoint() { return point4; }

    public final Segment[] getSegments()
    {
        return toSegments();
    }

    /** Copies this curve's points into the argument (the form copyFrom is written in). */
    public void copyTo(BezierCurve target)
    {
        copyFrom(target);
    }

    private static PointF2 midpoint(PointF2 a, PointF2 b)
    {
        return new PointF2((a.getX() + b.getX()) / 2, (a.getY() + b.getY()) / 2);
    }

    /**
     * Writes this curve's four points into the point objects the target already holds; the
     * argument is the destination.
     */
    public void copyFrom(BezierCurve target)
    {
        point1.copyTo(target.point1);
        point2.copyTo(target.point2);
        point3.copyTo(target.point3);
        point4.copyTo(target.point4);
    }

    /**
     * Halves bc, then either recurses at half the depth or, once depth is 2 or less, appends both
     * halves. From depth 4 that is 4 → 2, giving 2 × 2 = 4 curves in start-to-end order.
     */
    private static void collectFlat(BezierCurve bc, int depth, List<BezierCurve> output)
    {
        BezierCurve[] h = subdivideHalves(bc.copy());

        if (depth > 2)
        {
            int nextDepth = depth / 2;
            for (BezierCurve item : h)
                collectFlat(item.copy(), nextDepth, output);
        }
        else
        {
            for (BezierCurve item : h)
                output.addItem(item.copy());
        }
    }

    public final void copyPoint1Into(PointF2 value)
    {
        value.copyTo(point1);
    }

    public final void copyPoint4Into(PointF2 value)
    {
        value.copyTo(point4);
    }

    public final void copyPoint2Into(PointF2 value)
    {
        value.copyTo(point2);
    }

    public final void copyPoint3Into(PointF2 value)
    {
        value.copyTo(point3);
    }

    /**
     * Flattens a copy, so this curve's points are never moved.
     */
    public final Segment[] toSegments()
    {
        return flattenToSegments(this.copy());
    }

    private static Segment[] flattenToSegments(BezierCurve bc)
    {

        List<BezierCurve> segments = new List<BezierCurve>();
        BezierCurve workingCopy = bc.copy();

        // Starting depth 4 fixes the output at four sub-curves, and hence four segments.
        collectFlat(workingCopy.copy(), 4, segments);

        // Sized from the collected list; copyTo below writes into result's elements, so the array
        // must come back with its entries already created.
        Segment[] result = (Segment[])SystemArray.getStorage(SystemArray
            .newArray(TypeUtil.typeOf(Segment.class), segments.size()));

        for (int i = 0; i < segments.size(); i++)
        {
            BezierCurve curve = segments.get_Item(i).copy();
            Segment seg = toSegment(curve.copy());
            seg.copyTo(result[i]);
        }

        return result;
    }

    /**
     * One de Casteljau step at t = 0.5: neighbouring points are averaged three times. p1234 is the
     * curve's middle point and serves as the end of the first half and the start of the second.
     * For example (0,0), (0,4), (4,4), (4,0) give p1234 = (2,3).
     */
    private static BezierCurve[] subdivideHalves(BezierCurve bc)
    {
        BezierCurve[] result = (BezierCurve[])SystemArray.getStorage(SystemArray
            .newArray(TypeUtil.typeOf(BezierCurve.class), 2));

        PointF2 p12 = midpoint(bc.getPoint1().copy(), bc.getPoint2().copy()).copy();
        PointF2 p23 = midpoint(bc.getPoint2().copy(), bc.getPoint3().copy()).copy();
        PointF2 p34 = midpoint(bc.getPoint3().copy(), bc.getPoint4().copy()).copy();
        PointF2 p123 = midpoint(p12.copy(), p23.copy()).copy();
        PointF2 p234 = midpoint(p23.copy(), p34.copy()).copy();
        PointF2 p1234 = midpoint(p123.copy(), p234.copy()).copy();

        // First half
        result[0] = new BezierCurve();
        result[0].copyPoint1Into(bc.getPoint1().copy());
        result[0].copyPoint2Into(p12.copy());
        result[0].copyPoint3Into(p123.copy());
        result[0].copyPoint4Into(p1234.copy());

        // Second half
        result[1] = new BezierCurve();
        result[1].copyPoint1Into(p1234.copy());
        result[1].copyPoint2Into(p234.copy());
        result[1].copyPoint3Into(p34.copy());
        result[1].copyPoint4Into(bc.getPoint4().copy());

        return result;
    }

    /**
     * Compares point by point in order, so the same points in reverse order do not match.
     */
    private boolean sameAs(BezierCurve rhs)
    {
        return
                TypeHelper.areEqual(rhs.point1, this.point1) &&
                        TypeHelper.areEqual(rhs.point2, this.point2) &&
                        TypeHelper.areEqual(rhs.point3, this.point3) &&
                        TypeHelper.areEqual(rhs.point4, this.point4);
    }

    /**
     * copyFrom writes into its argument, so this fills the fresh curve with this curve's points.
     */
    public BezierCurve copy()
    {
        BezierCurve bc = new BezierCurve();
        copyFrom(bc);
        return bc;
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object c)
    {
        copyFrom((BezierCurve)c);
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public boolean equals(Object o)
    {
        if (TypeHelper.referenceEquals(null, o))
            return false;
        if (TypeHelper.referenceEquals(this, o))
            return true;
        if (!(o instanceof BezierCurve))
            return false;
        return sameAs((BezierCurve)o);
    }

}
