/*
 * Handles play-during: parse runs the list base once per term and gathers the results into an
 * ItemList. The keywords mix, repeat, auto and none resolve through getValueMap. The property is
 * not inherited and defaults to a one-item auto list.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.parsing.CssTerm;
import com.aspose.slides.internal.propertybase.ListPropertyBase;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.model.ItemList;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPlayDuring
	extends ListPropertyBase
{
	/**
	 * Shared static table of the four accepted keywords, filled once below.
	 */
	private static StringKeyDictionary<PropertyValue> keywords = new StringKeyDictionary<PropertyValue>();

	static
	{
		keywords.put("mix", StyleKeywords.Predefined.Mix);
		keywords.put("repeat", StyleKeywords.Predefined.Repeat);
		keywords.put("auto", StyleKeywords.Predefined.Auto);
		keywords.put("none", StyleKeywords.Predefined.None);
	}

	@Override
	public String getCssName()
	{
		return "play-during";
	}

	@Override
	public PropertyValue parse(CssTerm term, StyleResolver resolver)
	{
		List<PropertyValue> values = new List<PropertyValue>();

		// The do-while parses the first term before testing for null, so a non-null term always
		// produces at least one item, and every following term in the chain adds one more in
		// order.
		do
		{
			PropertyValue value = super.parse(term, resolver);
			values.addItem(value);
			term = term.getNext();
		} while (term != null);

		// The values are gathered in a plain List and wrapped in an ItemList, the same type
		// getDefaultValue uses.
		return new ItemList(values);
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 214;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		// A one-item list, so the default has the same shape as a parsed single-keyword value.
		return new ItemList(StyleKeywords.Predefined.Auto);
	}

	@Override
	public StringKeyDictionary<PropertyValue> getValueMap()
	{
		return keywords;
	}
}
