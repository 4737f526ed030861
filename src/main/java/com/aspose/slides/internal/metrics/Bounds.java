/*
 * Plain holder for two int values, layered on the timestamp, flags and offset copied from another
 * RecordBase.
 */
package com.aspose.slides.internal.metrics;

public class Bounds extends RecordBase {
	private int first;
	private int second;

	public final int getFirst() {
		return first;
	}

	public final int getSecond() {
		return second;
	}

	public final void setFirst(int value) {
		first = value;
	}

	public final void setSecond(int value) {
		second = value;
	}
	
	/**
	 * Both ints start at zero; only the inherited header state is copied.
	 */
	public Bounds(RecordBase other) 		{	super(other); }
}
