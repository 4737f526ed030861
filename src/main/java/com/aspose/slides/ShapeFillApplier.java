/*
 * Layout node that fills its own rectangle for one chart point: it takes the full constraint size,
 * then draws a fill shape with the point's fill or, failing that, the series fill.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.PointF2;

class ShapeFillApplier extends LayoutNode2 {
    private SeriesAdapter owner;
    private AggregatedPoint fillSource;

    ShapeFillApplier(SeriesAdapter owner, AggregatedPoint fillSource) {
        this.owner = owner;
        this.fillSource = fillSource;
    }

    @Override
    protected void onLayoutTarget(final PointF2 constraint) {
        this.setWidth(constraint.getWidth());
        this.setHeight(constraint.getHeight());
    }

    @Override
    protected void onLayout() {
        if (this.getWidth2() == 0.0f || this.getHeight2() == 0.0f) {
            return;
        }
        ChartRenderContext ctx = owner.getChartWrapper();
        // The parent's absolute rectangle is attached to the helper before drawing; applyBounds
        // runs in finally, so it happens even when drawing throws.
        RectangleF boundsRect = new RectangleF(this.getParent().getAbsoluteX(), this.getParent().getAbsoluteY(), this.getParent().getWidth2(), this.getParent().getHeight2());
        ShapeBoundsHelper shapeBoundsHandle = new ShapeBoundsHelper(ctx);
        shapeBoundsHandle.attachBounds(boundsRect.cloneRect());
        try {
            RectangleF frame = new RectangleF(this.getAbsoluteX(), this.getAbsoluteY(), this.getWidth2(), this.getHeight2());
            Color2 fillColor = owner.getSeries().getDrawingColor().copy();
            FillFormat seriesFill = (FillFormat) (owner.getSeries().getFormat().getFill());
            // A point fill type of -1 falls back to the series fill; the color and effect always
            // come from the series.
            FillFormat effectiveFill = (fillSource.getFormat().getFill().getFillType() != -1) ? (FillFormat) (fillSource.getFormat().getFill()) : seriesFill;
            IEffectFormat fillEffect = owner.getSeries().getFormat().getEffect();
            ShapeFillDrawer.drawFillShape(fillColor.copy(), owner.getChartWrapper(), frame.cloneRect(), effectiveFill, fillEffect);
        } finally {
            shapeBoundsHandle.applyBounds();
        }
    }

}
