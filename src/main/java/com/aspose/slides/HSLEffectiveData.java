package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Represents the effective values of an HSL effect.
 */

public class HSLEffectiveData extends EffectEffectiveData implements IHSLEffectiveData
{

	/**
	 * The loop reads 4-byte groups, using byte i+2 as red and byte i as blue. Byte i+3 is never
	 * written.
	 */
	@Override
	PixelBuffer transformEffect(PixelBuffer imagePixelBuffer)
	{
		// The stored values are percentages, so dividing by 100 turns 100 into a factor of 1.
		float colorLumCoeff = luminance / 100;
		float colorSatCoeff = saturation / 100;

		float h = 0;
		float s = 0;
		float l = 0;

		for (int i = 0; i < imagePixelBuffer.getPixels().length; i += 4)
		{
			// convertRgbToHsl overwrites these values, so whatever the previous pixel left in them
			// is not used.
			float[] hslH = new float[] { h };
			float[] hslS = new float[] { s };
			float[] hslL = new float[] { l };

			ColorFormat.convertRgbToHsl((imagePixelBuffer.getPixels()[i + 2] & 0xFF) / (float)255.0, (imagePixelBuffer.getPixels()[i + 1] & 0xFF) / (float)255.0, (imagePixelBuffer.getPixels()[i] & 0xFF) / (float)255.0, hslH, hslS, hslL);

			h = hslH[0];
			s = hslS[0];
			l = hslL[0];

			// Because % keeps the dividend's sign, hue -400 becomes -40, and a pixel hue of 10
			// ends at -30 before wrapping to 330.
			h += this.hue % 360;
			if (h < 0)
				h += 360;

			ColorValue c = ColorFormat.fromRgb(h, ExceptionHandler.clamp(s * colorSatCoeff, 0, 1), ExceptionHandler.clamp(l * colorLumCoeff, 0, 1));

			// Each 0..1 channel is scaled to 0..255 and rounded into a byte.
			imagePixelBuffer.getPixels()[i + 2] = (byte)TypeUtil.roundToByte(c.red * 255, 13);
			imagePixelBuffer.getPixels()[i + 1] = (byte)TypeUtil.roundToByte(c.green * 255, 13);
			imagePixelBuffer.getPixels()[i] = (byte)TypeUtil.roundToByte(c.blue * 255, 13);
		}

		return imagePixelBuffer;
	}


	@Override
	String getDisplayName()
	{
		// Appends hue, saturation and luminance to the base name, separated by spaces.
		return StringHelper.concat(new Object[] { super.getDisplayName(), FloatHelper.toStringValue(this.hue), ' ', FloatHelper.toStringValue(this.saturation), ' ', FloatHelper.toStringValue(this.luminance) });
	}


	/**
	 * Effect properties values.
	 */
	private float hue;
	private float saturation;
	private float luminance;

	/**
	 * Initializes a new instance of the {@link HSLEffectiveData} class.
	 *
	 * @param hue Hue property value.
	 * @param saturation Saturation property value.
	 * @param luminance Luminance property value.
	 */
	HSLEffectiveData(float hue, float saturation, float luminance)
	{
		this.hue = hue;
		this.saturation = saturation;
		this.luminance = luminance;
	}

	/**
	 * Determines whether the specified {@link Object}, is equal to this instance.
	 *
	 * @param obj The {@link Object} to compare with this instance.
	 * @return true if the specified {@link Object} is equal to this instance; otherwise, false.
	 */
	@Override
	@SuppressWarnings("unused")
	public boolean equals(Object obj)
	{
		HSLEffectiveData other = TypeUtil.tryCast(obj, HSLEffectiveData.class);
		if (other ==  null)
		{
			return false;
		}

		// The identity check runs only after the type check, so a null argument is already
		// answered with false.
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// All three values must match under floatEquals.
		boolean equal = ExceptionHandler.floatEquals(hue, other.hue);
		equal = equal && ExceptionHandler.floatEquals(saturation, other.saturation);
		equal = equal && ExceptionHandler.floatEquals(luminance, other.luminance);
		return equal;
	}

	@Override
	final public float getHue()
	{
		return hue;
	}

	@Override
	final public float getLuminance()
	{
		return luminance;
	}

	@Override
	final public float getSaturation()
	{
		return saturation;
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(hue + 0.0f, saturation + 0.0f, luminance + 0.0f);
	}
}
