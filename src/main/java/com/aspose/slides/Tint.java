/*
 * Shifts the hue of every pixel in a buffer toward a stored target hue by a stored percentage,
 * while each pixel keeps its own lightness and saturation. applyTo reads each 4-byte pixel with
 * red at offset 2, green at 1 and blue at 0, and leaves the fourth byte alone. It converts the
 * pixel to HSL through ColorFormat, moves the hue the shorter way round the wheel and writes the
 * result back in place. getEffective copies hue and amount into a TintEffectiveData, and equality,
 * hashing and the description all use those two values.
 */
package com.aspose.slides;

import com.aspose.slides.internal.compare.Use_JavaNullSafeEquals;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Tint extends ImageTransformOperation implements ITint, EffectWrapper
{
	private float hue;
	private float amount;

	@Override
	PixelBuffer applyTo(PixelBuffer buff, IBaseSlide baseSlide, ColorValue lightContourColor)
	{
		// amount is a percentage, so 50 gives a ratio of 0.5 and each hue moves half way to the
		// target.
		float ratio = amount / 100f;

		float tintLum = 0;
		float tintSat = 0;
		float fDifference;

		float hueReplace = 0;

		// Case where tintAmount == 0 is included - cv unaffected.
		for (int ii = 0; ii < buff.getPixels().length; ii += 4)
		{
			// Convert destination cv to HSL.
			float[] h1 = new float[] { hueReplace };
			float[] l1 = new float[] { tintLum };
			float[] s1 = new float[] { tintSat };

			ColorFormat.convertRgbToHsl(
				(buff.getPixels()[ii + 2] & 0xff) / 255f,
				(buff.getPixels()[ii + 1] & 0xff) / 255f,
				(buff.getPixels()[ii] & 0xff) / 255f,
				h1, l1, s1);

			hueReplace = h1[0];
			tintLum = l1[0];
			tintSat = s1[0];

			// Convert tint to linear direction around colour wheel of hue
			// Find closest translation direction and select that as tint direction around the wheel
			fDifference = ((hue - hueReplace) % 360);

			// Wrapping keeps the move on the short side of the wheel: with a target of 350 and a
			// pixel hue of 10 the difference 340 becomes -20, and a ratio of 0.5 gives 10 - 10 =
			// 0.
			if (fDifference < -180)
				fDifference += 360;
			else if (fDifference > 180)
				fDifference -= 360;

			hueReplace = (hueReplace + (fDifference * ratio)) % 360;


			// Convert the replacement HSL back into RGB.
			ColorValue tinted = ColorFormat.fromRgb(hueReplace, tintLum, tintSat);

			buff.getPixels()[ii + 2] = TypeUtil.toByte((float)(tinted.red * 255f), 13);
			buff.getPixels()[ii + 1] = TypeUtil.toByte((float)(tinted.green * 255f), 13);
			buff.getPixels()[ii] = TypeUtil.toByte((float)(tinted.blue * 255f), 13);
		}


		// The same buffer object is returned after being changed in place, so the caller's pixels
		// are already altered.
		return buff;
	}

	@Override
	public final TintEffectiveData getEffective()
	{
		return new TintEffectiveData(hue, amount);
	}

	Tint(float hue, float amount, ParentObject parentSlide)
	{
		super(parentSlide);

		this.hue = hue;
		this.amount = amount;
	}

	@Override
	public boolean equals(Object obj)
	{
		Tint that = TypeUtil.asType(obj, Tint.class);
		if (that == null)
			return false;
		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		return Use_JavaNullSafeEquals.isEquals(this.hue, that.hue) &&
			Use_JavaNullSafeEquals.isEquals(this.amount, that.amount);
	}

	final float getHue()
	{
		return hue;
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(hue, amount);
	}

	final float getAmount()
	{
		return amount;
	}

	@Override
	String getDescription(IBaseSlide baseSlide, ColorValue shapeColor) {
		return StringHelper.concat(super.getDescription(baseSlide, shapeColor),
				FloatHelper.toString(hue), ' ', FloatHelper.toString(amount));
	}
}
