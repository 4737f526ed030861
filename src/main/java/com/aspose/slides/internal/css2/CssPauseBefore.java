/*
 * Parses pause-before the same way as pause-after: three term types map to CssUnitValue with fixed
 * unit codes, and every other type throws. It is not inherited and defaults to Zero.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.cssom.CssUnitValue;
import com.aspose.slides.internal.parsing.CssTerm;
import com.aspose.slides.internal.parsing.ErrorFactory;
import com.aspose.slides.internal.propertybase.PausePropertyBase;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPauseBefore
	extends PausePropertyBase
{
	@Override
	public String getCssName()
	{
		return "pause-before";
	}

	@Override
	public PropertyValue parse(CssTerm term, StyleResolver resolver)
	{
		// maps the term's type to the unit of the resulting value
		switch (term.getType())
		{
			// The numeric value is taken unchanged from the term; only the unit code depends on
			// the case.
			case 23:
				return new CssUnitValue(term.getValue(), (short) 2);
			case 31:
				return new CssUnitValue(term.getValue(), (short) 14);
			case 32:
				return new CssUnitValue(term.getValue(), (short) 15);
			default:
				// No base-class parse runs, so any term whose type is not listed ends up here.
				throw ErrorFactory.unknownType(term.getType());
		}
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 209;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		return StyleKeywords.Predefined.Zero;
	}
}
