/*
 * Holds per-picture data that PictureXmlHelper fills while reading a blip and reads back while
 * writing it. This includes the blip's extension list, the bytes of referenced SVG and image-layer
 * parts, a relationship target, and a flag set when the blip's embed relationship resolved. The
 * constructor stores the owning picture, which no member here reads.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

//This is an internal helper class for ppt image shapes.
class PictureSaveState extends ComponentBase
{
	public final ExtensibleElementData getBlipSource()
	{
		return blipSource;
	}
	public final void setBlipSource(ExtensibleElementData value)
	{
		blipSource = value;
	}
	private byte[] imageData;
	private ExtensibleElementData blipSource;
	private String relId;
	private byte[] svgData;
	/**
	 * Set by readPictureData when an embed id resolves; writePictureData then embeds the image
	 * even for a linked picture.
	 */
	private boolean svgEmbedded;
	private ISlidesPicture picture;

	public final byte[] getImageData()
	{
		return imageData;
	}
	public final void setImageData(byte[] value)
	{
		imageData = value;
	}

	public final byte[] getSvgData()
	{
		return svgData;
	}
	public final void setSvgData(byte[] value)
	{
		svgData = value;
	}

	public PictureSaveState(ISlidesPicture pictureExEx)
	{
		this.picture = pictureExEx;
	}

	public final String getRelId()
	{
		return relId;
	}
	public final void setRelId(String value)
	{
		relId = value;
	}

	public final boolean getSvgEmbedded()
	{
		return svgEmbedded;
	}
	public final void setSvgEmbedded(boolean value)
	{
		svgEmbedded = value;
	}
}
