/*
 * Holds four boolean flags and one ExtensibleElementData value in a plain mutable holder, with a
 * setter and a getter for each field. reset puts every field back to false or null, the same state
 * as a newly constructed instance.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class TextStyleFlags
{
	private boolean bold;
	private boolean underlined;
	private boolean italic;
	private boolean shadowed;
	private ExtensibleElementData formatData;

	public void setFormatData(ExtensibleElementData value)
	{
		formatData = value;
	}

	public void setBold(boolean isBold)
	{
		bold = isBold;
	}

	public void setItalic(boolean isItalic)
	{
		italic = isItalic;
	}

	public void setUnderlined(boolean isUnderlined)
	{
		underlined = isUnderlined;
	}

	public void setShadowed(boolean isShadowed)
	{
		shadowed = isShadowed;
	}

	public boolean isBold()
	{
		return bold;
	}

	public boolean isItalic()
	{
		return italic;
	}

	public boolean isUnderlined()
	{
		return underlined;
	}

	public boolean isShadowed()
	{
		return shadowed;
	}

	public ExtensibleElementData getFormatData()
	{
		return formatData;
	}

	/**
	 * TextStyleFlagsCopier.readFlags calls this when no header/footer element is present.
	 */
	public void reset()
	{
		bold = false;
		italic = false;
		underlined = false;
		shadowed = false;
		formatData = null;
	}
}
