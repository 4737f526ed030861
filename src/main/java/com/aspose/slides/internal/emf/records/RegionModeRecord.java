/*
 * Records a region mode as a long on the shared record header. Equality needs the same header and
 * mode, and toString shows the mode by its name.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.gdi.RegionMode;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class RegionModeRecord extends RecordBase
{
	private long regionMode;
	public final long getRegionMode()
	{
		return regionMode;
	}
	public final void setRegionMode(long value)
	{
		regionMode = value;
	}


	protected final boolean equalsRecord(RegionModeRecord other)
	{
		return super.equalsInfo(other) && getRegionMode() == other.getRegionMode();
	}

	public RegionModeRecord(RecordInfo info)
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
		return equalsRecord((RegionModeRecord)obj);
	}

	public int hashCode()
	{
		int modVar = super.hashCode();
		modVar *= 397;
		int hashcode = (int)(modVar);
		// Only the low 32 bits of the mode reach the hash, which is the base hash times 397, XORed
		// with the mode.
		hashcode ^= (int)(getRegionMode());
		return hashcode;
	}

	public String toString()
	{
		// EnumFormatter turns the stored number into the matching RegionMode constant name for
		// display.
		return StringHelper.format("{0}, RegionMode: {1}", super.toString(), EnumFormatter.toEnumName(RegionMode.class, getRegionMode()));
	}
}
