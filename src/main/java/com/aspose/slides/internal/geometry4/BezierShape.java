/*
 * Wraps one BezierCurve as a drawable element with a colour field. It writes the curve's four
 * points to a PdfByteString and hands itself to a ShapeVisitor through visitNew. It can be built
 * from a whole curve, from three quadratic points or from four cubic points. The curve constructor
 * and copyCurveTo both load another curve's points into this shape's own curve object, which
 * getCurve returns live.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.ms.System.SystemArray;

public class BezierShape extends Element2 implements FormatRun, Vertex
{
    private BezierCurve curve = new BezierCurve();
    private Color2 fillMode = Color2.Black;

    public BezierShape()
    {
    }

    public final BezierCurve getCurve()
    {
        return curve;
    }

    public BezierShape(BezierCurve curve)
    {
        curve.copyFrom(this.curve);
    }

    /**
     * The argument's points are written into this shape's curve; ScalingVisitor.visitNew stores
     * its scaled points this way.
     */
    public final void copyCurveTo(BezierCurve target)
    {
        target.copyFrom(this.curve);
    }

    @Override
    public final void writeTo(PdfByteString buf)
    {
        // Points pass through a four-element array in start, control, control, end order. After
        // writing they are copied back, so the curve holds whatever the array holds once
        // writePoints returns.
        PointF2[] points = (PointF2[])SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 4));

        this.curve.getPoint1().copyTo(points[0]);
        this.curve.getPoint2().copyTo(points[1]);
        this.curve.getPoint3().copyTo(points[2]);
        this.curve.getPoint4().copyTo(points[3]);

        buf.writePoints(points);

        this.curve.copyPoint1Into(points[0].copy());
        this.curve.copyPoint2Into(points[1].copy());
        this.curve.copyPoint3Into(points[2].copy());
        this.curve.copyPoint4Into(points[3].copy());
    }

    /**
     * Chains to the curve constructor with a copy, then replaces the default Black.
     */
    public BezierShape(BezierCurve curve, Color2 fillMode)
    {
        this(curve.copy());
        this.fillMode = fillMode;
    }

    public BezierShape(PointF2 p1, PointF2 p2, PointF2 p3)
    {
        // BezierCurve's three-point constructor raises the quadratic to a cubic.
        curve = new BezierCurve(p1.copy(), p2.copy(), p3.copy());
    }

    @Override
    public void accept(ShapeVisitor visitor)
    {
        visitor.visitNew(this);
    }

    public BezierShape(PointF2 p1, PointF2 p2, PointF2 p3, PointF2 p4)
    {
        this.curve = new BezierCurve();
        this.curve.copyPoint1Into(p1.copy());
        this.curve.copyPoint2Into(p2.copy());
        this.curve.copyPoint3Into(p3.copy());
        this.curve.copyPoint4Into(p4.copy());
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext tc)
    {
        visitor.visitNew(this);
    }

    @Override
    public final Element2 copy()
    {
        // Each point is rebuilt from its coordinates, so the clone's curve is a separate object
        // from this shape's.
        BezierCurve ctmp = new BezierCurve();

        ctmp.copyPoint1Into(new PointF2(this.curve.getPoint1().getX(), this.curve.getPoint1().getY()));
        ctmp.copyPoint4Into(new PointF2(this.curve.getPoint4().getX(), this.curve.getPoint4().getY()));
        ctmp.copyPoint2Into(new PointF2(this.curve.getPoint2().getX(), this.curve.getPoint2().getY()));
        ctmp.copyPoint3Into(new PointF2(this.curve.getPoint3().getX(), this.curve.getPoint3().getY()));

        BezierShape clone = new BezierShape(ctmp.copy(), this.fillMode);

        ctmp.copyFrom(clone.curve);

        return clone;
    }
}
