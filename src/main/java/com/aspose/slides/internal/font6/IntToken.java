/*
 * Glyph key that holds an int value, with one shared zero instance built when the class loads.
 * Equality and the hash depend only on the value. So getZero(), create() and new IntToken(0) are
 * distinct objects that are all equal to each other.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Int32Helper;

/**
 * Represents an integer token identifier.
 */
public class IntToken extends GlyphKey {

	// ========== Fields ==========

	/** Zero token singleton */
	private static IntToken zero;

	/** Integer value */
	private int value;

	// ========== Static Initialization ==========

	static
	{
		setZero(new IntToken(0));
	}

	// ========== Properties ==========

	public static IntToken create() {
		return new IntToken(0);
	}

	public static IntToken getZero() {
		return zero;
	}
	private static void setZero(IntToken zero) {
		IntToken.zero = zero;
	}

	public final int getValue() {
		return value;
	}

	// ========== Constructor ==========

	public IntToken(int value)
	{
		this.value = value;
	}

	// ========== Public Methods ==========

	@Override
	public boolean equals(Object obj)
	{
		IntToken t = TypeUtil.castOrNull(obj, IntToken.class);
		return (t != null ? value == t.value : false);
	}

	@Override
	public int hashCode()
	{
		return Int32Helper.getHashCode(value);
	}

	@Override
	public String toString()
	{
		// The text comes from Int32Helper using the default culture rather than a fixed format.
		return Int32Helper.toString(value, CultureInfo.getDefault());
	}
}
