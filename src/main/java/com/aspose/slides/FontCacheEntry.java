/*
 * Holds one resolved font with the key it was found by (family name, style byte, face index,
 * weight, size and a boolean flag) and values derived from it. keyEquals compares an entry against
 * such a key and backs both isSameAs and equals, while hashCode returns a constant so hashing
 * agrees with that comparison whatever fields it uses. When built with useMetrics, the constructor
 * fixes a scale factor, and getWeight then reads the style from the attached font data instead of
 * the stored weight.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

class FontCacheEntry {
	/**
	 * Stays NaN unless the constructor runs with useMetrics set.
	 */
	private float scaleFactor = Float.NaN;
	private final float size;
	private byte style;
	private final int weight;
	private final String familyName;
	private final int faceIndex;
	private final boolean italic;
	private boolean useMetrics;

	private final com.aspose.slides.internal.ms.FontInfo fontInfo;
	private final boolean fallbackAllowed;

	private final com.aspose.slides.internal.color.Font fontData;

	public final void releaseFontData() {
		if (this.fontData != null) {
			this.fontData.dispose();
		}
	}

	/**
	 * Encodes the character under this entry's style and requires a glyph for every resulting
	 * byte. For example, byte 0x41 is tried as U+F041, then U+F141, then U+F241, and a miss on all
	 * three returns false. A font that is not scalable is rejected before any lookup.
	 */
	final boolean canRender(char ch) {
		if (!this.fontInfo.getFont().isScalable()) {
			return false;
		}

		byte[] bytes = CharEncoder.encode(ch, this.style);

		com.aspose.slides.internal.font7.GlyphMap cache = this.fontInfo.getFont().getGlyphs();

		for (byte b : bytes) {
			int code = b & 0xFF;
			if (code > 255) {
				return false;
			}

			// each byte is looked up in the blocks starting at U+F000, U+F100 and U+F200
			int index = 0xF000 + code;

			com.aspose.slides.internal.font7.GlyphMetrics glyph = cache.findGlyph((char) index);

			if (glyph == null) {
				index += 256;
				glyph = cache.findGlyph((char) index);
			}

			if (glyph == null) {
				index += 256;
				glyph = cache.findGlyph((char) index);
			}

			if (glyph == null) {
				return false;
			}
		}

		return true;
	}

	public final boolean isSameAs(FontCacheEntry other) {
		return FontCacheEntry.keyEquals(other, this.familyName, this.style, this.faceIndex, this.weight,
				this.size, this.italic);
	}

	/**
	 * Parameters are matched by position: riCharacter against style, lcid against faceIndex, style
	 * against weight and underline against italic. A null entry never matches, and size is
	 * compared through ExceptionHandler.floatEquals rather than ==.
	 */
	public static boolean keyEquals(FontCacheEntry other, String familyName, byte riCharacter, int lcid, int style,
			float size, boolean underline) {
		return other != null
				&& StringHelper.areEqual(other.familyName, familyName)
				&& other.style == riCharacter && other.faceIndex == lcid
				&& other.weight == style && other.italic == underline
				&& ExceptionHandler.floatEquals(other.size, size);
	}

	public FontCacheEntry(String familyName, byte riCharacter, int lcid, float size, int style,
			boolean underline, boolean useMetrics, com.aspose.slides.internal.ms.FontInfo fontInfo,
			com.aspose.slides.internal.color.Font fontData, boolean allowSynthesis) {
		this.size = size;
		this.style = riCharacter;
		this.weight = style;
		this.familyName = familyName;
		this.faceIndex = lcid;
		this.italic = underline;
		this.useMetrics = useMetrics;

		this.fontInfo = fontInfo;
		this.fallbackAllowed = allowSynthesis;

		if (useMetrics) {
			this.scaleFactor = fontInfo.getScale();

			// A zero scale from the font info is replaced by 1.1 times yMin over xMin; with xMin
			// -0.5 and yMin -0.2 this gives (-200 - 20) / -500 = 0.44.
			if (this.scaleFactor == 0) {
				com.aspose.slides.internal.font7.FontInfo face = fontInfo.getFont();
				float x = face.getXMin() * 1000;
				float er = face.getYMin() * 1000;
				this.scaleFactor = (er + (er * 0.1f)) / x;
			}
		}

		this.fontData = fontData;
	}

	public final boolean isFallbackAllowed() {
		return this.fallbackAllowed;
	}

	public final float getSize() {
		return this.size;
	}

	public final byte getStyle() {
		return this.style;
	}

	@Override
	public boolean equals(Object obj) {
		return isSameAs(TypeUtil.as(obj, FontCacheEntry.class));
	}

	public final com.aspose.slides.internal.ms.FontInfo getFontInfo() {
		return this.fontInfo;
	}

	@Override
	public int hashCode() {
		return 23454;
	}

	public final com.aspose.slides.internal.color.Font getFontData() {
		return this.fontData;
	}

	public final int getWeight() {
		// With useMetrics set, fontData must be non-null, because the weight then comes from its
		// style.
		return this.useMetrics ? this.fontData.getStyle() : this.weight;
	}

	public final boolean isUseMetrics() {
		return this.useMetrics;
	}

	public final float getScaleFactor() {
		return this.scaleFactor;
	}

	/**
	 * The flag given to the constructor as its sixth argument (the resolver's hasBold).
	 */
	public final boolean getBoldFlag() {
		return this.italic;
	}
}
