package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.rendering.RenderingContext;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

/** 
 Stores bitmaps associated with original URIs in a dictionary.
*/
public class ImageCache implements IDisposable
{
	/**
	 * Entries are keyed by the normalized URI, so URIs that normalize to the same string share one
	 * entry.
	 */
	private Dictionary<String, FontResource> cache = new Dictionary<String, FontResource>();

	/** 
	 Gets the image held by the specified image info.
	 
	 @param imageInfo Information about the image to be fetched.
	 @param loader Not used.
	 @return The image of <code>imageInfo</code>.
	*/
	public final PixelFormats getImageData(FontResource imageInfo, ImageLoader loader)
	{
		return imageInfo.getFont();
	}

	/** 
	 Gets the image from the cache by the original URI, loading and caching it if it is not there yet.
	 If the loader gives no stream for the URI, an embedded PNG image is used instead.
	 
	 @param uri The original URI.
	 @param loader Supplies the image stream and the resolution.
	 @return The image info, or <b>null</b> if loading fails.
	*/
	public final FontResource getImage(String uri, ImageLoader loader)
	{
		// Looks the image up in cache
		String normalizedUri = StringHelper.normalize(uri);
		if (cache.containsKey(normalizedUri))
		{
			return TypeUtil.as(cache.get_Item(normalizedUri), FontResource.class);
		}

		// Loads the image and stores it in cache
		Stream stream = loader.getStream(uri);
		try
		{
			PixelFormats image;
			FontResource imageInfo;
			// The substitute image is cached under the requested URI, so later calls return it
			// without asking the loader again.
			if (stream == null)
			{
				String base64ImageDataUrl = StringHelper.concat("data:image/png;base64,", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNgYAAAAAMAASsJTYQAAAAASUVORK5CYII=");
				byte[] imageData = ValueConverter.fromBase64String("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNgYAAAAAMAASsJTYQAAAAASUVORK5CYII=");

				ByteBufferStream encodedImageStream = new ByteBufferStream(imageData);
				try
				{
					image = new Bitmap2(encodedImageStream);
				}
				finally
				{
					encodedImageStream.dispose();
				}

				// The recorded source is a data URL built from the same bytes that were decoded
				// above.
				imageInfo = new FontResource(base64ImageDataUrl, "image/png");
			}
			else
			{
				image = new Bitmap2(stream);
				imageInfo = new FontResource(uri, "image/png");
			}
			// The resolution comes from the loader, not from the image.
			imageInfo.setInfo(new ImageDimensions(image.getWidth(), image.getHeight(), image.getMptWidth(), image.getMptHeight(), loader.getDpi()));
			imageInfo.setFont(image);
			cache.addItem(normalizedUri, imageInfo);

			return imageInfo;
		}
		catch (RuntimeException e)
		{
			// Any runtime failure while decoding returns null and caches nothing, so the next call
			// asks the loader again.
			return null;
		}

	}

	public ImageCache(RenderingContext context)
	{
	}


	/** 
	 Disposes all the images from cache and clears it.
	*/
	@Override
	public final void dispose()
	{
		Dictionary<String, FontResource> cache = this.cache;
		if (cache != null)
		{
			Dictionary.Enumerator enumerator = cache.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					FontResource ii = TypeUtil.as(((KeyValuePair) enumerator.next()).getValue(), FontResource.class);
					if (ii != null)
					{
						(ii.getFont()).dispose();
					}
				}
			}
			finally
			{
				if (TypeUtil.is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}

			this.cache.clear();
			// Once the field is null, a second dispose call does nothing.
			this.cache = null;
		}
	}

    public FontResource getImageInfo(String arg0, ImageSession arg1) { throw new UnsupportedOperationException("ImageCache.getImageInfo is not available here"); }
}
