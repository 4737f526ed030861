/*
 * Draws a series-colored rectangle for a chart node. onLayoutTarget sizes the node. onLayout fills
 * the rectangle with the series fill and effects, strokes it with a brighter opaque color, and
 * draws a thin horizontal line at the stored offset below its top. All drawing goes through the
 * owning series' chart context, within bounds taken from the parent node.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.GraphicsPath;

class ShadowEffectRenderer extends LayoutNode2 {
    /**
     * Vertical distance below this node's top where drawShadow places its line; zero until
     * setOffset is called.
     */
    private float offset;
    private SeriesAdapter owner;

    final void setOffset(float val) {
        this.offset = val;
    }

    private void drawShadow(Color2 color) {
        LineFormatSettings lineFormat = new LineFormatSettings(color.copy(), 0.1f);

        lineFormat.setCapStyle((byte) 2);
        GraphicsPath path = new GraphicsPath();
        try {
            path.addLine(new PointF2(this.getAbsoluteX(), this.getAbsoluteY() + this.offset), new PointF2(this.getAbsoluteX() + this
                    .getWidth2(), this.getAbsoluteY() + this.offset));
            // The clone is what gets drawn; the original path is disposed in the finally block
            // either way.
            GraphicsPath clone = (GraphicsPath) path.deepClone();

            this.owner.getChartWrapper().getParent().drawPath(clone, lineFormat,
                    new ShapeFillState(Color2.Empty.copy()));
        } finally {
            path.dispose();
        }
    }

    @Override
    protected void onLayoutTarget(PointF2 layoutTarget) {
        this.setWidth(layoutTarget.getWidth());
        this.setHeight(layoutTarget.getHeight());
    }

    ShadowEffectRenderer(SeriesAdapter gi) {
        this.owner = gi;
    }

    @Override
    protected void onLayout() {
        // A zero width or height skips all drawing, including attaching the bounds.
        if (this.getWidth2() == 0 || this.getHeight2() == 0)
            return;
        ChartRenderContext renderer = this.owner.getChartWrapper();
        RectangleF bounds = new RectangleF(this.getParent().getAbsoluteX(), this.getParent().getAbsoluteY(), this.getParent().getWidth2(), this.getParent().getHeight2());
        ShapeBoundsHelper shapeBh = new ShapeBoundsHelper(renderer);
        // Parent bounds are attached before drawing, and applyBounds runs in finally even if a
        // draw call throws.
        shapeBh.attachBounds(bounds.cloneRect());
        try {
            RectangleF rect = new RectangleF(this.getAbsoluteX(), this.getAbsoluteY(), this.getWidth2(), this.getHeight2());

            ShapeFormatHelper.drawFillShape(this.owner.getSeries().getDrawingColor().copy(), this.owner.getChartWrapper(), rect.cloneRect(), (FillFormat) this.owner.getSeries().getFormat().getFill(), this.owner.getSeries().getFormat().getEffect());

            // The stroke color is the series color brightened by 0.25 and then forced to alpha
            // 255, so the stroke and line stay opaque even for a translucent series color.
            Color2 newColor = ChartColorPalette.adjustBrightness(this.owner.getSeries().getDrawingColor().copy(), 0.25D).copy();

            Color2.withAlpha(255, newColor.copy()).copyTo(newColor);

            ShapeFormatHelper.drawFormatStroke(newColor.copy(), Color2.Empty.copy(), this.owner.getChartWrapper(), rect.cloneRect(), (Format) this.owner.getSeries().getFormat());

            this.drawShadow(newColor.copy());
        } finally {
            shapeBh.applyBounds();
        }
    }
}
