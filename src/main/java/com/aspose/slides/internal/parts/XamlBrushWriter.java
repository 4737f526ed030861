/*
 * Extends the markup writer with helpers that format numeric, geometric and color values into
 * attribute strings. writeDouble uses the double formatter, while points, matrices, rectangles and
 * single floats use the short float format. Composite values are joined with commas and no spaces:
 * a point as x,y, a rectangle as x,y,width,height, and a matrix as six values. The constructor
 * hands the stream and the leaveOpen flag to the base writer.
 */
package com.aspose.slides.internal.parts;

import com.aspose.slides.ms.System.StringHelper;

public class XamlBrushWriter extends com.aspose.slides.internal.markup.MarkupWriter
{
    public final void writeDouble(String localName, double value)
    {
        super.writeAttribute(localName, com.aspose.slides.internal.conversion.NumberFormatter.formatDouble(value));
    }

    public final void writeFloat(String localName, float value)
    {
        super.writeAttribute(localName, com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(value));
    }

    public final void writePoint(String localName, float x, float y)
    {
        super.writeAttribute(localName,
                StringHelper.format("{0},{1}",
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(x),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(y)));
    }

    /**
     * Components are written as M11, M12, M21, M22 and then the two offsets, the order the
     * Transform attributes in BrushWriter rely on.
     */
    public final void writeMatrix(String localName, com.aspose.slides.internal.drawing3.PdfByteString value)
    {
        super.writeAttribute(localName,
                StringHelper.format("{0},{1},{2},{3},{4},{5}",
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(value.getM11()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(value.getM12()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(value.getM21()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(value.getM22()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(value.getOffsetX()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(value.getOffsetY())));
    }

    public final void writeRect(String localName, com.aspose.slides.internal.color.RectangleF rect)
    {
        super.writeAttribute(localName,
                StringHelper.format("{0},{1},{2},{3}",
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(rect.getX()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(rect.getY()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(rect.getWidth()),
                    com.aspose.slides.internal.conversion.NumberFormatter.formatFloatShort(rect.getHeight())));
    }

    public final void writeColor(String localName, com.aspose.slides.internal.ms.Color2 value)
    {
        // The color is written as '#' followed by the hex text of its ARGB value, so the alpha
        // component leads.
        super.writeAttribute(localName, StringHelper.format("#{0}", com.aspose.slides.internal.conversion.NumberFormatter.formatHexLong(value.toArgb())));
    }

    public XamlBrushWriter(com.aspose.slides.internal.fileio.Stream stream, boolean leaveOpen)
    {
        super(stream, leaveOpen);
    }
}
