/*
 * Snapshot of a glow's radius and color. applyToSlide resolves the color against a slide, and the
 * display name, color getter and equality all work from the resolved color data.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;

public class GlowEffectiveData extends EffectEffectiveData implements IGlowEffectiveData
{
	double radius;
	EffectColorData colorData;

	@Override
	String getDisplayName()
	{
		// Joins the base name, the radius, a space and the resolved color.
		return com.aspose.slides.ms.System.StringHelper.concat(super.getDisplayName(), com.aspose.slides.ms.System.DoubleUtils.format(radius), " ", getColorValue());
	}

	@Override
	void applyToSlide(IBaseSlide slide, RenderContext context)
	{
		colorData.resolve(slide, context);
	}

	@Override
	PixelBuffer transformEffect(PixelBuffer image)
	{
		// Glow data has no pixel transform, so this always throws InvalidOperationException.
		throw new InvalidOperationException();
	}

	GlowEffectiveData(double radius, ColorFormat color)
	{
		this.radius = radius;
		// Wraps the given ColorFormat in its own EffectColorData for later resolving.
		colorData = new EffectColorData(color);
	}

	/**
	Determines whether two GlowEffectiveData objects are equal.
	*/
	@Override
	public boolean equals(Object obj)
	{
		GlowEffectiveData ed = com.aspose.slides.internal.lang.Operator.tryCast(obj, GlowEffectiveData.class);
		if (ed == null)
			return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj))
			return true;

		return com.aspose.slides.internal.imageutil.ExceptionHandler.objectsEqual(colorData, ed.colorData) &&
			com.aspose.slides.internal.imageutil.ExceptionHandler.doublesEqual(radius, ed.radius);
	}

	/**
	Serves as a hash function for a particular type.
	*/
	@Override
	public int hashCode()
	{
		// The +0.0 maps -0.0 to 0.0, so both zero radii hash alike.
		return java.util.Objects.hash(colorData, radius + 0.0);
	}

	/**
	Specifies the color of this glow effect.
	*/
	@Override
	public final Integer getColor()
	{
		// Converts the resolved color to the platform integer form.
		return (Integer)com.aspose.slides.internal.color.Color2.toPlatform(getColorValue());
	}

	/**
	Specifies the radius of the Glow.
	*/
	@Override
	public final double getRadius()
	{
		return radius;
	}

	com.aspose.slides.internal.color.Color2 getColorValue()
	{
		return colorData.getResolvedColor();
	}
}
