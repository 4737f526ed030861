/*
 * Multiplies the geometry of an element tree by one factor. applyScale stores the factor and
 * starts the visit. Each overridden visit method scales positions, sizes, boxes and values in
 * place, then walks into child parts such as layouts, margins, gradient owners and parents. Scaled
 * points, sizes and rectangles are new copies written back through the elements' setters. Font
 * sizes change only after setScaleStrokes(true), and the visited map, which nothing here clears,
 * keeps a shared font from being scaled twice across every applyScale call on this visitor.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PathGradient;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.TextureBrush;
import com.aspose.slides.internal.drawing3.TransformBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.ms.FontInfo;

public class ScalingVisitor extends ShapeVisitor
{
    /**
     * Set by applyScale before each visit; every scale helper reads it through getScale.
     */
    private float scale;
    private boolean scaleStrokes;
    private Dictionary<FontInfo, FontInfo> visited = new Dictionary<FontInfo, FontInfo>();

    private float getScale()
    {
        return scale;
    }

    /**
     * Keeps the name and text and swaps in a scaled copy of the bounds; for example scale 2 turns
     * (1, 2, 3, 4) into (2, 4, 6, 8).
     */
    private StyleKey scaleConstant(StyleKey cst)
    {
        return
                new StyleKey(scaleBox(cst.getBounds().cloneRect()).cloneRect(),
                        cst.getName(), cst.getText());
    }

    private PointF2 scalePoint(PointF2 point)
    {
        return new PointF2(point.getX() * getScale(), point.getY() * getScale());
    }

    /**
     * Origin and size are scaled alike, so the box is scaled about (0, 0), not about its own
     * corner.
     */
    public final RectangleF scaleBox(RectangleF bb)
    {
        return new RectangleF(bb.getX() * getScale(), bb.getY() * getScale(),
                bb.getWidth() * getScale(), bb.getHeight() * getScale());
    }

    private SizeF scaleThrow(SizeF sp)
    {
        return new SizeF(sp.getWidth() * getScale(), sp.getHeight() * getScale());
    }

    private void setScale(float value)
    {
        scale = value;
    }

    private void scaleMatrix(PdfByteString mt)
    {
        mt.scale(getScale(), getScale(), 1);
        mt.scale((float)(1 / (double)getScale()), (float)(1 / (double)getScale()), 0);
    }

    /**
     * Only the pen's miter limit is scaled here.
     */
    private void scaleChar(Pen sp)
    {
        sp.setMiterLimit(sp.getMiterLimit() * getScale());
    }

    /**
     * Paints that are not a TransformBase are left unchanged. The others get their transform
     * scaled, and the two brush types below also get their rectangle or origin scaled.
     */
    private void scaleElement(Paint2 fp)
    {
        final TransformBase tfp = TypeUtil.tryCast(fp, TransformBase.class);
        if (tfp == null)
        {
            return;
        }

        scaleMatrix(tfp.getTransform());

        switch (fp.getBrushType())
        {
            case 3:
                TextureBrush tdb = (TextureBrush)fp;
                tdb.applyTransformTo(scaleBox(tdb.getTransform2().cloneRect()).cloneRect());
                break;
            case 4:
                PathGradient pgb = (PathGradient)fp;
                pgb.copyOriginTo(scalePoint(pgb.getOrigin().copy()).copy());

                // The gradient's owner is visited by this same visitor, so its geometry scales by
                // the same factor.
                pgb.getOwner().accept(this);
                break;
        }
    }

    @Override
    public void visitStyledElement(StyledElement tb)
    {
        if (tb.getTransform() != null)
            scaleMatrix(tb.getTransform());

        if (tb.getKey() != null)
            tb.setKey(scaleConstant(tb.getKey()));

        if (tb.getLayout() != null)
            tb.getLayout().accept(this);
    }

    @Override
    public void visitScalarElement(ScalarElement sz)
    {
        // Location and value both scale; for example value 5 at scale 2 becomes 10.
        sz.copyLocationFrom(scalePoint(sz.getLocation().copy()).copy());
        sz.setValue(sz.getValue() * getScale());
    }

    @Override
    public void visitPolyPath(PolyPath p)
    {
        // Each list slot is replaced by a scaled copy of its point; getPoints is read again on
        // each pass.
        for (int i = 0; i < p.getPoints().size(); i++)
        {
            p.getPoints()
                .set_Item(i, scalePoint(p.getPoints().get_Item(i).copy()).copy());
        }
    }

    @Override
    public void visitTextLabel(TextLabel tb)
    {
        tb.copyLocationFrom(scalePoint(tb.getLocation().copy()).copy());
    }

    @Override
    public void visitFillShape(FillShape wb)
    {
        if (wb.getMode() != null)
            wb.setMode(scaleConstant(wb.getMode()));

        wb.setLocation(scalePoint(wb.getLocation().copy()).copy());
        wb.setDimensions(scaleThrow(wb.getDimensions().copy()).copy());
    }

    public final void applyScale(Element2 e, double scaling)
    {
        // Narrows the factor to float; the element's accept method decides which visit method
        // runs.
        setScale((float)scaling);
        e.accept(this);
    }

    @Override
    public void visitNew(BezierShape bcc)
    {
        // Scaled points go into a fresh curve, which copyCurveTo then loads into the shape's own
        // curve.
        BezierCurve c = new BezierCurve();
        c.copyPoint2Into(scalePoint(bcc.getCurve().getPoint2().copy()).copy());
        c.copyPoint3Into(scalePoint(bcc.getCurve().getPoint3().copy()).copy());
        c.copyPoint4Into(scalePoint(bcc.getCurve().getPoint4().copy()).copy());
        c.copyPoint1Into(scalePoint(bcc.getCurve().getPoint1().copy()).copy());

        bcc.copyCurveTo(c.copy());
    }

    @Override
    public void visitLabelShape(LabelShape n)
    {
        n.copyLocationFrom(scalePoint(n.getLocation().copy()).copy());
        n.copySizeFrom(scaleThrow(n.getSize().copy()).copy());
    }

    @Override
    public void enterSizedGroup(SizedGroup sn)
    {
    }

    @Override
    public void visitTextRun(TextRun tn)
    {
        // The margin is visited first as an element of its own; format, font, size and padding
        // follow.
        if (tn.getMargin() != null)
            tn.getMargin().accept(this);

        if (tn.getFormat() != null)
            scaleMatrix(tn.getFormat());

        if (tn.getFont() != null)
            scaleVisited(tn.getFont());

        tn.applySize(scalePoint(tn.getDefaultSize().copy()).copy());

        tn.applyPadding(scaleThrow(tn.getDefaultPadding().copy()).copy());
    }

    @Override
    public void visitItemGroupStart(ItemGroup p)
    {
    }

    // Each font is scaled at most once, even when shared by several runs.
    private void scaleVisited(FontInfo font)
    {
        if (visited.containsKey(font))
            return;

        // The font is recorded before the flag is checked, so a font met while scaleStrokes is
        // false stays unscaled even if the flag is turned on later.
        visited.addItem(font, font);
        if (scaleStrokes)
            font.setSize(font.getSize() * getScale());
    }

    public final void setScaleStrokes(boolean value)
    {
        scaleStrokes = value;
    }

    @Override
    public boolean acceptClass(NamedObject nameContainer)
    {
        // Every named object is accepted, so nothing is filtered out on this visitor's side.
        return true;
    }

    @Override
    public void visitTextLine(TextLine ts)
    {
        if (ts.getAttributes() != null)
            scaleMatrix(ts.getAttributes());

        if (ts.getStyle() != null)
            scaleChar(ts.getStyle());

        if (ts.getFormat() != null)
            scaleElement(ts.getFormat());

        // The element from getParent2 is visited too and scaled by the same factor.
        if (ts.getParent2() != null)
            ts.getParent2().accept(this);
    }
}
