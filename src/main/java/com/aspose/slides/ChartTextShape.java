/*
 * Measures and draws one piece of chart text through a hidden AutoShape. measureText creates the
 * shape on first use and loads the text. It lets the subclass configure the shape, then fills
 * unset formatting with defaults from the subclass's font and color. It runs text layout and sizes
 * the shape to the union of its line bounds, adjusted by the margins, and returns the rotated
 * size. getLines and renderText read the layout built there. onLayout later places the same shape
 * at the node's position and renders it within the enclosing node's bounds.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatUtils;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

abstract class ChartTextShape extends LayoutNode2 {

    /**
     The auto shape
    */
    protected AutoShape shape;


    /**
     Measures the text.
     @param content The content.
     @param width The width.
     @param height The height.
     @return The measured size.
    */
    protected final SizeF measureText(String content, float width, float height)
    {
        // The shape is created only once and reused; each later call overwrites its size, rotation
        // and text.
        if (shape == null)
        {
            this.shape = new AutoShape(findEnclosing().getContext().getChart());
            shape.setShapeType(5);
        }
        float angle;
        // A NaN rotation is measured as 0.
        angle = (FloatUtils.isNaN(getRotation()) ? 0 : getRotation());
        // Only at exactly 90 or -90 degrees are width and height swapped. For example, width 50
        // and height 20 at angle 90 give a shape 20 wide and 50 high; any other angle keeps the
        // given order.
        shape.setWidth(MathHelper.abs(angle) == 90 ? height : width);
        shape.setHeight(MathHelper.abs(angle) == 90 ? width : height);
        // The shape's rotation is the negated angle.
        shape.setRotation(-angle);
        // SpecialFolder's separator is appended to the content before it becomes the frame's text.
        shape.addTextFrame(StringHelper.concat(content, StringHelper.valueOf(SpecialFolder.getSeparator())));
        // configureShape runs before the defaults, so its settings survive. collectSorted fills
        // only values still unset (-1, NaN or null), except the fill type, fill color and rotation
        // angle, which it always sets.
        configureShape(shape);
        collectSorted();
        // Layout is recomputed after formatting so that the line bounds reflect the final fonts
        // and sizes.
        shape.getTextFrameInternal().recomputeLayout();
        RectangleF recta = PathGeometry.unionBounds(getLines()).cloneRect();
        RotatedBounds bound = new RotatedBounds(recta.cloneRect());
        TextFrameFormat frameFormat = (TextFrameFormat)shape.getTextFrameInternal().getTextFrameFormat();
        // The margin sums for each axis are passed to scale; collectSorted has already replaced
        // NaN margins with 0, so these sums are numbers.
        bound.scale((float)(frameFormat.getMarginLeft() + frameFormat.getMarginRight()),
                (float)(frameFormat.getMarginTop() + frameFormat.getMarginBottom()));
        boolean transformText;
        // Vertical text types 3, 4, 5 and 6 take the swapped path below; every other type keeps
        // the measured width and height as they are.
        transformText = shape.getTextFrame().getTextFrameFormat().getTextVerticalType() == 4 ||
                                shape.getTextFrame().getTextFrameFormat().getTextVerticalType() == 3
                            || shape.getTextFrame().getTextFrameFormat().getTextVerticalType() ==
                                5 || shape.getTextFrame().getTextFrameFormat()
                                .getTextVerticalType() == 6;
        if (transformText)
        {
            // For vertical text the shape's width is taken from the measured height and its height
            // from the measured width, each rounded up.
            shape.setWidth((float) MathHelper.ceiling(bound.getHeight()));
            shape.setHeight((float) MathHelper.ceiling(bound.getWidth()));
            shape.getTextFrameInternal().recomputeLayout();
            bound.rotate(angle);
            // The returned size swaps back, so callers get it in the chart's horizontal and
            // vertical axes.
            return new SizeF(bound.getHeight(), bound.getWidth());
        }

        // Both dimensions are rounded up, so bounds of 40.2 by 12.5 give a 41 by 13 shape; the
        // returned size comes from the unrounded bounds after rotation.
        shape.setWidth((float) MathHelper.ceiling(bound.getWidth()));
        shape.setHeight((float) MathHelper.ceiling(bound.getHeight()));
        // Layout is recomputed at the final size so that renderText and onLayout see lines that
        // fit the resized shape.
        shape.getTextFrameInternal().recomputeLayout();
        bound.rotate(angle);
        return new SizeF(bound.getWidth(), bound.getHeight());
    }

    /**
     Render the text.
     @param x The delta x.
     @param y The delta y.
     @return The <see cref="T:System.String" />
    */
    protected final String renderText(float x, float y)
    {

        // Requires measureText to have run. AxisLabelFormatter instances pass true to truncateWithEllipsis.
        return shape.getTextFrameInternal().getLayout().truncateWithEllipsis(x, y, TypeUtil.isInstanceOfType(this, AxisLabelFormatter.class));
    }

    /**
     Format the value.
     @param value The value.
     @param format The format.
     @return The <see cref="T:System.String" />
    */
    static String formatValue(Object value, String format)
    {
        return DataLabelLayout.formatValue(value, format, false);
    }

    /**
     Apply the default format.
     @param format The format.
    */
    protected final void applyDefaultFormat(IChartTextFormat format)
    {
        // Every setting here goes only to the first paragraph's default portion format, so the
        // frame needs at least one paragraph.
        if (format.getPortionFormat().isHardUnderlineFill() == 1)
        {
            shape.getTextFrame().getParagraphs().get_Item(0).
                getParagraphFormat().getDefaultPortionFormat().setHardUnderlineFill((byte)1);
        }

        // The underline style is copied only when the source sets one, meaning it is not -1.
        if (format.getPortionFormat().getFontUnderline() != -1)
        {
            shape.getTextFrame().getParagraphs().get_Item(0).
                getParagraphFormat().getDefaultPortionFormat().
                setFontUnderline(format.getPortionFormat().getFontUnderline());
        }

        // The underline fill is copied only when its fill type is set, meaning it is not -1.
        if (format.getPortionFormat().getUnderlineFillFormat().getFillType() != -1) { TypeUtil.cast(shape.getTextFrame().getParagraphs().get_Item(0).getParagraphFormat().getDefaultPortionFormat().getUnderlineFillFormat(), FillFormat.class).copyFrom(format.getPortionFormat().getUnderlineFillFormat()); }
    }

    /**
     Applies default text formatting to the paragraphs and margins of the shape.
    */
    private void collectSorted() {
        // The font settings and color source are read once; copy is then called again for each
        // paragraph.
        Font font = getFontSettings();
        FontData defaultLatinType = new FontData(font.getFamily().getName());
        Color2 color = getFillColorSource().copy();

        IGenericEnumerator<IParagraph> paragraphs = shape.getTextFrame().getParagraphs().iterator();
        try
        {
            while (paragraphs.hasNext())
            {
                IParagraph paragraph = paragraphs.next();
                // An unset bullet type (-1) becomes 0.
                if (paragraph.getParagraphFormat().getBullet().getType() == -1)
                {
                    paragraph.getParagraphFormat().getBullet().setType((byte)0);
                }
                IBasePortionFormat fmt = paragraph.getParagraphFormat().getDefaultPortionFormat();
                // The fill type and solid color are written on every paragraph whatever they held,
                // so the subclass's color source always decides the text color.
                fmt.getFillFormat().setFillType((byte)1);
                ((ColorFormat)fmt.getFillFormat().getSolidFillColor()).setColorValue(color.copy());
                if (fmt.getLatinFont() == null)
                {
                    // A single FontData instance serves as both the Latin and the East Asian
                    // default font.
                    fmt.setLatinFont(defaultLatinType);
                }

                if (fmt.getEastAsianFont() == null)
                {
                    fmt.setEastAsianFont(defaultLatinType);
                }

                // A NaN font height takes the font settings' size.
                if (DoubleUtils.isNaN(fmt.getFontHeight()))
                {
                    fmt.setFontHeight(font.getSize());
                }

                // Bold, italic and underline are filled only while unset (-1), each from a flag of
                // the font settings.
                if (fmt.getFontBold() == -1)
                {
                    fmt.setFontBold(font.isValid() ? (byte)1 : (byte)0);
                }

                if (fmt.getFontItalic() == -1)
                {
                    fmt.setFontItalic(font.isGdiCompatible() ? (byte)1 : (byte)0);
                }

                if (fmt.getFontUnderline() == -1)
                {
                    fmt.setFontUnderline(font.isItalic() ? (byte)2 : (byte)0);
                }
                IParagraphFormat fmt2 = paragraph.getParagraphFormat();
                // An unset alignment becomes 1 and an unset font alignment becomes 2.
                if (fmt2.getAlignment() == -1)
                {
                    fmt2.setAlignment(1);
                }

                if (fmt2.getFontAlignment() == -1)
                {
                    fmt2.setFontAlignment(2);
                }
            }
        }
        finally
        {
            if (TypeUtil.canCast(paragraphs, IDisposable.class))
            {
                paragraphs.dispose();
            }
        }

        TextFrameFormat tff = (TextFrameFormat)shape.getTextFrameInternal().getTextFrameFormat();
        // The frame's own rotation angle is always cleared to NaN.
        tff.setRotationAngle(Float.NaN);
        // NaN margins become 0 so the margin sums in measureText stay numeric.
        if (DoubleUtils.isNaN(tff.getMarginLeft()))
        {
            tff.setMarginLeft(0);
        }

        if (DoubleUtils.isNaN(tff.getMarginRight()))
        {
            tff.setMarginRight(0);
        }

        if (DoubleUtils.isNaN(tff.getMarginTop()))
        {
            tff.setMarginTop(0);
        }

        if (DoubleUtils.isNaN(tff.getMarginBottom()))
        {
            tff.setMarginBottom(0);
        }

    }

    /**
     Configure the shape.
     @param shape The shape.
    */
    protected abstract void configureShape(AutoShape shape);

    /**
    Whether the shape is positioned and rendered on layout.
    */
    private boolean updateEnabled = true;
    /**
     * Passing false makes onLayout skip positioning and rendering.
     */
    public final void setUpdateEnabled(boolean value) {
        updateEnabled = value;
    }


    /**
     Positions and renders the shape.
    */
    @Override
    protected void onLayout()
    {
        // Nothing happens if measureText never ran, because the shape is still null.
        if (shape != null && updateEnabled)
        {
            // A rotated shape is centered on the node's center. For example, center (200, 100) and
            // a 60 by 20 shape give X 170 and Y 90. A NaN rotation also takes this branch, since
            // NaN != 0.
            if (getRotation() != 0)
            {
                shape.setX(getCenter().getX() - shape.getWidth() / 2);
                shape.setY(getCenter().getY() - shape.getHeight() / 2);
            }
            else
            {
                shape.setX(getAbsoluteX());
                shape.setY(getAbsoluteY());
            }
            ChartRenderContext renderContext = findEnclosing().getContext();
            RectangleF bounds = new RectangleF(findEnclosing().getAbsoluteX(), findEnclosing()
                .getAbsoluteY(), findEnclosing().getWidth2(), findEnclosing().getHeight2());

            // The enclosing node's rectangle is attached before rendering, and applyBounds runs in
            // finally, so it is applied even if rendering throws.
            ShapeBoundsHelper boundsHelper = new ShapeBoundsHelper(renderContext);
            boundsHelper.attachBounds(bounds.cloneRect());

            try
            {
                shape.renderContent(renderContext.getParent(), renderContext.getDrawingContext(), InterruptionToken.getNone());
            }
            finally
            {
                boundsHelper.applyBounds();
            }

        }

    }

    /**
     Get the font settings.
     @return The font settings.
    */
    protected abstract Font getFontSettings();

    /**
     Get the fill color source
     @return The fill color source.
    */
    protected abstract Color2 getFillColorSource();

    /**
     Rotation
    */
    protected abstract float getRotation();

    /**
     lines
    */
    public final RectangleF[] getLines()
    {
        // Reads the column bounds of the current text layout, so the shape must have been created
        // by measureText.
        return shape.getTextFrameInternal().getLayout().getColumnBounds();
    }

}
