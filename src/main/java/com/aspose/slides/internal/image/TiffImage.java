/*
 * Decodes a CCITT-filtered image stream by handing its bytes to the bitmap loader, caching the
 * first successful result. writeTo decodes on demand and re-encodes the bitmap as TIFF.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.page.ContentStream2;

public class TiffImage extends FormatImage
{
	private static final ImageFormatType tiffOptions = ImageFormatType.tiff();
	private Bitmap2 cachedImage;

	public TiffImage(ContentStream2 data)
	{
		super(data, "tiff");
	}

	@Override
	public Bitmap2 decode()
	{
		if (this.cachedImage != null)
		{
			return this.cachedImage;
		}
		try
		{
			ContentStream2 document = getReader();
			// No empty-data check is made here, so empty bytes fail inside Bitmap2 and yield null
			// through the catch.
			byte[] bytes = document.toBytes();
			ByteBufferStream ms = new ByteBufferStream(bytes);
			try
			{
				this.cachedImage = new Bitmap2(ms);
			}
			finally
			{
				ms.dispose();
			}
			return this.cachedImage;
		}
		catch (RuntimeException e)
		{
			// Undecodable image data yields no image.
		}

		return null;
	}

	@Override
	public void writeTo(Stream outputStream)
	{
		decode();
		// A failed decode writes nothing to the output stream.
		if (this.cachedImage != null)
		{
			this.cachedImage.save(outputStream, tiffOptions);
		}
	}
}
