/*
 * Holds an RgbaColor reference next to the RecordBase state copied from another record; it stays
 * null until set.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.RgbaColor;

public class Target extends RecordBase {
	private RgbaColor color;

	public final RgbaColor getColor() {
		return color;
	}

	public final void setColor(RgbaColor value) {
		color = value;
	}
	
	public Target(RecordBase other) { super(other); }
}
