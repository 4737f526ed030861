/*
 * Holds a savedDc int on an attribute header. The no-argument constructor stamps type 34 for
 * records built in code, while the copying constructor takes the type from an existing header.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class RestoreDcRecord extends AttributeBase
{
	/**
	 * Any int is stored as given; nothing here checks its sign or range.
	 */
	private int savedDc;
	public final int getSavedDc()
	{
		return savedDc;
	}
	public final void setSavedDc(int value)
	{
		savedDc = value;
	}


	public RestoreDcRecord()
	{
		setType(34L);

	}

	public RestoreDcRecord(RecordInfo info)
	{
		super(info);

	}

	protected final boolean equalsRecord(RestoreDcRecord other)
	{
		// Both the header fields and savedDc must match for equality.
		return super.equalsInfo(other) && getSavedDc() == other.getSavedDc();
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
		return equalsRecord((RestoreDcRecord)obj);
	}

	public int hashCode()
	{
		int modVar = super.hashCode();
		modVar *= 397;
		int hashcode = (int)(modVar);
		hashcode ^= getSavedDc();
		return hashcode;
	}

	public String toString()
	{
		return StringHelper.format("{0}, SavedDc: {1}", super.toString(), getSavedDc());
	}
}
