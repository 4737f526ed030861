/*
 * Pairs a float scale with an enabled flag as a fixed 8-byte record, with equality and hashing
 * over both fields.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.BooleanExtensions;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class FlaggedFloat extends RecordData
{
	private float scale;
	public final void setScale(float value)
	{
		scale = value;
	}

	private boolean enabled;
	public final void setEnabled(boolean value)
	{
		enabled = value;
	}

	protected final boolean equalsFields(FlaggedFloat other)
	{
		// The float is compared through FloatExtensions.isEqual rather than with ==.
		return FloatExtensions.isEqual(scale, other.scale) && BooleanExtensions.isEqual(enabled, other.enabled);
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
		if (TypeHelper.getClass(obj) != TypeHelper.getClass(this))
		{
			return false;
		}
		return equalsFields((FlaggedFloat)obj);
	}

	@Override
	public int hashCode()
	{
		// Combines both field hashes with the 397 multiplier, so equal instances hash the same.
		return (FloatExtensions.hashOf(scale) * 397) ^ BooleanExtensions.hashOf(enabled);
	}

	@Override
	public int getSize()
	{
		// Fixed at 8, whatever the field values are.
		return 8;
	}
}
