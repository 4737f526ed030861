/*
 * Holds a brightness and contrast pair in percent and applies it in place to 4-byte pixels as a
 * linear map per channel, clamped to 0..255. Offset 3 of each group is left untouched. Equality,
 * hashing and the display name all come from the two floats.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class LuminanceEffectiveData extends EffectEffectiveData implements ILuminanceEffectiveData
{
    @Override
    PixelBuffer transformEffect(PixelBuffer pixels)
    {
        // At contrast 0, where k is 1, the map adds 2*brCoeff+255, which equals 2.55 times the
        // brightness. Example: brightness 20 gives brCoeff -102 and siCoeff 153, and channel 100
        // becomes 151.
        float brCoeff = (this.brightness / 100f / 2 - 0.5f) * 255;
        float siCoeff = 255 + brCoeff;

        // k is the contrast slope: contrast 0 gives tan(pi/4) = 1, 50 gives about 2.414, and -100
        // gives 0, which flattens every channel to siCoeff. The slope grows without bound as
        // contrast nears 100.
        float k = (float)(MathHelper.tan((this.contrast/100f + 1) * Math.PI / 4));

        float divider = 255;

        for (int i = 0; i < pixels.getPixels().length; i += 4)
        {
            // The float is clamped to [0, 255] before the byte cast, so results never wrap around.
            pixels.getPixels()[i + 2] =
                    TypeUtil.castToByte(
                    ExceptionHandler.clamp(
                    ((pixels.getPixels()[i + 2] & 0xFF) + brCoeff) * k + siCoeff,
                    0.0f, divider), 13);

            pixels.getPixels()[i + 1] =
                    TypeUtil.castToByte(
                    ExceptionHandler.clamp(
                    ((pixels.getPixels()[i + 1] & 0xFF) + brCoeff) * k + siCoeff,
                    0.0f, divider), 13);

            pixels.getPixels()[i] =
                    TypeUtil.castToByte(
                    ExceptionHandler.clamp(
                    ((pixels.getPixels()[i] & 0xFF) + brCoeff) * k + siCoeff,
                    0.0f, divider), 13);
        }
        return pixels;
    }

    @Override
    String getDisplayName()
    {
        return StringHelper.concat(
                super.getDisplayName(),
                FloatHelper.format(this.brightness),
                ' ',
                FloatHelper.format(this.contrast));
    }

    LuminanceEffectiveData(float brightness, float contrast)
	{
		this.brightness = brightness;
		this.contrast = contrast;
	}

    @Override
    public boolean equals(Object obj)
    {
        LuminanceEffectiveData luminanceEffectiveData =
                TypeUtil.tryCast(obj, LuminanceEffectiveData.class);

        if (luminanceEffectiveData == null)
        {
            return false;
        }
        // The null and type checks are done by tryCast above, so this shortcut only handles the
        // same reference.
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        return ExceptionHandler.floatEquals(this.brightness, luminanceEffectiveData.brightness)
                && ExceptionHandler.floatEquals(this.contrast, luminanceEffectiveData.contrast);
    }

    @Override
    public int hashCode()
    {
        // Adding 0.0f normalizes -0.0 to 0.0 before boxing, so the two zeros hash alike.
        return java.util.Objects.hash(brightness + 0.0f, contrast + 0.0f);
    }

    private float brightness;

    public final float getBrightness()
	{
		return brightness;
	}
		
    private float contrast;

    public final float getContrast()
	{
		return contrast;
	}
}
