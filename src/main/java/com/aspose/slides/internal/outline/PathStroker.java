/*
 * Receives flattened segments and turns figure starts and ends into extra geometry written to
 * three sinks. The constructor prepares two PathSegments from the plan or the path, plus a brush
 * transformer. The drawing calls track the current figure's first and latest segment,
 * advanceSegment emits start geometry on its first call and joins and caps on later calls, and
 * finish handles the trailing end. emitStart writes to startSink, emitEnd to outlineSink, and the
 * painter's joins and caps to endSink.
 */
package com.aspose.slides.internal.outline;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Orientations.Turn;
import com.aspose.slides.internal.fillstroke.FillStrokeApplier;
import com.aspose.slides.internal.painting.StrokePainter;
import com.aspose.slides.internal.pathsegments.CurveSegmentBuilder;
import com.aspose.slides.internal.pathsegments.DashSegmentBuilder;
import com.aspose.slides.internal.pathsegments.PathSegment;
import com.aspose.slides.internal.pathsegments.SegmentIntersector;
import com.aspose.slides.internal.flattening.FlattenTarget;
import com.aspose.slides.internal.paths2.PathBuilder;
import com.aspose.slides.internal.paths2.PathData;
import com.aspose.slides.internal.paths2.PathItems;
import com.aspose.slides.internal.segments2.Segment;
import com.aspose.slides.internal.segments2.SegmentFactory;
import com.aspose.slides.internal.transform.StrokeFactory;
import com.aspose.slides.internal.transform.Transformer;

public class PathStroker implements FlattenTarget {

    private final GraphicsState state;
    /**
     * lineCap holds the pen's start cap and lineJoin its end cap; both are compared with 16 and
     * masked with 240 below.
     */
    private final int lineCap;
    private final int lineJoin;
    private final int dashFlags;
    /**
     * Taken from the subpath's hasClosedFigure flag; when set, needsUpdate depends only on
     * dashFlags.
     */
    private final boolean hairline;
    private final PathSink startSink;
    private final PathSink outlineSink;
    private final PathSink endSink;
    private final StrokePainter painter;

    /**
     * start is the current figure's moveTo point, end the latest segment end, and previous the end
     * recorded at the last advanceSegment.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private float previousX;
    private float previousY;

    /**
     * Counts advanceSegment calls over the whole subpath; moveTo does not reset it.
     */
    private int segmentCount = 0;

    /**
     * First and latest segment of the current figure, cleared by moveTo.
     */
    private PathSegment startSegment;
    private PathSegment endSegment;
    
    /**
     * Built once in the constructor and used by the degenerate tests and emit methods.
     */
    private PathSegment startBrush;
    private PathSegment endBrush;
    
    /**
     * endSegment as it stood at the last advanceSegment, used by emitCap.
     */
    private PathSegment previousEnd;

    /**
     * Set from the first drawn segment and then kept for the whole subpath, since the drawing
     * calls assign it only while it is null.
     */
    public Turn closeFigure = null;
    private SegmentIntersector geometry = new SegmentIntersector();
    private Transformer brushSource;

    private PathSegment buildSegment(Transformer transformer, final PathItems items) {
        return new CurveSegmentBuilder(transformer).build(items);
    }

    private PathSegment buildDashSegment(Transformer transformer, final PathItems items) {
        return new DashSegmentBuilder(transformer).build(items);
    }

    @Override
    public void closeFigure() {
    }

    /**
     * Even with no advance at all, a degenerate start still emits start geometry; then end
     * geometry follows if the end is degenerate, and a final cap if shouldEmitStart holds.
     */
    @Override
    public void finish() {
        if (segmentCount == 0 && isDegenerateStart()) {
            emitStart();
        }

        if (isDegenerateEnd()) {
            emitEnd();
        }

        if (shouldEmitStart()) {
            emitCap();
        }
    }

    @Override
    public void moveTo(float x, float y) {
        // Start and end coincide and the figure's segments are cleared, so the next drawing call
        // sets startSegment afresh.
        endX = startX = x;
        endY = startY = y;
        this.startSegment = null;
        this.endSegment = null;
    }

