package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Represents the HSL image effect.
 */

public class HSL extends ImageTransformOperation implements IHSL, EffectWrapper
{

	/**
	 * Adds the hue shift to every pixel. The loop reads 4-byte groups with byte i+2 as red and
	 * byte i as blue, and leaves byte i+3 unchanged.
	 */
	@Override
	PixelBuffer applyTo(PixelBuffer imagePixelBuffer, IBaseSlide baseSlide, ColorValue effectColor)
	{
		// Saturation and luminance are percentages, so 100 maps to a factor of 1.
		float colorLumCoeff = luminance / 100;
		float colorSatCoeff = saturation / 100;

		float h = 0;
		float s = 0;
		float l = 0;

		for (int i = 0; i < imagePixelBuffer.getPixels().length; i += 4)
		{
			// These arrays only carry the outputs of convertRgbToHsl. The seed values from the
			// previous pixel are overwritten.
			float[] hslH = new float[] { h };
			float[] hslS = new float[] { s };
			float[] hslL = new float[] { l };

			ColorFormat.convertRgbToHsl((imagePixelBuffer.getPixels()[i + 2] & 0xFF) / (float)255.0, (imagePixelBuffer.getPixels()[i + 1] & 0xFF) / (float)255.0, (imagePixelBuffer.getPixels()[i] & 0xFF) / (float)255.0, hslH, hslS, hslL);

			h = hslH[0];
			s = hslS[0];
			l = hslL[0];

			// Java's % keeps the sign of the dividend. For example, hue -400 gives -40, and a
			// pixel hue of 10 becomes -30, which wraps to 330.
			h += this.hue % 360;
			if (h < 0)
				h += 360;

			ColorValue c = ColorFormat.fromRgb(h, ExceptionHandler.clamp(s * colorSatCoeff, 0, 1), ExceptionHandler.clamp(l * colorLumCoeff, 0, 1));

			// Channels are scaled back from 0..1 to 0..255 before they are stored.
			imagePixelBuffer.getPixels()[i + 2] = (byte)TypeUtil.roundToByte(c.red * 255, 13);
			imagePixelBuffer.getPixels()[i + 1] = (byte)TypeUtil.roundToByte(c.green * 255, 13);
			imagePixelBuffer.getPixels()[i] = (byte)TypeUtil.roundToByte(c.blue * 255, 13);
		}

		return imagePixelBuffer;
	}


	@Override
	String getDescription(IBaseSlide baseSlide, ColorValue effectColor)
	{
		// Produces the base description followed by hue, saturation and luminance, separated by
		// spaces.
		return StringHelper.concat(new Object[] { super.getDescription(baseSlide, effectColor), FloatHelper.toStringValue(this.hue), ' ', FloatHelper.toStringValue(this.saturation), ' ', FloatHelper.toStringValue(this.luminance) });
	}


	/**
	 * Effect properties values.
	 */
	private float hue;
	private float saturation;
	private float luminance;

	/**
	 * Gets the effective data.
	 * 
	 * @see HSLEffectiveData
	 * @return The effective data that describe HSL image effect.
	 */
	@Override
	public final HSLEffectiveData getEffective()
	{
		// Each call returns a new object holding the current values.
		return new HSLEffectiveData(hue, saturation, luminance);
	}

	/**
	 * Initializes a new instance of the {@link HSL} class.
	 *
	 * @param hue Hue property value.
	 * @param saturation Saturation property value.
	 * @param luminance Luminance property value.
	 */
	HSL(float hue, float saturation, float luminance, ParentObject parent)
	{
		super(parent);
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
		HSL other = TypeUtil.tryCast(obj, HSL.class);
		if (other ==  null)
		{
			return false;
		}

		// This identity shortcut runs only after the type check has passed.
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		boolean equal = ExceptionHandler.floatEquals(hue, other.hue);
		equal = equal && ExceptionHandler.floatEquals(saturation, other.saturation);
		equal = equal && ExceptionHandler.floatEquals(luminance, other.luminance);
		return equal;
	}

	final float getHue()
	{
		return hue;
	}

	final float getSaturation()
	{
		return saturation;
	}

	final float getLuminance()
	{
		return luminance;
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(hue + 0.0f, saturation + 0.0f, luminance + 0.0f);
	}
}
