/*
 * Record that adds one Rectangle, bounds, on top of RecordBase. Equality, hashing and text output
 * each combine the base state with that rectangle.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BoundsRecord extends RecordBase
{
	private Rectangle bounds;

	public final Rectangle getBounds()
	{
		return bounds;
	}

	public final void setBounds(Rectangle value)
	{
		bounds = value;
	}

	/**
	 * Base fields must match through equalsFields before the rectangle is compared with
	 * TypeHelper.areEqual.
	 */
	protected final boolean isEqualTo(BoundsRecord other)
	{
		return super.equalsFields(other) && TypeHelper.areEqual(bounds, other.bounds);
	}

	public BoundsRecord(final RecordHeader source)
	{
		super(source);
	}

	@Override
	public boolean equals(final Object obj)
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
		return isEqualTo((BoundsRecord)obj);
	}

	@Override
	public int hashCode()
	{
		// A null bounds contributes 0, so a base hash of 5 with no bounds yields 5*397 ^ 0 = 1985.
		return (super.hashCode() * 397) ^ (bounds != null ? bounds.hashCode() : 0);
	}

	@Override
	public String toString()
	{
		return StringHelper.format("{0}, Bounds: {1}", super.toString(), getBounds());
	}
}
