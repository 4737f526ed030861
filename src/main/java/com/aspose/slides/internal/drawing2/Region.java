/*
 * Wraps a native PathStyle together with two GraphicsPath parts. The getters forward to the
 * PathStyle, while deepClone, dispose, equals and hashCode cover all three objects. The
 * constructor is protected, and the protected nativeRegion is read by subclasses such as
 * FilledInset.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.TypeHelper;

public class Region implements IDisposable, ExtraAttribute
{
	/**
	 * Protected so subclasses can cast it to a more specific native type, as FilledInset does with
	 * ArrowPath.
	 */
	protected PathStyle nativeRegion;
	/**
	 * Private and assigned only in deepClone, from the source region's parts.
	 */
	private GraphicsPath firstPart;
	private GraphicsPath secondPart;

	protected Region()
	{
	}

	public final float getX()
	{
		return nativeRegion.getMiterLimit();
	}

	public final float getRegionWidth()
	{
		return nativeRegion.getDashOffset();
	}

	public final int getRows()
	{
		return nativeRegion.getFillMode();
	}

	public final int getCount()
	{
		return nativeRegion.getSegmentCount();
	}

	public final GraphicsPath getFirstPart()
	{
		return firstPart;
	}

	@Override
	public final Object deepClone()
	{
		// Always builds a plain Region, even when called on a FilledInset. Because equals checks
		// the exact type, such a clone never equals its source.
		Region region = new Region();
		region.nativeRegion = (PathStyle) nativeRegion.deepClone();
		region.firstPart = (GraphicsPath) firstPart.deepClone();
		region.secondPart = (GraphicsPath) secondPart.deepClone();
		return region;
	}

	@Override
	public final void dispose()
	{
		// Disposes all three objects, so each must be non-null at this point.
		nativeRegion.dispose();
		firstPart.dispose();
		secondPart.dispose();
	}

	public final GraphicsPath getSecondPart()
	{
		return secondPart;
	}

	protected final boolean isSameRegion(Region other)
	{
		return TypeHelper.objectEquals(nativeRegion, other.nativeRegion)
				&& TypeHelper.objectEquals(firstPart, other.firstPart)
				&& TypeHelper.objectEquals(secondPart, other.secondPart);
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

		// Exact runtime type match: a Region never equals a FilledInset, even with the same native
		// data.
		if (TypeHelper.getTypeHandle(obj) != TypeHelper.getTypeHandle(this))
		{
			return false;
		}

		return isSameRegion((Region) obj);
	}

	@Override
	public int hashCode()
	{
		// Multiplies by 397 and XORs each part's hash in turn, with a null part hashing to 0.
		int result = nativeRegion != null ? nativeRegion.hashCode() : 0;
		result = (result * 397) ^ (firstPart != null ? firstPart.hashCode() : 0);
		result = (result * 397) ^ (secondPart != null ? secondPart.hashCode() : 0);
		return result;
	}

	public final void transform(int[] s, int[] p)
	{
		// Both arrays are passed unchanged to the native getPoint.
		nativeRegion.getPoint(s, p);
	}
}
