/*
 * Position and resolvable color of one gradient stop, compared by value. render resolves the color
 * for a slide, and getColor reads the resolved result.
 */
package com.aspose.slides;

public class GradientStopEffectiveData implements IGradientStopEffectiveData, ColorOwner
{
	private float position;
	EffectColorData colorData;

	GradientStopEffectiveData(float position, ColorFormat color)
	{
		this.position = position;
		colorData = new EffectColorData(color);
	}

	com.aspose.slides.internal.color.Color2 getColorValue()
	{
		return colorData.getResolvedColor();
	}

	GradientStopEffectiveData(GradientStopEffectiveData source)
	{
		position = source.position;
		// Builds a new EffectColorData from the source's, so the two do not share one object.
		colorData = new EffectColorData(source.colorData);
	}

	final void render(IBaseSlide slide, RenderContext context)
	{
		colorData.resolve(slide, context);
	}

	/**
	Determines whether two GradientStopEffectiveData objects are equal.
	*/
	@Override
	public boolean equals(Object obj)
	{
		GradientStopEffectiveData ed = com.aspose.slides.internal.lang.Operator.tryCast(obj, GradientStopEffectiveData.class);
		if (ed == null) return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) return true;

		return com.aspose.slides.internal.imageutil.ExceptionHandler.floatsEqual(position, ed.position) && com.aspose.slides.internal.imageutil.ExceptionHandler.objectsEqual(colorData, ed.colorData);
	}

	/**
	Serves as a hash function for a particular type.
	*/
	@Override
	public int hashCode()
	{
		// Testing for 0f catches both +0 and -0, so equal zero positions hash alike; other
		// positions use their raw bits.
		int hash = (position == 0f) ? 0 : Float.floatToIntBits(position);
		return 31 * hash + (colorData == null ? 0 : colorData.hashCode());
	}

	/**
	Specifies the color of the gradient stop.
	*/
	@Override
	public final Integer getColor()
	{
		return (Integer)com.aspose.slides.internal.color.Color2.toPlatform(getColorValue());
	}

	/**
	Specifies the relative position of a gradient color.
	*/
	@Override
	public final float getPosition()
	{
		return position;
	}
}
