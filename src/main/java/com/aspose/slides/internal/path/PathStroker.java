/*
 * Turns path commands into stroke outline geometry for every RenderItem in the flattener's segment
 * list. setOrigin seeds the current point and tangents in the shared RenderState. moveTo, quadTo
 * and cubicTo each compute a join per item through computeJoin and let the subclass's applyStroke
 * adjust it. They then send offset points or sampled curve pieces to the flattener on a secondary
 * and a primary side, and advance the current point and end tangent. Curves are split at roots
 * from computeOffsetCurve before sampling; beginFigure and endFigure flush the flattener around a
 * figure.
 */
package com.aspose.slides.internal.path;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.flattening.BezierSolver;
import com.aspose.slides.internal.flattening.BezierSolver.RootIterator;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.flattening.RenderState;
import com.aspose.slides.internal.rendering.RootUtils;
import com.aspose.slides.internal.outline.CurveSamples;
import com.aspose.slides.internal.outline.ItemBounds;
import com.aspose.slides.internal.outline.SegmentSamples;

import java.util.List;

public abstract class PathStroker implements PathSink {

    /**
     * halfWidth is half the flattener's flatness, so 0.5 gives 0.25; curves use it as the offset
     * when finding roots.
     */
    protected PathStroker(PathFlattener flattener) {
        halfWidth = flattener.getFlatness() / 2F;
        geometry = flattener;
        drawState = flattener.getBuffer();
        segments = flattener.getSegments();
    }

    protected abstract void applyStroke(RenderItem item, PointF2 direction, ItemBounds bounds);

    /**
     * Loads the curve into bezier, rotated so its first control segment lies on the x axis, then
     * gathers split parameters: x roots, y roots, inflections for cubics, and roots at the given
     * offset. Candidates are written from index 0 of roots and passed through
     * RootUtils.collectRoots with bounds 0.0001 and 0.9999. They are then sorted, and the kept
     * count is returned. count is 6 for a quadratic and 8 for a cubic.
     */
    private static int computeOffsetCurve(BezierSolver bezier, float coords[], float roots[], int count, float offset) {
        float dx = coords[2] - coords[0];
        float dy = coords[3] - coords[1];
        // An axis-aligned first control segment needs no rotation, so the curve is loaded as is.
        if (dy == 0.0F || dx == 0.0F)
            bezier.setCurve(coords, count);
        else {
            // rotate the curve so that its first control segment is parallel to the x axis
            float length = (float) Math.sqrt(dx * dx + dy * dy);
            // With the unit direction (dx, dy), each point maps to (dx*x + dy*y, dx*y - dy*x).
            // Example: start (0,0) and control (3,4) give length 5, dx 0.6 and dy 0.8, and the
            // control maps to (5, 0), on the x axis.
            dx /= length;
            dy /= length;
            float x0 = dx * coords[0] + dy * coords[1];
            float y0 = dx * coords[1] - dy * coords[0];
            float x1 = dx * coords[2] + dy * coords[3];
            float y1 = dx * coords[3] - dy * coords[2];
            float x2 = dx * coords[4] + dy * coords[5];
            float y2 = dx * coords[5] - dy * coords[4];
            switch (count) {
                case 6:
                    bezier.setQuadratic(x0, y0, x1, y1, x2, y2);
                    break;

                case 8:
                    float x3 = dx * coords[6] + dy * coords[7];
                    float y3 = dx * coords[7] - dy * coords[6];
                    bezier.setCubic(x0, y0, x1, y1, x2, y2, x3, y3);
                    break;
            }
        }
        int xRootEnd = bezier.findXRoots(roots, 0);
        int rootEnd = xRootEnd + bezier.findYRoots(roots, xRootEnd);
        if (count == 8)
            rootEnd += bezier.findInflectionRoots(roots, rootEnd);
        rootEnd += bezier.findRoots(roots, rootEnd, offset, 0.0001F);
        int rootCount = RootUtils.collectRoots(roots, 0, rootEnd, 0.0001F, 0.9999F);
        RootUtils.sortRoots(roots, 0, rootCount);
        return rootCount;
    }

