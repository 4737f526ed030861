/*
 * Draws a run of text from a record using the Font and FontFile obtained from the context's clip
 * region. drawRecord can paint the background box first. It then decodes the record's bytes with
 * the encoding for the font's charset, shifts the start point for alignment through
 * computeGlyphOffset and can apply a rotation. Finally it draws either the whole string or one
 * character at a time, spaced by the record's values. Each draw goes through drawTextLine, which
 * makes the x and y glyph scale equal and then restores the transform.
 */
package com.aspose.slides.internal.draw;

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
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.model2.MixedRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TextRunRenderer extends RopRecordHandler {
	/**
	 * Returns the ratio of vertical to horizontal mapping scale, capped at 1, which shrinks
	 * measured text widths. It stays 1 when the context is scaled, the clip region is null or
	 * unnamed, or either origin rectangle is empty.
	 */
	public static float computeScaleFactor(WmfDeviceContext context) {
		float scaleFactor = 1.000f;
		if (!context.isScaled()
				&& (context.getClipRegion() != null && !StringHelper.isNullOrEmpty(context.getClipRegion().getName()))
				&& (!context.getViewportOrg().isEmpty() && !context.getWindowOrg().isEmpty())) {
			// Viewport 200 x 100 over window 100 x 100 gives 100 / 100 * 100 / 200 = 0.5; viewport
			// 100 x 200 would give 2, which the cap turns into 1.
			scaleFactor = (float) context.getViewportOrg().getHeight() / context.getWindowOrg().getHeight()
					* context.getWindowOrg().getWidth() / context.getViewportOrg().getWidth();
		}

		return ((scaleFactor > 1) ? 1.000f : scaleFactor);
	}

	// Moves the reference point according to the vertical and horizontal text alignment bits.
	public static PointF2 computeGlyphOffset(PointF2 point, String text, FontFile fontFile, float fontSize,
			Graphics graphics, WmfDeviceContext context) {
		float x = point.getX();
		float y = point.getY();

		int unitsPerEm = fontFile.getUnitsPerEm();
		int ascent = fontFile.getAscent();
		int descent = fontFile.getDescent();
		float totalHeight = ((float) (ascent + descent));
		// Converts font units to drawing units: size 20 with 2048 units per em gives about 0.0098,
		// so an ascent of 1854 becomes about 18.1.
		float scaleFactor = fontSize / ((float) unitsPerEm);

		// Test 24 before 8, because 24 also contains bit 8. Reversing the order would make the
		// ascent branch unreachable.
		if (((context.getPolyFillMode() & 0xFFFF) & 24) == 24) {
			y -= ascent * scaleFactor;
		} else if (((context.getPolyFillMode() & 0xFFFF) & 8) == 8) {
			y -= totalHeight * scaleFactor;
		}

		float textHeight = fontFile.measureText(text, fontSize);
		textHeight *= computeScaleFactor(context);

		// As with 24 and 8, value 6 contains bit 2 and must be tested first; a measured 100 scaled
		// by 0.5 moves x left by 25 here, or by 50 in the next branch.
		if (((context.getPolyFillMode() & 0xFFFF) & 6) == 6) {
			x -= textHeight / 2;
		} else if (((context.getPolyFillMode() & 0xFFFF) & 2) == 2) {
			x -= textHeight;
		}

		return new PointF2(x, y);
	}

	// Maps a GDI charset id to the encoding of its code page.
	public static Encoding getCharsetByCodePage(byte charset) {
		Encoding result = Encoding.getUtf8();

		int codePage;
		switch (charset) {
		// Java bytes are signed, so charset values of 128 and above arrive negative: -128 is 128
		// and -1 is 255; charsets not listed fall back to UTF-8.
		case -128:
			codePage = 932;
			break;
		case -127:
			codePage = 949;
			break;
		case -126:
			codePage = 1361;
			break;
		case -122:
			codePage = 936;
			break;
		case -120:
			codePage = 950;
			break;
		case 0:
		case 2:
			codePage = 1252;
			break;
		case 1:
			return Encoding.getDefaultEncoding();
		case -94:
			codePage = 1254;
			break;
		case -95:
			codePage = 1253;
			break;
		case -93:
			codePage = 1258;
			break;
		case -70:
			codePage = 1257;
			break;
		case -78:
			codePage = 1256;
			break;
		case -79:
			codePage = 1255;
			break;
		case -18:
			codePage = 1250;
			break;
		case -52:
			codePage = 1251;
			break;
		case -34:
			codePage = 874;
			break;
		case -1:
			codePage = 437;
			break;
		case 77:
			codePage = 10029;
			break;
		default:
			return result;
		}

		result = Encoding.getEncoding(codePage);
		return result;
	}

	public static void drawTextLine(Graphics dc, String text, Font font, Blend colorBlend, PointF2 point,
			StringFormat format) {
		// Holds the transform in effect on entry; the finally block sets it back even if drawing
		// throws.
		Matrix2 identityMatrix = dc.getNativeGraphics();

		try {
			float[] currentTransformElements = identityMatrix.getElements();

			float xResult;
			int yResult;
			// When elements 0 and 3 agree within 0.0001, the point is only rounded and the current
			// transform is used as is.
			if (MathHelper.abs(currentTransformElements[0] - currentTransformElements[3]) < 0.0001) {
				xResult = TypeUtil.toInt(MathHelper.round(point.getX()), 14);
				yResult = TypeUtil.toInt(MathHelper.round(point.getY()), 14);
			} else {
				// Non-uniform scale: draw with equal x/y scale and apply the x ratio to the position.
				float yScale = currentTransformElements[3];
				float scaleFactor = yScale;
				float scaleFactor1 = currentTransformElements[1];
				float scaleFactor2 = currentTransformElements[2];
				float scaleFactor3 = yScale;
				float scaleFactor4 = currentTransformElements[4];
				float scaleFactor5 = currentTransformElements[5];
				dc.drawPenObject(new Matrix2(scaleFactor, scaleFactor1, scaleFactor2, scaleFactor3, scaleFactor4,
						scaleFactor5));
				// With element 0 at 2 and element 3 at 1, x = 10 becomes 20, and the replacement
				// matrix scales it by 1, so it lands where 10 * 2 would while the glyphs get scale
				// 1 on both axes.
				xResult = TypeUtil.toInt(MathHelper.round(point.getX() * currentTransformElements[0]
						/ currentTransformElements[3]), 14);
				yResult = TypeUtil.toInt(MathHelper.round(point.getY()), 14);
			}

			dc.drawStringAt(text, font, colorBlend, xResult, yResult, format);
		} finally {
			dc.drawPenObject(identityMatrix);
		}
	}

	@Override
	public void drawRecord(ValueNode recordNode, Graphics dc, WmfDeviceContext context) {
		MixedRecord mixedRecord = (MixedRecord) recordNode;
		if ((mixedRecord.getValue() & 2) > 0) {
			// Bit 2 paints the record's box in the background color before any text, even when the
			// clip region is null.
			dc.fillPathWithBrush(new SolidBrush(context.getBkColorBrush().toColor()),
					mixedRecord.getBounds().toRectangle().copy());
		}
		if (context.getClipRegion() == null) {
			return;
		}
		SolidBrush textColorBrush = new SolidBrush(context.getTextColorBrush().toColor());
		StringFormat genericTypographic = new StringFormat(StringFormat.getGenericTypographic());

		if ((mixedRecord.getValue() & 128) > 0) {
			genericTypographic.setFormatFlags(genericTypographic.getFormatFlags() | 1);
		}
		if ((mixedRecord.getValue() & 2048) > 0) {
			genericTypographic.setRange(CultureInfo.getInvariantCulture().getLcid(), 2);
		}
		if ((mixedRecord.getValue() & 1024) > 0) {
			genericTypographic.setRange(CultureInfo.getCurrentCulture().getLcid(), 1);
		}

		int left = mixedRecord.getFlags(), top = mixedRecord.getId();

		// Bit 1 of the alignment value starts the run at the context's clip box point instead of
		// the record's coordinates; after a spaced draw that point is moved past the text.
		if (((context.getPolyFillMode() & 0xFFFF) & 1) == 1) {
			left = context.getClipBox().getX();
			top = context.getClipBox().getY();
		}

		PointF2 drawingPoint = new PointF2(left, top);
		String textParagraph = getCharsetByCodePage(context.getClipRegion().getCharset())
				.getString(mixedRecord.getBytes(), 0, mixedRecord.getData());

		Font clipRegionFont = context.getClipRegion().getNameBytes();
		FontFile fontFile = context.getClipRegion().toImportData();

		if ((mixedRecord.getValue() & 4) > 0) {
			dc.setPenWithFlags(mixedRecord.getBounds().toRectangle().copy(), 0);
		}

		BrushData brushData = dc.getTextContrast();
		PointF2 dCopy = computeGlyphOffset(drawingPoint.copy(), textParagraph, fontFile, clipRegionFont.getSize(), dc,
				context).copy();
		// The alignment shift is computed once for the whole string and then added to each
		// character's position.
		float offsetX = dCopy.getX() - drawingPoint.getX();
		float offsetY = dCopy.getY() - drawingPoint.getY();

		if (context.getClipRegion().getDescent() != 0) {
			Matrix2 shift = new Matrix2();
			// The angle is read in tenths of a degree and negated, so 450 rotates by -45 around
			// the unshifted start point.
			float rotation = -context.getClipRegion().getDescent() / 10.0f;
			shift.rotateAt(rotation, drawingPoint.copy());
			dc.setPenObject(shift);
		}

		if (mixedRecord.getShorts() != null && mixedRecord.getShorts().length > 0) {
			int offset = 0;
			int spaceIndex = 0;
			for (int i = 0; i < textParagraph.length(); i++) {
				PointF2 sub = new PointF2(drawingPoint.getX() + offsetX + offset, drawingPoint.getY() + offsetY);
				drawTextLine(dc, CharHelper2.toStringChar(textParagraph.charAt(i)), clipRegionFont, textColorBrush,
						sub.copy(), genericTypographic);
				// The spacing array has one entry per encoded byte, so each character consumes as
				// many entries as it has bytes. With {10, 12, 8}, a two-byte first character moves
				// the next one by 22, and a one-byte one adds 8 more. Once the entries run out,
				// later characters share the last offset.
				int len = getCharsetByCodePage(context.getClipRegion().getCharset())
						.getByteCount(CharHelper2.toStringChar(textParagraph.charAt(i)));
				for (int j = 0; j < len && spaceIndex < mixedRecord.getShorts().length; j++) {
					offset += mixedRecord.getShorts()[spaceIndex++];
				}
			}
			if (((context.getPolyFillMode() & 0xFFFF) & 1) == 1) {
				context.applyClipBox(new PointI(left + offset, top));
			}
		} else {
			drawTextLine(dc, textParagraph, clipRegionFont, textColorBrush,
					new PointF2(drawingPoint.getX() + offsetX, drawingPoint.getY() + offsetY), genericTypographic);
		}
		// Hands back the value read from getTextContrast before any rotation was set.
		dc.setBrushObject(brushData);
	}
}
