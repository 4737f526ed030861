/*
 * Holds the outcome of one bit read: a status code, the bits read and an optional message. It
 * behaves as a value: copy, both clone forms and equals all work on these three fields, and
 * hashCode combines the same fields so that equal results hash alike.
 */
package com.aspose.slides.internal.compression2;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class DecodeResult extends ValueType {
	/**
	 * Because this is true, the null check at the top of equals never runs.
	 */
	private static final boolean assertionsOff = true;

	public int status;
	public int value;
	public String message;

	public DecodeResult copy() {
		DecodeResult copy = new DecodeResult();
		this.copyTo(copy);
		return copy;
	}

	public void copyTo(DecodeResult target) {
		target.status = status;
		target.message = message;
		target.value = value;
	}

	private boolean fieldsEqual(DecodeResult other) {
		return other.status == status && TypeHelper.areEqual(other.message, message) && other.value == value;
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object another) {
		copyTo((DecodeResult) another);
	}

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public boolean equals(Object obj) {
		if (!assertionsOff && obj == null)
			throw new AssertionError();
		if (TypeHelper.referenceEquals(null, obj))
			return false;

		if (TypeHelper.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof DecodeResult))
			return false;

		return fieldsEqual((DecodeResult) obj);
	}

	@Override
	public int hashCode() {
		// Mixes the fields as (status * 31 + messageHash) * 31 + value; status 1, no message and
		// value 5 give 966.
		int hashCode = status * 31;
		hashCode = (hashCode + ((message != null) ? message.hashCode() : 0)) * 31;
		return hashCode + value;
	}
}
