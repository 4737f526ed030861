/*
 * A renderer that records text instead of drawing it. Each drawString turns the string into a
 * glyph outline path, shifts its box up by the font ascent plus any baseline offset, applies the
 * current transform if one is set, and stores the path, box and text style in three lists that
 * callers read through getters. Image, block, quad and path drawing throw NotImplementedException,
 * and setClip does nothing, so only text is captured.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;

class act extends PositionedShape
{
    /**
     * drawString fills this list and the two below together, so index k in each list belongs to
     * the same string.
     */
    private List<com.aspose.slides.internal.brush.GraphicsPath> shapes;
    private List<com.aspose.slides.internal.color.RectangleF> fillStates;
    private List<TextRunStyle> sourceItems;
    
    @Override
    public void renderImage(final IPPImage ppImage, final com.aspose.slides.internal.color.RectangleF rectangleF, final com.aspose.slides.internal.color.RectangleF rectangleF2, final ImageOptions imageOptions) {
        throw new NotImplementedException();
    }
    
    @Override
    void setClip(com.aspose.slides.internal.color.RectangleF bounds) {
    }
    
    @Override
    public void drawBlock(final com.aspose.slides.internal.color.PixelFormats pixelFormats, final int n, final int n2) {
        throw new NotImplementedException();
    }
    
    @Override
    public void drawQuad(final com.aspose.slides.internal.color.PixelFormats pixelFormats, final int n, final int n2, final int n3, final int n4) {
        throw new NotImplementedException();
    }
    
    @Override
    public void render(final com.aspose.slides.internal.brush.GraphicsPath graphicsPath, final LineFormatSettings lineFormatSettings, final ShapeFillState shapeFillState) {
        throw new NotImplementedException();
    }
    
    @Override
    public void drawString(final String s, com.aspose.slides.internal.color.RectangleF bounds, final TextRunStyle textRunStyle) {
        final com.aspose.slides.internal.color.Font font = textRunStyle.getCachedLayout().getFontData();
        final int style = font.getStyle();
        final com.aspose.slides.internal.color.FontFamily family = font.getFamily();
        final float fontHeight = textRunStyle.getFontHeight();
        // This is the ascent in pixels: the family's ascent over its em height, scaled by the font
        // size in pixels. For example, ascent 1854, em height 2048 and 20 px give about 18.1.
        final float n = (float)family.getAscent(style) / family.getEmHeight(style) * font.toPixels(getFillRule());
        // The baseline offset is a percentage of the font height, so an offset of 30 at a height
        // of 20 raises the box by a further 6.
        bounds.setY(bounds.getY() - (n + textRunStyle.getBaselineOffset() * fontHeight / 100.0f));
        // Any nonzero baseline offset draws the text at 66% of the font height, so 20 becomes
        // 13.2.
        final float n2 = (textRunStyle.getBaselineOffset() != 0) ? (fontHeight * 0.66f) : fontHeight;
        final com.aspose.slides.internal.brush.GraphicsPath graphicsPath = new com.aspose.slides.internal.brush.GraphicsPath();
        graphicsPath.addString(s, family, style, n2, bounds.getLocation().toPoint(), paint);
        // The path and the box go through the same transform so they stay aligned. The box is
        // transformed from a copy and then written back into bounds.
        if (this.geometryStream != null) {
            graphicsPath.transform(com.aspose.slides.internal.compression.MatrixConverter.toNative(this.geometryStream));
            this.geometryStream.transform(bounds.cloneRect()).copyTo(bounds);
        }
        this.shapes.addItem(graphicsPath);
        // A copy is stored because bounds is the caller's object and has already been changed
        // above.
        this.fillStates.addItem(bounds.cloneRect());
        this.sourceItems.addItem(textRunStyle);
    }
    
    public act(final int n, final int n2, final float n3, final float n4) {
        super(n, n2, n3, n4);
        this.setTransformInternal(new com.aspose.slides.internal.drawing3.PdfByteString());
        this.shapes = new List<com.aspose.slides.internal.brush.GraphicsPath>();
        this.fillStates = new List<com.aspose.slides.internal.color.RectangleF>();
        this.sourceItems = new List<TextRunStyle>();
    }
    
    public final List<com.aspose.slides.internal.brush.GraphicsPath> getShapes() {
        return this.shapes;
    }
    
    public final List<com.aspose.slides.internal.color.RectangleF> getFillStates() {
        return this.fillStates;
    }
    
    @Override
    com.aspose.slides.internal.color.RectangleF getGlyphMetrics() {
        // Returns a new empty rectangle on every call, so no glyph metrics are reported.
        return new com.aspose.slides.internal.color.RectangleF();
    }
    
    public final List<TextRunStyle> getSourceItems() {
        return this.sourceItems;
    }
}
