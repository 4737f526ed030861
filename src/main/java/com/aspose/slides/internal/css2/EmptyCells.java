/*
 * Defines the empty-cells property with only show and hide as keywords and show as the initial
 * value. It reports itself inheritable even though its base is KeywordListProperty.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.properties.KeywordListProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements empty-cells css property.
*/
public class EmptyCells extends KeywordListProperty
{
	/**
	 * Two-entry static table shared by all instances.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("show", CssKeywords.Constants.SHOW);
		keywords.put("hide", CssKeywords.Constants.HIDE);
	}

	@Override
	public String getPropertyName()
	{
		return "empty-cells";
	}

	@Override
	public boolean isInheritable()
	{
		return true;
	}
	
	@Override
	public int getId()
	{
		return 101;
	}

	@Override
	public CssValue getInitialValue()
	{
		return CssKeywords.Constants.SHOW;
	}

	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
