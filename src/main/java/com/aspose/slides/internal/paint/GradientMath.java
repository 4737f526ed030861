/*
 * Small mapping helpers: two code maps that swap 1 and 2 and send every other value to 0, a 0/1
 * emptiness test, and a conversion of pattern indices to scaled floats.
 */
package com.aspose.slides.internal.paint;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pattern2.PatternData;

public class GradientMath
{
	public static int mapFillRule(int value)
	{
		switch (value)
		{
			case 1:
				return 2;
			case 2:
				return 1;
			default:
				return 0;
		}
	}

	public static int hasItems(float[] values)
	{
		if (values == null)
		{
			return 0;
		}
		return values.length != 0 ? 1 : 0;
	}

	/**
	 * Divides each index by scale, so indices 2 and 3 with scale 2 give 1.0 and 1.5. A null
	 * argument gives an empty array.
	 */
	public static float[] toScaledFloats(PatternData values, float scale)
	{
		if (values == null)
		{
			return new float[0];
		}
		List<Integer> source = values.getIndices();
		float[] scaledFloats = new float[source.size()];
		for (int index = 0; index < source.size(); index++)
		{
			scaledFloats[index] = source.get_Item(index).intValue() / scale;
		}
		return scaledFloats;
	}

	public static int mapLineCap(int value)
	{
		switch (value)
		{
			case 1:
				return 2;
			case 2:
				return 1;
			default:
				return 0;
		}
	}
}
