/*
 * Holds an int value and a short step beside the copied RecordBase state; the setters store each
 * value unchecked and do not link the two.
 */
package com.aspose.slides.internal.metrics;

public class Margin extends RecordBase {
	private int value;
	private short step;

	public final int getValue() {
		return value;
	}

	public final void setValue(int value) {
		this.value = value;
	}

	public final void setStep(short step) {
		this.step = step;
	}
	
	public Margin(RecordBase other) { super(other); }

	public final short getStep() {
		return step;
	}
	
}
