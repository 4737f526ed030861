/*
 * Defines the non-inherited fit property over four keywords: fill, hidden, meet and slice. Each
 * keyword maps to a FIT_-prefixed constant, so the keyword fill here yields FIT_FILL and not a
 * value of the fill property. Its initial value is FIT_FILL.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.properties.KeywordListProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements Fit css property
*/
public class Fit extends KeywordListProperty
{
	/**
	 * Static table whose keys are plain spellings while values are the prefixed constants.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("fill", CssKeywords.Constants.FIT_FILL);
		keywords.put("hidden", CssKeywords.Constants.FIT_HIDDEN);
		keywords.put("meet", CssKeywords.Constants.FIT_MEET);
		keywords.put("slice", CssKeywords.Constants.FIT_SLICE);
	}

	@Override
	public String getPropertyName()
	{
		return "fit";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 102;
	}

	@Override
	public CssValue getInitialValue()
	{
		return CssKeywords.Constants.FIT_FILL;
	}

	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
