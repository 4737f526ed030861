/*
 * Holds a shape's bounding box plus start and end items on top of the shared record info. Values
 * are set and read directly, with no checks. Equality, hashing and the text form are built from
 * the info and these three fields.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class ShapeRecord extends RecordBase2 {
	private ShortRectangle box;
	private Item start;
	private Item end;

	public final ShortRectangle getBox() {
		return box;
	}

	public final Item getStart() {
		return start;
	}

	public final void setStart(Item value) {
		start = value;
	}

	public final void setEnd(Item value) {
		end = value;
	}

	public final void setBox(ShortRectangle value) {
		box = value;
	}

	protected final boolean matches(ShapeRecord other) {
		// Compares the base info, then box, start and end, each through TypeHelper.equals.
		return super.equalsInfo(other) && TypeHelper.equals(box, other.box) && TypeHelper.equals(start, other.start)
				&& TypeHelper.equals(end, other.end);
	}

	public ShapeRecord(RecordInfo info) {
		super(info);
	}

	/**
	 * Null gives false and the same instance true. A different type reported by TypeHelper.getType
	 * gives false. Otherwise matches decides.
	 */
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((ShapeRecord) obj);
	}

	public final Item getEnd() {
		return end;
	}

	public int hashCode() {
		// Mixes box, start and end in that order by XOR and a multiply by 397, with no multiply
		// after end. A null field adds 0.
		int hashCode = super.hashCode() * 397;
		hashCode = (hashCode ^ ((box != null) ? box.hashCode() : 0)) * 397;
		hashCode = (hashCode ^ ((start != null) ? start.hashCode() : 0)) * 397;
		hashCode = (hashCode ^ ((end != null) ? end.hashCode() : 0));
		return hashCode;
	}

	public String toString() {
		// The base text is followed by box, start and end, read through their getters.
		return StringExtensions.format("{0}, Box: {1}, Start: {2}, End: {3}", super.toString(), getBox(), getStart(),
				getEnd());
	}
}
