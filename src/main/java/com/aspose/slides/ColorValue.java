/*
 * Holds an ARGB colour as four floats, normally 0..1, and converts it to and from the drawing
 * library's 8-bit Color2 and from HSL. Reading a Color2 divides each byte by 255. Writing one
 * clamps, scales by 255 and rounds, and any NaN channel gives an empty Color2. Equality compares
 * all four floats exactly, and hashing truncates each channel to int.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

class ColorValue implements IFillParamSource
{
	/**
	 * Both presets are opaque because the three-argument constructor fixes alpha at 1.
	 */
	public static final ColorValue BLACK = new ColorValue(0.0f, 0.0f, 0.0f);
	public static final ColorValue WHITE = new ColorValue(1.0f, 1.0f, 1.0f);
	/**
	 * Channels are not range-checked on write; toDrawingColor clamps them on output.
	 */
	float alpha;
	float red;
	float green;
	float blue;

	public ColorValue(float alpha, float red, float green, float blue)
	{
		this.alpha = alpha;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

    /**
     * Truncates toward zero, so any channel in [0,1) hashes to 0.
     */
    private static int toInt(float value)
    {
        if (value == 0.0f)
        {
            return 0;
        }

        return (int)value;
    }

	public ColorValue(float red, float green, float blue)
	{
		this.alpha = 1.0f;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * A null source gives opaque black rather than failing.
	 */
	public ColorValue(ColorValue color)
	{
		this.alpha = 1.0f;
		if (color != null)
		{
			this.alpha = color.alpha;
			this.red = color.red;
			this.green = color.green;
			this.blue = color.blue;
		}
		else
		{
			this.blue = 0.0f;
			this.green = 0.0f;
			this.red = 0.0f;
			this.alpha = 1.0f;
		}
	}

	/**
	 * Each byte is masked to 0..255 and divided by 255, so 128 becomes about 0.502. An empty
	 * Color2 gives opaque black.
	 */
	public ColorValue(Color2 color)
	{
		this.alpha = 1.0f;
		if (!color.isEmpty())
		{
			this.alpha = (color.getAlpha() & 255) / 255.0f;
			this.red = (color.getRed() & 255) / 255.0f;
			this.green = (color.getGreen() & 255) / 255.0f;
			this.blue = (color.getBlue() & 255) / 255.0f;
		}
		else
		{
			this.blue = 0.0f;
			this.green = 0.0f;
			this.red = 0.0f;
			this.alpha = 1.0f;
		}
	}

	/**
	 * Starts from opaque black and setHsl never writes alpha, so the result always has alpha 1.
	 */
	public static ColorValue fromHsl(float hue, float saturation, float lightness)
	{
		ColorValue colorValue = new ColorValue(0.0f, 0.0f, 0.0f);
		colorValue.setHsl(hue, saturation, lightness);
		return colorValue;
	}

	/**
	 * Uses exact float comparison: 0.0f matches -0.0f, and a NaN channel never matches.
	 */
	public final boolean isEqualTo(ColorValue colorValue)
	{
		return colorValue != null && this.alpha == colorValue.alpha && this.red == colorValue.red && this.green == colorValue.green && this.blue == colorValue.blue;
	}

	private static float clampUnit(float value)
	{
		if (value < 0.0f)
		{
			return 0.0f;
		}
		return (value > 1.0f) ? 1.0f : value;
	}

	/**
	 * Example: red 0.2 becomes 51, and 1.3 is clamped to 1 and becomes 255.
	 */
	public final Color2 toDrawingColor()
	{
		if (FloatHelper.isNaN(this.red) || FloatHelper.isNaN(this.green) || FloatHelper.isNaN(this.blue) || FloatHelper.isNaN(this.alpha))
		{
			return Color2.Empty.copy();
		}

        return Color2.fromArgbValues(
            TypeUtil.toInt(MathHelper.round(clampUnit(this.alpha) * 255.0f), 14),
            TypeUtil.toInt(MathHelper.round(clampUnit(this.red) * 255.0f), 14),
            TypeUtil.toInt(MathHelper.round(clampUnit(this.green) * 255.0f), 14),
            TypeUtil.toInt(MathHelper.round(clampUnit(this.blue) * 255.0f), 14));
	}

	/**
	 * Hue is in degrees. Below saturation 0.0001, every channel is set to the unclamped lightness.
	 * Example: hue 0, saturation 1, lightness 0.5 gives high 1 and low 0, so red is 1, green 0 and
	 * blue 0.
	 */
	public final void setHsl(float hue, float saturation, float lightness)
	{
		if (saturation < 0.0001)
		{
			this.blue = lightness;
			this.green = lightness;
			this.red = lightness;
		}
		else
		{
			float high = (lightness < 0.5D) ? (lightness * (1.0f + saturation)) : (saturation + (1.0f - saturation) * lightness);
			float low = (lightness * 2.0f) - high;
			this.red = clamp(ColorValue.hueToRgb(low, high, hue + 120.0f), 0.0f, 1.0f);
			this.green = clamp(ColorValue.hueToRgb(low, high, hue), 0.0f, 1.0f);
			this.blue = clamp(ColorValue.hueToRgb(low, high, hue - 120.0f), 0.0f, 1.0f);
		}
	}

	public static float clamp(float value, float min, float max)
	{
		if (value < min)
		{
			value = min;
		}
		return (value > max) ? max : value;
	}

	/**
	 * Rises from offset to threshold over 0..60, holds until 180, falls back over 180..240, then
	 * stays at offset. Only one 360 shift is applied, so 800 becomes 440 and returns offset.
	 */
	private static float hueToRgb(float offset, float threshold, float ramp)
	{
		if (ramp < 0.0f)
		{
			ramp += 360.0f;
		}

		if (ramp >= 360.0f)
		{
			ramp -= 360.0f;
		}

		if (ramp < 180.0f)
		{
			if (ramp < 60.0f)
			{
				return offset + (((threshold - offset) * ramp) / 60.0f);
			}

            return threshold;
		}

        if (ramp < 240.0f)
		{
			return offset + (((threshold - offset) * (240.0f - ramp)) / 60.0f);
		}

        return offset;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Runtime types must match exactly, so a subclass instance never equals a plain
		// ColorValue.
		if (obj == null || TypeHelper.getType(this) != TypeHelper.getType(obj))
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

        return isEqualTo((ColorValue)obj);
	}

	@Override
	public int hashCode()
	{
        // Example: WHITE hashes to 1^1^1^1 = 0 and BLACK hashes to 1.
        return toInt(this.alpha) ^ toInt(this.red) ^ toInt(this.green) ^ toInt(this.blue);
	}
}
