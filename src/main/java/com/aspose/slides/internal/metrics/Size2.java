/*
 * Holds one int size next to the RecordBase state copied from another record.
 */
package com.aspose.slides.internal.metrics;

public class Size2 extends RecordBase {
	private int size;

	public final int getSize() {
		return size;
	}

	public final void setSize(int value) {
		size = value;
	}
	
	public Size2(RecordBase other) { super(other); }
}
