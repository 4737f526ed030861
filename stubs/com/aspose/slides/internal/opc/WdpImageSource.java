package com.aspose.slides.internal.opc;

/** Stand-in for the library's kind of the HD Photo (wdp) image parts (not in the tree): written from its callers in
 *  com.aspose.slides (the picture writer names parts of this kind "/ppt/media/image{0}.wdp" and links them with the
 *  kind's relationship type). */
public class WdpImageSource extends ImageType
{
	public static final PackageUri HD_PHOTO_REL_TYPE = new PackageUri(
			"http://schemas.microsoft.com/office/2007/relationships/hdphoto");

	@Override
	public String getContentType()
	{
		return "image/vnd.ms-photo";
	}

	@Override
	public String getExtension()
	{
		return "wdp";
	}

	@Override
	public PackageUri getRelationshipType()
	{
		return HD_PHOTO_REL_TYPE;
	}
}
