package com.aspose.slides.internal.draw;

/**
 * Draws a rounded rectangle record as four corner arcs joined into one closed figure.
 */
public class RoundRectanglePainter extends RopRecordHandler
{
    @Override
    public void drawRecord(com.aspose.slides.internal.model2.ValueNode record, com.aspose.slides.internal.color.Graphics gs, 
        com.aspose.slides.internal.layout4.WmfDeviceContext context)
    {
        com.aspose.slides.internal.model2.ShortSextRecord pr4 = (com.aspose.slides.internal.model2.ShortSextRecord)record;
        com.aspose.slides.internal.brush.GraphicsPath gp =
            new com.aspose.slides.internal.brush.GraphicsPath();
        int x1 = 180;

        int y1 = 90;

        int w = pr4.getWidth();
        short h = pr4.getHeight();
        // The corner ellipse is capped at the rectangle size, so oversized corners cannot overlap.
        int ww = w <= pr4.getRight() - pr4.getLeft() ? w : pr4.getRight() - pr4.getLeft();
        int hh = h <= pr4.getBottom() - pr4.getTop() ? h : pr4.getBottom() - pr4.getTop();

        // The arcs run clockwise from the top-left; each starts 90 degrees after the previous one
        // and sweeps 90.
        gp.addArc(pr4.getLeft(), pr4.getTop(), ww, hh, x1, y1);

        gp.addEllipse(pr4.getLeft() + ww / 2.0f, pr4.getTop(), pr4.getRight() - ww / 2.0f,
            pr4.getTop());
        gp.addArc(pr4.getRight() - ww, pr4.getTop(), ww, hh, -y1, y1);
        gp.addEllipse(pr4.getRight(), pr4.getTop() + hh / 2, pr4.getRight(),
            pr4.getBottom() - hh / 2);
        gp.addArc(pr4.getRight() - ww, pr4.getBottom() - hh, ww, hh, 0, y1);
        gp.addEllipse(pr4.getRight() - ww / 2.0f, pr4.getBottom(), pr4.getLeft() + ww / 2.0f,
            pr4.getBottom());
        gp.addArc(pr4.getLeft(), pr4.getBottom() - hh, ww, hh, y1, y1);
        gp.addEllipse(pr4.getLeft(), pr4.getBottom() - hh / 2, pr4.getLeft(),
            pr4.getTop() + hh / 2);
        gp.closeFigure();

        // The fill comes before the outline, so the pen is drawn on top of the fill.
        if (context.getClipPath() != null)
        {
            gs.fillRegion(context.getClipPath(), gp);
        }
        if (context.getPen() != null)
        {
            gs.drawRegion(context.getPen(), gp);
        }
    }
}
