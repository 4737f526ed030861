/*
 * Wraps a single ARGB color in a record; equality, hashing and the bracketed text form all rest on
 * that color alone, with a null color hashing to 0.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.ArgbColor;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorRecord extends ObjectRecord {
	private ArgbColor color;

	public ColorRecord() {
		setType((short)0x4009);
	}

	public ColorRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(ColorRecord other) {
		return TypeHelper.areEqual(this.color, other.color);
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		// Records of different runtime types are never equal, even when their colors match.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((ColorRecord) obj);
	}

	@Override
	public int hashCode() {
		return color != null ? color.hashCode() : 0;
	}

	public final ArgbColor getColor() {
		return this.color;
	}

	public final void setColor(ArgbColor value) {
		this.color = value;
	}

	public String toString() {
		return StringHelper.format("[{0}, Color: {1}]", super.toString(), this.color);
	}
}
