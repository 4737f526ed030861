/*
 * Plain holder pairing two short values with an RgbaColor, layered on the RecordBase state copied
 * from another record.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.RgbaColor;

public class Binding extends RecordBase {
	private short first;
	private short second;
	private RgbaColor color;

	public final RgbaColor getColor() {
		return color;
	}

	public final short getSecond() {
		return second;
	}

	public final void setColor(RgbaColor value) {
		color = value;
	}

	public final void setFirst(short value) {
		first = value;
	}

	public final void setSecond(short value) {
		second = value;
	}
	
	/**
	 * Only the inherited header state comes from other; first and second start at zero and color
	 * at null.
	 */
	public Binding(RecordBase other) { super(other); }

	public final short getFirst() {
		return first;
	}
}
