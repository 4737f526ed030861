/*
 * Matches form-tag elements of type number whose integer value lies below their min or above their
 * max.
 */
package com.aspose.slides.internal.selectors;

import com.aspose.slides.ms.System.IntFormatter2;

public class OutOfRangeSelector extends FormControlSelector
{
	public OutOfRangeSelector()
	{
		super("out-of-range");
	}

	@Override
	public boolean matches(com.aspose.slides.internal.dom.Element element, String pseudo)
	{
		if (!isFormTag(element))
		{
			return false;
		}

		// Requires a type attribute equal to "number" under comparison mode 5.
		if (!attributeMatches(element, "type", "number"))
		{
			return false;
		}

		if (!element.hasAttribute("value"))
		{
			return false;
		}

		String valueStr = element.getAttribute("value");
		int[] valueNum = {0};
		// A value that does not parse as an int, such as 1.5, never matches.
		if (!IntFormatter2.tryParse(valueStr, valueNum))
		{
			return false;
		}

		// Missing or unparsable bounds leave the range open on that side
		int minValue = Integer.MIN_VALUE;
		if (element.hasAttribute("min"))
		{
			String minStr = element.getAttribute("min");
			int[] minNum = {0};
			if (IntFormatter2.tryParse(minStr, minNum))
			{
				minValue = minNum[0];
			}
		}

		int maxValue = Integer.MAX_VALUE;
		if (element.hasAttribute("max"))
		{
			String maxStr = element.getAttribute("max");
			int[] maxNum = {0};
			if (IntFormatter2.tryParse(maxStr, maxNum))
			{
				maxValue = maxNum[0];
			}
		}

		// Example: value 12 with min 0 and max 10 is out of range because 12 > 10. With neither
		// bound present, no int value can be out of range.
		return valueNum[0] < minValue || maxValue < valueNum[0];
	}
}
