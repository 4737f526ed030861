/*
 * Decodes a DCT-filtered image stream to a bitmap, caching the first successful result. writeTo
 * decodes on demand and re-encodes that bitmap as JPEG into the caller's stream.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.page.ContentStream2;

public class JpegImage extends FormatImage
{
	private static final ImageFormatType jpegOptions = ImageFormatType.jpeg();
	/**
	 * Set only after a successful decode, so failed or empty decodes are retried on each call.
	 */
	private Bitmap2 cachedImage;
	private byte[] data13;

	public JpegImage(ContentStream2 data)
	{
		super(data, "jpg");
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
			// Stream bytes with no data give null rather than an empty bitmap.
			this.data13 = document.toBytes();
			if (this.data13.length == 0)
			{
				return null;
			}
			ByteBufferStream ms = new ByteBufferStream(this.data13);
			try
			{
				PixelFormats selMap = PixelFormats.fromStream(ms);
				try
				{
					// fromStream may produce nothing, in which case the cache stays null and null
					// is returned.
					if (selMap != null)
					{
						ByteBufferStream memsource = new ByteBufferStream();
						try
						{
							selMap.save(memsource, jpegOptions);
							// The bitmap is built from the loaded image before that image is
							// disposed in the finally block below.
							this.cachedImage = new Bitmap2(selMap);
						}
						finally
						{
							memsource.dispose();
						}
					}
				}
				finally
				{
					if (selMap != null)
					{
						selMap.dispose();
					}
				}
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
		// When decoding fails nothing is written, and the output stream is left as it was.
		if (this.cachedImage != null)
		{
			this.cachedImage.save(outputStream, jpegOptions);
		}
	}
}
