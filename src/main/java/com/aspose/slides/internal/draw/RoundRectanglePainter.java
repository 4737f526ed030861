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
        // The record holds the META_ROUNDRECT fields in file order: height, width, bottom, right, top, left (a..f).
        com.aspose.slides.internal.model2.ShortSextRecord pr4 = (com.aspose.slides.internal.model2.ShortSextRecord)record;
        com.aspose.slides.internal.brush.GraphicsPath gp =
            new com.aspose.slides.internal.brush.GraphicsPath();
        int x1 = 180;

        int y1 = 90;

        int w = pr4.getB();
        short h = pr4.getA();
        // The corner ellipse is capped at the rectangle size, so oversized corners cannot overlap.
        int ww = w <= pr4.getD() - pr4.getF() ? w : pr4.getD() - pr4.getF();
        int hh = h <= pr4.getC() - pr4.getE() ? h : pr4.getC() - pr4.getE();

        // The arcs run clockwise from the top-left, joined by the straight sides; each starts 90 degrees after the previous one
        // and sweeps 90.
        gp.addArc(pr4.getF(), pr4.getE(), ww, hh, x1, y1);

        gp.addLine(pr4.getF() + ww / 2.0f, pr4.getE(), pr4.getD() - ww / 2.0f,
            pr4.getE());
        gp.addArc(pr4.getD() - ww, pr4.getE(), ww, hh, -y1, y1);
        gp.addLine(pr4.getD(), pr4.getE() + hh / 2, pr4.getD(),
            pr4.getC() - hh / 2);
        gp.addArc(pr4.getD() - ww, pr4.getC() - hh, ww, hh, 0, y1);
        gp.addLine(pr4.getD() - ww / 2.0f, pr4.getC(), pr4.getF() + ww / 2.0f,
            pr4.getC());
        gp.addArc(pr4.getF(), pr4.getC() - hh, ww, hh, y1, y1);
        gp.addLine(pr4.getF(), pr4.getC() - hh / 2, pr4.getF(),
            pr4.getE() + hh / 2);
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
