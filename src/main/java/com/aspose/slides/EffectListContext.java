/*
 * Holds an optional text body element and an optional Cell3D fill. hasContent is true when at
 * least one of the two is non-null, which TextFormatState.hasChanges relies on.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.Cell3D;
import com.aspose.slides.internal.odf.ExtensibleElementData;

class EffectListContext extends ComponentBase
{
	public ExtensibleElementData getTextBody()
	{
		return textBody;
	}

	public void setFill(Cell3D value)
	{
		fill = value;
	}

	private Cell3D fill;
	public Cell3D getFill()
	{
		return fill;
	}

	public void setTextBody(ExtensibleElementData value)
	{
		textBody = value;
	}

	private ExtensibleElementData textBody;

	public boolean hasContent()
	{
		return getTextBody() != null || getFill() != null;
	}
}
