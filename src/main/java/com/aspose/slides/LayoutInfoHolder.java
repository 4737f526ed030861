/*
 * Holds layout information for a chart component as an extension list data object plus an array of
 * layout info entries, each with a plain getter and setter.
 */
package com.aspose.slides;

class LayoutInfoHolder extends ComponentBase
{
	private com.aspose.slides.internal.odf.ExtensionListData layoutInfo;
	/**
	 * Starts as an empty array, so getEntries returns null only after setEntries(null).
	 */
	private com.aspose.slides.internal.odf.LayoutInfoEntry[] entries = new com.aspose.slides.internal.odf.LayoutInfoEntry[0];

	public final void setLayoutInfo(com.aspose.slides.internal.odf.ExtensionListData value)
	{
		layoutInfo = value;
	}

	public final void setEntries(com.aspose.slides.internal.odf.LayoutInfoEntry[] value)
	{
		entries = value;
	}

	public final com.aspose.slides.internal.odf.LayoutInfoEntry[] getEntries()
	{
		return entries;
	}

	public final com.aspose.slides.internal.odf.ExtensionListData getLayoutInfo()
	{
		return layoutInfo;
	}
}
