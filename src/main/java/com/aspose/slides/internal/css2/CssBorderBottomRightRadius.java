/*
 * Handles border-bottom-right-radius: parse collects one base-parsed value per term into an
 * ItemList, the property is not inherited, and the default is a one-item list holding Zero.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.parsing.CssTerm;
import com.aspose.slides.internal.propertybase.RepeatableValuePropertyBase;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.model.ItemList;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssBorderBottomRightRadius
	extends RepeatableValuePropertyBase
{
	@Override
	public String getCssName()
	{
		return "border-bottom-right-radius";
	}

	@Override
	public PropertyValue parse(CssTerm term, StyleResolver resolver)
	{
		ItemList values = new ItemList();

		// Unlike a do-while, this loop checks first, so a null term gives an empty ItemList
		// instead of failing.
		while (term != null)
		{
			values.add(super.parse(term, resolver));
			term = term.getNext();
		}

		return values;
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 36;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		// Single-item list, matching the list shape parse returns.
		return new ItemList(StyleKeywords.Predefined.Zero);
	}
}
