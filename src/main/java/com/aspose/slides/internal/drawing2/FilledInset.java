/*
 * Region subclass that reads the inherited nativeRegion as an ArrowPath to report filled state,
 * sweep, height and width. Equality and hashing rest on nativeRegion alone.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.brush.ArrowPath;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FilledInset extends Region
{
	public final boolean isFilled()
	{
		// Each getter casts nativeRegion to ArrowPath, so any other PathStyle held there throws
		// ClassCastException.
		return ((ArrowPath) nativeRegion).isFilled();
	}

	public final float getMiddleInset()
	{
		return ((ArrowPath) nativeRegion).getSweep();
	}

	public final float getHeight()
	{
		return ((ArrowPath) nativeRegion).getHeight();
	}

	public final float getWidth()
	{
		return ((ArrowPath) nativeRegion).getWidth();
	}

	protected final boolean isSameInset(FilledInset other)
	{
		return nativeRegion.equals(other.nativeRegion);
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

		// Requires the exact same runtime type, so a FilledInset never equals a plain Region, even
		// when both hold equal native data.
		if (TypeHelper.getTypeHandle(obj) != TypeHelper.getTypeHandle(this))
		{
			return false;
		}

		// Unlike Region.isSameRegion, only nativeRegion is compared here; firstPart and secondPart
		// are ignored.
		return isSameInset((FilledInset) obj);
	}

	@Override
	public int hashCode()
	{
		// nativeRegion must be non-null here, whereas Region.hashCode maps a null to 0.
		return nativeRegion.hashCode();
	}

	@Override
	public String toString()
	{
		return StringHelper.format("Filled: {0}, Height: {1}, MiddleInset: {2}, Width: {3}", isFilled(), getHeight(),
				getMiddleInset(), getWidth());
	}
}
