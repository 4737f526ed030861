/*
 * Holds three long values compared as a unit; equality requires the exact same runtime type and
 * all three values equal.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.TypeHelper;

public class LongTriple extends FontRecord {
	public final long getFirst() {
		return first;
	}

	public final long getThird() {
		return third;
	}

	public final long getSecond() {
		return second;
	}

	public final void setFirst(long value) {
		first = value;
	}

	public final void setThird(long value) {
		third = value;
	}

	public final void setSecond(long value) {
		second = value;
	}

	protected final boolean matches(LongTriple other) {
		return first == other.first && second == other.second && third == other.third;
	}

	private long first;
	private long third;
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

		return matches((LongTriple) obj);
	}

	public int hashCode() {
		// Values are folded in the order first, second, third after truncation to 32 bits; first 1
		// with the others 0 gives 1*397 = 397, then 397*397 = 157609.
		int hashCode = (int) first;
		hashCode = (hashCode * 397) ^ (int) second;
		hashCode = (hashCode * 397) ^ (int) third;
		return hashCode;
	}
}
