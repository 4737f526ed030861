/*
 * Holds two ints, compares them only against the exact same runtime class, hashes them as (first *
 * 397) XOR second and sizes them at 8 bytes.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.ObjectHelper;

public class IntPair extends IntRecordBase {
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
	
	protected final boolean equalsPair (IntPair pair) {
		return getFirst () == pair.getFirst () && getSecond () == pair.getSecond ();
	}

	@Override
	public boolean equals (Object o) {
		if (ObjectHelper.referenceEquals (null, o))
			return false;
		if (ObjectHelper.referenceEquals (this, o))
			return true;
		if (ObjectHelper.getType(o) != ObjectHelper.getType(this))
			return false;
		return equalsPair ((IntPair)o);
	}

	@Override
	public int hashCode () {
		// For first 1 and second 2, the hash is 397 XOR 2 = 399.
		return getFirst () * 397 ^ getSecond ();
	}

	@Override
	public int getSize() {
		// Two Java ints at 4 bytes each.
		return 8;
	}
}