    public void endFigure() {
        geometry.flushSegments();
    }

    @Override
    public void beginFigure() {
        geometry.flush();
    }

    /**
     * Returns the offset bounds for item at the current point along direction; a closed flattener
     * gets empty bounds. Otherwise the direction goes through the state's transformer. When the
     * turn flips between LEFT and RIGHT, the item's unit transform is used instead. When the
     * item's transformer differs from the state's, that transformer's transform is used. The
     * item's side turns are filled in only while firstSide is still null.
     */
    private ItemBounds computeJoin(RenderItem item, PointF2 direction) {
        ItemBounds lastTurn;

        if (geometry.isClosed()) {
            lastTurn = new ItemBounds();
        } else {
            lastTurn = drawState.transformer.transform(direction.getX(), direction.getY());
            Turn curTurn = lastTurn.computeTurn(this.drawState.current.getX(), this.drawState.current.getY(), direction.getX(), direction.getY());

            // The first join has no earlier turn, so it counts as no flip.
            if (drawState.lastTurn == null) this.drawState.lastTurn = curTurn;
            if (this.drawState.lastTurn != curTurn
                    && ((this.drawState.lastTurn == Turn.LEFT) || (this.drawState.lastTurn == Turn.RIGHT))
                    && ((curTurn == Turn.LEFT) || (curTurn == Turn.RIGHT))) {
                // the turn direction flips between left and right
                lastTurn = item.transformer.transformUnit(direction.getX(), direction.getY());
            } else if (this.drawState.transformer != item.transformer) {
                lastTurn = item.transformer.transform(direction.getX(), direction.getY());
            }
            // Every item of this join compares against the same previous turn; store it after the last one.
            if (item == segments.get(segments.size() - 1)) this.drawState.lastTurn = curTurn;
        }

        if (item.firstSide == null) {
            Turn[] turns = computeHalfCurves(this.drawState.current, direction, lastTurn);
            item.firstSide = turns[0];
            item.secondSide = turns[1];
        }

        return lastTurn;
    }

    /**
     * Adds a primary-side point shifted by the offset; a closed flattener ignores the offset.
     */
    protected void addPointOffset(RenderItem item, float x, float y, float offsetX, float offsetY) {
        if (geometry.isClosed()) offsetX = offsetY = 0.0f;
        geometry.addPrimaryPoint(item, x + offsetX, y + offsetY);
    }

    @Override
    public void moveTo(float x, float y) {
        // Draws a straight segment from the current point to (x, y) for each item. A target within
        // 0.001 of the current point is dropped.
        if (GeometryUtils.nearlyEqual(drawState.current, new PointF2(x, y), 0.001F)) return;
        float dx = x - drawState.current.getX();
        float dy = y - drawState.current.getY();
        // Keeps the direction a nonzero vector for the join and turn computations.
        if (dx == 0.0f && dy == 0.0f) dx = 1;


        PointF2 direction = new PointF2(dx, dy);
        for (RenderItem item : segments) {

            ItemBounds bounds = computeJoin(item, direction);
            float offsetX1 = bounds.x1;
            float offsetY1 = bounds.y1;
            float offsetX2 = bounds.x2;
            float offsetY2 = bounds.y2;

            // applyStroke may set these four points. Clearing them first makes the checks below
            // see only what this call produced.
            item.secondaryStart = null;
            item.secondaryEnd = null;

            item.primaryStart = null;
            item.primaryEnd = null;

            applyStroke(item, direction, bounds);
            // Secondary side: the start point set by applyStroke is emitted, plus its end point
            // when the two differ. Otherwise the current point is added, shifted by (x1, y1). The
            // target point then gets the same shift. The primary side repeats this with (x2, y2).
            if (item.secondaryStart != null) {
                geometry.emitSecondary(item, item.secondaryStart);
                if (!GeometryUtils.nearlyEqual(item.secondaryStart, item.secondaryEnd, 0.0F))
                    addControlPointOffset(item, item.secondaryEnd.getX(), item.secondaryEnd.getY(), 0, 0);

            } else addControlPointOffset(item, this.drawState.current.getX(), this.drawState.current.getY(), offsetX1, offsetY1);
            addControlPointOffset(item, x, y, offsetX1, offsetY1);
            if (item.primaryStart != null) {
                geometry.emitPrimary(item, item.primaryStart);
                if (!GeometryUtils.nearlyEqual(item.primaryStart, item.primaryEnd, 0.0F))
                    addPointOffset(item, item.primaryEnd.getX(), item.primaryEnd.getY(), 0, 0);
            } else addPointOffset(item, this.drawState.current.getX(), this.drawState.current.getY(), offsetX2, offsetY2);
            addPointOffset(item, x, y, offsetX2, offsetY2);
            bounds.applyTo(item.outline);
        }

        // The state is advanced only after all items are done, because computeJoin and the
        // fallback points read the old current point.
        drawState.endTangent.setX(dx);
        drawState.endTangent.setY(dy);
        drawState.current.setX(x);
        drawState.current.setY(y);
    }