    /**
     * For a hairline stroker the result is whether dashFlags is non-zero; otherwise cap 16 always
     * gives true, and other caps give true only when the brush point differs from the given point,
     * so a brush at (3,4) with point (3,4) gives false, as does a null brush.
     */
    private boolean needsUpdate(int capType, PathSegment brush, float x, float y) {
        if (this.hairline) {
            return dashFlags != 0;
        } else {
            return capType == 16 ? true : brush != null && (brush.point.getX() != x || brush.point.getY() != y);
        }
    }

    @Override
    public void lineTo(float x, float y) {
        // A point within 1e-3 of the current end per nearlyEqualCoords is dropped entirely,
        // leaving end point and segments unchanged.
        if (GeometryUtils.nearlyEqualCoords(endX, endY, x, y, 1e-3F)) {
            return;
        }

        // gap holds two points: the first, at indices 0 and 1, feeds the turn and start segment,
        // the second, at 2 and 3, the segment at the new end.
        float[] gap = geometry.offsetLineSegment(this.endX, this.endY, x, y);

        if (this.closeFigure == null) {
            this.closeFigure = this.brushSource.transform(gap[0], gap[1])
                .computeTurn(this.endX, this.endY, gap[0], gap[1]);
        }

        if (this.startSegment == null) {
            this.startSegment = PathSegment.create(this.brushSource, this.startX, this.startY, gap[0], gap[1]);
        }

        this.endSegment = PathSegment.create(this.brushSource, x, y, gap[2], gap[3]);
        this.endX = x;
        this.endY = y;
    }

    @Override
    public void quadTo(float controlX, float controlY, float x, float y) {
        // Unlike lineTo there is no near-zero check; the four values from computeQuadJoin are used
        // in the same layout.
        float[] joinPts = geometry.computeQuadJoin(this.endX, this.endY, controlX, controlY, x, y);

        if (this.closeFigure == null) {
            this.closeFigure = this.brushSource.transform(joinPts[0], joinPts[1])
                .computeTurn(this.endX, this.endY, joinPts[0], joinPts[1]);
        }

        if (this.startSegment == null) {
            this.startSegment = PathSegment.create(this.brushSource, this.startX, this.startY, joinPts[0], joinPts[1]);
        }

        this.endSegment = PathSegment.create(this.brushSource, x, y, joinPts[2], joinPts[3]);
        this.endX = x;
        this.endY = y;
    }

