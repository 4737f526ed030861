/*
 * Handles padding-top: parse takes the base class result and rejects negative lengths and unit
 * values, while keywords and other values pass through. The property is not inherited and defaults
 * to Zero.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.cssom.CssUnitValue;
import com.aspose.slides.internal.css3.CssValue;
import com.aspose.slides.internal.css3.Length;
import com.aspose.slides.internal.parsing.CssTerm;
import com.aspose.slides.internal.parsing.ErrorFactory;
import com.aspose.slides.internal.propertybase.PropertyBase;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPaddingTop
	extends PropertyBase
{
	@Override
	public String getCssName()
	{
		return "padding-top";
	}

	@Override
	public PropertyValue parse(CssTerm term, StyleResolver resolver)
	{
		PropertyValue value = super.parse(term, resolver);
		// Non-CssValue results leave this null, so the null test below lets them through
		// untouched.
		CssValue cssValue = TypeUtil.as(value, CssValue.class);
		// padding may not be negative
		if (cssValue != null && (TypeUtil.is(cssValue, Length.class) || TypeUtil.is(cssValue, CssUnitValue.class)) && cssValue.asFloat(cssValue.getUnit()) < 0)
			throw ErrorFactory.invalidValue(cssValue.Describe());

		// The sign is read in the value's own unit, so -2px is rejected while 0 and 3em are
		// returned as parsed.
		return value;
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 202;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		return StyleKeywords.Predefined.Zero;
	}
}
