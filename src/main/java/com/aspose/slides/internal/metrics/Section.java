/*
 * Holds a short kind, a short size, an int index and an RgbaColor beside the inherited RecordBase
 * state; every setter assigns without checks.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.RgbaColor;

public class Section extends RecordBase {
	private short kind;
	private short size;
	private int index;
	private RgbaColor color;
	
	public final int getIndex() {
		return index;
	}

	public final RgbaColor getColor() {
		return color;
	}

	public final void setIndex(int value) {
		index = value;
	}

	public final void setSize(short value) {
		size = value;
	}

	public final void setColor(RgbaColor value) {
		color = value;
	}

	public final void setKind(short value) {
		kind = value;
	}
	
	/**
	 * Only the inherited header state comes from other; the numbers start at zero and color at
	 * null.
	 */
	public Section(RecordBase other)	{	super(other); }

	public final short getKind() {
		return kind;
	}

	public final short getSize() {
		return size;
	}
}
