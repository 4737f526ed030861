/*
 * Value-style pair of 16-bit major and minor numbers taken from a packed 32-bit font version.
 * fromLong unpacks the raw value, and copyTo, deepCopy and both clone methods all produce or fill
 * a separate instance, so holders can keep their own copy.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

public class FontVersion extends ValueType
{
	private int major = 0;

	public final int getMajor()
	{
		return major;
	}

	private int minor = 0;

	public final int getMinor()
	{
		return minor;
	}

	/**
	 * The low 16 bits become minor and bits 16 to 31 become major, so 0x00020002 gives version 2.2
	 * and 0x00010000 gives 1.0.
	 */
	public static FontVersion fromLong(long value)
	{
		FontVersion result = new FontVersion();
		result.setMinor((int)(value & 0xffffL));
		result.setMajor((int)(((long)(value & 0xffffffffL) >> 16) & 0xffffffffL & 0xffffL));
		return result;
	}

	private void setMinor(int value)
	{
		minor = value;
	}

	private void setMajor(int value)
	{
		major = value;
	}

	private boolean sameAs(FontVersion other)
	{
		return (boolean)(other.getMajor() == getMajor()) && other.getMinor() == getMinor();
	}

	/**
	 * Writes into an existing instance, so the destination object keeps its identity;
	 * EotHeader.setVersion depends on this.
	 */
	public void copyTo(FontVersion dest)
	{
		dest.setMajor(getMajor());
		dest.setMinor(getMinor());
	}

	@Override
	public Object Clone()
	{
		return deepCopy();
	}

	@Override
	public void CloneTo(Object dest)
	{
		copyTo((FontVersion)dest);
	}

	@Override
	public Object clone()
	{
		return deepCopy();
	}

	/**
	 * Two versions are equal when both their major and minor numbers match; a null or
	 * non-FontVersion argument gives false.
	 */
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
		if (!(obj instanceof FontVersion))
		{
			return false;
		}
		return sameAs((FontVersion)obj);
	}

	public FontVersion deepCopy()
	{
		FontVersion clone = new FontVersion();
		copyTo(clone);
		return clone;
	}
}
