/*
 * Plain holder for four short values, each with its own getter and setter and no checks between
 * them, layered on the RecordBase state copied from another record.
 */
package com.aspose.slides.internal.metrics;

public class Pattern2 extends RecordBase {
	private short first;
	private short second;
	private short third;
	private short fourth;

	public final short getFirst() {
		return first;
	}

	public final short getSecond() {
		return second;
	}

	public final short getThird() {
		return third;
	}

	public final short getFourth() {
		return fourth;
	}

	public final void setFirst(short value) {
		first = value;
	}

	public final void setSecond(short value) {
		second = value;
	}

	public final void setThird(short value) {
		third = value;
	}

	public final void setFourth(short value) {
		fourth = value;
	}
	
	/**
	 * Only timestamp, flags and offset come from other; all four shorts start at zero until set.
	 */
	public Pattern2(RecordBase other) { super(other); }

}
