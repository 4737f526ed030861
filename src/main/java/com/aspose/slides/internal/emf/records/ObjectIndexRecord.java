/*
 * Adds one long index to a list record. Equality covers the record info plus that index.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class ObjectIndexRecord extends ListRecord2 {
	private long index;

	public final long getIndex() {
		return index;
	}

	public final void setIndex(long value) {
		index = value;
	}

	protected final boolean matches(ObjectIndexRecord other) {
		return super.equalsInfo(other) && index == other.index;
	}

	public ObjectIndexRecord(RecordInfo info) {
		super(info);
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((ObjectIndexRecord) obj);
	}

	public int hashCode() {
		// Computed as (base * 397) ^ (int) index. A base of 2 and an index of 3 give 794 ^ 3 =
		// 793.
		return super.hashCode() * 397 ^ (int) index;
	}
}
