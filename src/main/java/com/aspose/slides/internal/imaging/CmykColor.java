/*
 * CMYK color value type that packs four 0–255 components into the low 32 bits of a long, cyan in
 * the highest byte and black in the lowest. A hasValue flag separates colors built by fromCmyk
 * from default-constructed ones. Copy, equality and hash all use both fields.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class CmykColor extends ValueType {
	private static final CmykColor EMPTY;
	private long value;
	private boolean hasValue;

	/**
	 * Components come back as signed bytes, so 200 reads as -56; mask with 0xFF to get 0–255.
	 */
	public byte getCyan() {
		return (byte) ((value >> 24) & 0xFF);
	}

	public byte getMagenta() {
		return (byte) ((value >> 16) & 0xFF);
	}

	public byte getYellow() {
		return (byte) ((value >> 8) & 0xFF);
	}

	public byte getBlack() {
		return (byte) ((value >> 0) & 0xFF);
	}

	private CmykColor(long value) {
		this.value = value;
		hasValue = true;
	}

	/**
	 * Each component is range-checked before packing, so any value outside 0–255 throws
	 * ArgumentOutOfRangeException.
	 */
	public static CmykColor fromCmyk(int cyan, int magenta, int yellow, int black) {
		checkComponent(cyan, "cyan");
		checkComponent(magenta, "magenta");
		checkComponent(yellow, "yellow");
		checkComponent(black, "black");
		return new CmykColor(packCmyk(cyan, magenta, yellow, black));
	}

	private static long packCmyk(int c, int m, int y, int k) {
		// A cyan of 128 or more makes the shifted int negative. The 0xFFFFFFFFL mask keeps the
		// long positive, so cyan 255 gives 0xFF000000L.
		return ((c << 24) | (m << 16) | (y << 8) | (k << 0)) & 0xFFFFFFFFL;
	}

	private static void checkComponent(int component, String name) {
		if (component < 0 || component > 255) {
			throw new ArgumentOutOfRangeException("name");
		}
	}

	private boolean isSameAs(CmykColor other) {
		// A default-constructed color and fromCmyk(0, 0, 0, 0) both hold 0, yet they compare
		// unequal because hasValue differs.
		return other.hasValue == this.hasValue && other.value == this.value;
	}

	public void copyTo(CmykColor dest) {
		dest.hasValue = this.hasValue;
		dest.value = this.value;
	}

	public CmykColor() {
	}

	@Override
	public Object Clone() {
		return this.copy();
	}

	@Override
	public void CloneTo(Object target) {
		this.copyTo((CmykColor) target);
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}
		if (!(obj instanceof CmykColor)) {
			return false;
		}

		return this.isSameAs((CmykColor) obj);
	}

	@Override
	public int hashCode() {
		return LongHelper.hash(value) ^ BooleanHelper.hash(hasValue);
	}

	public CmykColor copy() {
		CmykColor dest = new CmykColor();
		this.copyTo(dest);
		return dest;
	}

	static {
		EMPTY = new CmykColor();
	}
}