    /**
     * Starts a path at (x, y) with both tangents set to the unit x direction (1, 0); the other
     * commands read the current point set here.
     */
    @Override
    public void setOrigin(float x, float y) {
        drawState.startPoint.setX(x);
        drawState.startPoint.setY(y);
        drawState.current.setX(x);
        drawState.current.setY(y);
        drawState.startTangent.setX(1);
        drawState.startTangent.setY(0);
        drawState.endTangent.setX(1);
        drawState.endTangent.setY(0);
    }

    /**
     * Secondary-side counterpart of addPointOffset, which also drops the offset when closed.
     */
    protected void addControlPointOffset(RenderItem item, float x, float y, float offsetX, float offsetY) {
        if (geometry.isClosed()) offsetX = offsetY = 0.0f;
        geometry.addSecondaryPoint(item, x + offsetX, y + offsetY);
    }

    @Override
    public void quadTo(float controlX, float controlY, float x, float y) {

        float coords[] = drawState.coords;
        coords[0] = drawState.current.getX();
        coords[1] = drawState.current.getY();
        coords[2] = controlX;
        coords[3] = controlY;
        coords[4] = x;
        coords[5] = y;
        float startX = coords[0];
        float startY = coords[1];
        float startDx = controlX - coords[0];
        float startDy = controlY - coords[1];
        float endDx = x - controlX;
        float endDy = y - controlY;
        // a tangent collapsed to a point falls back to the chord
        if ((startDx == 0.0F && startDy == 0.0F) || (endDx == 0.0F && endDy == 0.0F)) {
            startDx = x - coords[0];
            startDy = y - coords[1];
            endDx = startDx;
            endDy = startDy;
        }
        // A zero chord means the whole curve sits on its start point, so the call is handed to
        // moveTo with the current point itself as target.
        if (startDx == 0.0F && startDy == 0.0F) {
            moveTo(startX, startY);
            return;
        }
        // Very short tangents, with both components under 0.1, are scaled to unit length: (0.03,
        // 0.04) has length 0.05 and becomes (0.6, 0.8).
        if (Math.abs(startDx) < 0.1F && Math.abs(startDy) < 0.1F) {
            float length = (float) Math.sqrt(startDx * startDx + startDy * startDy);
            startDx /= length;
            startDy /= length;
        }
        if (Math.abs(endDx) < 0.1F && Math.abs(endDy) < 0.1F) {
            float length = (float) Math.sqrt(endDx * endDx + endDy * endDy);
            endDx /= length;
            endDy /= length;
        }
        PointF2 direction = new PointF2(startDx, startDy);
        for (RenderItem item : segments) {

            ItemBounds bounds = computeJoin(item, direction);
            applyStroke(item, direction, bounds);
        }

        // The curve is split at the roots found for halfWidth, and each piece is sampled per item.
        // Positions feed the secondary side and normals the primary side.
        int rootCount = computeOffsetCurve(drawState.bezier, coords, drawState.flatBuffer, 6, halfWidth);
        RootIterator iterator = drawState.bezier.createFlattener(coords, 6, drawState.flatBuffer, rootCount);
        int count = 0;
        while (iterator.hasNext()) {
            int index = iterator.next();
            for (RenderItem item : segments) {
                CurveSamples flatSegment = item.transformer.sampleCurve(coords, index);
                float posList[] = flatSegment.positions;
                float nmlList[] = flatSegment.normals;
                geometry.addSecondaryPoint(item, posList[0], posList[1]);
                switch (flatSegment.kind) {
                    case QUAD:
                        geometry.addSecondaryQuad(item, posList[2], posList[3], posList[4], posList[5]);
                        geometry.addPrimaryQuad(item, nmlList[0], nmlList[1], nmlList[2], nmlList[3]);
                        count = 6;
                        break;

                    case LINE:
                        geometry.addSecondaryPoint(item, posList[2], posList[3]);
                        geometry.addPrimaryPoint(item, nmlList[0], nmlList[1]);
                        count = 4;
                        break;

                    default:
                        break;

                }
                // Closes the primary side with the sample's last normal pair. For LINE, count is
                // 4, giving nmlList[2] and nmlList[3]; for QUAD, count is 6, giving nmlList[4] and
                // nmlList[5].
                geometry.addPrimaryPoint(item, nmlList[count - 2], nmlList[count - 1]);
            }
        }


        // Each item's outline records the end tangent as mapped by that item's own transformer.
        for (RenderItem item : segments) {
            item.transformer.transform(endDx, endDy).applyTo(item.outline);
        }

        drawState.endTangent.setX(endDx);
        drawState.endTangent.setY(endDy);
        drawState.current.setX(x);
        drawState.current.setY(y);
    }

