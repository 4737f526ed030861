/*
 * Adapts a native PixelFormats image to the ImageBase contract. Size, DPI and dispose calls
 * forward to the wrapped image, and setMatrix writes it into a stream. createRenderer wraps the
 * same image in a native color.Graphics, so drawing through the returned Graphics renderer lands
 * on this image.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile4.ImageFormatType;

public class BitmapImage extends ImageBase
{
	/**
	 * Set only by the constructor. The forwarding methods use it without a null check, so a null
	 * image fails on first use.
	 */
	private PixelFormats nativeImage;

	public BitmapImage(PixelFormats image)
	{
		this.nativeImage = image;
	}

	@Override
	public int getPixelFormat()
	{
		return 0;
	}

	@Override
	public void setMatrix(Stream imageStream)
	{
		// The image is always written in ImageFormatType's default format.
		nativeImage.save(imageStream, ImageFormatType.getDefaultFormat());
	}

	@Override
	public int getPixelWidth()
	{
		return nativeImage.getPixelWidth();
	}

	@Override
	public int getPixelHeight()
	{
		return 0;
	}

	@Override
	public float getDpiX()
	{
		return nativeImage.getDpiX();
	}

	@Override
	public float getDpiY()
	{
		return nativeImage.getDpiY();
	}

	@Override
	public void dispose()
	{
		nativeImage.dispose();
	}

	public final PixelFormats getNativeImage()
	{
		return nativeImage;
	}

	@Override
	public Bitmap2 getImageData()
	{
		// When the wrapped image is already a Bitmap2, that same object is returned. Otherwise
		// each call builds a new Bitmap2 from it.
		return TypeUtil.isInstance(nativeImage, Bitmap2.class) ? (Bitmap2) nativeImage : new Bitmap2(nativeImage);
	}

	@Override
	public int getRowBytes()
	{
		return nativeImage.getWidth();
	}

	@Override
	public Renderer createRenderer()
	{
		return new Graphics(com.aspose.slides.internal.color.Graphics.wrapGraphics(nativeImage));
	}

}
