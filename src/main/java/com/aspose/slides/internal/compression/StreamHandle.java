/*
 * Wraps a Graphics object created from a pixel format and releases it at most once. The handle
 * value read at construction is passed back to the Graphics just before it is disposed.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.IDisposable;

public class StreamHandle implements IDisposable
{
	public StreamHandle(RasterImage image)
	{
		this(image.getCore());
	}

	private Graphics stream;
	private final int length;

	public StreamHandle(PixelFormats format)
	{
		stream = Graphics.wrapGraphics(format);
		// The handle is captured here so releaseStream can pass it to setCompositingQuality.
		length = stream.getHandle();
	}
	
	
	public final Graphics getStream()
	{
		return stream;
	}

	public final void releaseStream()
	{
		if (stream != null)
		{
			stream.setCompositingQuality(length);
			stream.dispose();
			// After release, getStream returns null and later release calls do nothing.
			stream = null;
		}
	}

	private boolean disposed = false;

	protected void disposeResources(boolean disposing)
	{
		// Makes repeated dispose calls no-ops.
		if (disposed)
			return;

		releaseStream();
		disposed = true;
	}

	@Override
	public final void dispose()
	{
		disposeResources(true);
		GC.suppressFinalize(this);
	}

}
