/*
 * Holds one long time next to the RecordBase state copied from another record.
 */
package com.aspose.slides.internal.metrics;

public class Timestamp extends RecordBase {
	private long time;

	public final long getTime() {
		return time;
	}

	public final void setTime(long value) {
		time = value;
	}
	
	public Timestamp(RecordBase other) { super(other); }
}
