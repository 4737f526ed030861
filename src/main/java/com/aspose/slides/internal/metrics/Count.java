/*
 * Holds a single int count next to the RecordBase state copied from another record.
 */
package com.aspose.slides.internal.metrics;

public class Count extends RecordBase {
	private int count;

	public final int getCount() {
		return count;
	}

	public final void setCount(int value) {
		count = value;
	}

	public Count(RecordBase other) { super(other); }
}
