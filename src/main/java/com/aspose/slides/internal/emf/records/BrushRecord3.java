/*
 * Extends a brush record with a fill item and adds equality and hashing that take the fill into
 * account. No text form of its own is defined here.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.ms.System.TypeHelper;

public class BrushRecord3 extends BrushRecord2 {
	/**
	 * Starts as a fresh Item, so fill is non-null unless setFill is given null.
	 */
	private Item fill = new Item();

	public final Item getFill() {
		return fill;
	}

	public final void setFill(Item value) {
		fill = value;
	}

	/**
	 * The brush record part and the fill are compared here.
	 */
	protected final boolean matches(BrushRecord3 other) {
		return super.equalsRecord(other) && TypeHelper.equals(fill, other.fill);
	}

	public BrushRecord3(RecordInfo info) {
		super(info);
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((BrushRecord3) obj);
	}

	/**
	 * The base brush hash times 397, XORed with the fill hash, or with 0 when fill is null.
	 */
	public int hashCode() {
		int hashCode = super.hashCode() * 397;
		hashCode = (hashCode ^ ((fill != null) ? fill.hashCode() : 0));
		return hashCode;
	}
}
