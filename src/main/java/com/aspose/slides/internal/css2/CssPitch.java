/*
 * Defines pitch as a number property that also accepts x-low, low, medium, high and x-high. Unlike
 * the page-break properties it is inherited, and it defaults to medium.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.propertybase.NumberPropertyBase;
import com.aspose.slides.internal.values.PropertyValue;
import com.aspose.slides.internal.values.StyleKeywords;

public class CssPitch
	extends NumberPropertyBase
{
	/**
	 * Static keyword table for the five named pitches, filled once and returned by getValueMap.
	 */
	private static StringKeyDictionary<PropertyValue> keywords = new StringKeyDictionary<PropertyValue>();

	static
	{
		keywords.put("x-low", StyleKeywords.Predefined.XLow);
		keywords.put("low", StyleKeywords.Predefined.Low);
		keywords.put("medium", StyleKeywords.Predefined.Medium);
		keywords.put("high", StyleKeywords.Predefined.High);
		keywords.put("x-high", StyleKeywords.Predefined.XHigh);
	}

	@Override
	public String getCssName()
	{
		return "pitch";
	}

	@Override
	public boolean isInheritable()
	{
		// Inherited, so a child without its own pitch takes its parent's value.
		return true;
	}

	@Override
	public int getId() {
		return 212;
	}

	@Override
	public PropertyValue getDefaultValue()
	{
		// medium is also in the table, so the default can be written as a keyword.
		return StyleKeywords.Predefined.Medium;
	}

	@Override
	public StringKeyDictionary<PropertyValue> getValueMap()
	{
		return keywords;
	}
}
