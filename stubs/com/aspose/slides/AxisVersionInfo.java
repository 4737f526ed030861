package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

/**
 * Stand-in for an axis format's version information (not in the tree): written from its callers, AxisFormat (which
 * keeps one) and AxisFormatSerializer (which loads it from the axis shape properties' extension list when reading and
 * saves it there when writing). It keeps the extension list it was loaded with and hands it back on save.
 */
class AxisVersionInfo
{
	private ExtensibleElementData extensionList;

	final void load(ExtensibleElementData value)
	{
		extensionList = value;
	}

	final ExtensibleElementData save()
	{
		return extensionList;
	}
}
