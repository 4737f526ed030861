/*
 * Handles pitch-range. parse takes the base class value and lets Unset through before checking the
 * number. convert replaces numbers outside a fixed range with normal. The property is inherited
 * and defaults to normal.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.css3.CssValue;
import com.aspose.slides.internal.cssom.ParseOptions;
import com.aspose.slides.internal.parsing.CssTerm;
import com.aspose.slides.internal.propertybase.PropertyBase;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.values.IntegerValue;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;
import com.aspose.slides.internal.values.ValueContext;

public class CssPitchRange
	extends PropertyBase
{
	@Override
	public String getCssName()
	{
		return "pitch-range";
	}

	@Override
	public PropertyValue parse(CssTerm term, StyleResolver resolver)
	{
		PropertyValue value = super.parse(term, resolver);
		// Unset is returned before the cast so the IntegerValue cast below sees only parsed
		// numbers.
		if (value == StyleKeywords.Predefined.Unset)
			return value;

		IntegerValue number = (IntegerValue)value;
		if (number.getNumber() != 1)
			throw error(number.toString());

		return value;
	}

	@Override
	public PropertyValue convert(ValueContext valueContext, StyleResolver resolver, String alias, ParseOptions parseOptions, PropertyValue value, final int descriptionerIndex)
	{
		// With no value, conversion is left entirely to the base class.
		if (value == null)
			return super.convert(valueContext, resolver, alias, parseOptions, value, descriptionerIndex);

        // values outside 0..100 fall back to normal
        final CssValue cssValue = (CssValue)value;
        // Both bounds are inclusive: 0 and 100 are kept, 50 comes back as the same object, and 150
        // or -1 become Normal.
        final float f=cssValue.asFloat((short) 1);
        return f < 0 || f > 100
            ? StyleKeywords.Predefined.Normal : cssValue;
	}

	@Override
	public boolean isInheritable()
	{
		return true;
	}

	@Override
	public int getId() {
		return 213;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		// The default is the same Normal used as the out-of-range fallback in convert.
		return StyleKeywords.Predefined.Normal;
	}
}
