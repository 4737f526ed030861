/*
 * Defines the non-inherited drop-initial-after-align property over a shared table of twelve
 * alignment keywords. Unlike drop-initial-after-adjust, it derives from KeywordListProperty. Its
 * table adds baseline, use-script, before-edge, text-before-edge and hanging to that property's
 * seven keywords. Its initial value is baseline.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.properties.KeywordListProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements drop-initial-after-align css property
*/
public class DropInitialAfterAlign extends KeywordListProperty
{
	/**
	 * Static and shared by all instances. It is populated in the static block before any instance
	 * can read it through getKeywords.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("baseline", CssKeywords.Constants.BASELINE);
		keywords.put("use-script", CssKeywords.Constants.USE_SCRIPT);
		keywords.put("before-edge", CssKeywords.Constants.BEFORE_EDGE);
		keywords.put("text-before-edge", CssKeywords.Constants.TEXT_BEFORE_EDGE);
		keywords.put("after-edge", CssKeywords.Constants.AFTER_EDGE);
		keywords.put("text-after-edge", CssKeywords.Constants.TEXT_AFTER_EDGE);
		keywords.put("central", CssKeywords.Constants.CENTRAL);
		keywords.put("middle", CssKeywords.Constants.MIDDLE);
		keywords.put("ideographic", CssKeywords.Constants.IDEOGRAPHIC);
		keywords.put("alphabetic", CssKeywords.Constants.ALPHABETIC);
		keywords.put("hanging", CssKeywords.Constants.HANGING);
		keywords.put("mathematical", CssKeywords.Constants.MATHEMATICAL);
	}

	@Override
	public String getPropertyName()
	{
		return "drop-initial-after-align";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 95;
	}

	@Override
	public CssValue getInitialValue()
	{
		// Baseline is the first entry of the keyword table, so the default is always a value the
		// table itself accepts.
		return CssKeywords.Constants.BASELINE;
	}

	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
