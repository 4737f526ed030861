/*
 * Abstract image that renderers draw from and onto. Subclasses supply pixel size, resolution,
 * image data, stream output and disposal, plus createRenderer, which Renderer.createRendererFor
 * calls to get a drawing surface for the image.
 */
package com.aspose.slides.internal.drawing2;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.ms.System.IDisposable;

public abstract class ImageBase extends ImageRecord implements IDisposable
{

	protected ImageBase()
	{

	}

	@Override
	public abstract void dispose();

	public abstract int getPixelFormat();

	public abstract void setMatrix(Stream imageStream);

	public abstract int getPixelWidth();

	public abstract int getPixelHeight();

	public abstract float getDpiX();

	public abstract float getDpiY();

	public abstract Bitmap2 getImageData();

	public abstract int getRowBytes();

	/**
	 * Creates the renderer.
	 */
	public abstract Renderer createRenderer();
}
