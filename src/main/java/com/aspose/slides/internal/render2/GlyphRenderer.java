/*
 * Draws a text record. It may fill the record bounds as background, then decodes the record bytes
 * with the clip region's charset and shifts the start point for the alignment bits of the
 * background mode. After an optional rotation it draws the string whole, or one character at a
 * time spaced by the record's width codes. adjustPosition and getScaleFactor compute the shift,
 * charsetFromByte picks the decoder, and drawGlyphs does each draw under a temporarily adjusted
 * matrix.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.Text;
import com.aspose.slides.internal.settings.WmfRenderState;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class GlyphRenderer extends BaseOperation {
    /**
     * Returns the point shifted vertically by font metrics scaled by fontSize / getEmSize(), and
     * horizontally by the measured text width; the graphics argument is not used.
     */
    public static PointF2 adjustPosition(PointF2 point, String text, FontInfo fontInfo, float fontSize, Graphics graphics, WmfRenderState renderState) {
        float x = point.getX();
        float y = point.getY();
        float al = 0;

        int hhea_ascent = fontInfo.getEmSize();
        int winAscent = fontInfo.getCapHeight();
        int descent = fontInfo.getUnitsPerEm();
        int maxDescent = winAscent + descent;

        float scaleRatio = fontSize / hhea_ascent;

        // When bits 0x10 and 0x08 are both set, y moves up by getUnitsPerEm() units. When bit 0x08
        // is set alone, it moves up by getCapHeight() + getUnitsPerEm(). Example: em size 1000 and
        // fontSize 10 give a ratio of 0.01, so 200 units raise y by 2.
        if (((renderState.getBackgroundMode() & 0xffff) & 0x18) == 24) {
            al = (descent) * scaleRatio;
            y = y - al;
        } else if (((renderState.getBackgroundMode() & 0xffff) & 8) == 8) {
            al = (maxDescent) * scaleRatio;
            y = y - al;
        }

        float textLen = fontInfo.measureString(text, fontSize) * getScaleFactor(renderState);

        // Bits 2 and 4 together centre the text, moving x left by half the width. Bit 2 alone
        // moves x left by the full width, and bit 4 alone leaves x unchanged. The combined test
        // must come first because the value 6 also contains bit 2.
        if (((renderState.getBackgroundMode() & 0xffff) & 6) == 6) {
            textLen /= 2.0f;
            x = x - textLen;
        }
        else if (((renderState.getBackgroundMode() & 0xffff) & 2) == 2) {
            x = x - textLen;
        }

        return new PointF2(x, y);
    }

    /**
     * Returns viewport height / clip height × clip width / viewport width, but only when no world
     * transform is set, the clip region has a non-empty name and both rects are non-empty;
     * otherwise it returns 1. Results above 1 are clamped. For example, viewport 200×100 with clip
     * 100×200 gives 0.25, while the swapped sizes give 4, which is returned as 1.
     */
    public static float getScaleFactor(WmfRenderState renderState) {
        float scaleFactor = 1;

        if (!renderState.isWorldTransformSet()) {
            if (!(renderState.getClipRegion() == null || StringHelper.isNullOrEmpty(renderState.getClipRegion().getName())) &&
                    !renderState.getViewportRect().isEmpty() && !renderState.getClipRect().isEmpty()) {
                scaleFactor = (float) renderState.getViewportRect().getHeight() / renderState.getClipRect().getHeight()
                        * renderState.getClipRect().getWidth() / renderState.getViewportRect().getWidth();
            }
        }
        if (scaleFactor > 1) {
            scaleFactor = 1;
        }
        return scaleFactor;
    }

    /**
     * Maps a charset byte to a code-page number and resolves that number with
     * LookupHelper.fromCode. Bytes 0x00, 0x01 and 0x02 share one code page, and any byte not
     * listed returns Encoding.getUtf8() without a lookup.
     */
    public static Encoding charsetFromByte(byte charset) {
        Encoding result = Encoding.getUtf8();
        int cp = 0;
        switch (charset) {
            case (byte) 0x00:
            case (byte) 0x01:
            case (byte) 0x02:
                cp = 1252;
                break;
            case (byte) 0x4D:
                cp = 10029;
                break;
            case (byte) 0x80:
                cp = 932;
                break;
            case (byte) 0x81:
                cp = 949;
                break;
            case (byte) 0x82:
                cp = 1361;
                break;
            case (byte) 0x86:
                cp = 936;
                break;
            case (byte) 0x88:
                cp = 950;
                break;
            case (byte) 0xA1:
                cp = 1253;
                break;
            case (byte) 0xA2:
                cp = 1254;
                break;
            case (byte) 0xA3:
                cp = 1258;
                break;
            case (byte) 0xB1:
                cp = 1255;
                break;
            case (byte) 0xB2:
                cp = 1256;
                break;
            case (byte) 0xBA:
                cp = 1257;
                break;
            case (byte) 0xCC:
                cp = 1251;
                break;
            case (byte) 0xDE:
                cp = 874;
                break;
            case (byte) 0xEE:
                cp = 1250;
                break;
            case (byte) 0xFF:
                cp = 437;
                break;
            default:
                return result;
        }
        return LookupHelper.fromCode(cp);
    }

    @Override
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Text textRecord = (Text) record;

        // Kind bit 2 fills the record bounds with the stock brush colour first, so this fill
        // happens even when the clip region is null.
        if ((textRecord.getKind() & 2) > 0) {
            graphics.fillPathWithBrush(
                    new SolidBrush(renderState.getStockBrush().cloneColor()), textRecord.getBounds().toRectangle().copy());
        }

        // Without a clip region there is no charset or font to draw with.
        if (renderState.getClipRegion() == null) {
            return;
        }
        SolidBrush blend = new SolidBrush(renderState.getDefaultFont().cloneColor());
        StringFormat sf;
        byte[] data;
        String text, charText;
        PointF2 newPoint;
        PointF2 pen = null;

        sf = new StringFormat(StringFormat.getGenericTypographic());

        // Kind bit 0x80 ORs flag 1 into the format. Bits 0x800 and 0x400 set a range from the
        // current culture and the invariant culture; when both are set, the invariant call runs
        // last.
        if ((textRecord.getKind() & 0x80) > 0) {
            sf.setFormatFlags(sf.getFormatFlags() | 1);
        }
        if ((textRecord.getKind() & 0x800) > 0) {
            sf.setRange(CultureInfo.getCurrentCulture().getLcid(), 2);
        }
        if ((textRecord.getKind() & 0x400) > 0) {
            sf.setRange(CultureInfo.getInvariantCulture().getLcid(), 1);
        }

        // x and y are the record's first and second values, as in the Binding and Choice records.
        int x = textRecord.getFirst();
        int y = textRecord.getSecond();

        // With background-mode bit 1 set, the record coordinates are ignored and drawing starts at
        // the current point.
        if (((renderState.getBackgroundMode() & 0xffff) & 1) == 1) {
            x = renderState.getCurrentPoint().getX();
            y = renderState.getCurrentPoint().getY();
        }

        pen = new PointF2(x, y);

        data = textRecord.getData();
        // Only getCount bytes of data are decoded, using the clip region's charset.
        text = charsetFromByte(renderState.getClipRegion().getCharset()).getString(data, 0, textRecord.getCount());

        Font font = renderState.getClipRegion().resolveFontData();
        FontInfo fontInfo = renderState.getClipRegion().toFontInfo();

        if ((textRecord.getKind() & 4) > 0) {
            graphics.setPenWithFlags(textRecord.getBounds().toRectangle().copy(), 0);
        }

        float origX = pen.getX();
        float origY = pen.getY();
        BrushData origStrStyle = graphics.getTextContrast();
        newPoint = adjustPosition(pen.copy(), text, fontInfo, font.getSize(), graphics, renderState);
        newPoint = newPoint.copy();

        // origX and origY are reused to hold the alignment shift, the adjusted point minus the
        // original one, which is added to every draw position below.
        origX = newPoint.getX() - origX;
        origY = newPoint.getY() - origY;

        // A non-zero style rotates the text about the start point by minus style / 10 degrees; for
        // example, 900 gives -90.
        if (renderState.getClipRegion().getStyle() != 0) {
            Matrix2 transform = new Matrix2();
            transform.rotateAt(-renderState.getClipRegion().getStyle() / 10f, pen.copy());
            graphics.setPenObject(transform);

        }

        // With width codes, each character is drawn at the start plus the sum of the codes
        // consumed so far, and a character that takes two bytes in the charset consumes two
        // entries. Once the codes run out, the offset stops growing.
        if (textRecord.getCodes() != null && textRecord.getCodes().length > 0) {
            int i = 0;
            int offset = 0;
            int pos = 0;
            for (i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                charText = CharHelper2.toStringChar(c);

                drawGlyphs(graphics, charText, font, blend, new PointF2(pen.getX() + origX + offset, pen.getY() + origY), sf);

                int byteCount = charsetFromByte(renderState.getClipRegion().getCharset()).getByteCount(CharHelper2.toStringChar(c));

                // advance by the widths of every byte the character occupies
                for (int byteIndex = 0; byteIndex < byteCount && pos < textRecord.getCodes().length; byteIndex++) {
                    offset += textRecord.getCodes()[pos];
                    pos++;
                }
            }
            // The current point moves to x plus the total offset only in this branch, and only
            // when background-mode bit 1 is set.
            if (((renderState.getBackgroundMode() & 0xffff) & 1) == 1) {
                renderState.moveToPoint(new PointI(x + offset, y));
            }
        } else {
            drawGlyphs(graphics, text, font, blend, new PointF2(pen.getX() + origX, pen.getY() + origY), sf);
        }

        graphics.setBrushObject(origStrStyle);
    }

    /**
     * If the matrix's x and y scales, m[0] and m[3], differ by 1e-4 or more, the matrix is swapped
     * for one whose x scale equals m[3], and x is multiplied by m[0] / m[3]. With m[0] 2, m[3] 1
     * and x 10, the text is drawn at 20 under x scale 1. The original matrix is restored in
     * finally.
     */
    public static void drawGlyphs(Graphics graphics, String text, Font font, Blend blend, PointF2 point, StringFormat sf) {
        Matrix2 penMatrix;

        penMatrix = graphics.getNativeGraphics();

        try {
            float[] m = penMatrix.getElements();

            if (MathHelper.abs(m[0] - m[3]) < 1e-4) {
                graphics.drawStringAt(text, font, blend, TypeUtil.quantize(MathHelper.round(point.getX()), 14),
                        TypeUtil.quantize(MathHelper.round(point.getY()), 14), sf);
            } else {
                graphics.drawPenObject(
                        new Matrix2(m[3], m[1], m[2], m[3], m[4], m[5]));
                graphics.drawStringAt(text, font, blend,
                        TypeUtil.quantize(MathHelper.round(point.getX() * m[0] / m[3]), 14),
                        TypeUtil.quantize(MathHelper.round(point.getY()), 14), sf);
            }
        } finally {
            graphics.drawPenObject(penMatrix);
        }
    }
}
