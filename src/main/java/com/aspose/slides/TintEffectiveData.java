/*
 * An immutable snapshot of a tint's hue and amount that can recolour a pixel buffer itself through
 * transformEffect. It uses the same per-pixel steps as Tint.applyTo, so an edit to one loop
 * changes results only where that class is used. Equality, hashing and the display name are all
 * built from the two final values.
 */
package com.aspose.slides;

import com.aspose.slides.internal.compare.Use_JavaNullSafeEquals;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TintEffectiveData extends EffectEffectiveData implements ITintEffectiveData
{
	private final float hue;
	private final float amount;

	/**
	 * Pixels are taken four bytes at a time, blue first, then green, then red; the one-element
	 * arrays passed to convertRgbToHsl serve as out-parameters for hue, lightness and saturation.
	 */
	@Override
	PixelBuffer transformEffect(PixelBuffer buff)
	{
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

			if (fDifference < -180)
				fDifference += 360;
			else if (fDifference > 180)
				fDifference -= 360;

			// With a target of 10 and a pixel hue of 350, the difference -340 wraps to 20; at
			// amount 100 the hue becomes 370 % 360 = 10, which is the target itself.
			hueReplace = (hueReplace + (fDifference * ratio)) % 360;


			// Convert the replacement HSL back into RGB.
			ColorValue tinted = ColorFormat.fromRgb(hueReplace, tintLum, tintSat);

			buff.getPixels()[ii + 2] = TypeUtil.toByte((float)(tinted.red * 255f), 13);
			buff.getPixels()[ii + 1] = TypeUtil.toByte((float)(tinted.green * 255f), 13);
			buff.getPixels()[ii] = TypeUtil.toByte((float)(tinted.blue * 255f), 13);
		}


		return buff;
	}

	@Override
	public boolean equals(Object o)
	{
		TintEffectiveData that = TypeUtil.asType(o, TintEffectiveData.class);
		if (that == null)
			return false;
		if (ObjectHelper.referenceEquals(this, o))
			return true;

		return Use_JavaNullSafeEquals.isEquals(this.hue, that.hue) &&
			Use_JavaNullSafeEquals.isEquals(this.amount, that.amount);
	}

	TintEffectiveData(float hue, float amount)
	{
		this.hue = hue;
		this.amount = amount;
	}

	@Override
	public final float getAmount()
	{
		return amount;
	}

	@Override
	public final float getHue()
	{
		return hue;
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(hue, amount);
	}

	@Override
	String getDisplayName() {
		return StringHelper.concat(super.getDisplayName(), FloatHelper.toString(hue), ' ',
				FloatHelper.toString(amount));
	}
}
