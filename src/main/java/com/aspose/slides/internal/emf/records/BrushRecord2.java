/*
 * Stores a record's handle, typed as a ShortRectangle, along with a data offset and a raw byte
 * payload, and gives the record value equality over these plus the base record data.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class BrushRecord2 extends AttributeBase
{
	private ShortRectangle handle;
	private long offset;
	private byte[] data;

	public final long getDataOffset()
	{
		return offset;
	}

	public final void setDataOffset(long value)
	{
		offset = value;
	}

	public final void setHandle(ShortRectangle value)
	{
		handle = value;
	}

	public final void setData(byte[] value)
	{
		data = value;
	}

	/**
	 * The byte payload is compared through ArrayEquals.bytesEqual, not by reference. equals
	 * reaches this method only after the exact runtime-type check.
	 */
	protected final boolean equalsRecord(BrushRecord2 record)
	{
		return super.equalsInfo(record) && TypeHelper.valuesEqual(handle, record.handle)
			&& offset == record.offset && ArrayEquals.bytesEqual(data, record.data);
	}

	public BrushRecord2(RecordInfo info)
	{
		super(info);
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
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return equalsRecord((BrushRecord2)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (handle != null ? handle.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (int)offset;
		// Null data contributes 0; otherwise the array is wrapped by SystemArray.wrapVector before
		// hashing. The offset above is narrowed to its low 32 bits, as the long fields are in the
		// other records.
		hashCode = (hashCode * 397) ^ (data != null ? SystemArray.wrapVector(data).hashCode() : 0);
		return hashCode;
	}
}