    /**
     * Adds a secondary-side line to the shifted point, again without the offset when closed.
     */
    protected void emitQuadPoints(RenderItem item, float x, float y, float offsetX, float offsetY) {
        if (geometry.isClosed())
            offsetX = offsetY = 0.0F;
        geometry.addSecondaryLine(item, x + offsetX, y + offsetY);
    }

    // turns of both offset points relative to the line through the origin along the direction
    private Turn[] computeHalfCurves(PointF2 origin, PointF2 direction, ItemBounds bounds) {
        // Example: origin (0,0), direction (1,0) and offsets (0,1) and (0,-1) put the two offset
        // points on opposite sides of the line through (0,0) and (1,0), one per Turn entry.
        float x1 = origin.getX() + bounds.x1;
        float y1 = origin.getY() + bounds.y1;
        float x2 = origin.getX() + bounds.x2;
        float y2 = origin.getY() + bounds.y2;
        PointF2 ahead = new PointF2(origin.getX() + direction.getX(), origin.getY() + direction.getY());
        return new Turn[]{Orientations.getTurn(origin, ahead, new PointF2(x1, y1)),
                Orientations.getTurn(origin, ahead, new PointF2(x2, y2))};
    }

    /**
     * Follows the same flow as quadTo for a cubic: tangent fallbacks, the degenerate case handed
     * to moveTo, unit scaling of short tangents, joins, then root splitting and sampling.
     */
    @Override
    public void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y) {

        float coords[] = drawState.coords;
        coords[0] = drawState.current.getX();
        coords[1] = drawState.current.getY();
        coords[2] = control1X;
        coords[3] = control1Y;
        coords[4] = control2X;
        coords[5] = control2Y;
        coords[6] = x;
        coords[7] = y;
        float startX = coords[0];
        float startY = coords[1];
        float startDx = coords[2] - coords[0];
        float startDy = coords[3] - coords[1];
        float endDx = coords[6] - coords[4];
        float endDy = coords[7] - coords[5];
        boolean endDegenerate = endDx == 0.0F && endDy == 0.0F;
        // a tangent collapsed to a point falls back to the next distinct control point
        if (startDx == 0.0F && startDy == 0.0F) {
            startDx = coords[4] - coords[0];
            startDy = coords[5] - coords[1];
            if (startDx == 0.0F && startDy == 0.0F) {
                startDx = coords[6] - coords[0];
                startDy = coords[7] - coords[1];
            }
        }
        // The end tangent falls back to the second control point, then to the chord. For example,
        // with P2 equal to P3 = (4,0) and P1 = (1,0), it becomes (3,0).
        if (endDegenerate) {
            endDx = coords[6] - coords[2];
            endDy = coords[7] - coords[3];
            if (endDx == 0.0F && endDy == 0.0F) {
                endDx = coords[6] - coords[0];
                endDy = coords[7] - coords[1];
            }
        }
        if (startDx == 0.0F && startDy == 0.0F) {
            moveTo(startX, startY);
            return;
        }
        if (Math.abs(startDx) < 0.1F && Math.abs(startDy) < 0.1F) {
            float length = (float) Math.sqrt(startDx * startDx + startDy * startDy);
            startDx /= length;
            startDy /= length;
        }
        if (Math.abs(endDx) < 0.1F && Math.abs(endDy) < 0.1F) {
            float length = (float) Math.sqrt(endDx * endDx + endDy * endDy);
            endDx /= length;
            endDy /= length;
        }
        PointF2 direction = new PointF2(startDx, startDy);
        for (RenderItem item : segments) {
            ItemBounds bounds = computeJoin(item, direction);
            applyStroke(item, direction, bounds);
        }

        int rootCount = computeOffsetCurve(drawState.bezier, coords, drawState.flatBuffer, 8, halfWidth);
        int count = 0;
        RootIterator iterator = drawState.bezier.createFlattener(coords, 8, drawState.flatBuffer, rootCount);
        for (; iterator.hasNext(); ) {
            int index = iterator.next();
            for (RenderItem item2 : segments) {
                SegmentSamples segment = item2.transformer.sampleSegment(coords, index);
                float posList[] = segment.positions;
                float nmlList[] = segment.normals;
                geometry.addSecondaryPoint(item2, posList[0], posList[1]);
                // Every cubic sample starts the primary side with its first normal pair. The
                // trailing point below then adds nmlList[2] and nmlList[3] for LINE, or nmlList[6]
                // and nmlList[7] for CURVE.
                geometry.addPrimaryPoint(item2, nmlList[0], nmlList[1]);
                switch (segment.kind) {
                    case LINE:
                        geometry.addSecondaryPoint(item2, posList[2], posList[3]);
                        geometry.addPrimaryPoint(item2, nmlList[0], nmlList[1]);
                        count = 4;
                        break;

                    case CURVE:
                        geometry.addSecondaryCubic(item2, posList[2], posList[3], posList[4], posList[5], posList[6], posList[7]);
                        geometry.addPrimaryCubic(item2, nmlList[0], nmlList[1], nmlList[2], nmlList[3], nmlList[4], nmlList[5]);
                        count = 8;
                        break;

                    default:
                        break;

                }
                geometry.addPrimaryPoint(item2, nmlList[count - 2], nmlList[count - 1]);
            }

        }

        for (RenderItem item1 : segments) {
            item1.transformer.transform(endDx, endDy).applyTo(item1.outline);
        }

        drawState.endTangent.setX(endDx);
        drawState.endTangent.setY(endDy);
        drawState.current.setX(x);
        drawState.current.setY(y);
    }

    /**
     * Closes the item's secondary side in the flattener.
     */
    protected void emitSegment(RenderItem item) {
        geometry.addSecondaryClose(item);
    }

    /**
     * Draws the cap as a secondary line to the current point shifted by (x1, y1). It then stores
     * the cap tangent as the start tangent and records the bounds in the inner outline.
     */
    protected void addEndCap(RenderItem item, PointF2 tangent, ItemBounds bounds) {
        emitQuadPoints(item, drawState.current.getX(), drawState.current.getY(), bounds.x1, bounds.y1);
        tangent.copyTo(drawState.startTangent);
        bounds.applyTo(item.innerOutline);
    }

    protected final float halfWidth;
    protected final PathFlattener geometry;
    /**
     * Holds the current point, the tangents, the last turn, the coordinate and root buffers and
     * the curve solver, all used by every command.
     */
    protected final RenderState drawState;
    /**
     * Every command loops over these items in list order, and computeJoin treats the last one as
     * the end of a join.
     */
    protected final List<RenderItem> segments;

}
