/*
 * Base for segments drawn as one closed shape at a node's position; the side turn is ignored. Both
 * directions pass the pen position and the node's two bounds pairs to drawSegment, but in swapped
 * order. drawForward passes (tx, spPr) first and (scale, order) second, and drawReverse passes
 * them the other way round. As a result, a subclass sees the same shape built with its offset
 * pairs exchanged.
 */
package com.aspose.slides.internal.geometry7;

import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.outline.PathSink;
import com.aspose.slides.internal.items.ItemBounds;
import com.aspose.slides.internal.items.ItemNode;
import com.aspose.slides.internal.segments2.PathSegment;

abstract class ShapeSegment implements PathSegment {
    @Override
    public void drawForward(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        float penX = node.position.getX();
        float penY = node.position.getY();
        ItemBounds bounds = node.bounds;
        drawSegment(
                sink,
                penX,
                penY,
                bounds.tx,
                bounds.spPr,
                bounds.scale,
                bounds.order
        );
    }

    /**
     * Receives the pen position, then the first and second offset pairs in the order the calling
     * direction chose.
     */
    protected abstract void drawSegment(PathSink sink, float posx, float posy, float atx, float taxy, float scle, float sclr);

    @Override
    public void drawReverse(PathSink sink, ItemNode node, Orientations.Turn sideTurn) {
        float penX = node.position.getX();
        float penY = node.position.getY();
        ItemBounds bounds = node.bounds;
        drawSegment(
                sink,
                penX,
                penY,
                bounds.scale,
                bounds.order,
                bounds.tx,
                bounds.spPr
        );
    }
}
