/*
 * Holds the two duotone colours as EffectColorData. applyToSlide resolves them against a slide and
 * render context, and the other members read them through getResolvedColor. transformEffect
 * applies the same luminance blend as Duotone.applyTo and writes the result straight into the
 * given buffer. getColor1 and getColor2 expose the resolved colours as packed platform integers.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class DuotoneEffectiveData extends EffectEffectiveData implements IDuotoneEffectiveData
{

	EffectColorData color1Data;

	EffectColorData color2Data;

	@Override
	PixelBuffer transformEffect(PixelBuffer sourceBuffer)
	{
		Color2 colorData1 = getColor1Data().copy();
		Color2 colorData2 = getColor2Data().copy();

		int r1 = colorData1.getRed() & 0xFF;
		int b1 = colorData1.getBlue() & 0xFF;
		int g1 = colorData1.getGreen() & 0xFF;
		int deltaR = (colorData2.getRed() & 0xFF) - r1;
		int deltaG = (colorData2.getGreen() & 0xFF) - g1;
		int deltaB = (colorData2.getBlue() & 0xFF) - b1;

		// No copy is made, so the source buffer itself is modified and then returned.
		PixelBuffer buffer = sourceBuffer;

		// Each 4-byte BGRA pixel is blended from colour 1 at Y = 0 toward colour 2 at Y ≈ 1; the
		// alpha byte at i+3 stays unchanged.
		for (int i = 0; i < buffer.getPixels().length; i+=4)
		{
			float Y = ((float)(buffer.getPixels()[i+2] & 0xff)) * 0.2126f + ((float)(buffer.getPixels()[i+1] & 0xff)) * 0.7151f + ((float)(buffer.getPixels()[i] & 0xff)) * 0.0722f;
			Y = Y / 255;
			buffer.getPixels()[i+2] = (byte)TypeUtil.toByte(r1 + Y * deltaR, 1 | 4 | 8);
			buffer.getPixels()[i+1] = (byte)TypeUtil.toByte(g1 + Y * deltaG, 1 | 4 | 8);
			buffer.getPixels()[i] = (byte)TypeUtil.toByte(b1 + Y * deltaB, 1 | 4 | 8);
		}

		return buffer;
	}

	@Override
	String getDisplayName()
	{
		return StringHelper.concatValues(super.getDisplayName(), getColor1Data(), ' ', getColor2Data());
	}
	@Override
	void applyToSlide(IBaseSlide slide, RenderContext context)
	{
		// Both colours are resolved against the same slide and context, so the pixel transform and
		// the display name use colours from the same slide.
		color1Data.resolve(slide, context);
		color2Data.resolve(slide, context);
	}

	DuotoneEffectiveData(ColorFormat color1, ColorFormat color2)
	{
		color1Data = new EffectColorData(color1);
		color2Data = new EffectColorData(color2);
	}

	@Override
	public boolean equals(Object obj)
	{
		DuotoneEffectiveData duo = TypeUtil.asType(obj, DuotoneEffectiveData.class);
		if (duo == null)
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		// Equality compares the two colour data objects in order, so swapping the colours makes
		// the two objects unequal.
		return (ExceptionHandler.areEqual(color1Data, duo.color1Data) && ExceptionHandler.areEqual(color2Data, duo.color2Data));
	}
	/**
	Packed color
	 */
	@Override
	public final Integer getColor1()
	{
		// The resolved first colour is converted to the platform form and returned as a packed
		// integer.
		return (Integer)Color2.toPlatform(getColor1Data());
	}

	/**
	Packed color
	 */
	@Override
	public final Integer getColor2()
	{
		return (Integer)Color2.toPlatform(getColor2Data());
	}

	@Override
	public int hashCode()
	{
		// The hash uses the same fields that equals compares.
		return java.util.Objects.hash(color1Data, color2Data);
	}

	Color2 getColor1Data()
	{
		return color1Data.getResolvedColor();
	}

	Color2 getColor2Data()
	{
		return color2Data.getResolvedColor();
	}

}
