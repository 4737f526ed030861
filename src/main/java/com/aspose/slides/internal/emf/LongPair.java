/*
 * Holds two long values; two instances are equal only when both values match and their runtime
 * types are identical.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.TypeHelper;

public class LongPair extends FontRecord {
	public final long getFirst() {
		return first;
	}

	public final long getSecond() {
		return second;
	}

	public final void setFirst(long value) {
		first = value;
	}

	public final void setSecond(long value) {
		second = value;
	}

	protected final boolean matches(LongPair other) {
		return first == other.first && second == other.second;
	}

	private long first;
	private long second;

	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj)) {
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj)) {
			return true;
		}

		if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
			return false;
		}

		return matches((LongPair) obj);
	}

	public int hashCode() {
		// Each value is cut to its low 32 bits first; for example, first 1 and second 2 give 397 ^
		// 2 = 399.
		return ((int) first * 397) ^ (int) second;
	}
}
