/*
 * Defines page-policy as a keyword property over start, first and last. It is not inherited and
 * defaults to start. The keyword base reads the table through getValueMap.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.propertybase.KeywordPropertyBase;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPagePolicy
	extends KeywordPropertyBase
{
	/**
	 * Static table filled once; getValueMap returns it for every instance.
	 */
	private static StringKeyDictionary<PropertyValue> keywords = new StringKeyDictionary<PropertyValue>();

	static
	{
		keywords.put("start", StyleKeywords.Predefined.Start);
		keywords.put("first", StyleKeywords.Predefined.First);
		keywords.put("last", StyleKeywords.Predefined.Last);
	}

	@Override
	public String getCssName()
	{
		return "page-policy";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 206;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		// The default start is also the first keyword in the table.
		return StyleKeywords.Predefined.Start;
	}

	@Override
	public StringKeyDictionary<PropertyValue> getValueMap()
	{
		return keywords;
	}
}
