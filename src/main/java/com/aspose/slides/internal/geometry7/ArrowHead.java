/*
 * Draws an arrowhead at one end of a path item through drawArrowHead, which subclasses implement.
 * drawForward draws the end arrow and drawReverse the start arrow. Both pass on the node's
 * position, its two bounds pairs and its anchor. When isMultiSegment returns true and the node is
 * a group, each child gets its own arrowhead and the group gets none. The conic built once in the
 * constructor is shared by every computeArrowPoint call, which subclasses use to place the tip.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Conic;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.items.ItemBounds;
import com.aspose.slides.internal.items.ItemNode;
import com.aspose.slides.internal.segments2.PathSegment;

public abstract class ArrowHead implements PathSegment {
    /**
     * Built once from the width and matrix, and read only by computeArrowPoint.
     */
    private final Conic metrics;

    protected ArrowHead(float width, Matrix2 matrix) {
        this.metrics = Conic.fromTransform(width, matrix);
    }

    /**
     * The arguments are the node position, then the bounds pairs (scale, order) and (tx, spPr),
     * then the node anchor, which computeArrowPoint uses as its direction. The last argument is
     * true for the start arrow.
     */
    protected abstract void drawArrowHead(PathSink sink, float penposX, float penposY, float p1X, float p1Y, float p2X, float p2Y, float anchX, float anchY, boolean reverse);


    // picks one of the two intersections of the conic with the line from the origin to the given point
    protected PointF2 computeArrowPoint(float paddingX, float paddingY, boolean reverse) {
        Line pad = new Line(new PointF2(0f, 0f), new PointF2(paddingX, paddingY));
        PointF2[] hits = metrics.intersect(pad);
        // The first intersection is the default, but hits[1] may also be read, so the intersection
        // result needs at least two entries or the array index throws.
        PointF2 ahead = hits[0];

        double angle = GeometryUtils.angleBetween(ahead.getX(), ahead.getY(), paddingX, paddingY);

        float angleDeg = (float) Math.toDegrees(angle);
        // The second hit is chosen when the first lies less than 90 degrees from the anchor
        // direction for an end arrow, or at 90 degrees or more for a start arrow. For example,
        // angleDeg 30 picks hits[1] when reverse is false and keeps hits[0] when it is true.
        boolean opposite = reverse && (-90f >= angleDeg || angleDeg >= 90f) ||
                !reverse && (-90f < angleDeg && angleDeg < 90);

        return opposite ? hits[1] : ahead;
    }

    @Override
    public void drawForward(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        if (isMultiSegment() && node.isGroup()) {
            for (ItemNode child : node.getChildren()) {
                drawEndArrow(sink, child);
            }
        } else {
            drawEndArrow(sink, node);
        }
    }

    @Override
    public void drawReverse(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        if (isMultiSegment() && node.isGroup()) {
            for (ItemNode child : node.getChildren()) {
                drawStartArrow(sink, child);
            }
        } else {
            drawStartArrow(sink, node);
        }
    }

    /**
     * Subclasses return true to draw one arrowhead per child of a group node instead of one for
     * the group.
     */
    protected boolean isMultiSegment() {
        return false;
    }

    private void drawEndArrow(PathSink sink, ItemNode node) {
        ItemBounds bounds = node.bounds;

        drawArrowHead(
                sink,
                node.position.getX(),
                node.position.getY(),
                bounds.scale,
                bounds.order,
                bounds.tx,
                bounds.spPr,
                node.anchor.getX(),
                node.anchor.getY(),
                false);
    }

    private void drawStartArrow(PathSink sink, ItemNode node) {
        ItemBounds bounds = node.bounds;

        drawArrowHead(
                sink,
                node.position.getX(),
                node.position.getY(),
                bounds.scale,
                bounds.order,
                bounds.tx,
                bounds.spPr,
                node.anchor.getX(),
                node.anchor.getY(),
                true);
    }
}
