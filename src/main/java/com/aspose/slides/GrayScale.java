package com.aspose.slides;

/**
Represents a gray scale effect.
*/
public class GrayScale extends ImageTransformOperation implements IGrayScale, EffectWrapper
{
	GrayScale(ParentObject parentObject)
	{
		super(parentObject);
	}

	/**
	Gets the effective data of the current effect.
	*/
	@Override
	public final GrayScaleEffectiveData getEffective()
	{
		// A gray scale has no parameters, so one shared instance serves as its effective data.
		return GrayScaleEffectiveData.INSTANCE;
	}

	@Override
	PixelBuffer applyTo(PixelBuffer buffer, IBaseSlide slide, ColorValue effectiveColor)
	{
		// Works in place on 4-byte pixels and leaves the fourth byte unchanged. The length must be
		// a multiple of 4.
		for (int i = 0; i < buffer.getPixels().length; i += 4)
		{
			int r = buffer.getPixels()[i] & 0xff;
			int g = buffer.getPixels()[i + 1] & 0xff;
			int b = buffer.getPixels()[i + 2] & 0xff;
			// The weights sum to 0.9999, so the value stays within 0..255 before the byte cast.
			byte y = (byte) com.aspose.slides.internal.lang.Operator.castToInt(0.2126 * b + 0.7151 * g + 0.0722 * r, 14);
			buffer.getPixels()[i] = y;
			buffer.getPixels()[i+1] = y;
			buffer.getPixels()[i+2] = y;
		}
		return buffer;
	}

	/**
	Determines whether two GrayScale objects are equal.
	*/
	@Override
	public boolean equals(Object obj)
	{
		// Stateless, so any two GrayScale effects compare equal.
		return com.aspose.slides.internal.lang.Operator.tryCast(obj, GrayScale.class) != null;
	}

	/**
	Serves as a hash function for a particular type.
	*/
	@Override
	public int hashCode()
	{
		// Every GrayScale equals every other, so all share one hash.
		return 0;
	}
}
