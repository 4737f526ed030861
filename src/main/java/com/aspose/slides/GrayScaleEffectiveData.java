package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Represents the effective data of a grayscale effect.
 */

public class GrayScaleEffectiveData extends EffectEffectiveData implements IGrayScaleEffectiveData
{

	/**
	 * The private constructor permits no other instances, so this shared instance is the only one.
	 */
	static GrayScaleEffectiveData INSTANCE = new GrayScaleEffectiveData();

	private GrayScaleEffectiveData()
	{
	}

	@Override
	PixelBuffer transformEffect(PixelBuffer imagePixelBuffer)
	{
		// Pixels come in 4-byte groups. Byte i+2 is weighted as red and byte i as blue, and byte
		// i+3 is never touched. The array length must be a multiple of 4, or i + 2 runs past the
		// end.
		for (int i = 0; i < imagePixelBuffer.getPixels().length; i += 4)
		{
			// For example, pure red 255 gives 255 * 0.2126 = 54.2, which rounds to 54. The weights
			// sum to 0.9999, so white gives 254.97 and still rounds to 255.
			int grayColorIntensity = TypeUtil.roundToInt
										(
											(imagePixelBuffer.getPixels()[i + 2] & 0xFF) * 0.2126 +
											(imagePixelBuffer.getPixels()[i + 1] & 0xFF) * 0.7151 +
											(imagePixelBuffer.getPixels()[i] & 0xFF) * 0.0722,
											14
										);
			imagePixelBuffer.getPixels()[i + 2] = (byte)grayColorIntensity;
			imagePixelBuffer.getPixels()[i + 1] = (byte)grayColorIntensity;
			imagePixelBuffer.getPixels()[i] = (byte)grayColorIntensity;
		}
		return imagePixelBuffer;
	}


	/**
	 * Determines whether the specified object is equal to the current one.
	 *
	 * @param other The other.
	 * @return True if the specified {@link Object} is a {@link GrayScaleEffectiveData}; otherwise, false.
	 */
	@Override
	@SuppressWarnings("unused")
	public boolean equals(Object other)
	{
		GrayScaleEffectiveData otherGrayScaleEffectiveData = TypeUtil.tryCast(other, GrayScaleEffectiveData.class);
		if (otherGrayScaleEffectiveData ==  null)
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Every GrayScaleEffectiveData equals every other, so all share one hash.
		return 0;
	}

}
