/*
 * Defines page-break-inside as a keyword property that accepts only avoid and auto. It is not
 * inherited and defaults to auto. The keyword base gets the table through getValueMap.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.propertybase.KeywordPropertyBase;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPageBreakInside
	extends KeywordPropertyBase
{
	/**
	 * Holds just two entries, so always, left and right, which the after/before variants accept,
	 * are not part of this table.
	 */
	private static StringKeyDictionary<PropertyValue> keywords = new StringKeyDictionary<PropertyValue>();

	static
	{
		keywords.put("avoid", StyleKeywords.Predefined.Avoid);
		keywords.put("auto", StyleKeywords.Predefined.Auto);
	}

	@Override
	public String getCssName()
	{
		return "page-break-inside";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 205;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		return StyleKeywords.Predefined.Auto;
	}

	@Override
	public StringKeyDictionary<PropertyValue> getValueMap()
	{
		return keywords;
	}
}
