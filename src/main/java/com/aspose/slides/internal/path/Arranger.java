/*
 * Strokes each figure when it is closed. Every item in the shared segments list gets applyStroke,
 * then its optional secondary pair, the segment itself, its optional primary pair and its quad
 * points, in that order. beginFigure and setOrigin first end any open figure. drawState supplies
 * the current point, spPr and dPts.
 */
package com.aspose.slides.internal.path;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.outline.ItemBounds;
import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.flattening.RenderState;

public class Arranger extends PathStroker {
    @Override
    public void closeFigure() {
        RenderState state = drawState;

        // When the current point is more than 0.001 from the start point, a moveTo to the current
        // point is emitted first.
        if (!GeometryUtils.nearlyEqual(state.startPoint, state.currentPoint, 0.001f)) {
            moveTo(state.currentPoint.getX(), state.currentPoint.getY());
        }

        for (RenderItem item : segments) {
            float x = state.currentPoint.getX();
            float y = state.currentPoint.getY();

            ItemBounds handle = item.bounds;
            float left = handle.x1;
            float top = handle.y1;
            float right = handle.x2;
            float bottom = handle.y2;

            // Cleared so the null checks below act only on points applyStroke set for this item.
            item.secondaryStart = null;
            item.secondaryEnd = null;
            item.primaryStart = null;
            item.primaryEnd = null;

            applyStroke(item, state.spPr, handle);

            PointF2 secondaryR = item.secondaryStart;
            if (secondaryR != null) {
                geometry.emitSecondary(item, secondaryR);
                geometry.emitSecondaryReversed(item, item.secondaryEnd);
            }

            emitSegment(item);

            PointF2 primaryR = item.primaryStart;
            if (primaryR != null) {
                geometry.emitPrimary(item, primaryR);
                geometry.emitPrimaryReversed(item, item.primaryEnd);

                // When a primary pair exists, quad points start at its start point, with right and
                // bottom set to zero instead of the bounds.
                x = item.primaryStart.getX();
                y = item.primaryStart.getY();
                right = 0;
                bottom = 0;
            }

            emitQuadPoints(item, x, y, right, bottom);
        }

        endFigure();
    }

    @Override
    public void beginFigure() {
        endFigure();

        super.beginFigure();
    }

    @Override
    public void setOrigin(float x, float y) {
        endFigure();
        super.setOrigin(x, y);
    }

    @Override
    protected void applyStroke(RenderItem item, PointF2 spPr, ItemBounds handle)
    {
        // The end cap is added only when the explosion value is zero, but routing runs for every
        // item.
        if(item.explosion.value() == 0)
            addEndCap(item, spPr, handle);

        boolean parity = GeometryUtils.compareProducts(
            drawState.dPts.getX(), drawState.dPts.getY(),
            spPr.getX(), spPr.getY());

        item.order.route(geometry, item, spPr, handle, parity);
    }

    public Arranger(PathFlattener flattener) {
        super(flattener);
    }
}
