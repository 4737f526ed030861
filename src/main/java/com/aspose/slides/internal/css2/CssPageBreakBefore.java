/*
 * Defines page-break-before with the same five keywords as page-break-after: auto, always, avoid,
 * left and right. It is not inherited and defaults to auto. Only the CSS name and id differ.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.propertybase.KeywordPropertyBase;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPageBreakBefore
	extends KeywordPropertyBase
{
	/**
	 * Filled once by the static block below and handed out unchanged by getValueMap.
	 */
	private static StringKeyDictionary<PropertyValue> keywords = new StringKeyDictionary<PropertyValue>();

	static
	{
		keywords.put("auto", StyleKeywords.Predefined.Auto);
		keywords.put("always", StyleKeywords.Predefined.Always);
		keywords.put("avoid", StyleKeywords.Predefined.Avoid);
		keywords.put("left", StyleKeywords.Predefined.Left);
		keywords.put("right", StyleKeywords.Predefined.Right);
	}

	@Override
	public String getCssName()
	{
		return "page-break-before";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}

	@Override
	public int getId() {
		return 204;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		// The default matches the auto entry in the table.
		return StyleKeywords.Predefined.Auto;
	}

	@Override
	public StringKeyDictionary<PropertyValue> getValueMap()
	{
		return keywords;
	}
}
