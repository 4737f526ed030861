/*
 * Defines the non-inherited drop-initial-value property, whose keyword table and initial value are
 * both just initial. Validation first runs the base keyword check. It then narrows keyword results
 * to two codes and raises invalidValue for any other keyword code.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.layout5.StringKeyDictionary;
import com.aspose.slides.internal.parser.ValueNode;
import com.aspose.slides.internal.properties.KeywordProperty;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;
import com.aspose.slides.internal.values.KeywordValue;

public class DropInitialValue extends KeywordProperty
{
	private static StringKeyDictionary<CssValue> keywords = new StringKeyDictionary<CssValue>();

	static
	{
		keywords.put("initial", CssKeywords.Constants.INITIAL);
	}

	@Override
	public CssValue validateValue(ValueNode value, StyleResolver resolver)
	{
		// Any failure in the base check propagates before the narrowing below runs.
		CssValue cssValue = super.validateValue(value, resolver);

		// only keywords with code 21 or 1 are accepted
		if (cssValue.getKind() == 1)
		{
			// Kind 1 is the case the code casts to KeywordValue. Results of any other kind skip
			// the code test and are returned unchanged.
			KeywordValue kvalue = (KeywordValue)cssValue;
			if (kvalue.getCode() == 21)
			return cssValue;

			// Code 21 has already returned, so only code 1 survives this test.
			if (kvalue.getCode() != 1)
			throw invalidValue(value);
		}

		return cssValue;
	}

	@Override
	public CssValue getInitialValue()
	{
		return CssKeywords.Constants.INITIAL;
	}

	@Override
	public String getPropertyName()
	{
		return "drop-initial-value";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 99;
	}

	@Override
	public StringKeyDictionary<CssValue> getKeywords()
	{
		return keywords;
	}
}
