/*
 * Holds one short value next to the RecordBase state copied from another record.
 */
package com.aspose.slides.internal.metrics;

public class Mode extends RecordBase {
	private short value;

	public final short getValue() {
		return value;
	}

	public final void setValue(short value) {
		this.value = value;
	}
	
	public Mode(RecordBase other)	{	super(other); }
}
