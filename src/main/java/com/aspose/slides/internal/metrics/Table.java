/*
 * Pairs a PointS array and an int array with a separate int count on top of the copied RecordBase
 * state; the arrays are kept by reference, and nothing checks count against their lengths.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.PointS;

public class Table extends RecordBase {
	private PointS[] points;

	private int[] indices;

	private int count;

	public final int getCount() {
		return count;
	}

	public final void setCount(int value) {
		count = value;
	}

	public final void setIndices(int[] value) {
		indices = value;
	}

	public final void setPoints(PointS[] value) {
		points = value;
	}

	/**
	 * Arrays start null and count zero; only the inherited header state is copied.
	 */
	public Table(RecordBase other) {	super(other);	}

	public final PointS[] getPoints() {
		return points;
	}

	public final int[] getIndices() {
		return indices;
	}
}
