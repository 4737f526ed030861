/*
 * Defines the non-inherited drop-initial-before-adjust property with a shared table of six
 * keywords. The table holds the before-edge pair, central, middle, hanging and mathematical. It is
 * the before-side counterpart of drop-initial-after-adjust, and its initial value is
 * text-before-edge.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.properties.KeywordProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements drop-initial-before-adjust css property
*/
public class DropInitialBeforeAdjust extends KeywordProperty
{
	/**
	 * Static table filled once below. It has no after-edge or alphabetic entries, unlike the
	 * after-adjust table.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("before-edge", CssKeywords.Constants.BEFORE_EDGE);
		keywords.put("text-before-edge", CssKeywords.Constants.TEXT_BEFORE_EDGE);
		keywords.put("central", CssKeywords.Constants.CENTRAL);
		keywords.put("middle", CssKeywords.Constants.MIDDLE);
		keywords.put("hanging", CssKeywords.Constants.HANGING);
		keywords.put("mathematical", CssKeywords.Constants.MATHEMATICAL);
	}

	@Override
	public String getPropertyName()
	{
		return "drop-initial-before-adjust";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 96;
	}

	@Override
	public CssValue getInitialValue()
	{
		return CssKeywords.Constants.TEXT_BEFORE_EDGE;
	}

	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
