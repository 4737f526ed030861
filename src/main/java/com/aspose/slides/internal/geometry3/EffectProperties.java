/*
 * Holds the settings of a shape effect: blur radius, distance, angle, a size ratio, fill and
 * outline fills, and an outer and an inner effect. The blur radius and distance setters reject
 * negative values. The fill, outline and effect setters each store their own copy of the argument.
 * deepCopy runs the private copy constructor, which feeds every field of the source through these
 * setters, so the fills and effects of the new object are fresh copies.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public final class EffectProperties implements IGenericCloneable
{
	private Effect outerEffect;
	public final Effect getOuterEffect()
	{
		return outerEffect;
	}

	private Effect innerEffect;
	public final Effect getInnerEffect()
	{
		return innerEffect;
	}

	private double blurRadius;
	public final double getBlurRadius()
	{
		return blurRadius;
	}

	private double distance;
	public final double getDistance()
	{
		return distance;
	}

	private double angle;
	public final double getAngle()
	{
		return angle;
	}


	private int sizeRatio;
	public final int getSizeRatio()
	{
		return sizeRatio;
	}


	public EffectProperties()
	{
		// Only sizeRatio gets a non-zero default; the three doubles start at 0.0 and the four
		// references at null.
		sizeRatio = 9;
	}

	private EffectProperties(EffectProperties format)
	{
		setBlurRadius(format.getBlurRadius());
		setDistance(format.getDistance());
		setSizeRatio(format.getSizeRatio());
		setAngle(format.getAngle());
		setFill(format.getFill());
		setOutline(format.getOutline());
		setOuterEffect(format.getOuterEffect());
		setInnerEffect(format.getInnerEffect());
	}

	public final void setBlurRadius(double value)
	{
		// A NaN value passes this check, because every comparison with NaN is false.
		if (value < 0.0D)
			throw new ArgumentOutOfRangeException("value");
		blurRadius = value;
	}

	public final void setDistance(double value)
	{
		if (value < 0.0D)
			throw new ArgumentOutOfRangeException("value");
		distance = value;
	}

	public final void setAngle(double value)
	{
		angle = value;
	}

	public final void setSizeRatio(int value)
	{
		sizeRatio = value;
	}


	private EffectFill outline;
	public final EffectFill getOutline()
	{
		return outline;
	}
	public final void setOutline(EffectFill value)
	{
		if (outline != value)
			outline = value != null ? value.copy() : null;
	}


	private EffectFill fill;
	public final EffectFill getFill()
	{
		return fill;
	}
	public final void setFill(EffectFill value)
	{
		if (fill != value)
			fill = value != null ? value.copy() : null;
	}



	public final void setInnerEffect(Effect value)
	{
		if (innerEffect != value)
			innerEffect = value != null ? value.copy() : null;
	}

	public final void setOuterEffect(Effect value)
	{
		if (outerEffect != value)
			outerEffect = value != null ? value.copy() : null;
	}


	public EffectProperties deepCopy()
	{
		return new EffectProperties(this);
	}

	@Override
	public Object cloneT()
	{
		return deepCopy();
	}

}
