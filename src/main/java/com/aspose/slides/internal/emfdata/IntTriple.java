/*
 * Holds three ints, compares them only against the exact same runtime class, and hashes and sizes
 * them as one 12-byte record.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.ObjectHelper;

public class IntTriple extends IntRecordBase {
	private int first;

	public final int getFirst () {
		return first;
	}
	
	public final void setFirst (int value) {
		first = value;
	}

	private int second;

	public final int getSecond () {
		return second;
	}
	
	public final void setSecond (int value) {
		second = value;
	}

	private int third;

	public final int getThird () {
		return third;
	}
	
	public final void setThird (int value) {
		third = value;
	}
	
	protected final boolean equalsValues (IntTriple triple) {
		// All three values must match; checking them in the order first, third, second does not
		// change the result.
		return getFirst () == triple.getFirst () && getThird () == triple.getThird () && getSecond () == triple.getSecond ();
	}

	@Override
	public boolean equals (Object o) {
		if (ObjectHelper.referenceEquals (null, o))
			return false;
		if (ObjectHelper.referenceEquals (this, o))
			return true;
		if (ObjectHelper.getType(o) != ObjectHelper.getType(this))
			return false;
		return equalsValues ((IntTriple)o);
	}

	@Override
	public int hashCode () {
		// The hash folds first, then third, then second: for 1, 2, 3 it is ((397 XOR 3) * 397) XOR
		// 2 = (398 * 397) XOR 2 = 158004.
		return ((getFirst () * 397) ^ getThird ()) * 397 ^ getSecond ();
	}

	@Override
	public int getSize() {
		return 12;
	}
}
