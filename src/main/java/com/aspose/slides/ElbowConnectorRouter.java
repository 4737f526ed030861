/*
 * Builds and draws a connector polyline, stroked with the leader-line format of the owner's series
 * labels. computeRoute picks the closest pair of candidate start and end points, skipping starts
 * that lie inside the rotated bounds. It then stores a polyline in pathPoints that ends on the
 * bounds' top or bottom edge, or with a short horizontal jog. onLayout shifts those points by the
 * node's absolute position and strokes them, so a route must be computed before layout. The routed
 * flag is set from outside and decides visibility.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.MathHelper;

class ElbowConnectorRouter extends LayoutNode2 {
    /**
     * Returns the routed flag, despite its name; isVisible2 relies on it.
     */
    public final boolean resetFlags() {
        return routed;
    }

    public final void setRouted(boolean value) {
        routed = value;
    }

    /**
     * Copies of the last start and destination chosen by computeRoute.
     */
    private PointF2 startPoint = new PointF2();
    private PointF2 endPoint = new PointF2();

    /**
     * Strokes path with the leader-line format of the owner's series labels. The fallback color is
     * palette entry 0 when chart style + 1 is at most 40 and entry 1 otherwise; for example, style
     * 40 gives 41 and so entry 1.
     */
    private void applyLabelLine(GraphicsPath path) {
        SeriesAdapter view = owner.getSeries();
        LineFormat line = (LineFormat) ((DataLabelCollection) view.getSeries().getLabels()).getLeaderLines().getLine();
        ShapeFormatHelper.drawLineFormatCase(view.getChartWrapper().getChart().getPaletteColor(view.getChartWrapper().getChart().getStyle() + 1 <= 40 ? (byte) 0 : (byte) 1).copy().copy(), Color2.Empty.copy(), view.getChartWrapper(), path, line, null, null);
    }

    /**
     * Succeeds when the source X lies within the bounds widened by extrusion on both sides. The
     * result is the horizontal middle of the top edge if the source is above the bounds, otherwise
     * of the bottom edge. Example: bounds X 10 and width 20 with extrusion 4 accept X in 6..34,
     * and source (8, 0) with top 5 gives (20, 5). On failure endPoint[0] stays Empty.
     */
    private static boolean tryProjectHorizontalWithin(PointF2 sourcePoint, RectangleF bounds, float extrusion, PointF2[] endPoint) {
        PointF2.Empty.copyTo(endPoint[0]);

        float minXbnd = bounds.get_Left() - extrusion;
        float maxXbnd = bounds.get_Right() + extrusion;
        if (sourcePoint.get_X() >= minXbnd && sourcePoint.get_X() <= maxXbnd) {
            float middleX = bounds.get_X() + bounds.get_Width() / 2;
            // Any Y at or below the top, including points inside the bounds, takes the bottom
            // edge.
            if (sourcePoint.get_Y() < bounds.get_Top()) {
                endPoint[0] = new PointF2(middleX, bounds.get_Top());
            } else // Point is to the south of the bounds
            {
                endPoint[0] = new PointF2(middleX, bounds.get_Bottom());
            }

            return true;
        }

        return false;
    }

    /**
     * Works like tryProjectHorizontalWithin but without widening, and the result keeps the source
     * X, so the segment to it is vertical.
     */
    private static boolean tryProjectHorizontal(PointF2 sourcePoint, RectangleF bounds, PointF2[] endPoint) {
        PointF2.Empty.copyTo(endPoint[0]);
        if (sourcePoint.get_X() >= bounds.get_Left() && sourcePoint.get_X() <= bounds.get_Right()) {
            if (sourcePoint.get_Y() < bounds.get_Top()) {
                endPoint[0] = new PointF2(sourcePoint.get_X(), bounds.get_Top());
            } else // Point is to the south of bounds
            {
                endPoint[0] = new PointF2(sourcePoint.get_X(), bounds.get_Bottom());
            }

            return true;
        }

        return false;
    }

    /**
     * Calls computeRoute with projectLandOnTop false. Only success is reported; the route itself
     * is kept in pathPoints.
     */
    public final boolean routeBetween(RectangleF bounds, PointF2[] startPoints, PointF2[] endPoints) {
        PointF2 start = new PointF2();
        PointF2 end = new PointF2();
        PointF2[] startPtr = new PointF2[] {start};
        PointF2[] endPtr = new PointF2[] {end};
        RectangleF recordA = bounds.cloneRect();
        PointF2[] recordB = startPoints;
        PointF2[] recordC = endPoints;
        boolean boolTmp = computeRoute(recordA, recordB, recordC, false, startPtr, endPtr);
        startPtr[0].copyTo(start);
        endPtr[0].copyTo(end);
        return boolTmp;
    }

    /**
     * Returns false and leaves pathPoints empty when no pair is found, for example when every
     * start lies inside the bounds or either array is empty. Otherwise the path begins at the
     * chosen start. The destination becomes a projected edge point when projection succeeds.
     * Failing that, if the destination is more than 4 from the bounds' center X, it is moved 4
     * units away from the center, adding a jog before the original destination.
     */
    public final boolean computeRoute(RectangleF bounds, PointF2[] startPoints, PointF2[] endPoints, boolean projectLandOnTop, PointF2[] connectorStart, PointF2[] connectorDestination) {
        pathPoints.clear();

        // Empty doubles as the "nothing chosen" marker tested after the search.
        PointF2.Empty.copyTo(connectorStart[0]);
        PointF2.Empty.copyTo(connectorDestination[0]);

        RotatedBounds angledBounds = new RotatedBounds(bounds.cloneRect());

        double distance = Double.MAX_VALUE;
        // Picks the pair with the smallest Euclidean distance; the strict comparison keeps the
        // first pair on ties.
        for (PointF2 startPt : startPoints) {
            if (angledBounds.containsPoint(startPt.copy())) {
                // Ignore points that are inside the bounds
                continue;
            }

            for (PointF2 endPt : endPoints) {
                // Pythagorus
                float xSquared = endPt.get_X() - startPt.get_X();
                float ySquared = endPt.get_Y() - startPt.get_Y();
                double thisDistance = MathHelper.sqrt(xSquared * xSquared + ySquared * ySquared);
                if (distance > thisDistance) {
                    endPt.copyTo(connectorDestination[0]);
                    startPt.copyTo(connectorStart[0]);
                    distance = thisDistance;
                }
            }
        }

        if (PointF2.notEqual(connectorDestination[0], PointF2.Empty) && PointF2.notEqual(connectorStart[0], PointF2.Empty)) {
            pathPoints.addItem(connectorStart[0].copy());

            // Project the start point vertically onto the top or bottom edge of the bounds
            PointF2 projectedPoint = new PointF2();
            PointF2[] projection = new PointF2[] {projectedPoint};
            boolean inBounds;
            // With projectLandOnTop false, the middle-of-edge projection widened by 4 units is
            // used; with true, the straight vertical one.
            if (!projectLandOnTop) {
                RotatedBounds rotatedBounds = angledBounds;
                inBounds = tryProjectHorizontalWithin(connectorStart[0].copy(), rotatedBounds.getBounds().cloneRect(), 4, projection);
            } else {
                inBounds = tryProjectHorizontal(connectorStart[0].copy(), angledBounds.getBounds().cloneRect(), projection);
            }

            // The try methods replace the array element with a new point, so the result must be
            // read back from the array.
            projection[0].copyTo(projectedPoint);
            if (inBounds) {
                projectedPoint.copyTo(connectorDestination[0]);
                pathPoints.addItem(connectorDestination[0].copy());
            } else if (MathHelper.abs(angledBounds.getCenter().get_X() - connectorDestination[0].get_X()) > 4) {
                // The shift moves away from the center. For center X 50 and destination X 40, the
                // gap is 10, so xAdj is -4 and the path runs start, (36, y), (40, y).
                // connectorDestination then reports the shifted point.
                float xAdj = angledBounds.getCenter().get_X() - connectorDestination[0].get_X() > 0 ? -4 : 4;
                PointF2 centerPoint = connectorDestination[0].copy();
                connectorDestination[0] = new PointF2(connectorDestination[0].get_X() + xAdj, connectorDestination[0].get_Y());
                pathPoints.addItem(connectorDestination[0].copy());
                pathPoints.addItem(centerPoint.copy());
            } else {
                pathPoints.addItem(connectorDestination[0].copy());
            }

            connectorStart[0].copyTo(startPoint);
            connectorDestination[0].copyTo(endPoint);

            return true;
        }

        return false;
    }

    /**
     * Route in local coordinates, rebuilt by each computeRoute; onLayout joins consecutive points.
     */
    private final List<PointF2> pathPoints;
    private final DataPoint owner;
    private boolean routed;

    public ElbowConnectorRouter(DataPoint owner) {
        this.owner = owner;
        pathPoints = new List<PointF2>();
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    protected void onLayout() {
        // With fewer than two points the path stays empty but is still passed to applyLabelLine.
        GraphicsPath path = new GraphicsPath();
        if (pathPoints.size() > 1) {
            PointF2 sourcePoint = PathGeometry.translate(pathPoints.get_Item(0).copy(), getAbsoluteX(), getAbsoluteY()).copy();
            for (int i = 1; i < pathPoints.size(); i++) {
                PointF2 endPoint = PathGeometry.translate(pathPoints.get_Item(i).copy(), getAbsoluteX(), getAbsoluteY()).copy();
                path.addLine(sourcePoint.copy(), endPoint.copy());
                endPoint.copyTo(sourcePoint);
            }
        }

        applyLabelLine(path);
    }

    /**
     * Visible only after setRouted(true) has been called.
     */
    @Override
    public boolean isVisible2() {
        return resetFlags();
    }
}
