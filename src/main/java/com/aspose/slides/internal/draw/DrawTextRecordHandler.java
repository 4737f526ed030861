/*
 * Draws one text record: it takes the record's text cut to its stated length and places it at the
 * record's two coordinates. It resolves a font file for glyph metrics and measures the text's
 * bounds. A negative left side bearing on the first glyph widens those bounds to the left.
 * Depending on the device context, it may then rotate the transform, fill the bounds with the
 * background colour, and draw the string whole or one character at a time. drawTextRun puts back
 * the transform it found, and the text contrast read at the start is handed back to the graphics
 * at the end.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.font5.ChainedFontResolver;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.TextBlob;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.textmetrics.TextMeasurer;
import com.aspose.slides.internal.textmetrics.TextScale;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

public class DrawTextRecordHandler extends RopRecordHandler {
    /**
     * When vertical is set, the matrix passed to drawPenObject uses elements[3] for both scale
     * entries, and x is multiplied by elements[0]/elements[3] to keep the horizontal position. For
     * example, elements[0]=2, elements[3]=1 and x=10 give x=20 under a scale of 1, the same spot
     * that 10 reached under a scale of 2.
     */
    private static void drawTextRun(Graphics graphics, String text, Font font, Blend brush, PointF2 location, StringFormat format, boolean vertical) {
        Matrix2 nativeGraphics = graphics.getNativeGraphics();
        try {
            float x;
            float y;
            if (vertical) {
                float[] elements = nativeGraphics.getElements();
                float elem0 = elements[0];
                float elem1 = elements[3];
                graphics.drawPenObject(new Matrix2(elem1, elements[1], elements[2], elem1, elements[4], elements[5]));
                x = (location.getX() * elem0) / elem1;
                y = location.getY();
            } else {
                x = location.getX();
                y = location.getY();
            }
            graphics.drawStringAt(text, font, brush, x, y, format);
        } finally {
            graphics.drawPenObject(nativeGraphics);
        }
    }

    @Override
    public void drawRecord(ValueNode node, com.aspose.slides.internal.color.Graphics graphics, WmfDeviceContext context) {
        TextBlob record = (TextBlob) node;
        SolidBrush textBrush = new SolidBrush(context.getTextColorBrush().toColor());
        StringFormat stringFormat = new StringFormat(StringFormat.getGenericTypographic());
        float left = record.getSecond();
        float top = record.getThird();
        PointF2 location = new PointF2(left, top);
        // Only the first getFirst() characters of the stored text are drawn.
        String text = StringHelper.substring(record.getText(), 0, record.getFirst());
        Font font = context.getClipRegion().getFontBytes(true);
        FontFile font2 = ChainedFontResolver.getInstance().findWithFallback(font.getFamily().getName(), font.getStyle(), null);
        BrushData previousContrast = graphics.getTextContrast();
        RectangleF textBounds = TextMeasurer.measure(location.copy(), text, font2, font, context).getBounds();

        // Empty text gives a bearing of 0, so charAt(0) is never reached on an empty string.
        float firstCharBearing = text.length() == 0 ? 0 : font2.getLeftSideBearing(
                font2.getCharMap().getGlyphOrDefault(text.charAt(0)).getGlyphIndex(),
                font.getSize()
        );
        // After scaling, a positive bearing is clamped to 0, so only a glyph that overhangs to the
        // left changes the bounds. A bearing of -2 moves x to x-2 and widens the rectangle by 2.
        firstCharBearing *= TextRunRenderer.computeScaleFactor(context);
        if (firstCharBearing > 0)
            firstCharBearing = 0;

        textBounds = new RectangleF(
                textBounds.getX() + firstCharBearing,
                textBounds.getY(),
                textBounds.getWidth() - firstCharBearing,
                textBounds.getHeight()
        );

        // A nonzero descent rotates the transform about the text origin by -descent/10, so a value
        // of 900 gives -90.
        if (context.getClipRegion().getDescent() != 0) {
            Matrix2 clipTransform = new Matrix2();
            clipTransform.rotateAt((-context.getClipRegion().getDescent() / 10.0F), location.copy());
            graphics.setPenObject(clipTransform);
        }
        // With rop equal to 2, the widened text bounds are painted in the background colour before
        // any text is drawn.
        if (context.getRop() == 2) {
            graphics.fillRectWithBrush(new SolidBrush(context.getBkColorBrush().toColor()), textBounds.cloneRect());
        }
        // A non-empty clip region name makes every drawTextRun call take its vertical path.
        boolean shouldIgnoreMapMode = !StringHelper.isNullOrEmpty(context.getClipRegion().getName());
        // A positive map mode draws each character separately and adds the map mode value to each
        // advance. A char width of 7 with a map mode of 2 moves x by 9.
        if (context.getMapMode() > 0) {
            float x = textBounds.getLeft();
            float y = textBounds.getTop();
            for (int textIndex = 0; textIndex < text.length(); textIndex++) {
                char currentChar = text.charAt(textIndex);
                String currentCharAsStr = CharHelper2.toStringChar(currentChar);
                float charWidth = font2.getCharWidth(currentChar, font.getSize()) + context.getMapMode();
                drawTextRun(graphics, currentCharAsStr, font, textBrush, new PointF2(x, y), stringFormat, shouldIgnoreMapMode);
                x += charWidth;
            }
        } else {
            drawTextRun(graphics, text, font, textBrush, textBounds.getLocation().copy(), stringFormat, shouldIgnoreMapMode);
        }
        // The contrast value saved before measuring is handed back to the graphics.
        graphics.setBrushObject(previousContrast);
    }
}
