/*
 * Describes a string-drawing record: brush and format ids, a length, a layout rectangle, the
 * string itself and alignment padding bytes. There are two brush ids: getBrushId reads the low
 * byte of the flags, while setBrushId and getBrushId_ use the stored field. equals, hashCode and
 * toString all use the stored field. Equality and hashing cover the six stored fields in the same
 * order.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.RectData;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class DrawStringRecord extends ObjectRecord {
	private int brushId;

	public final byte getBrushId() {
		return getLowByte();
	}

	public final void setBrushId(int value) {
		this.brushId = value;
	}

	private int formatId;
	private int length;
	private RectData layoutRect;
	private String stringData;

	/**
	 * Starts as an empty array, so toString, which prints only the length, shows 0 until
	 * setAlignmentPadding supplies bytes; there is no getter.
	 */
	private byte[] alignmentPadding = new byte[0];

	public DrawStringRecord() {
		setType((short)0x401C);
	}

	public DrawStringRecord(Record r) {
		super(r);
	}

	protected final boolean equalsRecord(DrawStringRecord other) {
		return this.brushId == other.brushId && this.formatId == other.formatId && this.length == other.length
				&& TypeHelper.areEqual(this.layoutRect, other.layoutRect)
				&& StringHelper.equalStrings(this.stringData, other.stringData)
				&& ArrayEquals.bytesEqual(this.alignmentPadding, other.alignmentPadding);
	}

	@Override
	public boolean equals(Object obj) {
		if (TypeHelper.referenceEquals(null, obj))
			return false;
		if (TypeHelper.referenceEquals(this, obj))
			return true;
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false;
		return equalsRecord((DrawStringRecord) obj);
	}

	@Override
	public int hashCode() {
		// Uses the same 397-multiply-and-XOR chain as the other records, with a null rectangle,
		// string or padding array counting as 0.
		int hashCode = brushId;
		hashCode = (hashCode * 397) ^ formatId;
		hashCode = (hashCode * 397) ^ length;
		hashCode = (hashCode * 397) ^ (layoutRect != null ? layoutRect.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (stringData != null ? stringData.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (alignmentPadding != null ? SystemArray.wrapVector(alignmentPadding).hashCode() : 0);
		return hashCode;
	}

	/**
	 * Tests header flag 15; no other member here uses it.
	 */
	public final boolean hasFlag15() {
		return testFlag(15);
	}

	public final int getBrushId_() {
		return this.brushId;
	}

	public final int getFormatId() {
		return this.formatId;
	}

	public final void setFormatId(int value) {
		this.formatId = value;
	}

	public final int getLength() {
		return this.length;
	}

	public final void setLength(int value) {
		this.length = value;
	}

	public final RectData getLayoutRect() {
		return this.layoutRect;
	}

	public final void setLayoutRect(RectData value) {
		this.layoutRect = value;
	}

	public final String getStringData() {
		return this.stringData;
	}

	public final void setStringData(String value) {
		this.stringData = value;
	}

	public final void setAlignmentPadding(byte[] value) {
		this.alignmentPadding = value;
	}

	public String toString() {
		return StringHelper.format(
				"{0}, BrushId: {1}, FormatId: {2}, Length: {3}, LayoutRect: {4}, StringData: {5}, AlignmentPadding: {6}",
				super.toString(), this.brushId, this.formatId, this.length, this.layoutRect, this.stringData,
				this.alignmentPadding.length);
	}
}
