/*
 * Stores one long value on a list-style record header, with value equality over header and value
 * and a hash that mixes the two.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.util.TypeUtil;

public class ValueRecord2 extends ListRecord2 
{
	private long value;
	public final long getValue()
	{
		return value;
	}
	public final void setValue(long value)
	{
		this.value = value;
	}


	protected final boolean equalsRecord(ValueRecord2 other)
	{
		return super.equalsInfo(other) && getValue() == other.getValue();
	}

	public ValueRecord2(RecordInfo info)
	{
		super(info);
	}

	public boolean equals(Object obj)
	{
		if (TypeUtil.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeUtil.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeUtil.getTypeIdentity(obj) != TypeUtil.getTypeIdentity(this))
		{
			return false;
		}
		return equalsRecord((ValueRecord2)obj);
	}

	public int hashCode()
	{
		int modVar = super.hashCode();
		modVar *= 397;
		int hashcode = (int)(modVar);
		// The cast keeps only the low 32 bits, so values that differ only above bit 31 share a
		// hash but still compare unequal.
		hashcode ^= (int)(getValue());
		return hashcode;
	}
}
