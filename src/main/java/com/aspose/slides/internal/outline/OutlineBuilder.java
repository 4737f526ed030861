/*
 * Turns the state's path into outline geometry for its pen; the work runs in the constructor and
 * getResult returns it. Each non-empty subpath is stroked on its own: the pen's caps valued 255
 * are temporarily replaced with styles from a PathConverter plan, and three PathCollector-backed
 * sinks are built. A PathStroker then receives segments from a PathFlattener wrapped by
 * FillStrokeApplier, and the plan's items are dispatched into that chain. The collectors become
 * the start, control and end of one ControlPoints entry, and BrushState restores the caps in a
 * finally block.
 */
package com.aspose.slides.internal.outline;

import com.aspose.slides.exceptions.InvalidEnumArgumentException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.connector.ElbowRouter;
import com.aspose.slides.internal.connector.PolylineRouter;
import com.aspose.slides.internal.connector.SegmentTypes;
import com.aspose.slides.internal.connector.StraightRouter;
import com.aspose.slides.internal.geometry8.PathIterator;
import com.aspose.slides.internal.fillstroke.FillStrokeApplier;
import com.aspose.slides.internal.curvepoints.ControlPoints;
import com.aspose.slides.internal.curvepoints.PointLinkList;
import com.aspose.slides.internal.sinktransform.ClipApplier;
import com.aspose.slides.internal.flattening.FlattenTarget;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.internal.paths2.PathConverter;
import com.aspose.slides.internal.paths2.PathData;
import com.aspose.slides.internal.transform.StrokeFactory;
import com.aspose.slides.internal.transform.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OutlineBuilder {

    /**
     * Passed to every PathStroker created here, which reads the same clip and flags.
     */
    private GraphicsState state;
    /**
     * Filled once by the constructor with one ControlPoints entry per non-empty subpath.
     */
    private final PointLinkList result;

    /**
     * FillStrokeApplier may wrap the sink for this pen and path; when it returns null the plain
     * sink is used.
     */
    private PathSink applyFillStroke(GraphicsPath path, PathSink sink) {
        PathSink wrapped = FillStrokeApplier.apply(this.state.getClip().getPath(), path, sink);
        return wrapped != null ? wrapped : sink;
    }

    private PathData resolveStyle(GraphicsPath transform) {
        return new PathConverter(this.state.getClip()).convert(transform);
    }

    /**
     * A valid transformer contributes its children to the flattener, otherwise the transformer
     * itself goes as a one-element list, together with the routers from getSegments and the
     * state's closed flag.
     */
    private PathSink createSegmentContext(GraphicsPath transform, PathSink startSink, FlattenTarget endFigure) {
        Transformer transformer = StrokeFactory.createTransformed(this.state.getClip(), transform);

        List transformers = transformer.isValid()
                ? transformer.getChildren()
                : Collections.singletonList(transformer);

        List<SegmentTypes> segments = getSegments();

        return new PathFlattener(this.state.getClip(), this.state.isClosed(), startSink, endFigure, transformers,
                segments);
    }

    /**
     * Each collector gets its own pipeline through ClipApplier with the state's matrix, so the
     * three outputs are built apart from each other.
     */
    private PathSink createSink(PathCollector endControl) {
        return ClipApplier.applyClip(this.state.getPath(), endControl);
    }

    public PointLinkList getResult() {
        return result;
    }

    private PointLinkList buildStroke() {
        // The whole path is checked before it is split, so one NaN or infinite coordinate anywhere
        // yields an empty result for every subpath.
        if (!isFinitePath(state.getTransform().getNative())) {
            return new PointLinkList();

        }
        GraphicsPath[] subpaths = this.state.getTransform().getSubpaths(false);
        PointLinkList result = new PointLinkList();
        for (GraphicsPath i : subpaths) {
            // A subpath whose iterator starts done has no segments and adds no entry, so the
            // result can hold fewer entries than there are subpaths.
            if (i.getNative().getPathIterator(null).isDone())
                continue;
            result.addItem(strokeOutline(i));
        }
        return result;
    }

    private ControlPoints strokeOutline(GraphicsPath transform) {
        ControlPoints result;

        Pen clip = this.state.getClip().getPath();
        // The snapshot is taken before the caps are overwritten below, and the finally block
        // restores them even if stroking throws.
        BrushState snapshot = new BrushState(clip);
        try {
            transform.widenDefault();

            PathData plan = resolveStyle(transform);

            // Only caps valued 255 are replaced, and only when the plan gives a style: the fill
            // style feeds the start cap and the stroke style the end cap.
            if (clip.getStartCap() == 255 && plan.getFillStyle() != null) {
                clip.setCustomStartCap(plan.getFillStyle());
            }
            if (clip.getEndCap() == 255 && plan.getStrokeStyle() != null) {
                clip.setCustomEndCap(plan.getStrokeStyle());
            }

            // Passed to PathStroker, which stores it as its hairline flag.
            boolean hasClosedFigure = transform.hasClosedFigure();

            PathCollector endControl = new PathCollector();
            PathSink endPipeline = createSink(endControl);
            PathCollector startControl = new PathCollector();
            PathSink startPipeline = createSink(startControl);
            PathCollector outlineControl = new PathCollector();
            PathSink outlinePipeline = createSink(outlineControl);

            FlattenTarget endFigure = new PathStroker(this.state, transform, hasClosedFigure, plan, startPipeline,
                    outlinePipeline, endPipeline);

            // endPipeline goes to the flattener as its first sink, and the stroker becomes its
            // target, so flattened segments reach both.
            PathSink endSink = applyFillStroke(transform, createSegmentContext(transform, endPipeline, endFigure));

            // Dispatch ends with finish, after which the three collectors hold the completed
            // outlines read below.
            PathDispatcher.dispatchGeometry(plan.getPath(), endSink);

            result = new ControlPoints();
            result.start = startControl.getPath();
            result.control = outlineControl.getPath();
            result.end = endControl.getPath();
            return result;
        } finally {
            snapshot.restore(clip);
        }
    }

    /**
     * Line join 0 and 3 give ElbowRouter, 1 StraightRouter, and 2 PolylineRouter with the given
     * offsets and the pen's matrix; any other value throws InvalidEnumArgumentException.
     */
    private SegmentTypes createJoin(Pen stroke, float x, float averageY) {
        switch (stroke.getLineJoin()) {
        case 0:
        case 3: {
            return new ElbowRouter(stroke);
        }
        case 1: {
            return new StraightRouter();
        }
        case 2: {
            Matrix2 transform = stroke.getTransform();
            return new PolylineRouter(x, averageY, transform);
        }
        }
        throw new InvalidEnumArgumentException("LineJoin");
    }

    private boolean isFinite(float x) {
        return !Float.isNaN(x) && !Float.isInfinite(x);
    }

    /**
     * Checks only the coordinate pairs each segment kind fills; close segments and unknown kinds
     * pass unchecked.
     */
    private boolean isFinitePath(Point bridge) {
        float[] coords = new float[6];
        PathIterator iterator = bridge.getPathIterator(null);

        while (!iterator.isDone()) {
            // segment kinds: 0 move, 1 line, 2 quad, 3 cubic
            switch (iterator.currentSegment(coords)) {
            case 0:
            case 1: {
                if (!isFinite(coords[0]) || !isFinite(coords[1])) {
                    return false;
                }
                break;
            }
            case 2: {
                if (!isFinite(coords[0]) || !isFinite(coords[1])) {
                    return false;
                }
                if (!isFinite(coords[2]) || !isFinite(coords[3])) {
                    return false;
                }
                break;
            }
            case 3: {
                if (!isFinite(coords[0]) || !isFinite(coords[1])) {
                    return false;
                }
                if (!isFinite(coords[2]) || !isFinite(coords[3])) {
                    return false;
                }
                if (!isFinite(coords[4]) || !isFinite(coords[5])) {
                    return false;
                }
                break;
            }
            }
            iterator.next();
        }
        return true;
    }

    private List<SegmentTypes> getSegments() {

        Pen pen = this.state.getClip().getPath();
        // Half the clamped pen width, scaled per compound pair below.
        float halfWidth = pen.getWidth() / 2f;

        // A dashed pen gets one router per pair of compound entries at even indices: compound {0,
        // 0.25, 0.75, 1} with width 4 gives halfWidth 2, pair (0, 0.25) scales 1 and 0.5 giving
        // router(2, 1), and pair (0.75, 1) scales 0.5 and 1 giving router(1, 2).
        if (StrokeFactory.isDashed(pen)) {
            List<SegmentTypes> segments = new ArrayList<SegmentTypes>();
            float[] compound = pen.getCompoundArray();
            // The loop stops before the last index, so an odd-length array ignores its final entry
            // and an array of fewer than two entries yields an empty list.
            for (int i = 0; i < compound.length - 1; i++) {
                if (i % 2 != 0) {
                    continue;
                }
                float x = compound[i];
                float y = compound[i + 1];
                float scale = 2.0f * (float) Math.abs(0.5f - x);
                float lateral = 2.0f * (float) Math.abs(0.5f - y);
                SegmentTypes segment = createJoin(pen, halfWidth * scale, halfWidth * lateral);
                segments.add(segment);
            }
            return segments;
        } else {
            // A pen that is not dashed uses a single router with both offsets equal to halfWidth.
            return Arrays.asList(createJoin(pen, halfWidth, halfWidth));
        }
    }

    /**
     * The outline is built here at once, so the state must be complete now; later changes to it do
     * not update result.
     */
    public OutlineBuilder(GraphicsState state) {
        this.state = state;
        this.result = buildStroke();
    }
}
