/*
 * Defines the elevation property over a shared table of five keywords: below, level, above, higher
 * and lower. It derives from InheritableKeywordProperty and reports itself inheritable. Its
 * initial value is level.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.properties.InheritableKeywordProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements elevation css property
*/
public class Elevation extends InheritableKeywordProperty
{
	/**
	 * Static keyword table, populated once and returned by getKeywords.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("below", CssKeywords.Constants.BELOW);
		keywords.put("level", CssKeywords.Constants.LEVEL);
		keywords.put("above", CssKeywords.Constants.ABOVE);
		keywords.put("higher", CssKeywords.Constants.HIGHER);
		keywords.put("lower", CssKeywords.Constants.LOWER);
	}

	@Override
	public String getPropertyName()
	{
		return "elevation";
	}

	@Override
	public boolean isInheritable()
	{
		return true;
	}
	
	@Override
	public int getId()
	{
		return 100;
	}

	@Override
	public CssValue getInitialValue()
	{
		// Level is the neutral middle keyword of the table and is used when nothing is specified.
		return CssKeywords.Constants.LEVEL;
	}

	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
