/*
 * Holds a short value and a PointS array beside the copied RecordBase state.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.PointS;

public class Index extends RecordBase {
	private short value;
	private PointS[] points;

	public final short getValue() {
		return value;
	}

	public final void setValue(short value) {
	    this.value = value;
	}

	/**
	 * Keeps the caller's array reference, so later changes to it show through getPoints.
	 */
	public final void setPoints(PointS[] value) {
		points = value;
	}

	
	public Index(RecordBase other) 	{ super(other); }

	public final PointS[] getPoints() {
		return points;
	}
}
