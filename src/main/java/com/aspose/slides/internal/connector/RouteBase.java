/*
 * Holds helpers shared by the connector routers: solving a join point from two offset lines, and
 * deciding whether a side is the exit side for the travel direction.
 */
package com.aspose.slides.internal.connector;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.render.CurveMath;

abstract class RouteBase implements SegmentTypes {
    /**
     * The first line runs from center−s+edgeStart to center+edgeStart, in direction s; the second
     * runs from center+edgeEnd to center+c+edgeEnd, in direction c. For example, center (10,10), s
     * (1,0), edgeStart (0,2), c (0,1) and edgeEnd (3,0) give the lines y = 12 and x = 13.
     */
    protected PointF2 computeRoutePoint(float centerX, float centerY, float sx, float sy, float cx, float cy,
            float edgeStartX, float edgeStartY, float edgeEndX, float edgeEndY) {
        float[] result = new float[2];
        CurveMath.solveIntersection(((centerX - sx) + edgeStartX), ((centerY - sy) + edgeStartY),
                (centerX + edgeStartX), (centerY + edgeStartY), (centerX + edgeEndX), (centerY + edgeEndY),
                ((centerX + cx) + edgeEndX), ((centerY + cy) + edgeEndY), result, 0);
        float x = result[0];
        float y = result[1];
        return new PointF2(x, y);
    }

    /**
     * A LEFT turn counts only when reversed and a RIGHT turn only when not; any other turn value
     * returns false.
     */
    protected boolean isExitSide(Orientations.Turn turn, boolean reversed) {
        return (reversed && turn == Orientations.Turn.LEFT) || (!reversed && turn == Orientations.Turn.RIGHT);
    }
}
