/*
 * Carries curve data: an offset, a segment count, a tension, a point count and an array of point
 * data items, with the page unit taken from the low byte of the flags. equalsRecord compares all
 * five fields and checks the array element by element through ArrayEquals. hashCode folds the same
 * five values in the same order. Header fields from Record play no part in either.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.ByteBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class CurveRecord extends ObjectRecord {
	/**
	 * Stored under the name offset22 but read and written through getOffset and setOffset.
	 */
	private int offset22;
	private int numSegments;
	private float tension;
	private int count;
	private ByteBase[] pointData;

	public CurveRecord() {
		setType((short)0x4008);
	}

	public CurveRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(CurveRecord other) {
		return this.offset22 == other.offset22 && this.numSegments == other.numSegments
				&& FloatHelper.areEqual(this.tension, other.tension) && this.count == other.count
				&& ArrayEquals.objectsEqual(this.pointData, other.pointData);
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((CurveRecord) obj);
	}

	@Override
	public int hashCode() {
		// Each step multiplies the running value by 397 and XORs in the next field; with offset 1
		// and numSegments 2, the second step gives 397 ^ 2 = 399.
		int hashCode = offset22;
		hashCode = (hashCode * 397) ^ numSegments;
		hashCode = (hashCode * 397) ^ FloatHelper.getHashCode(tension);
		hashCode = (hashCode * 397) ^ count;
		hashCode = (hashCode * 397) ^ (pointData != null ? SystemArray.wrapVector(pointData).hashCode() : 0);
		return hashCode;
	}

	public final boolean hasFlag14() {
		return testFlag(14);
	}

	/**
	 * The page unit is the raw low byte, so values above 127 come back negative.
	 */
	public final byte getPageUnit() {
		return getLowByte();
	}

	public final int getOffset() {
		return this.offset22;
	}

	public final void setOffset(int value) {
		this.offset22 = value;
	}

	public final int getNumSegments() {
		return this.numSegments;
	}

	public final void setNumSegments(int value) {
		this.numSegments = value;
	}

	public final float getTension() {
		return this.tension;
	}

	public final void setTension(float value) {
		this.tension = value;
	}

	public final int getCount() {
		return this.count;
	}

	public final void setCount(int value) {
		this.count = value;
	}

	public final ByteBase[] getPointData() {
		return this.pointData;
	}

	public final void setPointData(ByteBase[] value) {
		this.pointData = value;
	}

	public String toString() {
		CharBuilder sb = new CharBuilder();
		sb.appendString("[");
		// Each item is followed by a comma and a space, so two items print as "[a, b, ]".
		for (ByteBase item : pointData) {
			sb.appendObject(item);
			sb.appendString(", ");
		}
		sb.appendString("]");
		return StringHelper.format(
				"{0}, Offset: {1}, NumSegments: {2}, Tension: {3}, Count: {4}, PointData: {5}", super.toString(),
				this.offset22, this.numSegments, this.tension, this.count, sb);
	}
}
