/*
 * Adjusts brightness and contrast, both in percent, over a buffer of 4-byte pixels in place. In
 * each group it changes the bytes at offsets 0, 1 and 2 and leaves offset 3 untouched. It also
 * builds a description string, creates an effective-data snapshot, and compares two instances by
 * their two floats.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Luminance extends ImageTransformOperation implements ILuminance, EffectWrapper
{
    @Override
    PixelBuffer applyTo(PixelBuffer pixels, IBaseSlide slide, ColorValue defaultTextColor)
    {
        // Maps brightness percent onto a channel offset: 100 gives 128, 50 gives 64, and -100
        // gives -128.
        final int brightnessOffset =
                TypeUtil.castToInt(this.brightness * 128.0f / 100.0f, 13);
        final int contrastRatio =
                TypeUtil.castToInt(this.contrast, 13);
        // mc, mn and md come from the truncated integer contrast, while the branches below test
        // the float contrast. A contrast of 0.5 therefore takes the positive branch with ratio 0
        // and leaves channels unchanged.
        final int mc = contrastRatio * 128;
        final int mn = 100 - contrastRatio;
        final int md = 100 + contrastRatio;
        for (long i = 0; (i & 0xFFFFFFFFL) < pixels.getPixels().length; i += 4)
        {
            // Offsets 2, 1 and 0 are read as red, green and blue, and written back to the same
            // offsets.
            int pr = (pixels.getPixels()[(int)(i + 2 & 0xFFFFFFFFL)] & 0xFF);
            int pg = (pixels.getPixels()[(int)(i + 1 & 0xFFFFFFFFL)] & 0xFF);
            int pb = (pixels.getPixels()[(int)(i & 0xFFFFFFFFL)] & 0xFF);

            if (this.contrast < 0)
            {
                // The formula equals p + c*(p-128)/100, pulling channels toward 128. Example:
                // contrast -50 and channel 200 give (200*50+6400)/100 = 164.
                pr = (pr * md - mc) / 100;
                pg = (pg * md - mc) / 100;
                pb = (pb * md - mc) / 100;
            }
            if (this.contrast > 0)
            {
                // The formula equals (p*100-c*128)/(100-c), spreading channels away from 128.
                // Contrast 50 turns 200 into 272, clamped later to 255, and leaves 128 unchanged.
                // At contrast 100, mn is 0, so the result is multiplied by 256 instead. Any
                // channel above 128 then saturates to 255 and any below falls to 0.
                pr = (mn != 0) ? (pr * 100 - mc) / mn : (pr * 100 - mc) * 256;
                pg = (mn != 0) ? (pg * 100 - mc) / mn : (pg * 100 - mc) * 256;
                pb = (mn != 0) ? (pb * 100 - mc) / mn : (pb * 100 - mc) * 256;
            }
            pr = (pr + brightnessOffset);
            pg = (pg + brightnessOffset);
            pb = (pb + brightnessOffset);
            // Clamping after the brightness offset keeps every result a valid byte before the
            // narrowing cast.
            pr = ExceptionHandler.clamp(pr, 0, 255);
            pg = ExceptionHandler.clamp(pg, 0, 255);
            pb = ExceptionHandler.clamp(pb, 0, 255);
            pixels.getPixels()[(int)(i + 2 & 0xFFFFFFFFL)] = (byte)pr;
            pixels.getPixels()[(int)(i + 1 & 0xFFFFFFFFL)] = (byte)pg;
            pixels.getPixels()[(int)(i & 0xFFFFFFFFL)] = (byte)pb;
        }
        return pixels;
    }
    
    @Override
    String getDescription(IBaseSlide slide, ColorValue defaultColor)
    {
        return StringHelper.concat(
                super.getDescription(slide, defaultColor),
                FloatHelper.format(this.brightness),
                ' ',
                FloatHelper.format(this.contrast));
    }

    /**
     * Each call builds a new snapshot from the current values.
     */
    public final LuminanceEffectiveData getEffective()
	{
        return new LuminanceEffectiveData(
                this.brightness,
                this.contrast);
	}

    @Override
    public boolean equals(Object obj)
    {
        Luminance luminance =
                TypeUtil.tryCast(obj, Luminance.class);

        if (luminance == null)
        {
            return false;
        }
        // tryCast has already returned null for a null or foreign obj, so this shortcut only
        // handles the same reference.
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        return ExceptionHandler.floatEquals(this.brightness, luminance.brightness)
                && ExceptionHandler.floatEquals(this.contrast, luminance.contrast);
    }

    @Override
    public int hashCode()
    {
        // Adding 0.0f turns -0.0 into 0.0, so the two zeros hash alike despite Float.hashCode
        // telling them apart.
        return java.util.Objects.hash(brightness + 0.0f, contrast + 0.0f);
    }

    private float brightness;

    final float getBrightness()
	{
		return brightness;
	}

    private float contrast;

    final float getContrast()
	{
		return contrast;
	}

    Luminance(float brightness, float contrast, ParentObject parent)
	{
		super(parent);
		this.brightness = brightness;
		this.contrast = contrast;
	}
}
