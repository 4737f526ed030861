/*
 * Draws the piece of outline for a node as a curve taken from an ArcGeometry, shifted to the node
 * position. drawForward and drawReverse read the node's two bounds pairs and negate all four
 * values depending on the side turn. They negate in opposite cases, so the same turn gives
 * mirrored pairs in the two directions. drawShifted builds the geometry from the EllipseParams
 * created once in the constructor. drawTransformed then replays the geometry's path items into the
 * caller's sink, with every point moved by the pen position.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.items.ItemBounds;
import com.aspose.slides.internal.items.ItemNode;
import com.aspose.slides.internal.curves.ArcGeometry;
import com.aspose.slides.internal.curves.EllipseParams;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;
import com.aspose.slides.internal.segments2.PathSegment;

import java.util.Iterator;

public class OffsetSegment implements PathSegment {
    /**
     * Built once from the offset and matrix, and shared by every ArcGeometry this segment creates.
     */
    private final EllipseParams offsetter;

    public OffsetSegment(float offset, Matrix2 to) {
        offsetter = new EllipseParams(offset, to);
    }

    protected void drawShifted(final PathSink sink, float penX, float penY, float p1X, float p1Y, float p2X, float p2Y) {
        // The geometry itself reports whether its path must be replayed backwards, and
        // drawTransformed honours that.
        ArcGeometry geom = new ArcGeometry(offsetter, p1X, p1Y, p2X, p2Y, false);
        // The pen position becomes the shift added to every coordinate of the geometry's path.
        drawTransformed(sink, penX, penY, geom.isReversed(), geom.getPath());
    }

    private void drawTransformed(final PathSink sink, float shX, float shY, boolean reversed, PathItems path) {
        // forwards every path item to the sink, moved by (shX, shY); figure ends are not forwarded
        PathSink shaper = new PathSink() {
            @Override
            public void moveTo(float x, float y) {
                sink.moveTo(x + shX, y + shY);
            }

            @Override
            public void lineTo(float x, float y) {
                sink.lineTo(x + shX, y + shY);
            }

            @Override
            public void quadTo(float x1, float y1, float x2, float y2) {
                sink.quadTo(x1 + shX, y1 + shY, x2 + shX, y2 + shY);
            }

            @Override
            public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
                sink.cubicTo(x1 + shX, y1 + shY, x2 + shX, y2 + shY, x3 + shX, y3 + shY);
            }

            @Override
            public void closeFigure() {

            }

            @Override
            public void finish() {
            }
        };

        // reverseIterator replays the items from last to first when the geometry reports itself
        // reversed.
        Iterator<PathItem> it = reversed ? path.reverseIterator() : path.forwardIterator();
        while (it.hasNext()) {
            PathItem item = it.next();
            item.sendTo(shaper);
        }
    }

    @Override
    public void drawForward(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        float penX = node.position.getX();
        float penY = node.position.getY();

        float p1X, p1Y, p2X, p2Y;

        ItemBounds offsets = node.bounds;
        // LEFT uses the stored bounds unchanged. Any other value, including null, negates all four
        // values, which mirrors both points through the pen position.
        if (sideTurn == Orientations.Turn.LEFT) {
            p1X = offsets.scale;
            p1Y = offsets.order;
            p2X = offsets.tx;
            p2Y = offsets.spPr;
        } else {
            p2X = -offsets.tx;
            p1Y = -offsets.order;
            p1X = -offsets.scale;
            p2Y = -offsets.spPr;
        }

        drawShifted(sink, penX, penY, p1X, p1Y, p2X, p2Y);
    }

    @Override
    public void drawReverse(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        float penX = node.position.getX();
        float penY = node.position.getY();

        float p1X, p1Y, p2X, p2Y;

        ItemBounds offsets = node.bounds;
        // The signs are the reverse of drawForward: LEFT negates here, and any other value,
        // including null, keeps the stored bounds.
        if (sideTurn == Orientations.Turn.LEFT) {
            p2X = -offsets.tx;
            p1Y = -offsets.order;
            p1X = -offsets.scale;
            p2Y = -offsets.spPr;
        } else {
            p1X = offsets.scale;
            p1Y = offsets.order;
            p2X = offsets.tx;
            p2Y = offsets.spPr;
        }

        drawShifted(sink, penX, penY, p1X, p1Y, p2X, p2Y);
    }
}
