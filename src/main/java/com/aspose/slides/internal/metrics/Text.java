/*
 * Holds a mixed set of values for one record: a short array, a byte array, a String name, a
 * RectangleS, an int count and three shorts. The arrays are kept by reference, so later changes by
 * the caller show through the getters, and count is stored apart from the array lengths with
 * nothing keeping them in step.
 */
package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.RectangleS;

public class Text extends RecordBase {
    private short[] codes;
    private short kind;
    private int count;
    private RectangleS bounds;
    private short first;
    private String name;
    private short second;
    private byte[] data;
    
	public final short getKind() {
		return kind;
	}

	public final short getFirst() {
		return first;
	}

	public final short getSecond() {
		return second;
	}

	public final int getCount() {
		return count;
	}

	public final void setCount(int value) {
		count = value;
	}

	public final void setFirst(short value) {
		first = value;
	}

	public final void setSecond(short value) {
		second = value;
	}

	public final void setBounds(RectangleS value) {
		bounds = value;
	}

	public final void setName(String value) {
		name = value;
	}

	public final void setKind(short value) {
		kind = value;
	}

	public final void setData(byte[] value) {
		data = value;
	}

	public final void setCodes(short[] value) {
		codes = value;
	}
	
	/**
	 * Only the RecordBase header state comes from other; arrays, name and bounds start null and
	 * the numbers at zero.
	 */
	public Text(RecordBase other)			{	super(other);	}

	public final byte[] getData() {
		return data;
	}

	public final short[] getCodes() {
		return codes;
	}

	public final RectangleS getBounds() {
		return bounds;
	}
}
