/*
 * Builds TextLine geometry trees from rectangles, arcs and point arrays, and turns point runs into
 * cubic Bezier knots and controls. Each builder creates a TextLine and appends ItemGroup children
 * holding ArcGeometry arcs, PolyPath segments, or line and Bezier point runs. buildSegments walks
 * points beside a parallel type-code array, cuts them into series, and flushes each series through
 * addGroup, which picks Bezier or line points from the low bits of the code. curvePoints calls
 * bezierSegment once per segment and packs the results so that neighbouring segments share knots;
 * nothing is kept between calls.
 */
package com.aspose.slides.internal.geometry5;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.converters.DrawingConverter;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.geometry4.AngleCalculator;
import com.aspose.slides.internal.geometry4.ArcGeometry;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class GeometryBuilder
{
    /**
     * Produces one group holding a single arc built from the bounds alone, with no angles and no
     * extra path.
     */
    public static TextLine fromRectangle(RectangleF bounds)
    {
        TextLine geometry = new TextLine();

        ItemGroup item = new ItemGroup();
        geometry.addChild(item);

       item.addArc(new ArcGeometry(bounds.copy()));

        return geometry;
    }

    /**
     * The group gets the arc from startDegree over sweep, then a two-point path from the arc's
     * start point to its end point, joining its two ends.
     */
    public static TextLine fromRectangleArc(RectangleF bounds, float startDegree, float sweep)
    {
        TextLine geometry = new TextLine();

        ItemGroup group = new ItemGroup();
        geometry.addChild(group);

        /************************************* 
         * arc 1 as a unit 
         *****************/
        ArcGeometry arc1 = new ArcGeometry(bounds.copy(), startDegree, sweep);
        group.addArc(arc1);

        /************************************* 
         * arc ends path/spokes         
         *****************/

        PolyPath end1 = new PolyPath();

        end1.getPoints().addItem(arc1.getStartPoint().copy());
        end1.getPoints().addItem(arc1.getEndPoint().copy());

        group.addPath(end1);


        return geometry;
    }

    /**
     * Same arc as fromRectangleArc, but without the path between its ends.
     */
    public static TextLine fromRectangleOffset(RectangleF bounds, float startDegree, float sweep)
    {
        TextLine geometry = new TextLine();

        ItemGroup group = new ItemGroup();
        geometry.addChild(group);

        /************************************* 
         * arc 1 as a unit 
         *****************/
        ArcGeometry arc1 = new ArcGeometry(bounds.copy(), startDegree, sweep);
        group.addArc(arc1);

        return geometry;
    }

    /**
     * The arc comes from AngleCalculator.computeArcWithMode with mode 1, and the group then gets a
     * two-point path from the arc's start point to its end point.
     */
    public static TextLine fromArcPoints(RectangleF bounds, PointF2 startPt, PointF2 endPt)
    {
        TextLine geometry = new TextLine();

        ItemGroup group = new ItemGroup();
        geometry.addChild(group);

        ArcGeometry arc1 =
            new AngleCalculator().computeArcWithMode(bounds.copy(), startPt.copy(), endPt.copy(),
                                                       1);

        /************************************* 
         * arc ends path/spokes         
         *****************/
        group.addArc(arc1);

        PolyPath end1 = new PolyPath();
        end1.getPoints().addItem(arc1.getStartPoint().copy());
        end1.getPoints().addItem(arc1.getEndPoint().copy());
        group.addPath(end1);


        return geometry;

    }

    /**
     * Like fromArcPoints but uses computeArc, and the group holds only the arc.
     */
    public static TextLine fromArcAngles(RectangleF bounds, PointF2 axisPoint1, PointF2 axisPoint2)
    {
        TextLine geometry = new TextLine();

        ItemGroup group = new ItemGroup();
        geometry.addChild(group);


        ArcGeometry arc1 =
            new AngleCalculator().computeArc(bounds.copy(), axisPoint1.copy(), axisPoint2.copy());


        group.addArc(arc1);

        return geometry;
    }

    /**
     * Traces the outline in one group in this order: top edge, top-right corner, right edge,
     * bottom-right, bottom edge, bottom-left, left edge, top-left. Reordering the add calls
     * changes the outline.
     */
    public static TextLine fromRoundedRectangle(RectangleF bounds, SizeF cornerRadius)
    {
        TextLine geometry = new TextLine();

        // cornerDiam is half of each cornerRadius dimension and marks where edges meet arcs;
        // bounds (0,0,100,50) with cornerRadius (20,10) give (10,5), so the top edge runs from
        // (10,0) to (90,0).
        SizeF cornerDiam = new SizeF(cornerRadius.getWidth() / 2, cornerRadius.getHeight() / 2);

        PolyPath ln1 = new PolyPath();
        ln1.getPoints().addItem(new PointF2(bounds.getLeft() + cornerDiam.getWidth(), bounds.getTop()));
        ln1.getPoints().addItem(new PointF2(bounds.getRight() - cornerDiam.getWidth(), bounds.getTop()));
        ItemGroup arc1 = new ItemGroup();

        geometry.addChild(arc1);

        arc1.addPath(ln1);

        AngleCalculator ac = new AngleCalculator();

        // Each corner arc lies in a cornerRadius-sized box in its corner; here the box is
        // (80,0,20,10) and the arc runs from (90,0) to (100,5).
        arc1.addArc(ac.computeArc(new RectangleF(bounds.getRight() - cornerRadius.getWidth(),
                                                              bounds.getTop(), cornerRadius.getWidth(),
                                                              cornerRadius.getHeight()),
                                                  new PointF2(bounds.getRight() - cornerDiam.getWidth(),
                                                                            bounds.getTop()),
                                                  new PointF2(bounds.getRight(),
                                                                            bounds.getTop() + cornerDiam.getHeight())));

        PolyPath ln2 = new PolyPath();

        // Later edge paths hold only their far end, (100,45) here, while the previous arc ends at
        // (100,5); the last arc, in box (0,0,20,10), returns from (0,5) to (10,0), where the top
        // edge starts.
        ln2.getPoints().addItem(new PointF2(bounds.getRight(), bounds.getBottom() - cornerDiam.getHeight()));

        arc1.addPath(ln2);

        arc1.addArc(ac.computeArc(new RectangleF(bounds.getRight() - cornerRadius.getWidth(),
                                                              bounds.getBottom() - cornerRadius.getHeight(), cornerRadius.getWidth(),
                                                              cornerRadius.getHeight()),
                                                  new PointF2(bounds.getRight(),
                                                                            bounds.getBottom() - cornerDiam.getHeight()),
                                                  new PointF2(bounds.getRight() - cornerDiam.getWidth(),
                                                                            bounds.getBottom())));

        PolyPath ln3 = new PolyPath();

        ln3.getPoints().addItem(new PointF2(bounds.getLeft() + cornerDiam.getWidth(), bounds.getBottom()));

        arc1.addPath(ln3);

        arc1.addArc(ac.computeArc(new RectangleF(bounds.getLeft(), bounds.getBottom() - cornerRadius.getHeight(),
                                                              cornerRadius.getWidth(), cornerRadius.getHeight()),
                                                  new PointF2(bounds.getLeft() + cornerDiam.getWidth(),
                                                                            bounds.getBottom()),
                                                  new PointF2(bounds.getLeft(),
                                                                            bounds.getBottom() - cornerDiam.getHeight())));


        PolyPath ln4 = new PolyPath();

        ln4.getPoints().addItem(new PointF2(bounds.getLeft(), bounds.getTop() + cornerDiam.getHeight()));

        arc1.addPath(ln4);

        arc1.addArc(ac.computeArc(new RectangleF(bounds.getLeft(), bounds.getTop(), cornerRadius.getWidth(),
                                                              cornerRadius.getHeight()),
                                                  new PointF2(bounds.getLeft(),
                                                                            bounds.getTop() + cornerDiam.getHeight()),
                                                  new PointF2(bounds.getLeft() + cornerDiam.getWidth(),
                                                                            bounds.getTop())));


        return geometry;
    }


    /**
     * getPathTypes must yield one code per path point, because buildSegments indexes the codes by
     * point position.
     */
    public static TextLine fromGraphicsPath(GraphicsPath path, boolean breakFigure)
    {
        int[] svgtypes = DrawingConverter.getPathTypes(path);
        return buildSegments(path.getPathPoints(), svgtypes, breakFigure);
    }
    public static TextLine fromPointIArray(PointI[] points)
    {

        return fromCurvePoints(DrawingConverter.toPointsF(points));
    }
    public static TextLine fromCurvePoints(PointF2[] points)
    {
        TextLine geometry = new TextLine();
        geometry.addChild(ItemGroup.ofItems(points));


        return geometry;
    }

    public static TextLine fromCurvePointsCompound(PointF2[] points, boolean isCompoundSegment)
    {
        TextLine geometry = new TextLine();
        geometry.addChild(ItemGroup.ofItemsCompound(points, isCompoundSegment));

        return geometry;
    }

    /**
     * A code of 0 ends the current series and starts a new one; a change in the low three bits
     * starts a new series that repeats the previous point; bit 0x80 closes the figure. svgtypes
     * needs an entry per point. With codes [0,1,3,3,3], [p0,p1] is flushed as lines when the first
     * 3 appears, and [p1,p2,p3,p4] is flushed as Bezier points at the end.
     */
    public static TextLine buildSegments(PointF2[] points, int[] svgtypes, boolean breakFigure)
    {
        TextLine geometry = new TextLine();

        ItemGroup figure1 = new ItemGroup();
        geometry.addChild(figure1);
        figure1.setCompound(breakFigure);

        List<PointF2> series = null;
        // Starting at 0 makes the first point, and any point after a code-0 point, skip the
        // type-change test.
        int ptLastType = 0;

        for (int i = 0; i < points.length; i++)
        {
            int pointCount = points.length;

            boolean isPathEnd = i == pointCount - 1;

            int ptType = svgtypes[i];
            /* one or more series */
            if (ptType == 0)
            {
                /* When the point is marked as "points chain is started", end the current points series and start new */
                if ((series != null) && (series.size() > 0))
                {
                    /* The group is not compound when the previous point carries the 0x20 marker */
                    figure1.setCompound((ptLastType & 0x20) == 0x20 ? false : breakFigure);
                    // The series is flushed with the previous point's code, since it was gathered
                    // under that code and not under the current 0.
                    addGroup(figure1, series, ptLastType);

                    /* Restart a new segment, for more to come */

                    if (!isPathEnd)
                    {
                        // A new group is made only if more points follow; a code-0 last point
                        // starts a one-point series that addGroup then drops.
                        figure1 = newGroup(geometry, breakFigure);
                    }

                }

                series = new List<PointF2>();
            }

            int normalizedType = ptType & 0x07;

            /* Different point type requires new series */
            if (ptLastType != 0 && (ptLastType & 0x07) != normalizedType && ptType != 0)
            {
                /* For different types of curves, we start new series */
                addGroup(figure1, series, ptLastType);
                series = new List<PointF2>();
                series.addItem(points[i - 1].copy());
            }

            /* each point is added to the series */
            if (series != null)
            {
                series.addItem(points[i].copy());
            }

            boolean isNewFigure = (ptType & 0x80) == 0x80;

            /* new figure */
            if (isNewFigure)
            {
                // The closing point is already in the series; codes [0,1,1,0x81] flush all four
                // points as lines here.
                addGroup(figure1, series, normalizedType);

                /* full break count, for figures */
                if (!isPathEnd)
                {
                    figure1 = newGroup(geometry, breakFigure);
                }
                series = new List<PointF2>();
            }

            /* collect series, until a new type appears */
            if (!isNewFigure && isPathEnd)
            {
                // Points still open at the end are flushed with the full code; addGroup reads only
                // its low two bits.
                addGroup(figure1, series, ptType);
            }

            ptLastType = ptType;
        }

        return geometry;
    }

    /**
     * One group per inner array, all sharing the compound flag; an empty outer array yields a
     * TextLine with no children.
     */
    public static TextLine fromCurveRuns(PointF2[][] pointSets, boolean compound)
    {
        TextLine geometry = new TextLine();

        for (PointF2[] points : pointSets)
        {
            geometry.addChild(ItemGroup.ofItemsCompound(points, compound));
        }

        return geometry;
    }

    private static ItemGroup newGroup(TextLine geometry, boolean compound)
    {
        ItemGroup group = new ItemGroup();
        geometry.addChild(group);
        group.setCompound(compound);
        return group;
    }

    /**
     * A null series is ignored; low two bits 0x03 (as in 0x83) add Bezier points, otherwise low
     * bit 0x01 adds line points, and low bits 0 or 2 add nothing.
     */
    private static void addGroup(ItemGroup item, List<PointF2> series, int ptType)
    {
        if (series != null)
        {
            /* Bezier points */
            if ((ptType & 0x03) == 0x03)
            {
                item.addBezierPoints(series.toArray(new PointF2[0]));
            }
            /* or line points */
            else if ((ptType & 0x01) == 0x01)
            {
                item.addLinePoints(series.toArray(new PointF2[0]));
            }
        }
    }

    /**
     * Gets a bezier curve segment
     * @param points The knots of the curve
     * @param index The index to compute from
     * @param tension The tension of the curve
     * @return a 4-point array: start point, two control points and end point
     */
    private static PointF2[] bezierSegment(PointF2[] points, int index, float tension)
    {
        PointF2[] segment = (PointF2[]) SystemArray.unwrapVector(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                4));

        // The first knot has no predecessor, so index - 1 is clamped to 0; on the last segment
        // index + 2 falls back to index + 1, which must itself be a valid index.
        int pm1 = index - 1;
        if (pm1 < 0)
        {
            pm1 = 0;
        }
        int p1 = index + 1;
        int p2 = index + 2;

        if (p2 > points.length - 1)
        {
            p2 = p1;
        }

        PointF2 b0 = points[index].copy();
        PointF2 b1 = points[p1].copy();

        // c0 and c1 are neighbour tangents scaled by tension, with cp0 = b0 + c0/3 and cp1 = b1 -
        // c1/3; knots (0,0),(3,0),(6,3) at index 0 with tension 1 give cp0 (1,0) and cp1 (1,-1).
        PointF2 c0 = new PointF2(
        /* x */ (points[p1].getX() - points[pm1].getX()) * tension,
        /* y */ (points[p1].getY() - points[pm1].getY()) * tension);

        PointF2 c1 = new PointF2(
        /* x */ (points[p2].getX() - points[index].getX()) * tension,
        /* y */ (points[p2].getY() - points[index].getY()) * tension);

        PointF2 cp0 = new PointF2(
        /* x */ (c0.getX() + b0.getX() * 3) / 3,
        /* y */ (c0.getY() + b0.getY() * 3) / 3);


        PointF2 cp1 = new PointF2(
        /* x */ (b1.getX() * 3 - c1.getX()) / 3,
        /* y */ (b1.getY() * 3 - c1.getY()) / 3);

        b0.copyTo(segment[0]);
        cp0.copyTo(segment[1]);
        cp1.copyTo(segment[2]);
        b1.copyTo(segment[3]);

        return segment;
    }

    /**
     * Computes a set of bezier curve knots and controls for a series of points
     * @param points points of the shape
     * @param closed if the shape is closed
     * @param tension tension of curve
     * @return the knots and control points of the curve
     */
    public static PointF2[] curvePoints(PointF2[] points, boolean closed, float tension)
    {
        // n open points give n - 1 segments and closed ones give n; the output holds segments * 3
        // + 1 entries (knot, control, control, knot, with inner knots shared), so 4 open points
        // give 10 entries.
        int segments = points.length - 1;

        if (closed)
        {
            segments++;
        }

        PointF2[] curves = (PointF2[]) SystemArray.unwrapVector(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                segments * 3 + 1));

        if (closed)
        {
            // Padding gives each segment a neighbour on both sides: cloned[0] is the last point,
            // cloned[1..n] holds the points, and cloned[n+1] and cloned[n+2] repeat the first two
            // points.
            PointF2[] cloned = (PointF2[]) SystemArray.unwrapVector(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class),
                    points.length + 3));

            SystemArray.wrapVector(points).copyTo(SystemArray.wrapVector(cloned), 1);

            points[points.length - 1].copyTo(cloned[0]);

            // These copies read cloned[1] and cloned[2], so they must come after the copy at
            // offset 1.
            cloned[1].copyTo(cloned[points.length + 1]);
            cloned[2].copyTo(cloned[points.length + 2]);
            points = cloned;

        }

        for (int i = 0; i < segments; i++)
        {
            /* One segment of the bezier */
            int segmentPos;
            if (closed)
            {
                // Closed runs are offset by one because cloned[0] holds the wrap-around point, so
                // segment i still starts at original point i.
                segmentPos = i + 1;
            }
            else
            {
                segmentPos = i;
            }

            PointF2[] bezierPoints = bezierSegment(points, segmentPos, tension);

            bezierPoints[0].copyTo(curves[i * 3 + 0]);
            bezierPoints[1].copyTo(curves[i * 3 + 1]);
            bezierPoints[2].copyTo(curves[i * 3 + 2]);
            bezierPoints[3].copyTo(curves[i * 3 + 3]);

        }

        return curves;

    }




    /**
     * Like fromArcPoints, but the path after the arc holds only the arc's end point.
     */
    public static TextLine fromArcRange(RectangleF bounds, PointF2 startPt, PointF2 endPt)
    {
        TextLine geometry = new TextLine();

        ItemGroup group = new ItemGroup();
        geometry.addChild(group);

        ArcGeometry arc1 =
            new AngleCalculator().computeArcWithMode(bounds.copy(), startPt.copy(), endPt.copy(),
                                                       1);

        /************************************* 
         * arc end path         
         *****************/
        group.addArc(arc1);

        PolyPath end1 = new PolyPath();
        end1.getPoints().addItem(arc1.getEndPoint().copy());

        group.addPath(end1);


        return geometry;

    }
}
