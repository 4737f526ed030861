/*
 * Wraps a single Item payload that is created with the record and has no setter, so getPayload
 * returns the same instance each time and callers fill it in place. Equality and hashing cover
 * that payload plus the base data.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.ms.System.TypeHelper;

public class ConstRecord extends RecordInfo
{
	private Item payload = new Item();

	public final Item getPayload()
	{
		return payload;
	}

	protected final boolean equalsRecord(ConstRecord record)
	{
		return super.equalsInfo(record) && TypeHelper.valuesEqual(payload, record.payload);
	}

	public ConstRecord(RecordInfo info)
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
		return equalsRecord((ConstRecord)obj);
	}

	@Override
	public int hashCode()
	{
		// Base hash and payload hash are combined in one step, base*397 XOR payload hash.
		return (super.hashCode() * 397) ^ (payload != null ? payload.hashCode() : 0);
	}
}
