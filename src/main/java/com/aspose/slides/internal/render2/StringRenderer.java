/*
 * Draws a record's string in the clip region's font. It lays the text out with GlyphLayout and
 * widens the box to the left for a negative first-glyph value. It may then rotate and fill the
 * background before drawing the string whole, or one character at a time with extra spacing. The
 * text-contrast value read before drawing is written back at the end.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.fonts.FontDispatcher;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.metrics.Chunk;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.render1.GlyphLayout;
import com.aspose.slides.internal.render1.ScaleHelper;
import com.aspose.slides.internal.settings.WmfRenderState;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class StringRenderer extends BaseOperation {
    /**
     * When f is set, the matrix's x scale is replaced with its y scale and x becomes x × m[0] /
     * m[3], whatever the two scales are. Unlike GlyphRenderer.drawGlyphs, no rounding is done. The
     * original matrix is restored in finally.
     */
    private static void drawRunWithTransform(Graphics graphics, String text, Font font, Blend blend,
                                             PointF2 point, StringFormat sf, boolean f) {

        Matrix2 penMatrix;

        penMatrix = graphics.getNativeGraphics();

        try {
            float x;
            float y;
            if (f) {
                float[] m = penMatrix.getElements();
                graphics.drawPenObject(
                        new Matrix2(m[3], m[1], m[2], m[3], m[4], m[5]));
                x = point.getX() * m[0] / m[3];
                y = point.getY();
            } else {
                x = point.getX();
                y = point.getY();
            }
            graphics.drawStringAt(text, font, blend, x, y, sf);
        } finally {
            graphics.drawPenObject(penMatrix);
        }
    }

    @Override
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Chunk textRecord = (Chunk) record;
        SolidBrush blend = new SolidBrush(renderState.getDefaultFont().cloneColor());
        StringFormat sf = new StringFormat(StringFormat.getGenericTypographic());
        // x comes from getDataOffset and y from getLength.
        float x = textRecord.getDataOffset();
        float y = textRecord.getLength();
        PointF2 pen = new PointF2(x, y);

        // Only the first getKind() characters of the text are drawn.
        String text = StringHelper.substring(textRecord.getText(), 0, textRecord.getKind());
        Font font = renderState.getClipRegion().toFontData(true);
        FontInfo fontInfo = FontDispatcher.getInstance().lookupFont(font.getFamily().getName(), font.getStyle());

        BrushData origStrStyle = graphics.getTextContrast();

        RectangleF rect =
                GlyphLayout.layout(pen.copy(), text, fontInfo, font, renderState).cloneRect();
        // An empty string draws nothing and leaves the contrast setting as it is.
        if (text.isEmpty()) {
            return;
        }
        // A negative scaled value for the first glyph moves the box left and widens it by the same
        // amount. For example, -3 turns x 10, width 50 into x 7, width 53. Positive values are
        // clamped to 0.
        int charIndex = fontInfo.getGlyphs().getGlyphOrDefault(text.charAt(0)).getGlyphIndex();
        float offset = fontInfo.scaleToSize(charIndex, font.getSize()) * ScaleHelper.getScaleFactor(renderState);
        if (offset > 0) {
            offset = 0;
        }
        rect = new RectangleF(rect.getX() + offset, rect.getY(), rect.getWidth() - offset, rect.getHeight());
        if (renderState.getClipRegion().getStyle() != 0) {
            Matrix2 transform = new Matrix2();
            transform.rotateAt(-renderState.getClipRegion().getStyle() / 10f, pen.copy());
            graphics.setPenObject(transform);
        }

        // Text align mode 2 fills the adjusted box with the stock brush colour before the text is
        // drawn.
        if (renderState.getTextAlignMode() == 2) {
            graphics.fillRectWithBrush(
                    new SolidBrush(renderState.getStockBrush().cloneColor()), rect.copy());
        }

        // f is true when the clip region has a non-empty name, and it enables the scale swap in
        // drawRunWithTransform.
        boolean f = !StringHelper.isNullOrEmpty(renderState.getClipRegion().getName());
        // A positive getTextAlign value is added after each character's measured width. For
        // example, widths of 6 with an extra 2 place the characters 8 apart, starting at the box's
        // top-left corner.
        if (renderState.getTextAlign() > 0) {
            float posX = rect.getLeft();
            float posY = rect.getTop();
            float spaceOffset, charSize;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                String dc = CharHelper2.toStringChar(c);
                charSize = fontInfo.measureChar(c, font.getSize()) + renderState.getTextAlign();
                spaceOffset = charSize;
                drawRunWithTransform(graphics, dc, font, blend, new PointF2(posX, posY), sf, f);
                posX += spaceOffset;
            }
        } else {
            drawRunWithTransform(graphics, text, font, blend, rect.getLocation().copy(), sf, f);
        }
        graphics.setBrushObject(origStrStyle);
    }
}
