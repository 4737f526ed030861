/*
 * Immutable snapshot of a soft edge radius, returned by SoftEdge.getEffective, that compares and
 * hashes by radius alone; transformEffect always throws InvalidOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.TypeHelper;

public class SoftEdgeEffectiveData extends EffectEffectiveData implements ISoftEdgeEffectiveData
{

	private final double radius;

	SoftEdgeEffectiveData(double iradius)
	{
		radius = iradius;
	}

	@Override
	PixelBuffer transformEffect(PixelBuffer surface)
	{
		throw new InvalidOperationException();
	}

	@Override
	public boolean equals(Object obj)
	{
		SoftEdgeEffectiveData other = com.aspose.slides.internal.util.TypeUtil.tryCast(obj, SoftEdgeEffectiveData.class);
		if (other == null)
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		return ExceptionHandler.equalsDouble(radius, other.radius);
	}
	@Override
	public final double getRadius()
	{
		return radius;
	}
	@Override
	public int hashCode()
	{
		// Adding 0.0 maps -0.0 to 0.0, so negative and positive zero radii hash alike.
		return Double.valueOf(radius + 0.0).hashCode();
	}
}
