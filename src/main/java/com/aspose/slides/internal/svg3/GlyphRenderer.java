/*
 * Draws text one character at a time as text runs added to a styled element. For each glyph,
 * measureGlyph builds a run at the given position whose brushes follow the options' render mode.
 * It rotates the run about that position when an angle is given, then applies the SVG node's
 * transform attribute converted through the shared TextLayout, and appends the run to the sink. It
 * returns the character's width so the caller can move on to the next glyph.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.internal.conversion.TypeConverter;
import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.svgcore.TextLayout;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.metrics2.CharMetrics;
import com.aspose.slides.internal.metrics2.MetricsOptions;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.MathHelper;

public class GlyphRenderer extends CharMetrics
{
    /**
     * Receives every run produced here, in the order the glyphs are measured.
     */
    private final StyledElement sink;
    private final TextLayout textLayout;

    @Override
    public float measureGlyph(SvgNode node, char glyph, float offset, float y, float angle, SizeF size)
    {
        TextRun run = createRun(CharHelper.toString(glyph), offset, y);
        // A zero angle skips the rotation. Otherwise the format starts from an identity matrix if
        // none is set and is rotated about (offset, y), so the glyph turns in place rather than
        // about the origin; this happens before the node's transform is applied.
        if (MathHelper.abs(angle) > 0)
        {
            if (run.getFormat() == null)
                run.setFormat(new PdfByteString(1, 0, 0, 1, 0, 0));
            Matrix2 m = new Matrix2();
            m.rotateAt(angle, new PointF2(offset, y));
            run.getFormat().applyMatrix(MatrixConverter.toMatrix(m), 1);
        }
        applyTransform(node, size.clone(), run);
        sink.addChild(run);
        return charWidth(glyph);
    }

    private TextRun createRun(String text, float x, float y)
    {
        TextRun run;
        // The run takes the measured size of its text in the current font and a fresh FontInfo
        // that copies that font's size, flags and name.
        SizeF size = getFont().measureString(text).clone();
        FontInfo font = new FontInfo(getFont().getSize(), getFont().getFlags(), getFont().getName());
        // The render mode decides which of the two brushes takes the options' colour.
        switch (getOptions().renderMode)
        {
            case 1:
                run = new TextRun(font, TypeConverter.toDescriptor(getOptions().color.toColor()), TypeConverter.toDescriptor(Color2.empty.toColor()), new PointF2(x, y), text, size.clone(), 0);
                break;
            case 2:
                run = new TextRun(font, TypeConverter.toDescriptor(Color2.empty.toColor()), TypeConverter.toDescriptor(getOptions().color.toColor()), new PointF2(x, y), text, size.clone(), 0);
                break;
            default:
                run = new TextRun(font, TypeConverter.toDescriptor(getOptions().color.toColor()), TypeConverter.toDescriptor(getOptions().color.toColor()), new PointF2(x, y), text, size.clone(), 0);
                break;
        }
        return run;
    }

    private void applyTransform(SvgNode node, SizeF size, TextRun run)
    {
        // Without a transform attribute the run is left as it is; otherwise the attribute is
        // resolved against the given size before being combined into the run's format.
        if (node.attributes.hasAttribute("transform"))
        {
            if (run.getFormat() == null)
                run.setFormat(new PdfByteString(1, 0, 0, 1, 0, 0));
            PdfByteString m = MatrixConverter.toMatrix(textLayout.convert(node.attributes.getAttribute("transform"), size.clone()));
            run.getFormat().applyMatrix(m, 1);
        }
    }

    public GlyphRenderer(StyledElement sink, FontInfo fontInfo, MetricsOptions options, TextLayout textLayout)
    {
        super(fontInfo, options);
        this.sink = sink;
        this.textLayout = textLayout;
    }
}
