package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ByteFormatter2;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Wraps a long together with three parts derived from it, and setValue refreshes all of them at
 * once; the constructor also goes through setValue. Equality and hashing cover the whole value and
 * every part, and equality requires an exact runtime type match.
 */
public class PackedValue
{
	private long value;
	/** 
	 Stores the value and splits it into its low 16 bits and the two bytes above them.
	*/
	public final void setValue(long value)
	{
		this.value = value;
		// For 0x12345678 this gives low 0x5678, middle 0x34 and high 0x12; bits above 31 are kept
		// only in value.
		low = (int)(value & 0xffff);
		long modVar = value & 0xff0000L;
		long modVar2 = value & 0xff000000L;
		middle = (byte)(modVar >> 16 & 0xffffffffL);
		// The byte cast turns parts of 0x80 and above negative, so 0x9A000000 yields a high of
		// -102.
		high = (byte)(modVar2 >> 24 & 0xffffffffL);
	}
	/**
	 * Only setValue writes these parts, which keeps them in step with value.
	 */
	private int low;
	private byte middle;
	private byte high;


	protected final boolean equalsPacked(PackedValue other)
	{
		return value == other.value && low == other.low && middle == other.middle 
		&& high == other.high;
	}

	public PackedValue(long value)
	{
		setValue(value);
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
		return equalsPacked((PackedValue)obj);
	}

	public int hashCode()
	{
		int hashcode = (int)(value);
		int modVar = hashcode;
		modVar *= 397;
		hashcode = modVar;
		hashcode ^= IntFormatter.getHashCode(low);
		int modVar2 = hashcode;
		modVar2 *= 397;
		hashcode = modVar2;
		hashcode ^= ByteFormatter2.getHashCode(middle);
		int modVar3 = hashcode;
		modVar3 *= 397;
		hashcode = modVar3;
		hashcode ^= ByteFormatter2.getHashCode(high);
		return hashcode;
	}
}
