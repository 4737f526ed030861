/*
 * Holds one stack index; equality and hashing rest on it alone and ignore header fields, and the
 * no-argument constructor stamps a fixed type code.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class StackIndexRecord extends StackedRecord {
	private long stackIndex;

	public StackIndexRecord() {
		setType((short)0x4028);
	}

	public StackIndexRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(StackIndexRecord other) {
		return getStackIndex() == other.getStackIndex();
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((StackIndexRecord) obj);
	}

	@Override
	public int hashCode() {
		// The cast keeps only the low 32 bits, so 0x100000002 and 2 share a hash even though they
		// are not equal.
		return (int) getStackIndex();
	}

	public final long getStackIndex() {
		return this.stackIndex;
	}

	public final void setStackIndex(long value) {
		this.stackIndex = value;
	}

	public String toString() {
		return StringHelper.format("{0}, StackIndex: {1}", super.toString(), getStackIndex());
	}
}
