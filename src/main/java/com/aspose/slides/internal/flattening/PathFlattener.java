/*
 * Takes path commands as a PathSink. Each command goes first to the current handler, then to the
 * FlattenTarget, and it changes which of three handlers built around this object is current:
 * lineHandler at start and after closeFigure or finish, cubicHandler after moveTo, quadHandler
 * after any drawing command. The add and emit methods append path items to, or move points in, the
 * primary and secondary lists of each RenderItem, one per Transformer. flushSegments sends those
 * lists to the sink and clears them, and flush finishes the sink.
 */
package com.aspose.slides.internal.flattening;

import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.connector.SegmentTypes;
import com.aspose.slides.internal.path.Arranger;
import com.aspose.slides.internal.path.LineHandler;
import com.aspose.slides.internal.path.Reset;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.outline.PathDispatcher;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;
import com.aspose.slides.internal.transform.StrokeFactory;
import com.aspose.slides.internal.transform.Transformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PathFlattener implements PathSink {
    /**
     * It is never reassigned in this class, so it stays true and the constructor's size check is
     * skipped.
     */
    private static boolean assertionsDisabled = true;
    private final Pen strokeParams;
    /**
     * Holds the pen width, which getFlatness returns.
     */
    private final float flatness;
    /**
     * When true, flushSegments discards primary lists unsent and does not close the sink's
     * figures.
     */
    private final boolean closed;
    private final PathSink sink;
    private final FlattenTarget target;
    private final RenderState buffer;
    private final List<RenderItem> segments;
    private final boolean singlePath;
    private final LineHandler lineHandler;
    private final Reset cubicHandler;
    private final Arranger quadHandler;
    /**
     * Each assignment sets one of the three final handlers.
     */
    private com.aspose.slides.internal.path.PathSink activeHandler;

    @Override
    public void closeFigure() {
        // The handler current when the figure ends gets the call, so it can complete that figure
        // before the next one starts from lineHandler.
        this.activeHandler.closeFigure();
        this.activeHandler = this.lineHandler;
        target.closeFigure();
    }

    public float getFlatness() {
        return this.flatness;
    }

    @Override
    public void finish() {
        this.activeHandler.finish();
        this.activeHandler = this.lineHandler;
        target.finish();
    }

    public void emitPrimary(RenderItem segment, PointF2 point) {
        this.emitAll(segment.primary, point);
    }

    /**
     * Primary items reach the sink only for open paths, but are cleared either way, so a repeated
     * flush sends nothing again.
     */
    private void finishPrimary(RenderItem item) {
        if (!this.closed) {
            PathDispatcher.dispatchSegments(item.primary, this.sink);
        }
        item.primary.clear();
    }

    @Override
    public void moveTo(float x, float y) {
        this.activeHandler.moveTo(x, y);
        this.activeHandler = this.cubicHandler;
        target.moveTo(x, y);
    }

    public void addPrimaryPoint(RenderItem item, float x, float y) {
        item.primary.addLast(PathItem.lineTo(x, y));
    }

    public void emitSecondary(RenderItem seg, PointF2 p) {
        this.emitAll(seg.secondary, p);
    }

    @Override
    public void quadTo(float ctrlX, float ctrlY, float endX, float endY) {
        this.activeHandler.quadTo(ctrlX, ctrlY, endX, endY);
        this.activeHandler = this.quadHandler;
        target.quadTo(ctrlX, ctrlY, endX, endY);
    }

    @Override
    public void cubicTo(float cx1, float cy1, float cx2, float cy2, float x, float y) {
        this.activeHandler.cubicTo(cx1, cy1, cx2, cy2, x, y);
        this.activeHandler = this.quadHandler;

        target.cubicTo(cx1, cy1, cx2, cy2, x, y);
    }

    private void finishSecondary(RenderItem item) {
        PathDispatcher.dispatchGeometry(item.secondary, this.sink);
        item.secondary.clear();
    }

    /**
     * Only the last item (the first from the reverse iterator) gets the new end point; an empty
     * list is left unchanged.
     */
    private void emitAll(PathItems items, PointF2 point) {
        Iterator<PathItem> iterator = items.reverseIterator();
        if (iterator.hasNext()) {
            PathItem item = iterator.next();
            item.setEndPoint(point);
        }
    }

    @Override
    public void lineTo(float x, float y) {
        this.activeHandler.lineTo(x, y);
        this.activeHandler = this.quadHandler;
        target.lineTo(x, y);
    }

    public void addSecondaryPoint(RenderItem item, float x, float y) {
        item.secondary.addLast(PathItem.lineTo(x, y));
    }

    public void addSecondaryClose(RenderItem item) {
        item.secondary.addLast(PathItem.closePath());
    }

    public void addPrimaryQuad(RenderItem item, float controlX, float controlY, float endX, float endY) {
        item.primary.addLast(PathItem.quadTo(controlX, controlY, endX, endY));
    }

    /**
     * Appends a moveTo item, which starts a new subpath in the secondary list.
     */
    public void addSecondaryLine(RenderItem item, float x, float y) {
        item.secondary.addLast(PathItem.moveTo(x, y));
    }

    public void addPrimaryCubic(RenderItem item, float x1, float y1, float x2, float y2, float x, float y) {
        item.primary.addLast(PathItem.cubicTo(x1, y1, x2, y2, x, y));
    }

    public void addSecondaryQuad(RenderItem item, float controlX, float controlY, float endX, float endY) {
        item.secondary.addLast(PathItem.quadTo(controlX, controlY, endX, endY));
    }

    /**
     * Sets the start point of the first item, and when that item's type is 2, also of the item
     * after it; empty lists are left unchanged.
     */
    private void emitReversed(PathItems items, PointF2 point) {
        Iterator<PathItem> iterator = items.forwardIterator();
        if (iterator.hasNext()) {
            PathItem item = iterator.next();
            item.setStartPoint(point);
            if (item.getType() == 2 && iterator.hasNext()) {
                iterator.next().setStartPoint(point);
            }
        }
    }

    public void addSecondaryCubic(RenderItem item, float x1, float y1, float x2, float y2, float x, float y) {
        item.secondary.addLast(PathItem.cubicTo(x1, y1, x2, y2, x, y));
    }

    /**
     * isPrimary picks the list, true for primary and false for secondary; addQuad and addPoint
     * choose the same way.
     */
    public void addCubic(RenderItem item, float x1, float y1, float x2, float y2, float x, float y, boolean isPrimary) {
        if (isPrimary) {
            addPrimaryCubic(item, x1, y1, x2, y2, x, y);
        } else {
            addSecondaryCubic(item, x1, y1, x2, y2, x, y);
        }
    }

    public void addQuad(RenderItem item, float controlX, float controlY, float endX, float endY, boolean isPrimary) {
        if (isPrimary) {
            addPrimaryQuad(item, controlX, controlY, endX, endY);
        } else {
            addSecondaryQuad(item, controlX, controlY, endX, endY);
        }
    }

    public void addPoint(RenderItem curSegment, float lx, float ly, boolean isPrimary) {
        if (isPrimary) {
            addPrimaryPoint(curSegment, lx, ly);
        } else {
            addSecondaryPoint(curSegment, lx, ly);
        }
    }

    public void emitSecondaryReversed(RenderItem item, PointF2 point) {
        this.emitReversed(item.secondary, point);
    }

    /**
     * Returns the live list, so changes by callers affect flushSegments.
     */
    public List<RenderItem> getSegments() {
        return this.segments;
    }

    /**
     * Pending items stay in the segments until flushSegments sends them.
     */
    public void flush() {
        this.sink.finish();
    }

    /**
     * For each item, secondary geometry goes out before primary segments, and for open paths the
     * sink's figure is closed after each item; endPath follows the loop even when there are no
     * items.
     */
    public void flushSegments() {
        for (RenderItem item : this.segments) {
            this.finishSecondary(item);
            this.finishPrimary(item);
            this.closeIfOpen();
        }
        target.endPath();
    }

    public boolean isSinglePath() {
        return this.singlePath;
    }

    public void emitPrimaryReversed(RenderItem item, PointF2 point) {
        this.emitReversed(item.primary, point);
    }

    public boolean isClosed() {
        return this.closed;
    }

    public RenderState getBuffer() {
        return this.buffer;
    }

    private void closeIfOpen() {
        if (!this.closed) {
            this.sink.closeFigure();
        }
    }

    /**
     * stroked and signs are paired by index; if signs is shorter, List.get throws
     * IndexOutOfBoundsException.
     */
    public PathFlattener(ClampedPath path, boolean closed, PathSink sink, FlattenTarget target, List<Transformer> stroked, List<SegmentTypes> signs) {
        this.strokeParams = path.getPath();
        this.flatness = path.getPath().getWidth();
        this.closed = closed;
        this.sink = sink;
        this.target = target;
        this.buffer = new RenderState();
        this.segments = new ArrayList(stroked.size());
        if (!assertionsDisabled && stroked.size() != signs.size()) {
            throw new AssertionError();
        } else {
            for (int i = 0; i < stroked.size(); ++i) {
                Transformer transformer = stroked.get(i);
                SegmentTypes sign = signs.get(i);
                this.segments.add(new RenderItem(transformer, sign));
            }

            // With exactly one item the buffer shares its Transformer; with none or several, a new
            // one is built from the whole path.
            this.singlePath = this.segments.size() == 1;
            if (this.singlePath) {
                this.buffer.transformer = stroked.get(0);
            } else {
                this.buffer.transformer = StrokeFactory.createTransformer(path);
            }

            // The handlers are created last because they receive this, and the first command goes
            // to lineHandler.
            this.lineHandler = new LineHandler(this);
            this.cubicHandler = new Reset(this);
            this.quadHandler = new Arranger(this);
            this.activeHandler = this.lineHandler;
        }
    }
}
