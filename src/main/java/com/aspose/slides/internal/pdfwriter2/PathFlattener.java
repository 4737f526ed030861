/*
 * Walks a TextLine as a ShapeVisitor and turns its poly paths and Bezier shapes into move, line
 * and curve edges on a ShapePathWriter. Undashed outlines go out directly. For a pen with a
 * non-zero dash style, segments are sampled into the shared points list and become alternating
 * drawn and skipped pieces only when visitItemGroupEnd runs. visitItemGroupStart must run before a
 * group's children, because it arms the first move and records whether the group is compound.
 * Compound groups draw their poly paths undashed and get an edge back to their first point at the
 * end.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.Segment;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathExtensions;
import com.aspose.slides.ms.System.SystemArray;

public class PathFlattener extends ShapeVisitor {
    private final ShapePathWriter writer;

    public PathFlattener(SwfDocumentBuilder builder) {
        this(new ShapePathWriter(builder));
    }

    public PathFlattener(ShapePathWriter writer) {
        this.writer = writer;
    }

    /**
     * Holds the group's first point, set when the pending move is taken; moveToStart draws back to
     * it for compound groups.
     */
    private PointF2 currentPoint = PointF2.EMPTY.copy();
    /**
     * Collects the dash samples from every dashed path and curve in the group; visitItemGroupEnd
     * thins them, draws them and clears them.
     */
    private List<PointF2> points = new List<PointF2>();

    /**
     * scale holds the pen's miter limit, used as the factor on each dash length, and dashPattern
     * holds the pen's raw lengths; the last dashed path or curve visited sets both.
     */
    private double scale;
    private float[] dashPattern;

    private boolean pendingMoveTo;
    private boolean compound;

    /**
     * Cubic Bernstein form: t = 0 returns the first control point and t = 1 the last, while at t =
     * 0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
     */
    private PointF2 evaluateBezier(PointF2[] controlPoints, float t) {
        final float oneMinusT = 1 - t;
        final float oneMinusT2 = oneMinusT * oneMinusT;
        final float weight0 = oneMinusT2 * oneMinusT;

        float weight1 = oneMinusT2 * 3 * t;
        float weight2 = oneMinusT * t * 3 * t;

        float weight3 = t * t * t;

        float x = weight0 * controlPoints[0].getX() + weight1 * controlPoints[1].getX() + weight2 * controlPoints[2].getX() + weight3 * controlPoints[3].getX();
        float y = weight0 * controlPoints[0].getY() + weight1 * controlPoints[1].getY() + weight2 * controlPoints[2].getY() + weight3 * controlPoints[3].getY();

        return new PointF2(x, y);
    }

    private void moveToStart() {
        // Unlike lineToPoint, this writes the edge even when the fixed-point delta is zero.
        writer.writeLineTo(BinaryUtils.toFixedPoint(currentPoint.getX()) - writer.getCurrentX(),
                BinaryUtils.toFixedPoint(currentPoint.getY()) - writer.getCurrentY());
    }

    @Override
    public void visitItemGroupEnd(ItemGroup group) {
        if (group.getCompound()) {
            moveToStart();
        }

        if (points.size() > 0) {
            // Each dash length is multiplied by scale, so pattern [3, 1] with scale 2 becomes [6,
            // 2].
            int length = dashPattern.length;
            float[] scaledDash = new float[length];

            for (int i = 0; i < dashPattern.length; i++) {
                scaledDash[i] = dashPattern[i] * (float) scale;
            }

            int mutableI = 0;

            // Point i keeps only a successor at least scaledDash[i % length] away. With [6, 2],
            // point 0 drops samples within 6 units, point 1 drops those within 2, and point 2 uses
            // 6 again, so the kept points alternate dash and gap lengths.
            while (mutableI < points.size() - 1) {
                double lengthScaled = scaledDash[mutableI % length];

                int j = mutableI + 1;
                // drop following points that lie closer than the current dash length
                while (j < points.size() && MathExtensions.pow(points.get_Item(j).getX() - points.get_Item(mutableI).getX(), 2.0) + MathExtensions.pow(points.get_Item(j).getY() - points.get_Item(mutableI).getY(), 2.0) < lengthScaled * lengthScaled) {
                    points.removeAt(j);
                }
                mutableI++;
            }

            int mutableK = 0;
            // Pairs (0,1), (2,3) and so on are drawn as separate move-and-line pieces, while (1,2)
            // and (3,4) are skipped as gaps. k only ever holds even values, and an unpaired last
            // point is dropped.
            while (mutableK < points.size() - 1) {
                if (mutableK % 2 == 0) {
                    int mutableKPlusOne = mutableK + 1;
                    moveToPoint(points.get_Item(mutableK).copy());
                    lineToPoint(points.get_Item(mutableKPlusOne).copy());
                    mutableK = mutableKPlusOne;
                }
                mutableK++;
            }

            points.clear();
        }
    }

    private void lineToPoint(PointF2 point) {
        int toX = BinaryUtils.toFixedPoint(point.getX()) - writer.getCurrentX();
        int toY = BinaryUtils.toFixedPoint(point.getY()) - writer.getCurrentY();

        // A point whose fixed-point delta from the writer's position is zero adds no edge.
        if (toX != 0 || toY != 0) {
            writer.writeLineTo(toX, toY);
        }
    }

    @Override
    public void visitPolyPath(PolyPath path) {
        if (path.getPoints().size() <= 0) {
            return;
        }

        // Each path's grandparent is cast to TextLine, so a path outside that structure throws. A
        // missing pen counts as dash style 0.
        if ((((TextLine) path.getParent().getParent()).getStyle() == null ? 0 : ((TextLine) path.getParent().getParent()).getStyle().getDashStyle()) == 0 || compound) {
            if (pendingMoveTo) {
                path.getPoints().get_Item(0).copyTo(currentPoint);
                moveToPoint(currentPoint.copy());
                pendingMoveTo = false;
            }

            for (int i = 0; i < path.getPoints().size(); i++) {
                lineToPoint(path.getPoints().get_Item(i).copy().copy());
            }
        } else {
            scale = ((TextLine) path.getParent().getParent()).getStyle().getMiterLimit();
            dashPattern = ((TextLine) path.getParent().getParent()).getStyle().getDashPattern();

            int mutableI = 0;

            // Each pair is sampled as a straight cubic with doubled end points. The index advances
            // by 1, so every pair (0,1), (1,2), ... is sampled.
            while (mutableI < path.getPoints().size() - 1) {
                PointF2[] bezierBuffer = new PointF2[]{
                        path.getPoints().get_Item(mutableI), path.getPoints().get_Item(mutableI),
                        path.getPoints().get_Item(mutableI + 1), path.getPoints().get_Item(mutableI + 1)
                };

                flattenCurve(bezierBuffer);
                mutableI++;
            }
        }
    }

    @Override
    public void visitItemGroupStart(ItemGroup group) {
        // Runs before a group's children, so the next path or curve starts with a move instead of
        // a line.
        pendingMoveTo = true;
        compound = group.getCompound();
    }

    private void moveToPoint(PointF2 point) {
        writer.writeMoveTo(BinaryUtils.toFixedPoint(point.getX()), BinaryUtils.toFixedPoint(point.getY()));
    }

    private void addSegment(PointF2 record1, PointF2 record2) {
        // The first delta runs from the writer's position to the segment's second point, and the
        // second delta from that point to its third point.
        int deltaX = BinaryUtils.toFixedPoint(record1.getX()) - writer.getCurrentX();
        int deltaY = BinaryUtils.toFixedPoint(record1.getY()) - writer.getCurrentY();

        int controlX = BinaryUtils.toFixedPoint(record2.getX()) - BinaryUtils.toFixedPoint(record1.getX());
        int controlY = BinaryUtils.toFixedPoint(record2.getY()) - BinaryUtils.toFixedPoint(record1.getY());

        writer.writeCurveTo(deltaX, deltaY, controlX, controlY);
    }

    public final void accept(TextLine el) {
        el.accept(this);
    }

    @Override
    public void visitNew(BezierShape shape) {
        // Dashed curves are sampled into points. Undashed curves go out as one curve edge per
        // segment, after a move or a line to the curve's first point.
        if ((((TextLine) shape.getParent().getParent()).getStyle() == null ? 0 : ((TextLine) shape.getParent().getParent()).getStyle().getDashStyle()) != 0) {
            scale = ((TextLine) shape.getParent().getParent()).getStyle().getMiterLimit();
            dashPattern = ((TextLine) shape.getParent().getParent()).getStyle().getDashPattern();

            final PointF2[] bezierBuffer = new PointF2[]{
                    shape.getCurve().getPoint1(), shape.getCurve().getPoint2(), shape.getCurve().getPoint3(), shape.getCurve().getPoint4()};
            flattenCurve(bezierBuffer);
        } else {
            if (pendingMoveTo) {
                shape.getCurve().getPoint1().copyTo(currentPoint);
                moveToPoint(currentPoint.copy());
                pendingMoveTo = false;
            } else {
                lineToPoint(shape.getCurve().getPoint1().copy());
            }
            Segment[] segments = shape.getCurve().getSegments();
            for (Segment segment : segments) {
                addSegment(segment.getPoint2().copy(), segment.getPoint3().copy());
            }
        }
    }

    private void flattenCurve(PointF2[] controlPoints) {
        // A first pass of 41 samples, with t stepping by 1/40, gives a polyline length that is
        // used only to size the second pass.
        final int STEPS = 40;
        List<PointF2> points = new List<PointF2>();

        float fStep = (float) 1 / STEPS;
        float fT = 0;
        for (int step = 0; step <= STEPS; step++) {
            points.addItem(evaluateBezier(controlPoints, fT).copy());
            fT += fStep;
        }

        double totalLength = 0;
        {
            int j = 0;
            while (j < points.size() - 1) {
                int jPlusOne = j + 1;
                totalLength += MathExtensions.sqrt(MathExtensions.pow(points.get_Item(jPlusOne).getX() - points.get_Item(j).getX(), 2.0) + MathExtensions.pow(points.get_Item(jPlusOne).getY() - points.get_Item(j).getY(), 2.0));
                j = jPlusOne;
            }
        }

        // resample with a step count proportional to the approximate curve length
        int count = TypeUtil.roundToInt(totalLength + 1.0, 14) * 3;
        // For example, if totalLength + 1 rounds to 11, count is 33 and 34 samples are taken, so
        // longer curves are sampled more densely.
        fStep = (float) 1 / count;

        fT = 0.0f;
        points.clear();
        for (int step = 0; step <= count; step++) {
            points.addItem(evaluateBezier(controlPoints, fT).copy());
            fT += fStep;
        }

        // The local list shadows the field, and only this line adds to the shared points, after
        // the samples from earlier paths in the group.
        this.points.addRange(SystemArray.toEnumerable(points.toArray(new PointF2[0])));
    }
}
