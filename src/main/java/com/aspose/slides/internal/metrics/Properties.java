/*
 * Plain holder for eight short values, each with its own getter and setter and no rules between
 * them, on top of the RecordBase state copied from another record; Style has the same shape.
 */
package com.aspose.slides.internal.metrics;

public class Properties extends RecordBase {
	private short first;
	private short second;
	private short third;
	private short fourth;
	private short fifth;
	private short sixth;
	private short seventh;
	private short eighth;

	public final short getEighth() {
		return eighth;
	}

	public final short getFirst() {
		return first;
	}

	public final short getThird() {
		return third;
	}

	public final short getFourth() {
		return fourth;
	}

	public final short getFifth() {
		return fifth;
	}

	public final short getSixth() {
		return sixth;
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

	public final void setFifth(short value) {
		fifth = value;
	}

	public final void setSixth(short value) {
		sixth = value;
	}

	public final void setEighth(short value) {
		eighth = value;
	}
	
	/**
	 * Only timestamp, flags and offset come from other; all eight shorts start at zero, so a
	 * caller must set each value it needs before reading it back.
	 */
	public Properties(RecordBase other) { super(other); }

	public final short getSecond() {
		return second;
	}

	public final short getSeventh() {
		return seventh;
	}

	public final void setSeventh(short value) {
		seventh = value;
	}
	
}
