/*
 * Stores six integer measures of a glyph: two base coordinates, width, height, advance and a flag
 * word, with no setter validating its value. Two instances are equal only when they share the
 * exact runtime type and all six values match. The hash mixes the same six fields in a fixed
 * order.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class GlyphMetrics extends FontRecord {
	public final int getBaseX() {
		return baseX;
	}

	public final int getBaseY() {
		return baseY;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final int getAdvance() {
		return advance;
	}

	public final void setBaseX(int value) {
		baseX = value;
	}

	public final void setBaseY(int value) {
		baseY = value;
	}

	public final void setWidth(int value) {
		width = value;
	}

	public final void setHeight(int value) {
		height = value;
	}

	public final void setFlags(int value) {
		flags = value;
	}

	public final void setAdvance(int value) {
		advance = value;
	}

	protected final boolean matches(GlyphMetrics other) {
		return baseX == other.baseX && width == other.width && baseY == other.baseY && height == other.height &&
				advance == other.advance && flags == other.flags;
	}

	private int baseX;
	private int width;
	private int baseY;
	private int height;
	private int advance;
	private int flags;

	public final int getFlags() {
		return flags;
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}

		return matches((GlyphMetrics) obj);
	}

	public int hashCode() {
		// baseX and width enter the hash unchanged, while the other four go through
		// IntFormatter.hash; for baseX 2 and width 3 the first two steps give 2*397 ^ 3 = 793.
		int hashCode = baseX;
		hashCode = (hashCode * 397) ^ width;
		hashCode = (hashCode * 397) ^ IntFormatter.hash(baseY);
		hashCode = (hashCode * 397) ^ IntFormatter.hash(height);
		hashCode = (hashCode * 397) ^ IntFormatter.hash(advance);
		hashCode = (hashCode * 397) ^ IntFormatter.hash(flags);
		return hashCode;
	}
}
