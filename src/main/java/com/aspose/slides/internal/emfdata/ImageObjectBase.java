package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.drawing2.ImageBase;

/**
 Represents metafile record containing image data.
*/
public abstract class ImageObjectBase extends MetafileRecord
{
	/**
	 Converts record data to image.
	*/
	public abstract Bitmap2 toImage();
	/**
	 Gets byte array which contains record data.
	*/
	public abstract byte[] getBytes();
	/**
	 Reads the record data as an image.
	*/
	public abstract ImageBase getStream();
}
