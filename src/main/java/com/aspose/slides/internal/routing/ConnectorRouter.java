/*
 * Base for routers that move the start point of a stroked path. Subclasses supply the style
 * geometry and the context object, and the path callbacks forward to context setup, point tracking
 * and finishing. createContext2 deep-clones and widens the subclass style, records its edges per
 * figure through PathRecorder, and derives tolerance and offset distance from the deepest crossing
 * of the x = 0 line and the miter-limit scale. While points arrive, updateContext marks the
 * context finished once a point leaves the tolerance circle, and computeIntersectionDistance
 * stores where that circle meets a segment in anchorPoint. On finish, routeContext shifts the
 * start point by the scaled dash offset toward that anchor, or toward the first output item, and
 * prepends a moveTo to the output.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.outline.PathDispatcher;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.transform.StrokeFactory;

import java.util.Iterator;

abstract class ConnectorRouter<TCtx extends RouteContext> extends PathSegmentBase {
    /**
     * Supplies the dash offset used for the start shift and the miter limit used as scale and
     * weight.
     */
    protected final PathStyle layoutInfo;

    /**
     * Length by which routeContext shifts the start point: dash offset times transform width times
     * safe scale, e.g. 0.5 * 10 * 2 = 10; a result of zero disables the shift.
     */
    private float computeScaledLength() {
        var safeScale = getSafeScale();

        return layoutInfo.getDashOffset() * transform.getWidth() * safeScale;
    }

    /**
     * Together with blendCoordinate, rotates the offset vector (strokeOffset, normalWeight) by the
     * vector (reference, directionWeight) and adds it to the start; this gives the x part, from +
     * rx*ox - ry*oy.
     */
    private float combineCoordinate(float from,
                                  float strokeOffset,
                                  float normalWeight,
                                  float reference,
                                  float directionWeight) {
        return from + reference * strokeOffset - directionWeight * normalWeight;
    }

    @Override
    protected void processCurve(PathContext ctx) {
        onContextBegin((TCtx) ctx);
    }

    /**
     * Compared with the owner threshold in createContext2 to choose between a single and a doubled
     * offset distance.
     */
    protected float getWeight() {
        return owner.getScale() * layoutInfo.getMiterLimit();
    }

    @Override
    protected void processArc(PathContext ctx) {
        onContextEnd((TCtx) ctx);
    }

    protected TCtx createContext2() {
        var ctx = newContext();

        ctx.style = (GraphicsPath) createStyle().deepClone();
        ctx.style.widenDefault();

        // collectPaths must run before computeMinDistance, which reads the segment groups and hit
        // flags it fills.
        collectPaths(ctx);

        // With no crossing below the origin this is 0, so tolerance becomes 0 and updateContext
        // never marks the context finished.
        var minDistance = computeMinDistance(ctx);
        ctx.startAngle = -minDistance;
        var scale = getSafeScale();
        ctx.tolerance = minDistance * transform.getWidth() * scale;
        // Doubles the offset when the weight reaches the threshold: scale 3 gives 6 at or above
        // the threshold, otherwise 3.
        ctx.offsetDistance = getWeight() >= owner.getThreshold() ? scale * 2 : scale;

        return ctx;
    }

    /**
     * Miter limit, or 1 when it is zero or negative, so products built on this factor never
     * collapse to zero or flip sign because of it.
     */
    protected float getSafeScale() {
        var miterLimit = layoutInfo.getMiterLimit();
        var scale = miterLimit <= 0 ? 1 : miterLimit;

        return scale;
    }

    /**
     * Replays the widened style into a PathRecorder; the group list and the closed flags are taken
     * as recorded, one entry per figure at matching indexes.
     */
    private void collectPaths(RouteContext ctx) {
        var recorder = new PathRecorder();
        PathDispatcher.dispatchClipPath(ctx.style, recorder);
        ctx.segmentGroups = recorder.getGroups();
        ctx.hitFlags = recorder.getClosedFlags();
    }

    /**
     * The y part of the same rotation: source + rx*oy + ry*ox. With (rx, ry) = (0, 1) and offset
     * (2, 3), x gets -3 and y gets +2, a quarter turn.
     */
    private float blendCoordinate(float source,
                                float strokeOffset,
                                float normalWeight,
                                float reference,
                                float directionWeight) {
        return source + reference * normalWeight + directionWeight * strokeOffset;
    }

    protected final void onContextBegin(TCtx ctx) {
    }

    /**
     * Peeks at the first output item without removing it and stores its end point, passed through
     * matrix.transformPoint together with the current point, in ctx.endPoint; an empty output
     * leaves endPoint unchanged.
     */
    private void loadFirstAnchor(TCtx ctx) {
        var iterator = ctx.output.forwardIterator();

        if (iterator.hasNext()) {
            var next = iterator.next();
            var endPt = next.getEndPoint();
            var result = matrix.transformPoint(ctx.currentX,
                    ctx.currentY, endPt.getX(), endPt.getY());
            ctx.endPoint = new PointF2(result[0], result[1]);
        }
    }

    @Override
    protected void finishPath(PathContext ctx) {
        routeContext((TCtx) ctx);
    }

    /**
     * Moves entry toward exit by distance via offsetAlongLine. When a positive distance reaches or
     * passes the segment length, the item last returned by iter is removed from the output, e.g.
     * entry (0,0), exit (3,4), distance 5 removes it; a null iter never removes anything.
     */
    private PointF2 clampTarget(float distance, PointF2 entry, PointF2 exit, Iterator<PathItem> iter) {
        var result = GeometryUtils.offsetAlongLine(new Line(entry, exit), entry, exit, distance);

        if (distance > 0 && distance >= GeometryUtils.distance(entry, exit) && iter != null) {
            iter.remove();
        }

        return result;
    }

    protected final void onContextEnd(TCtx ctx) {
    }

    @Override
    protected void processLine(PathContext ctx) {
        prepareContext((TCtx) ctx);
    }

    // Intersects the circle of radius tolerance around the current point with the segment
    // and returns the angle between the segment end and the hit point.
    protected float computeIntersectionDistance(RouteContext ctx, float px1, float py1, float px2, float py2) {
        Line clipLine = new Line(new PointF2(px1, py1), new PointF2(px2, py2));
        Orientations ud = new Orientations(px1, py1, px2, py2);
        double px3 = ctx.currentX;
        double py3 = ctx.currentY;
        double len2 = ctx.tolerance;
        double res0;
        double res1;

        // Vertical segment: fix x at px2 and solve the circle equation for y, y^2 - 2*cy*y + cy^2
        // + (x - cx)^2 - r^2 = 0.
        if (clipLine.isVertical()) {
            double x = px2;
            double[] sol = GeometryUtils.solveQuadratic(
                    1,
                    -2 * py3,
                    py3 * py3 + x * x - 2 * x * px3 + px3 * px3 - len2 * len2);

            // No real root means the circle misses the line; 0 signals no hit and anchorPoint
            // keeps its previous value.
            if (sol == null) {
                return 0;
            }

            res0 = sol[0];
            // The first root counts only when it lies on the segment within 0.01; otherwise the
            // second root, if any, is tried. For centre (0,0), r 5 and a segment from (0,-10) to
            // (0,10), both roots lie on it, so sol[0] wins.
            if (ud.containsPoint(new PointF2((float)x, (float)res0), 0.01f)) {
                ctx.anchorPoint = new PointF2((float)x, (float)res0);
                return GeometryUtils.angleBetween(
                        (float)(x - px3), (float)(py2 - py3), (float)(x - px3), (float)(res0 - py3));
            } else if (sol.length >= 2) {
                res1 = sol[1];
                if (ud.containsPoint(new PointF2((float)x, (float)res1), 0.01f)) {
                    ctx.anchorPoint = new PointF2((float)x, (float)res1);
                    return GeometryUtils.angleBetween(
                            (float)(x - px3), (float)(py2 - py3), (float)(x - px3), (float)(res1 - py3));
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            // Rewrites the line as y = a*x + b, shifted by the centre y, and substitutes it into
            // the circle: (a^2 + 1)x^2 + (2ab - 2cx)x + b^2 + cx^2 - r^2 = 0.
            double a = -clipLine.coefA / clipLine.coefB;
            double b = -clipLine.coefC / clipLine.coefB;
            b -= py3;
            double[] sol = GeometryUtils.solveQuadratic(
                    a * a + 1,
                    2 * a * b - 2 * px3,
                    b * b + px3 * px3 - len2 * len2);

            if (sol == null) {
                return 0;
            }

            res0 = sol[0];
            // y is taken from the unshifted line equation, because b was moved by the centre y.
            double y0 = clipLine.yAt((float)res0);

            if (ud.containsPoint(new PointF2((float)res0, (float)y0), 0.01f)) {
                ctx.anchorPoint = new PointF2((float)res0, (float)y0);
                return GeometryUtils.angleBetween(
                        (float)(px2 - px3), (float)(py2 - py3), (float)(res0 - px3), (float)(y0 - py3));
            } else if (sol.length >= 2) {
                res1 = sol[1];
                double y1 = clipLine.yAt((float)res1);
                if (ud.containsPoint(new PointF2((float)res1, (float)y1), 0.01f)) {
                    ctx.anchorPoint = new PointF2((float)res1, (float)y1);
                    return GeometryUtils.angleBetween(
                            (float)(px2 - px3), (float)(py2 - py3), (float)(res1 - px3), (float)(y1 - py3));
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * Maps (px, py) with the current point through matrix, takes the owner's stroke normal there,
     * negates it and scales it by offsetDistance, then rotates that offset by anchor and adds it
     * to the current point.
     */
    protected PointF2 computeNextPoint(RouteContext ctx, float px, float py, PointF2 anchor) {
        var sx = ctx.currentX;
        var sy = ctx.currentY;
        var result = matrix.transformPoint(sx, sy, px, py);
        var weightVec = StrokeFactory.createNormal(owner).normalAt(result[0],
                result[1]);
        var dx = -weightVec.dx * ctx.offsetDistance;
        var dy = weightVec.dy * ctx.offsetDistance * -1;

        return new PointF2(combineCoordinate(sx, dx, dy, anchor.getX(), anchor.getY()),
                blendCoordinate(sy, dx, dy, anchor.getX(), anchor.getY()));
    }

    @Override
    protected PathContext createContext() {
        return createContext2();
    }

    /**
     * Records the point as the control point. Once a point lies farther than tolerance from the
     * current point, finished latches true and later points are no longer tested; e.g. current
     * (0,0), tolerance 2, point (3,0) gives 3 > 2.
     */
    protected void updateContext(TCtx ctx, float px, float py) {
        ctx.controlX = px;
        ctx.controlY = py;

        if (!ctx.finished && ctx.tolerance != 0) {
            var d = GeometryUtils.distanceBetween(ctx.currentX, ctx.currentY, px, py);

            if (d > ctx.tolerance) {
                ctx.finished = true;
            }
        }
    }

    @Override
    protected void setCurrentPoint(PathContext ctx, float px, float py) {
        updateContext((TCtx) ctx, px, py);
    }

    /**
     * Geometry that createContext2 clones, widens and records; it is called once per new context.
     */
    protected abstract GraphicsPath createStyle();

    /**
     * Supplies the bare context that createContext2 then fills.
     */
    protected abstract TCtx newContext();

    protected abstract void prepareContext(TCtx ctx);

    protected ConnectorRouter(ClampedPath parent, PathStyle layoutInfo) {
        super(parent);

        this.layoutInfo = layoutInfo;
    }

    // Finds the lowest point where the outline, including the joins between figures, crosses the y axis.
    private float computeMinDistance(RouteContext ctx) {
        // Starts at 0 with strict comparisons, so only crossings with negative y count; with none,
        // 0 is returned.
        var minDistance = 0f;
        var clipLine = new Line(new PointF2(0, 0), new PointF2(0, 1));

        for (var i = 0; i < ctx.segmentGroups.size(); i++) {
            var lines = ctx.segmentGroups.get(i);

            for (var line : lines) {
                var currClip = new Line(line.getStart(), line.getEnd());
                var p = clipLine.intersect(currClip);

                if (p != null
                        && GeometryUtils.isFinite(p)
                        && p.getY() < minDistance
                        && line.containsPoint(p, 0.01f)) {
                    minDistance = p.getY();
                    // stopped follows the closed flag of the figure holding the deepest crossing
                    // found so far.
                    ctx.stopped = ctx.hitFlags.get(i);
                }
            }

            // The gap from the previous figure's last edge end to this figure's first edge start
            // is tested too, and a crossing there resets stopped to false. Crossings at -3 and -7
            // give a result of 7.
            if (i > 0) {
                var prevLines = ctx.segmentGroups.get(i - 1);

                if (!prevLines.isEmpty() && !lines.isEmpty()) {
                    var last = prevLines.get(prevLines.size() - 1);
                    var curSeg0 = lines.get(0);
                    var seg = new Orientations(last.getEnd(), curSeg0.getStart());
                    var curClip = new Line(seg.getStart(), seg.getEnd());
                    var p = clipLine.intersect(curClip);

                    if (p != null
                            && GeometryUtils.isFinite(p)
                            && p.getY() < minDistance
                            && seg.containsPoint(p, 0.01f)) {
                        minDistance = p.getY();
                        ctx.stopped = false;
                    }
                }
            }
        }

        return Math.abs(minDistance);
    }

    /**
     * Hook that lets subclasses skip the start shift; the moveTo is still prepended.
     */
    protected boolean shouldRoute(TCtx ctx) {
        return true;
    }

    protected void routeContext(TCtx ctx) {
        // Runs before any shift because clampTarget may remove the first output item.
        loadFirstAnchor(ctx);
        var dest = new PointF2(ctx.currentX, ctx.currentY);
        var distance = computeScaledLength();

        if (distance != 0 && shouldRoute(ctx)) {
            // anchorPoint is set only by computeIntersectionDistance; without it the first output
            // item's end becomes the target and may be consumed.
            var localEnd = ctx.anchorPoint;
            var out = ctx.output;

            if (localEnd == null) {
                Iterator<PathItem> iter = out.forwardIterator();

                if (iter.hasNext()) {
                    var next = iter.next();
                    dest = clampTarget(distance, dest, next.getEndPoint(), iter);
                }
            } else {
                dest = clampTarget(distance, dest, localEnd, null);
            }
        }

        // Always prepends a moveTo, at the shifted point or at the unchanged current point.
        ctx.output.addFirst(PathItem.moveTo(dest.getX(), dest.getY()));
    }
}
