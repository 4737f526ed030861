/*
 * Holds one int value next to the RecordBase state copied from another record.
 */
package com.aspose.slides.internal.metrics;

public class Length extends RecordBase {
	private int value;

	public final int getValue() {
		return value;
	}

	public final void setValue(int value) {
		this.value = value;
	}
	
	public Length(RecordBase other) { super(other); }
}
