/*
 * Carries a long stamp and a byte array beside the StyleBase fields and compares them by value.
 * equals admits only an object of the exact same runtime type, then compares base fields, stamp
 * and bytes, and hashCode mixes the same parts so equal records hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ByteArrayRecord extends StyleBase
{
	public final long getStamp()
	{
		return stamp;
	}

	public final void setStamp(long value)
	{
		stamp = value;
	}

	public final void setData(byte[] value)
	{
		data = value;
	}

	protected final boolean equalsContent(ByteArrayRecord other)
	{
		return super.equalsFields(other) && stamp == other.stamp && MetricsHelper.bytesEqual(data, other.data);
	}

	public ByteArrayRecord(RecordHeader header)
	{
		super(header);
	}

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
		return equalsContent((ByteArrayRecord)obj);
	}

	public int hashCode()
	{
		int num = super.hashCode();
		num *= 397;
		// The cast keeps only the low 32 bits of stamp, so stamps 5 and 0x100000005 hash alike
		// though equals still tells them apart.
		num = num ^ (int)stamp;
		num *= 397;
		num = num ^ (data != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(data).hashCode() : 0);
		return num;
	}

	private long stamp;

	public final byte[] getData()
	{
		return data;
	}

	private byte[] data;
}
