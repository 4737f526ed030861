/*
 * Defines the non-inherited fill property with initial value none and id 300. It defines no
 * keyword table of its own, leaving value handling to ValueProperty.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.internal.properties.ValueProperty;
import com.aspose.slides.internal.values.CssKeywords;
import com.aspose.slides.internal.values.CssValue;

/**
Implements Fill css property
*/
public class Fill extends ValueProperty
{
	@Override
	public String getPropertyName()
	{
		return "fill";
	}

	@Override
	public boolean isInheritable()
	{
		return false;
	}
	
	@Override
	public int getId()
	{
		return 300;
	}

	@Override
	public CssValue getInitialValue()
	{
		return CssKeywords.Constants.NONE;
	}
}
