/*
 * Stores a string record's brush rectangle, flags, an Item array and raw data bytes, and compares
 * records by value. equals rejects null and other runtime types before calling isEqualTo, which
 * checks the base info and then all four fields. hashCode mixes the same fields in the same order
 * over the base hash. Without this, two records with equal content would count as different keys.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.TypeHelper;

public class StringRecord extends RecordBase2
{
	private ShortRectangle brush;
	private long flags;
	/**
	 * Items and bytes are both held by reference through their setters, so caller edits after
	 * setting affect equality.
	 */
	private Item[] points;
	private byte[] data;
	public final long getFlags()
	{
		return this.flags;
	}

	public final void setBrush(ShortRectangle value)
	{
		this.brush = value;
	}

	public final void setFlags(long value)
	{
		this.flags = value;
	}

	public final Item[] getPoints()
	{
		return this.points;
	}

	public final void setPoints(Item[] value)
	{
		this.points = value;
	}

	public final byte[] getData()
	{
		return this.data;
	}

	public final void setData(byte[] value)
	{
		this.data = value;
	}

	/** 
	 Determines whether the specified Object is equal to the
	 current Object.
	 
	 @param other The Object to compare with the current Object.
	 @return <c>true</c> if the specified Object is equal to the
	 current Object; otherwise, <c>false</c>.
	*/
	protected final boolean isEqualTo(StringRecord other)
	{
		// Data bytes go through ArrayEquals.bytesEqual, points through ArrayEquals.objectsEqual.
		return super.equalsInfo(other) && TypeHelper.objectEquals(this.brush, other.brush) && this.flags == other.flags && ArrayEquals.objectsEqual(this.points, other.points) && ArrayEquals.bytesEqual(this.data, other.data);
	}

	public StringRecord(RecordInfo recordInfo)
	{
		super(recordInfo);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// An exact runtime type match is required, so a subclass never equals a StringRecord and
		// the cast below never gives null.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return isEqualTo((StringRecord)((obj instanceof StringRecord) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		int res = super.hashCode();
		res = (res * 397) ^ ((this.brush != null) ? this.brush.hashCode() : 0);
		// The cast keeps the low 32 bits, e.g. flags 0x100000002 and 2 both add 2 here.
		res = (res * 397) ^ ((int) this.flags);
		res = (res * 397) ^ (this.points != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.points).hashCode() : 0);
		// Null data contributes 0, so the hash is defined even before setData is called.
		res = (res * 397) ^ (this.data != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.data).hashCode() : 0);
		return res;
	}
}
