package com.aspose.slides.internal.opc;

/** Stand-in for the library's kind of the SVG image parts (not in the tree): written from its callers in com.aspose.slides
 *  (the picture writer names parts of this kind "/ppt/media/image{0}.svg" and links them as images). */
public class SvgImageSource extends ImageType
{
	@Override
	public String getContentType()
	{
		return "image/svg+xml";
	}

	@Override
	public String getExtension()
	{
		return "svg";
	}

	@Override
	public PackageUri getRelationshipType()
	{
		return RelationshipTypes.IMAGE;
	}
}
