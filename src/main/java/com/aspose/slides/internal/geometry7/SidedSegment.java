/*
 * Draws one figure per node pair: the first node's bounds supply one point, and the second node's
 * position and bounds supply the rest. A group node is paired with each of its children in turn,
 * and a single node is paired with itself. drawForward takes (tx, spPr) from the first node and
 * passes the second node's pairs as (tx, spPr) then (scale, order). drawReverse takes (scale,
 * order) from the first node and swaps the order of the second node's pairs.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.items.ItemBounds;
import com.aspose.slides.internal.items.ItemNode;
import com.aspose.slides.internal.segments2.PathSegment;

abstract class SidedSegment implements PathSegment{
    @Override
    public void drawForward(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        // A group draws one figure per child and none for itself, so an empty group draws nothing.
        if (node.isGroup()) {
            for (ItemNode child : node.getChildren()) {
                // The group is passed as the first node, so every child's figure reuses the
                // group's bounds point.
                drawPairForward(sink, node, child);
            }
        } else {
            drawPairForward(sink, node, node);
        }
    }

    @Override
    public void drawReverse(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        if (node.isGroup()) {
            for (ItemNode child : node.getChildren()) {
                drawPairReverse(sink, node, child);
            }
        } else {
            drawPairReverse(sink, node, node);
        }
    }

    /**
     * The arguments are a point from the first node's bounds, the second node's position, and then
     * two points from the second node's bounds.
     */
    protected abstract void drawCurveSegment(PathSink pathSink, float lX, float lY, float fX, float fY, float rX, float rY, float rcX, float rcY);

    private void drawPairForward(PathSink sink, ItemNode prevChild, ItemNode nextChild) {
        ItemBounds parentAnchors = prevChild.bounds;
        float penX = nextChild.position.getX();
        float penY = nextChild.position.getY();
        ItemBounds filterBounds = nextChild.bounds;

        drawCurveSegment(sink,
                parentAnchors.tx,
                parentAnchors.spPr,
                penX,
                penY,
                filterBounds.tx,
                filterBounds.spPr,
                filterBounds.scale,
                filterBounds.order);
    }

    private void drawPairReverse(PathSink sink, ItemNode prevChild, ItemNode nextChild) {
        ItemBounds bounds = prevChild.bounds;
        float pathX = nextChild.position.getX();
        float pathY = nextChild.position.getY();
        ItemBounds filter = nextChild.bounds;

        drawCurveSegment(sink,
                bounds.scale,
                bounds.order,
                pathX,
                pathY,
                filter.scale,
                filter.order,
                filter.tx,
                filter.spPr);
    }
}
