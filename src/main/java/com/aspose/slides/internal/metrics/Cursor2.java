/*
 * Plain holder for two short values, layered on the timestamp, flags and offset copied from
 * another RecordBase.
 */
package com.aspose.slides.internal.metrics;

public class Cursor2 extends RecordBase {
	private short first;
	private short second;

	public final short getFirst() {
		return first;
	}

	public final short getSecond() {
		return second;
	}

	public final void setFirst(short value) {
		first = value;
	}

	public final void setSecond(short value) {
		second = value;
	}
	
	/**
	 * Both shorts start at zero; only the inherited header state is copied.
	 */
	public Cursor2(RecordBase other) { super(other); }

}
