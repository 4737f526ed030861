/*
 * Wraps a font and a point size to measure text widths and line heights. With kind 1, widths come
 * straight from the font's string and substring measurement. With any other kind, TextSegmenter
 * splits the text into lowercase and other runs, and lowercase runs are measured as capitals
 * multiplied by scale. The flag value 1 marks bold and the flag value 2 marks italic.
 */
package com.aspose.slides.internal.ms;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.font7.FontMetrics2;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringHelper;

/**
* Measures text in a font of a given size. Kind 1 measures strings with the font directly;
* kind 2 measures lowercase letters as capitals scaled by {@link #getScale()}.
*/
public class FontInfo {

	public FontInfo(float size, int flags, com.aspose.slides.internal.font7.FontInfo font) {
		this(size, flags, font, 1);
	}

	/**
	 * For kind 2, scale is 1.1 times the font's x range over its cap range, and the factors of
	 * 1000 cancel, so a cap range of 0.7 and an x range of 0.5 give 0.55 / 0.7 ≈ 0.786. For other
	 * kinds scale stays 0.
	 */
	public FontInfo(float size, int flags, com.aspose.slides.internal.font7.FontInfo font, int kind) {
		if (font == null) {
			throw new ArgumentNullException("trueTypeFont");
		}
		this.font = font;
		this.size = size;
		this.flags = flags;
		this.ascent = this.font.scaleToSize(this.font.getUnitsPerEm(), size);
		this.descent = this.font.scaleToSize(this.font.getCapHeight(), size);
		this.leading = this.font.scaleToSize(this.font.getAscent(), size);
		this.kind = kind;
		if (kind == 2) {
			float value = FontMetrics2.getCapRange(this.font) * 1000;
			float value2 = FontMetrics2.getXRange(this.font) * 1000;
			this.scale = (value2 + 0.1f * value2) / value;
		}
	}

	public final float measureWidth(String text) {
		if (kind == 1) {
			return font.measureString(text, size);
		}
		return measureRange(text, 0, text.length());
	}

	public final SizeF measureLine(String text) {
		return new SizeF(this.measureWidth(text), this.getLineHeight());
	}

	/**
	 * Measuring "Ab" adds the width of "A" to the width of "B" times scale; the multiply by 1000
	 * and the final divide cancel apart from float rounding.
	 */
	public final float measureRange(String text, int startIndex, int length) {
		if (kind == 1) {
			return font.measureSubstring(text, startIndex, length, size);
		}
		float num = 0;
		TextSegmenter enumerator = new TextSegmenter(StringHelper.substring(text, startIndex, length));
		while (enumerator.hasNext()) {
			if (!enumerator.getCurrent().isWide()) {
				num += font.measureString(enumerator.getCurrent().getText(), size) * 1000;
			} else {
				num += (font.measureString(StringHelper.toUpper(enumerator.getCurrent().getText()), size) * 1000) * scale;
			}
		}
		return num / 1000;
	}

	public final float getCharWidth(char c) {
		if (kind == 2 && CharHelper2.isLowerCase(c)) {
			c = CharHelper2.toUpperSimple(c);
			return ((font.measureChar(c, size) * 1000) * scale) / 1000;
		} else {
			return font.measureChar(c, size);
		}
	}

	public final com.aspose.slides.internal.font7.FontInfo getFont() {
		return font;
	}
	private com.aspose.slides.internal.font7.FontInfo font;
	
	public final float getSize() {
		return size;
	}
	/**
	 * Later measurements use the new size, but ascent and descent keep the values scaled at
	 * construction.
	 */
	public final void setSize(float value) {
		size = value;
	}
	private float size;

	public final String getFontName() {
		return font.getFamilyName();
	}

	public final int getFlags() {
		return flags;
	}
	private int flags;

	public final float getAscent() {
		return ascent;
	}
	private float ascent;

	public final float getDescent() {
		return descent;
	}
	private float descent;

	public final boolean isBold() {
		return ((flags & 1) != 0);
	}

	public final boolean isItalic() {
		return ((flags & 2) != 0);
	}

	public final float getLineHeight() {
		return ascent + descent;
	}

	public final int getKind() {
		return kind;
	}
	private int kind;

	public final float getScale() {
		return scale;
	}
	private float scale;
	private float leading;

}
