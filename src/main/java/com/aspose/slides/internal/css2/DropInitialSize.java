/*
 * Defines the non-inherited drop-initial-size property, whose keyword table holds only auto, which
 * is also its initial value.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.properties.KeywordProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements drop-initial-size css property
*/
public class DropInitialSize extends KeywordProperty
{
	/**
	 * Single-entry table: any keyword other than auto has no mapping here.
	 */
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("auto", CssKeywords.Constants.AUTO);
	}

	@Override
	public String getPropertyName()
	{
		return "drop-initial-size";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 98;
	}

	@Override
	public CssValue getInitialValue()
	{
		return CssKeywords.Constants.AUTO;
	}
	
	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
