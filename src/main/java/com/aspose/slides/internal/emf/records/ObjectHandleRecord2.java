/*
 * Adds one objectHandle value to RecordInfo, with equality, hashing and a text form that include
 * it.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class ObjectHandleRecord2 extends RecordInfo {
	private long objectHandle;

	public final long getObjectHandle() {
		return objectHandle;
	}

	public final void setObjectHandle(long value) {
		objectHandle = value;
	}

	protected final boolean matches(ObjectHandleRecord2 other) {
		return super.equalsInfo(other) && objectHandle == other.objectHandle;
	}

	public ObjectHandleRecord2(RecordInfo info) {
		super(info);
	}

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return matches((ObjectHandleRecord2) obj);
	}

	public int hashCode() {
		// Multiplication binds tighter than ^, so this is (base * 397) ^ (int) objectHandle. With
		// a base hash of 1 and a handle of 5 this gives 397 ^ 5 = 392. The cast drops the upper 32
		// bits, so a handle of 0x100000005 gives the same value.
		return super.hashCode() * 397 ^ (int) objectHandle;
	}

	public String toString() {
		return StringExtensions.format("{0}, ObjectHandle: {1}", super.toString(), getObjectHandle());
	}
}
