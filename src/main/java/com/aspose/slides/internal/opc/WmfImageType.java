/*
 * Declares the WMF image type with its content type and its "wmf" extension.
 */
package com.aspose.slides.internal.opc;

/**
 * PresentationPartSorter puts parts with ImageType content into its other parts list.
 */
public class WmfImageType extends ImageType
{
	@Override
	public String getContentType()
	{
		return "image/x-wmf";
	}

	@Override
	public String getExtension()
	{
		return "wmf";
	}
}