    @Override
    public void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y) {
        // Same layout as quadTo, with the four values from computeCubicJoin.
        float[] cubicJoin = geometry.computeCubicJoin(endX, endY, control1X, control1Y, control2X, control2Y, x, y);

        if (this.closeFigure == null) {
            this.closeFigure = this.brushSource.transform(cubicJoin[0], cubicJoin[1])
                .computeTurn(this.endX, this.endY, cubicJoin[0], cubicJoin[1]);
        }

        if (this.startSegment == null) {
            this.startSegment = PathSegment.create(this.brushSource, this.startX, this.startY, cubicJoin[0], cubicJoin[1]);
        }

        this.endSegment = PathSegment.create(this.brushSource, x, y, cubicJoin[2], cubicJoin[3]);
        this.endX = x;
        this.endY = y;
    }

    public PathStroker(GraphicsState state, GraphicsPath transform, boolean hasClosedFigure, PathData plan, PathSink startSink, PathSink outlineSink, PathSink endSink) {
        this.state = state;

        // Caps and dash style are read here, after OutlineBuilder has swapped in the plan's cap
        // styles.
        Pen clip = state.getClip().getPath();
        this.lineCap = clip.getStartCap();
        this.lineJoin = clip.getEndCap();
        this.dashFlags = clip.getDashStyle();
        this.hairline = hasClosedFigure;
        this.startSink = startSink;
        this.outlineSink = outlineSink;
        this.endSink = endSink;

        PathItems path = plan.getPath();

        // A plan of at most one item is replaced by items built from the subpath itself.
        if (path.size() <= 1) {
            path = PathBuilder.buildPath(transform);
        }

        Transformer startXf = StrokeFactory.createStartTransform(state.getClip(), transform);
        // A plan end point gives a curve segment from the control start to it, otherwise the items
        // go through CurveSegmentBuilder; endBrush below mirrors this with the start point and
        // DashSegmentBuilder.
        this.startBrush = plan.getEndPoint() != null
                ? PathSegment.createCurve(startXf, plan.getControlStart(), plan.getEndPoint())
                : buildSegment(startXf, path);

        Transformer endXf = StrokeFactory.createEndTransform(state.getClip(), transform);
        this.endBrush = plan.getStartPoint() != null
                ? PathSegment.createCurve(endXf, plan.getControlEnd(), plan.getStartPoint())
                : buildDashSegment(endXf, path);

        this.brushSource = StrokeFactory.createBrushTransform(state.getClip(), transform);
        // The painter may be null, in which case emitJoin and emitCap do nothing.
        this.painter = FillStrokeApplier.createPainter(clip, this.brushSource);
    }

    private boolean shouldEmitStart() {
        // Tests the end cap, endBrush and the last advanced end point; finish uses the result to
        // decide on a final cap.
        return needsUpdate(this.lineJoin, this.endBrush, this.previousX, this.previousY);
    }

    private void emitStart() {
        // Nothing is emitted when the factory returns no segment or startBrush is null.
        Segment segment = SegmentFactory.createSegment(this.state, this.hairline, true);
        if (segment == null)
            return;

        if (this.startBrush != null) {
            segment.appendStart(this.startSink, this.startBrush, this.closeFigure);
        }
    }

    private void emitEnd() {
        Segment segment = SegmentFactory.createSegment(this.state, this.hairline, false);
        if (segment == null)
            return;

        if (this.endBrush != null) {
            segment.appendEnd(this.outlineSink, this.endBrush, this.closeFigure);
        }
    }

    private void emitJoin() {
        if (this.painter == null) {
            return;
        }

        // Paints at the figure's first segment, only with dashing or a start cap of 16.
        if (this.startSegment != null) {
            if (this.dashFlags != 0 || this.lineCap == 16) {
                this.painter.paintJoin(this.endSink, this.startSegment, this.closeFigure);
            }
        }
    }

    private void emitCap() {
        if (this.painter == null) {
            return;
        }

        // Paints at the end segment saved by the previous advance, only with dashing or an end cap
        // of 16.
        if (this.previousEnd != null) {
            if (this.dashFlags != 0 || this.lineJoin == 16) {
                this.painter.paintCap(this.endSink, this.previousEnd, this.closeFigure);
            }
        }
    }

    private boolean isDegenerateStart() {
        // Any bit of 240 set counts as degenerate, so cap 17 gives true; otherwise the start is
        // degenerate when startBrush's point equals the figure start exactly.
        if ((this.lineCap & 240) != 0) {
            return true;
        }
        return startBrush != null && (startBrush.point.getX() == startX && startBrush.point.getY() == startY);
    }

    private boolean isDegenerateEnd() {
        // The same test against the end cap, endBrush and the last advanced end point.
        if ((this.lineJoin & 240) != 0) {
            return true;
        }
        return endBrush != null && (endBrush.point.getX() == previousX && endBrush.point.getY() == previousY);
    }

    private boolean shouldEmitEnd() {
        // Tests the start cap, startBrush and figure start; only the first advance uses it, to
        // decide on a join.
        return needsUpdate(this.lineCap, this.startBrush, this.startX, this.startY);
    }

    @Override
    public void advanceSegment() {
        // The first call emits start geometry if the start is degenerate and a join if
        // shouldEmitEnd holds; later calls always try a join and a cap.
        if (segmentCount == 0) {
            if (isDegenerateStart()) {
                emitStart();
            }

            if (shouldEmitEnd()) {
                emitJoin();
            }
        } else {
            emitJoin();
            emitCap();
        }

        // Saved before counting, so emitCap on the next advance and finish both see this segment's
        // end.
        this.previousEnd = this.endSegment;
        this.previousX = this.endX;
        this.previousY = this.endY;
        this.segmentCount += 1;
    }

}
