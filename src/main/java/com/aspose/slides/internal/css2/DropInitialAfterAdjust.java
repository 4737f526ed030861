/*
 * Defines the non-inherited drop-initial-after-adjust property, whose accepted keywords are the
 * seven held in a static table. The table is shared by every instance and is returned by
 * getKeywords. The initial value, text-after-edge, is one of the table's own entries.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.properties.KeywordProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements drop-initial-after-adjust css property
*/
public class DropInitialAfterAdjust extends KeywordProperty
{
	/**
	 * Filled once by the static block below. Keys are the CSS keyword spellings and values are the
	 * shared keyword constants, so lookups return the same instances that getInitialValue uses.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("central", CssKeywords.Constants.CENTRAL);
		keywords.put("middle", CssKeywords.Constants.MIDDLE);
		keywords.put("after-edge", CssKeywords.Constants.AFTER_EDGE);
		keywords.put("text-after-edge", CssKeywords.Constants.TEXT_AFTER_EDGE);
		keywords.put("ideographic", CssKeywords.Constants.IDEOGRAPHIC);
		keywords.put("alphabetic", CssKeywords.Constants.ALPHABETIC);
		keywords.put("mathematical", CssKeywords.Constants.MATHEMATICAL);
	}

	@Override
	public String getPropertyName()
	{
		return "drop-initial-after-adjust";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 94;
	}

	@Override
	public CssValue getInitialValue()
	{
		return CssKeywords.Constants.TEXT_AFTER_EDGE;
	}
	
	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
