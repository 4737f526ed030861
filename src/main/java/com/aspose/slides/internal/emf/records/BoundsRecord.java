/*
 * Adds a single bounds rectangle to the shared record info and builds equality, hashing and text
 * output from the info plus that rectangle.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class BoundsRecord extends RecordBase2 {
	private ShortRectangle bounds;

	public final ShortRectangle getBounds() {
		return bounds;
	}

	public final void setBounds(ShortRectangle value) {
		bounds = value;
	}

	protected final boolean matches(BoundsRecord other) {
		return super.equalsInfo(other) && TypeHelper.equals(bounds, other.bounds);
	}

	public BoundsRecord(RecordInfo info) {
		super(info);
	}

	/**
	 * Null gives false and the same instance gives true. A type that TypeHelper.getType reports as
	 * different gives false. Otherwise matches compares the info and the bounds.
	 */
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((BoundsRecord) obj);
	}

	public int hashCode() {
		int hashCode = super.hashCode() * 397;
		// A null bounds contributes 0, leaving just the base hash times 397.
		hashCode = (hashCode ^ ((bounds != null) ? bounds.hashCode() : 0));
		return hashCode;
	}

	public String toString() {
		return StringExtensions.format("{0}, Bounds: {1}", super.toString(), getBounds());
	}
}
