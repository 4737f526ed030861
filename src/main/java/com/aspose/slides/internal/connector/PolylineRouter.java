/*
 * Builds rounded joins where a connector meets an item's sides, keeping one ellipse parameter set
 * per side from its own radius and a shared matrix. route passes the flattener's buffer to
 * routeSegment, which decides for each side whether to emit an arc through drawRectangle or store
 * a single join point on the render item. drawRectangle builds an ArcGeometry, and emitSegments
 * replays its path into the flattener, shifted to the end point and walked forward or backward as
 * the geometry reports.
 */
package com.aspose.slides.internal.connector;

import com.aspose.slides.internal.curves.ArcGeometry;
import com.aspose.slides.internal.curves.EllipseParams;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.layout.ItemBounds;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.flattening.RenderState;

import java.util.Iterator;

public class PolylineRouter extends RouteBase {
    /**
     * Arc parameters for the first side, paired with bounds.x1/y1 and margins.x1/y1; its arcs
     * reach the flattener with reversed false.
     */
    private final EllipseParams firstSide;
    /**
     * Arc parameters for the second side, paired with bounds.x2/y2 and margins.x2/y2; its arcs
     * reach the flattener with reversed true.
     */
    private final EllipseParams secondSide;

    /**
     * Adds nothing when the two offsets agree within 1e-5 in both coordinates. Otherwise it builds
     * ArcGeometry from them and forwards its path; the geometry picks the iteration direction,
     * while reversed travels on to the flattener calls.
     */
    private void drawRectangle(EllipseParams ellipseParams, PathFlattener pathFlattener, RenderItem renderItem,
            float originX, float originY, float x1, float y1, float x2, float y2, boolean reversed,
            boolean isSecond) {
        if (GeometryUtils.nearlyEqualCoords(x1, y1, x2, y2, 1.0E-5f)) {
            return;
        }
        ArcGeometry arcGeometry = new ArcGeometry(ellipseParams, x1, y1, x2, y2, isSecond);
        emitSegments(pathFlattener, renderItem, originX, originY, reversed, arcGeometry.isReversed(),
                arcGeometry.getPath());
    }

    /**
     * With a single path only one side is drawn: the first when isExitSide accepts firstSide,
     * otherwise the second. With several paths the first side is handled in place. The second side
     * then either falls through to the final drawRectangle or stores a join point and returns
     * early. Every arc is anchored at the end point.
     */
    private void routeSegment(final PathFlattener pathFlattener, RenderState renderState, final RenderItem renderItem,
            PointF2 control, ItemBounds margins, boolean isSecond) {
        EllipseParams ellipseParams;
        float boundsX;
        float boundsY;
        float marginX;
        float marginY;
        boolean isReversed;
        float startX = renderState.startPoint.getX();
        float startY = renderState.startPoint.getY();
        float controlX = control.getX();
        float controlY = control.getY();
        float endX = renderState.endPoint.getX();
        float endY = renderState.endPoint.getY();
        ItemBounds bounds = renderItem.bounds;
        if (pathFlattener.isSinglePath()) {
            if (isExitSide(renderItem.firstSide, isSecond)) {
                ellipseParams = this.firstSide;
                boundsX = bounds.x1;
                boundsY = bounds.y1;
                marginX = margins.x1;
                marginY = margins.y1;
                isReversed = false;
            } else {
                ellipseParams = this.secondSide;
                boundsX = bounds.x2;
                boundsY = bounds.y2;
                marginX = margins.x2;
                marginY = margins.y2;
                isReversed = true;
            }
        } else {
            // In the multi-path case the first side's arc is emitted before the second side is
            // examined, so its segments reach the flattener first.
            if (isExitSide(renderItem.firstSide, isSecond)) {
                drawRectangle(this.firstSide, pathFlattener, renderItem, endX, endY, bounds.x1, bounds.y1,
                        margins.x1, margins.y1, false, isSecond);
            } else {
                // A non-exit first side gets no arc; secondaryStart and secondaryEnd both take the same
                // intersection point, giving a sharp join.
                PointF2 joinPoint = computeRoutePoint(endX, endY, startX, startY, controlX, controlY, bounds.x1,
                        bounds.y1, margins.x1, margins.y1);
                renderItem.secondaryEnd = joinPoint;
                renderItem.secondaryStart = joinPoint;
            }
            if (isExitSide(renderItem.secondSide, isSecond)) {
                ellipseParams = this.secondSide;
                boundsX = bounds.x2;
                boundsY = bounds.y2;
                marginX = margins.x2;
                marginY = margins.y2;
                isReversed = true;
            } else {
                // The second side's join point goes into primaryStart/primaryEnd, and the early
                // return skips the final arc.
                PointF2 secondJoinPoint = computeRoutePoint(endX, endY, startX, startY, controlX, controlY,
                        bounds.x2, bounds.y2, margins.x2, margins.y2);
                renderItem.primaryStart = secondJoinPoint;
                renderItem.primaryEnd = secondJoinPoint;
                return;
            }
        }
        drawRectangle(ellipseParams, pathFlattener, renderItem, endX, endY, boundsX, boundsY, marginX, marginY,
                isReversed, isSecond);
    }

    /**
     * Each forwarded coordinate is the path coordinate plus (originX, originY); for example,
     * lineTo(2, 3) with origin (10, 20) adds the point (12, 23). reversed is passed to the
     * flattener, while backwards only selects the iterator.
     */
    private void emitSegments(final PathFlattener pathFlattener, final RenderItem renderItem, final float originX,
            final float originY, final boolean reversed, boolean backwards, PathItems pathItems) {
        // Only the drawing segments are forwarded, offset by the origin; figure boundaries and moves are ignored.
        PathSink pathSink = new PathSink() {
            @Override
            public void finish() {
            }

            @Override
            public void closeFigure() {
            }

            @Override
            public void moveTo(float x, float y) {
            }

            @Override
            public void lineTo(float x, float y) {
                pathFlattener.addPoint(renderItem, originX + x, originY + y, reversed);
            }

            @Override
            public void quadTo(float x1, float y1, float x2, float y2) {
                pathFlattener.addQuad(renderItem, x1 + originX, y1 + originY, originX + x2, originY + y2, reversed);
            }

            @Override
            public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
                pathFlattener.addCubic(renderItem, x1 + originX, y1 + originY, originX + x2, originY + y2,
                        originX + x3, originY + y3, reversed);
            }
        };
        // backwards comes from ArcGeometry.isReversed, so the geometry, not the caller's flag,
        // sets the order in which path items are visited.
        Iterator<PathItem> it = backwards ? pathItems.reverseIterator() : pathItems.forwardIterator();
        while (it.hasNext()) {
            it.next().sendTo(pathSink);
        }
    }

    @Override
    public void route(PathFlattener pathFlattener, RenderItem renderItem, PointF2 control, ItemBounds margins,
            boolean isSecond) {
        routeSegment(pathFlattener, pathFlattener.getBuffer(), renderItem, control, margins, isSecond);
    }

    /**
     * Both sides share one matrix; only the radius differs between them.
     */
    public PolylineRouter(float firstRadius, float secondRadius, Matrix2 matrix) {
        this.firstSide = new EllipseParams(firstRadius, matrix);
        this.secondSide = new EllipseParams(secondRadius, matrix);
    }
}
