package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Holds the direction, distance and preset as they were when getEffective built this object. The
 * color is resolved separately, per slide.
 */
public class PresetShadowEffectiveData extends EffectEffectiveData implements IPresetShadowEffectiveData
{
	float direction;
	double distance;
	int preset;
	EffectColorData colorData;

	@Override
	PixelBuffer transformEffect(PixelBuffer buffer)
	{
		throw new InvalidOperationException();
	}

	@Override
	void applyToSlide(IBaseSlide slide, RenderContext ctx)
	{
		// This fills the resolver that getColorValue and getShadowColor read from.
		colorData.resolve(slide, ctx);
	}


	PresetShadowEffectiveData(float direction, double distance, int preset, ColorFormat shadowColor)
	{
		this.direction = direction;
		this.distance = distance;
		this.preset = preset;
		// Only the color is wrapped in a resolver. The numeric fields are plain copies, so later
		// setter calls on the shadow do not reach them.
		colorData = new EffectColorData(shadowColor);
	}

	@Override
	public boolean equals(Object o)
	{
		PresetShadowEffectiveData p = TypeUtil.tryCast(o, PresetShadowEffectiveData.class);
		if (p == null)
		{
			return false;
		}
		else if (TypeHelper.areSameReference(this, o))
		{
			return true;
		}

		return ExceptionHandler.equalValues(direction, p.direction)
			&& ExceptionHandler.equalDoubles(distance, p.distance)
			&& ExceptionHandler.equalValues(preset, p.preset)
			&& ExceptionHandler.equalObjects(colorData, p.colorData);
	}

	/**
	 * Gets the direction of the shadow.
	 *
	 * @return the direction.
	 */
	@Override
	public final float getDirection()
	{
		return direction;
	}

	/**
	 * Gets the distance of the shadow.
	 *
	 * @return the distance.
	 */
	@Override
	public final double getDistance()
	{
		return distance;
	}

	/**
	 * Gets the preset value.
	 *
	 * @return the preset.
	 */
	@Override
	public final int getPreset()
	{
		return preset;
	}

	/**
	 * Gets the color of the effect.
	 *
	 * @return the color of the effect.
	 */
	@Override
	public final Integer getShadowColor()
	{
		// Converts the resolved color to the boxed platform integer form.
		return (Integer)Color2.toPlatform(getColorValue());
	}

	/**
	 * Serves as a hash function for a particular type.
	 *
	 * @return A hash code for the current Object.
	 */
	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(direction + 0.0f, distance + 0.0, preset, colorData);
	}

	Color2 getColorValue()
	{
		return colorData.getResolvedColor();
	}
}
