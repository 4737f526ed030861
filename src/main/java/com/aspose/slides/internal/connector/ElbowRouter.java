/*
 * Computes the points where a stroked connector joins an item's two bounding sides, and limits
 * them by a clearance taken from the pen. route hands the flattener's buffer to routeAlongBounds.
 * That method solves each permitted side through computeRoutePoints and stores only finite results
 * on the render item: the first side goes into secondaryStart/secondaryEnd and the second into
 * primaryStart/primaryEnd. When the solved corner lies farther than the clearance from the end
 * point, findBoundaryIntersection replaces it with points found on the pen's conic.
 */
package com.aspose.slides.internal.connector;

import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Conic;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.layout.ItemBounds;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.flattening.RenderState;

public class ElbowRouter extends RouteBase {
    /**
     * Conic built in the constructor from the clearance and the pen transform;
     * findBoundaryIntersection casts lines against it.
     */
    private Conic pathFinder;
    /**
     * Largest distance a solved corner may lie from the end point before computeRoutePoints
     * replaces it.
     */
    private float clearance;

    /**
     * Casts a line from (ox, oy) in the direction start→end against pathFinder, keeps the hit
     * nearer the direction vector, then shifts that hit by start. Returns end when the shifted hit
     * lies more than maxDist from start, and null when intersect gives null. Reads entries 0 and
     * 1, so a non-null intersect result must hold at least two points.
     */
    private PointF2 findBoundaryIntersection(PointF2 start, PointF2 end, float maxDist, float ox, float oy) {
        PointF2 directionVec = new PointF2(end.getX() - start.getX(), end.getY() - start.getY());
        PointF2[] intersections = pathFinder.intersect(new Line(new PointF2(ox, oy), directionVec));

        if (intersections != null) {
            PointF2 closest = GeometryUtils.distance(intersections[0], directionVec)
                    < GeometryUtils.distance(intersections[1], directionVec) ? intersections[0] : intersections[1];
            // Mutates the chosen intersection point in place rather than building a new one.
            closest.setX(closest.getX() + start.getX());
            closest.setY(closest.getY() + start.getY());

            boolean tooFar = GeometryUtils.distance(start, closest) > maxDist;
            return tooFar ? end : closest;
        }

        return null;
    }

    /**
     * Both sides use the end point as center, with start and control as the two line directions.
     * The first side pairs bounds.x1/y1 with margins.x1/y1, and the second pairs bounds.x2/y2 with
     * margins.x2/y2. Neither side reads the other's output.
     */
    private void routeAlongBounds(PathFlattener pathFlattener, RenderState state, RenderItem item, PointF2 control, ItemBounds margins, boolean reversed) {
        float sx = state.startPoint.getX();
        float sy = state.startPoint.getY();
        float cx = control.getX();
        float cy = control.getY();
        float ex = state.endPoint.getX();
        float ey = state.endPoint.getY();
        ItemBounds bounds = item.bounds;

        if (canRouteFirst(pathFlattener, item, reversed)) {
            PointF2[] result = computeRoutePoints(ex, ey, sx, sy, cx, cy,
                    bounds.x1, bounds.y1, margins.x1, margins.y1, clearance);

            // Non-finite points leave the previous secondaryStart and secondaryEnd untouched.
            if (GeometryUtils.isFinite(result[0]) && GeometryUtils.isFinite(result[1])) {
                item.secondaryStart = result[0];
                item.secondaryEnd = result[1];
            }
        }

        if (canRouteSecond(pathFlattener, item, reversed)) {
            PointF2[] result2 = computeRoutePoints(ex, ey, sx, sy, cx, cy, bounds.x2, bounds.y2, margins.x2, margins.y2, clearance);
            if (GeometryUtils.isFinite(result2[0]) && GeometryUtils.isFinite(result2[1])) {
                item.primaryStart = result2[0];
                item.primaryEnd = result2[1];
            }
        }
    }

    /**
     * A flipped transformer (first offset pair zero) blocks the first side but always routes the second.
     */
    private boolean canRouteFirst(PathFlattener pathFlattener, RenderItem item, boolean reversed) {
        if (item.transformer.isFlipped()) {
            return false;
        } else {
            // With several paths every side is routed; a single path routes only the side that
            // isExitSide accepts for the direction.
            return !pathFlattener.isSinglePath() || isExitSide(item.firstSide, reversed);
        }
    }

    /**
     * Mirror of canRouteFirst: a flipped transformer always allows the second side. Otherwise the
     * second side is allowed for multi-path flattening or when secondSide is the exit side.
     */
    private boolean canRouteSecond(PathFlattener pathFlattener, RenderItem item, boolean reversed) {
        if (item.transformer.isFlipped()) {
            return true;
        } else {
            return !pathFlattener.isSinglePath() || isExitSide(item.secondSide, reversed);
        }
    }

    /**
     * Returns {corner, end}. If the solved corner lies within maxDist of the center, both entries
     * are that corner; otherwise each entry is center plus its edge offset, or the conic hit found
     * for that offset. For example, a corner at (13,12) from center (10,10) is about 3.6 away, so
     * with a clearance of 20 it is returned twice.
     */
    protected PointF2[] computeRoutePoints(float centerX, float centerY, float sx, float sy, float cx, float cy, float edgeStartX, float edgeStartY, float edgeEndX, float edgeEndY, float maxDist) {
        PointF2 fallbackStart = new PointF2(centerX + edgeStartX, centerY + edgeStartY);
        PointF2 fallbackEnd = new PointF2(centerX + edgeEndX, centerY + edgeEndY);
        PointF2 routePoint = computeRoutePoint(centerX, centerY, sx, sy, cx, cy, edgeStartX, edgeStartY, edgeEndX, edgeEndY);
        PointF2 center = new PointF2(centerX, centerY);
        float distToRoute = (float) GeometryUtils.distance(center, routePoint);
        if (maxDist < distToRoute) {
            // maxDist here is the corner's own distance, so a conic hit farther out than the
            // corner falls back to the corner itself.
            PointF2 refinedStart = findBoundaryIntersection(center, routePoint, distToRoute, edgeStartX, edgeStartY);
            if (refinedStart != null) {
                fallbackStart = refinedStart;
            }

            PointF2 refinedEnd = findBoundaryIntersection(center, routePoint, distToRoute, edgeEndX, edgeEndY);
            if (refinedEnd != null) {
                fallbackEnd = refinedEnd;
            }

            // In the clamped case the first returned point is the start-side point, not the
            // distant corner.
            routePoint = fallbackStart;
        } else {
            fallbackEnd = routePoint;
        }

        return new PointF2[]{routePoint, fallbackEnd};
    }

    @Override
    public void route(PathFlattener pathFlattener, RenderItem renderItem, PointF2 control, ItemBounds margins, boolean reversed) {
        // The flattener's buffer supplies the current start and end points read by
        // routeAlongBounds.
        routeAlongBounds(pathFlattener, pathFlattener.getBuffer(), renderItem, control, margins, reversed);
    }

    public ElbowRouter(Pen pen) {
        // Half the pen width times the miter limit; for example, width 4 and miter limit 10 give a
        // clearance of 20.
        this.clearance = pen.getMiterLimit() * (pen.getWidth() / 2.0f);
        pathFinder = Conic.fromTransform(this.clearance, pen.getTransform());
    }
}
