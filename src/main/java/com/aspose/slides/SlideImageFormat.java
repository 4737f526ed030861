/*
 * Describes how a slide is rendered to an image, either as SVG with options or as a bitmap with a
 * resolution and raster format. Instances come only from the two factories, and each leaves the
 * other kind's fields at defaults: svg leaves resolution at 0 and imageFormat null, bitmap leaves
 * svgOptions null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.metafile4.ImageFormatType;

public class SlideImageFormat implements ISlideImageFormat
{
	int getKind()
	{
		return kind;
	}

	private int kind;

	private float resolution;

	private SVGOptions svgOptions;

	private ImageFormatType imageFormat;
	
	// Unrecognized format names fall back to PNG.
	private static ImageFormatType parseFormat(String imageFormat)
	{
		// Matching is case-insensitive through toUpperCase, so "jpg" and "Jpg" both give JPEG,
		// while "tif" matches nothing and falls through to PNG.
		if (imageFormat.toUpperCase().equals("BMP")) 
			return ImageFormatType.getBmp();
		else if (imageFormat.toUpperCase().equals("EMF")) 
			return ImageFormatType.getEmf();
		else if (imageFormat.toUpperCase().equals("EXIF")) 
			return ImageFormatType.getExif();
		else if (imageFormat.toUpperCase().equals("GIF")) 
			return ImageFormatType.getGif();
		else if (imageFormat.toUpperCase().equals("ICON")) 
			return ImageFormatType.getIcon();
		else if (imageFormat.toUpperCase().equals("JPEG")) 
			return ImageFormatType.getJpeg();
		else if (imageFormat.toUpperCase().equals("JPG")) 
			return ImageFormatType.getJpeg();
		else if (imageFormat.toUpperCase().equals("MEMORYBMP")) 
			return ImageFormatType.getMemoryBmp();
		else if (imageFormat.toUpperCase().equals("PNG")) 
			return ImageFormatType.getPng();
		else if (imageFormat.toUpperCase().equals("TIFF")) 
			return ImageFormatType.getTiff();
		else if (imageFormat.toUpperCase().equals("WMF")) 
			return ImageFormatType.getWmf();
		
		return ImageFormatType.getPng();
	}

	/**
	 * 
	 * @param imageFormat "BMP"/"EMF"/"EXIF"/"GIF"/"ICON"/"JPEG"/"JPG"/"MEMORYBMP"/"PNG"/"TIFF"/"WMF"
	 */
	public static SlideImageFormat bitmap(float resolution, String imageFormat)
	{
		SlideImageFormat format = new SlideImageFormat();
		// Kind 1 marks the bitmap path; getKind lets callers pick which fields to read.
		format.kind = 1;
		format.resolution = resolution;

		format.imageFormat = parseFormat(imageFormat);

		return format;
	}

	public static SlideImageFormat svg(SVGOptions svgOptions)
	{
		SlideImageFormat format = new SlideImageFormat();
		// Kind 0 marks the SVG path; only svgOptions is meaningful here.
		format.kind = 0;
		format.svgOptions = svgOptions;

		return format;
	}

	final SVGOptions getSvgOptions()
	{
		return svgOptions;
	}

	final ImageFormatType getImageFormat()
	{
		return imageFormat;
	}

	final float getResolution()
	{
		return resolution;
	}
}
