/*
 * Keeps the images of a presentation and turns bitmaps, byte arrays, streams, SVG content, zip
 * entries, file paths and URLs into images backed by the presentation's blob store. Most add paths
 * end in addImageInternal, which turns the input into bytes and looks for an identical image
 * already in the list by hash and then by full byte comparison. If none matches, it stores a new
 * blob and registers the image. Registering attaches the image to the owning presentation and
 * appends it to the list that size, get_Item and the iterators read. resolveImage sends a
 * referenced path through an optional loading callback to a local file or an HTTP download, and
 * reports failures as warnings through the load options rather than throwing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.IDisposable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/// <summary>
/// Represents a collection of images used in a presentation.
/// </summary>
public final class ImageCollection implements com.aspose.slides.IImageCollection, ParentObject
{
	/**
	 * getFormatExtension depends on the order of these names, because each position maps to one
	 * extension.
	 */
	private static final com.aspose.slides.internal.util.NameTable FORMAT_NAMES = new com.aspose.slides.internal.util.NameTable("image/bmp", "image/x-emf", "image/jpeg", "image/png", "image/x-wmf", "image/pict", "image/gif", "image/tiff");

	/**
	 * The next three fields hold bundled placeholder images. Each is built on first request and
	 * then reused for the life of the collection.
	 */
	private PPImage noImage;
	private PPImage audioFrameImage;
	private PPImage oleTemplateImage;
	private List<PPImage> pictureList = new List<PPImage>();

	private Presentation presentation;
	/**
	 * Registered images in insertion order, which is the order get_Item indexes and the iterators
	 * walk. The deduplication scan also reads this list.
	 */
	private final List<IPPImage> imageList;

	/// <summary>
	/// Adds an image to the collection.
	/// </summary>
	/// <param name="image">Image to add.</param>
	/// <returns>Returns the added image.</returns>
	@Override
	public final IPPImage addImage(android.graphics.Bitmap image)
	{
		// The platform bitmap is wrapped and passed on as a decoded source, so it is re-encoded to
		// bytes in addImageInternal rather than stored as given.
		return addImageFromSource(com.aspose.slides.internal.color.Bitmap2.wrapNative(image));
	}
	
	/**
	 * Builds an image from a zip entry. The stream is read only to learn the size and resolution;
	 * the blob is created from the entry itself. Empty data yields the shared placeholder.
	 */
	final IPPImage decodeImage(com.aspose.slides.internal.zip.ZipEntry imageSource)
	{
		com.aspose.slides.internal.color.Rectangle bounds = com.aspose.slides.internal.color.Rectangle.EMPTY.copy();
		com.aspose.slides.internal.zip.EntryInputStream stream = imageSource.openStream();
		float dx, dy;
		
		try
		{
			byte[] data;
			com.aspose.slides.internal.fileio.ByteBufferStream memStream = copyToMemoryStream(stream);
			
			// A zero-length entry never reaches the decoders and maps to the "no image"
			// placeholder.
			if ((data=memStream.toArray()).length == 0)
				return getNoImage();

			// Deduplication during decoding runs only when the source format is 0. For other
			// formats every entry becomes its own image, even when its bytes repeat.
			if (presentation.getSourceFormat() == 0)
			{
				PPImage newPPImage = findExistingImage(data, com.aspose.slides.internal.crypto.HashUtil.computeHash(data));
				if (newPPImage != null)
					return newPPImage;
			}
			
			try
			{
				com.aspose.slides.internal.color.PixelFormats bmp = com.aspose.slides.internal.color.PixelFormats.fromStream(memStream);
				
				try
				{
					// Metafiles opened through the pixel decoder keep empty bounds and a fixed 96
					// dpi, so setBounds below is skipped for them.
					if (!com.aspose.slides.internal.util.TypeUtil.isInstanceOf(bmp, com.aspose.slides.internal.metafile4.MetafileImage.class))
					{
						bounds = new com.aspose.slides.internal.color.Rectangle(0, 0, bmp.getWidth(), bmp.getHeight());
						dx = com.aspose.slides.internal.binary.PlatformInfo.getHorizontalResolution(bmp);
						dy = com.aspose.slides.internal.binary.PlatformInfo.getVerticalResolution(bmp);
					}
					else
					{
						dx = 96;
						dy = 96;
					}
				}
				finally
				{
					if (bmp != null)
						bmp.dispose();
				}
			}
			catch (com.aspose.slides.exceptions.Exception e)
			{
				com.aspose.slides.internal.imageutil.ExceptionHandler.handle(e);
				
				com.aspose.slides.internal.metafile5.MetafileBase meta = com.aspose.slides.internal.metafile5.MetafileBase.read(new 
					com.aspose.slides.internal.fileio.ByteBufferStream(data));
			
				try
				{
					bounds = new com.aspose.slides.internal.color.Rectangle(0, 0, meta.getWidth(), meta.getHeight());
					dx = meta.getDpiX();
					dy = meta.getDpiY();
				}
				finally 
				{
					meta.dispose();
				}
			}
		}
		finally
		{
			if (stream != null)
				stream.dispose();
		}
		
		// A locking behavior of 1 asks the blob store to keep the entry's data in memory rather
		// than read it back from the source later.
		boolean holdImageDataInMemory = presentation.getLoadOptions().getBlobManagementOptions().getPresentationLockingBehavior() == 1 ? true : false;
		
		PPImage result = new PPImage(presentation.getBlobStore().addEntry(imageSource, holdImageDataInMemory));
		
		// Bounds stay empty for metafiles decoded on the first path, and those images are
		// registered without explicit bounds.
		if(!bounds.isEmpty())
			result.setBounds(bounds.getWidth(), bounds.getHeight(), dx, dy, false);
		
		registerImage(result);
			
		return result;
	}

	/**
	 * Lazily adds the audio-frame resource image. It goes through the deduplicating path, so an
	 * identical image already in the list is reused.
	 */
	final PPImage getAudioFrameImage()
	{
		if (this.audioFrameImage == null)		
			audioFrameImage = (PPImage)addImageFromStream(com.aspose.slides.internal.fk.ResourceLoader.loadResource("AudioFrame.png"));
		
		return audioFrameImage;
	}

	final IPPImage getNoImage()
	{
		if (this.noImage == null)		
			noImage = (PPImage)addImageFromStream(com.aspose.slides.internal.fk.ResourceLoader.loadResource("NoImage.emf"));
		
		return noImage;
	}

	@Override
	public final IGenericEnumerator<IPPImage> iterator()
	{
		return imageList.iterator();
	}

	/**
	 * Maps a MIME type to a file extension by its position in FORMAT_NAMES. For example,
	 * "image/png" is at index 3 and gives "png". Any name outside the table, or any index outside
	 * 0–7, gives "image".
	 */
	static String getFormatExtension(String format)
	{
		switch (FORMAT_NAMES.indexOf(format))
		{
			case 0:
				return "bmp";

			case 1:
				return "emf";

			case 2:
				return "jpeg";

			case 3:
				return "png";

			case 4:
				return "wmf";

			case 5:
				return "pict";

			case 6:
				return "gif";

			case 7:
				return "tiff";

			default:
				return "image";
		}
	}

	/**
	 * Reads a local file and adds it as an image. The result is cached under the path when a
	 * dictionary is given. Every failure is reported as a warning and returns null, so callers
	 * must handle null.
	 */
	private IPPImage loadImageFromPath(String path, com.aspose.slides.Collections.Generic.Dictionary<String, IPPImage> imagesDictionary)
	{		
		byte[] data;
		IPPImage img;
		try
		{
			data = com.aspose.slides.internal.fileio.FileOps.readAllBytes(path);
			
			// Detected types 0 and 3 are rejected before any decode is attempted.
			switch (com.aspose.slides.internal.imaging5.ImageFormatDetector.detectImageType(data))
			{
				case 0:
				case 3:
					warnUnsupportedFormat(path);
					return null;
				default:
					break;
			}

			try
			{
				// This goes through the deduplicating byte path, so the cache may map the path to
				// an image that existed before.
				img = addImage(data);
			}
			catch (Exception ex1)
			{
				com.aspose.slides.internal.imageutil.ExceptionHandler.handle(ex1);
				warnGdiPlusError(path);
				return null;
			}
			
			if (imagesDictionary != null)
				imagesDictionary.addItem(path, img);
		}
		catch (RuntimeException ex3)
		{
			reportWarning(com.aspose.slides.ms.System.StringHelper.format("Error occured loading image: {0}", ex3.getMessage()), 1);
			return null;
		}		
		
		return img;
	}

	/// <summary>
	/// Adds an image from an existing <seealso cref="IPPImage"/> object to the collection.
	/// </summary>
	/// <param name="ppImage"><seealso cref="IPPImage"/> object to add.</param>
	/// <returns>Returns the added image.</returns>
	@Override
	public final IPPImage addImage(IPPImage image)
	{
		// If the instance is already in this collection it is returned as is. Otherwise its bytes
		// are added, which may match an equal image that is already present.
		PPImage ppImage = (PPImage)image;
		
		if (imageList.containsItem(ppImage))
			return ppImage;
		
		return addImageFromBytes(ppImage.getData());
	}

	IPPImage addImageFromSource(com.aspose.slides.internal.color.PixelFormats bmp)
	{		
		return addImageInternal(null, bmp);
	}

	/**
	 * Peeks at the first two bytes and compares them with the gzip signature. The stream position
	 * is restored afterwards, so later readers start from the same place. Streams shorter than two
	 * bytes are never treated as gzip.
	 */
	private static boolean isGzipped(com.aspose.slides.internal.fileio.ByteBufferStream stream)
	{
		// gzip magic bytes 0x1F 0x8B, read as little-endian
		final int magic = 35615;

		int signature;

		if (stream.getLength() >= 2)
		{
			signature = stream.readByte();
			signature |= (((byte)stream.readByte()) << 8) & 0xFF00;

			// Seeks back the two bytes just read, relative to the current position (origin 1).
			stream.seek(-2, 1);

			return (signature == magic);
		}
		else
			return false;
	}

	/**
	 * Copies the rest of the source into a new in-memory stream and rewinds it to position 0, so
	 * callers can read it from the start.
	 */
	static com.aspose.slides.internal.fileio.ByteBufferStream copyToMemoryStream(com.aspose.slides.internal.fileio.Stream stream)
	{
		com.aspose.slides.internal.fileio.ByteBufferStream memoryStream;

		memoryStream = new com.aspose.slides.internal.fileio.ByteBufferStream();
		com.aspose.slides.internal.blob.StreamUtils.copyBuffered(stream, memoryStream, com.aspose.slides.internal.blob.StreamUtils.DEFAULT_BUFFER_SIZE);
		memoryStream.setPosition(0);

		return memoryStream;
	}

	/**
	 * Adds an image from an existing <see cref="T:Aspose.Slides.Vector.ISvgImage" /> object to the collection.
	 * 
	 * @param svgImage <see cref="T:Aspose.Slides.Vector.ISvgImage" /> object to add.
	 * @return Returns the added image.
	 */
	@Override
	public final IPPImage addImage(ISvgImage svgImage)
	{
		// Renders the SVG content to image bytes with the SVG's own resource loader. It adds the
		// result through the memory path and keeps a link to the source SVG on the returned image.
		if (svgImage == null)
		{
			throw new ArgumentNullException("svgImage");
		}

		ExternalResourceLoader resourceLoader = ((SvgImage) svgImage).getResourceLoader();
		com.aspose.slides.internal.svg.SvgConverter svgConverter = new com.aspose.slides.internal.svg.SvgConverter(resourceLoader);
		com.aspose.slides.internal.fileio.ByteBufferStream data = svgConverter.convert(svgImage.getSvgContent());

		IPPImage image = addImageFromMemory(data);
		image.setSvgImage(svgImage);
		return image;
	}

	IPPImage addImageFromStream(com.aspose.slides.internal.fileio.Stream stream)
	{		
		return addImageFromMemory(copyToMemoryStream(stream));
	}

	/**
	 * Returns the input unchanged unless it starts with the gzip signature. In that case it
	 * returns a new memory stream holding the data read through a gzip stream opened with mode 1.
	 */
	private static com.aspose.slides.internal.fileio.ByteBufferStream decompressIfGzipped(
		com.aspose.slides.internal.fileio.ByteBufferStream memStream)
	{
		if (isGzipped(memStream))
		{
			com.aspose.slides.internal.gzip.GZipOutputStream gzipStream;

			gzipStream = new com.aspose.slides.internal.gzip.GZipOutputStream(memStream, 1);

			try
			{
				return copyToMemoryStream(gzipStream);
			}
			finally
			{
				// The gzip wrapper is disposed even when copying fails; the copy it produced is
				// returned to the caller.
				gzipStream.dispose();
			}
		}
		else
			return memStream;
	}

	/// <summary>
	/// Adds an image from a stream to the collection.
	/// </summary>
	/// <param name="stream">Stream to read the image from.</param>
	/// <returns>Returns the added image.</returns>
	@Override
	public final IPPImage addImage(java.io.InputStream stream)
	{
		return addImageFromStream(com.aspose.slides.internal.fileio.Stream.fromJava(stream));
	}

	/// <summary>
	/// Adds an image to the collection.
	/// </summary>
	/// <param name="stream">Image to add.</param>
	/// <param name="loadingStreamBehavior">Defines the way of image adding. Additional info can be found in the
	/// enumeration description.</param>
	/// <returns>The new image.</returns>
	IPPImage addImageWithBehavior(com.aspose.slides.internal.fileio.Stream stream, int loadingStreamBehavior)
	{
		com.aspose.slides.internal.blob.BlobHandler blobHandler;
		
		switch (loadingStreamBehavior)
		{
			case 1:
				blobHandler = presentation.getBlobStore().loadStreamBlob(stream);
				break;
			case 0:
				blobHandler = presentation.getBlobStore().storeStream(com.aspose.slides.internal.blob.StreamUtils.toMemoryStream(stream), false, true);
				break;
			default:
				// Any other value is rejected, and the exception carries the name of that value
				// from LoadingStreamBehavior.
				throw new ArgumentOutOfRangeException("loadingStreamBehavior", 
					com.aspose.slides.ms.System.EnumUtil.getName(LoadingStreamBehavior.class, loadingStreamBehavior), null);
		}

		final PPImage image = new PPImage(blobHandler);

		registerImage(image);
		return image;
	}

	/// <summary>
	/// Adds an image from a stream to the collection.
	/// </summary>
	/// <param name="stream">Stream to read the image from.</param>
	/// <param name="loadingStreamBehavior">Defines the way of image adding.
	/// Additional info can be found in the enumeration description.</param>
	@Override
	public final IPPImage addImage(java.io.InputStream stream, int loadingStreamBehavior)
	{
		return addImageWithBehavior(com.aspose.slides.internal.fileio.Stream.fromJava(stream), loadingStreamBehavior);
	}

	/**
	 * The order matters: gzip is unwrapped first, so the hash and the stored bytes describe the
	 * inner image.
	 */
	IPPImage addImageFromMemory(com.aspose.slides.internal.fileio.ByteBufferStream memoryStream)
	{		
		return addImageFromBytes(com.aspose.slides.internal.blob.StreamUtils.toByteArray(decompressIfGzipped(memoryStream)));
	}

	final void warnUnsupportedFormat(String path)
	{
		reportWarning(com.aspose.slides.ms.System.StringHelper.format("Image format is not supported: {0}", path), 1);
	}

	/// <summary>
	/// Adds an image from binary data to the collection.
	/// </summary>
	/// <param name="binaryData">Binary data that constructs an image.</param>
	/// <returns>Returns the added image.</returns>
	@Override
	public final IPPImage addImage(byte[] binaryData)
	{
		return addImageFromBytes(binaryData);
	}

	/**
	 * Resolves an image reference. A callback result of 0 continues with normal loading, 1 gives
	 * the placeholder, 2 uses bytes the callback supplied, and any other value returns whatever
	 * the cache holds for the path. Failures are reported as warnings and return null.
	 */
	final IPPImage resolveImage(String path, com.aspose.slides.Collections.Generic.Dictionary<String, IPPImage> imageCache)
	{
		IPPImage result = null;
		
		if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(path))
			return null;

		IResourceLoadingCallback resourceLoadingCallback;
		int action;

		ResourceLoadingArgs args = new ResourceLoadingArgs(path);

		if (presentation.getLoadOptions() == null || (resourceLoadingCallback = presentation.getLoadOptions().getResourceLoadingCallback()) == null)
			action = 0;
		else
			action = resourceLoadingCallback.resourceLoading(args);

		switch (action)
		{
			case 0:
				break;

			case 1:
				return getNoImage();

			case 2:
				try
				{
					// Empty or missing callback data returns null rather than the placeholder.
					if (args.getData() != null && args.getData().length > 0)
						return addImage(args.getData());
					else
						return null;
				}
				catch (RuntimeException e)
				{
					reportWarning(com.aspose.slides.ms.System.StringHelper.format("Error occured loading user provided image data. The path of replaced image: {0}", path), 1);
					com.aspose.slides.internal.imageutil.ExceptionHandler.handle(e);
					return null;
				}

			default:
				return imageCache != null ? imageCache.get_Item(path) : result;
		}

		// The callback may have replaced the location, so loading continues with the URI from the
		// arguments.
		path = args.getUri();

		String extension = "";
		try
		{
			extension = com.aspose.slides.internal.fileio.PathHelper.getExtension(path);
		}
		catch (RuntimeException e)
		{
			// the extension stays empty
		}
		
		// A relative path with an extension is joined to the presentation's directory when a file
		// exists there. For example, "img/a.png" with source "/docs/p.pptx" becomes
		// "/docs/img/a.png".
		if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(presentation.sourcePath) && !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(extension) && !new java.io.File(path).isAbsolute()
			&& com.aspose.slides.internal.fileio.FileOps.fileExists(com.aspose.slides.internal.fileio.PathHelper.combine(com.aspose.slides.internal.fileio.PathHelper.getDirectoryName(presentation.sourcePath), path)))
			path = com.aspose.slides.internal.fileio.PathHelper.combine(com.aspose.slides.internal.fileio.PathHelper.getDirectoryName(presentation.sourcePath), path);
		
		if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(extension) || !com.aspose.slides.internal.fileio.FileOps.fileExists(path))
		{		
			if (com.aspose.slides.ms.System.StringHelper.indexOf(path, ':') <= 1)
			{
				reportWarning(com.aspose.slides.ms.System.StringHelper.format("Error occured loading image file: {0}", path), 1);
				return null;
			}
			
			// image is online
			try
			{					
				HttpURLConnection webResponse = (HttpURLConnection)new URL(path).openConnection(); 
				
				int statusCode = webResponse.getResponseCode();
				// Follows one redirect for codes 301, 302 and 303, passing the server's Set-Cookie
				// value on as a Cookie header. A further redirect is not followed.
				if (statusCode != HttpURLConnection.HTTP_OK && (statusCode == HttpURLConnection.HTTP_MOVED_TEMP || statusCode == HttpURLConnection.HTTP_MOVED_PERM
																|| statusCode == HttpURLConnection.HTTP_SEE_OTHER))
				{
					String newUrl = webResponse.getHeaderField("Location");
					String cookies = webResponse.getHeaderField("Set-Cookie");

					webResponse = (HttpURLConnection)new URL(newUrl).openConnection();
					webResponse.setRequestProperty("Cookie", cookies);
				}
				
				try
				{
					com.aspose.slides.internal.fileio.Stream source = com.aspose.slides.internal.fileio.Stream.fromJava(webResponse.getInputStream());

					try
					{
						// A source that is already a WrappingInputStream is used directly.
						// Anything else is buffered into memory so its type can be detected.
						com.aspose.slides.internal.fileio.ByteBufferStream mem = source instanceof com.aspose.slides.internal.streams.WrappingInputStream ?
							(com.aspose.slides.internal.streams.WrappingInputStream)source : copyToMemoryStream(source);

						switch (com.aspose.slides.internal.imaging5.ImageFormatDetector.detectImageType(mem.toArray()))
						{
							case 0:
							case 3:
								warnUnsupportedFormat(path);
								return null;
							default:
								return addImageFromStream(source);
						}
					}
					finally
					{
						if (source != null)
							source.dispose();
					}
				}
				finally
				{
					// The response stream is closed and the connection dropped on every exit,
					// including the early returns above.
					if (webResponse.getInputStream() != null)
						webResponse.getInputStream().close();
					
					webResponse.disconnect();
				}
			}
			catch (MalformedURLException e)
			{
				reportWarning(com.aspose.slides.ms.System.StringHelper.format("Error occured loading online image: {0}", path), 1);
				com.aspose.slides.internal.imageutil.ExceptionHandler.handle(e);
				return null;
			}
			catch (IOException e)
			{
				reportWarning(com.aspose.slides.ms.System.StringHelper.format("Error occured loading online image: {0}", path), 1);
				com.aspose.slides.internal.imageutil.ExceptionHandler.handle(e);
				return null;
			}
			catch (RuntimeException e)
			{
				reportWarning(com.aspose.slides.ms.System.StringHelper.format("Error occured loading online image: {0}", path), 1);
				com.aspose.slides.internal.imageutil.ExceptionHandler.handle(e);
				return null;
			}
		}
		else
			if (com.aspose.slides.ms.System.StringHelper.endsWith(com.aspose.slides.ms.System.StringHelper.toLowerInvariant(path), ".pdf")
				|| com.aspose.slides.ms.System.StringHelper.endsWith(com.aspose.slides.ms.System.StringHelper.toLowerInvariant(path), ".pict"))
			{
				warnUnsupportedFormat(path);
				return null;
			}
			else
				if (imageCache == null || !imageCache.containsKey(path))
					return loadImageFromPath(path, imageCache);
		
		if (imageCache != null)
			result = imageCache.get_Item(path);
		return result;
	}

	final IPPImage addImageFromBytes(byte[] data)
	{
		return addImageInternal(data, null);
	}

	/**
	 * Normalizes input to bytes, deduplicates, then stores and registers the image. Exactly one of
	 * data or bmp is expected; when both are null the call fails with PptxEditException.
	 */
	private IPPImage addImageInternal(byte[] data, com.aspose.slides.internal.color.PixelFormats bmp)
	{
		
		if (data == null && bmp == null)
			throw new PptxEditException("Null image adding");

		if (data != null)
		{
			int offset;
			{
				int[] offsetHolder = new int[1];
				// When the detector finds a GIF offset, the bytes before it are dropped. For
				// example, offset 10 in a 100-byte array leaves the last 90 bytes.
				boolean hasGifOffset = com.aspose.slides.internal.imaging5.ImageFormatDetector.tryFindGifOffset(data, offsetHolder);
				offset = offsetHolder[0];
				if (hasGifOffset)
				{
					byte[] temp = new byte[data.length - offset];
					com.aspose.slides.ms.System.SystemArray.copyArray(com.aspose.slides.ms.System.SystemArray.wrapVector(data), offset, 
						com.aspose.slides.ms.System.SystemArray.wrapVector(temp), 0, data.length - offset);
					data = temp;
				}	
			}
		}

		if (data == null)
		{
			com.aspose.slides.internal.metafile4.ImageFormatType imageFormatType = bmp.getFormatType();

			// A metafile source is written out as WMF, and a warning that it is rasterized is
			// reported.
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(bmp, com.aspose.slides.internal.metafile4.MetafileImage.class))
			{
				imageFormatType = com.aspose.slides.internal.metafile4.ImageFormatType.getWmf();
				warnMetafileRasterized();
			}

			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(bmp, com.aspose.slides.internal.color.Bitmap2.class)
				&& com.aspose.slides.ms.System.Guid.notEquals(imageFormatType.getGuid(), com.aspose.slides.internal.metafile4.ImageFormatType.getMemoryBmp().getGuid()))
			{
				// A bitmap whose format is not the in-memory one is saved as WMF if it is EMF or
				// WMF, if either flag is set, or if either side is under 16 pixels. For example, a
				// 15×20 bitmap is saved as WMF.
				if (com.aspose.slides.ms.System.Guid.equalGuids(imageFormatType.getGuid(), com.aspose.slides.internal.metafile4.ImageFormatType.getEmf().getGuid())
					|| com.aspose.slides.ms.System.Guid.equalGuids(imageFormatType.getGuid(), com.aspose.slides.internal.metafile4.ImageFormatType.getWmf().getGuid())
					|| (bmp.getFlags() & 0x40000) == 262144
					|| (bmp.getFlags() & 0x10000) == 65536
					|| bmp.getWidth() < 16 || bmp.getHeight() < 16)
				{
					imageFormatType = com.aspose.slides.internal.metafile4.ImageFormatType.getWmf();
				}
			}

			com.aspose.slides.internal.fileio.ByteBufferStream image = new com.aspose.slides.internal.fileio.ByteBufferStream();

			try
			{
				bmp.saveTo(image, imageFormatType);
				data = image.toArray();
			}
			finally
			{
				image.dispose();
			}
		}
		
		// The hash is kept on the new image, so later lookups in findExistingImage compare against
		// it without recomputing.
		long hash = com.aspose.slides.internal.crypto.HashUtil.computeHash(data);
		
		PPImage result = findExistingImage(data, hash); 
		if (result != null)
		{
			return result;
		}

		// Images added from bytes alone get zero-size bounds. Only a decoded source supplies a
		// real width and height.
		com.aspose.slides.internal.color.Rectangle bounds = new com.aspose.slides.internal.color.Rectangle(0, 0, 0, 0);
		
		if (bmp != null)
			bounds = new com.aspose.slides.internal.color.Rectangle(0, 0, bmp.getWidth(), bmp.getHeight());

		com.aspose.slides.internal.blob.BlobHandler newBlob = presentation.getBlobStore().storeBytes(data);
		
		result = new PPImage(newBlob, bounds.copy(), hash);

		registerImage(result);
		return result;
	}	
	
	/**
	 * Linear scan for an image with the same bytes. A hash match is only a candidate: the lengths
	 * and then every byte must match. A mismatch moves on to the next candidate through the
	 * labelled continue. Returns null when nothing matches.
	 */
	final PPImage findExistingImage(byte[] data, long hash)
	{
		List.Enumerator<IPPImage> enumerator = imageList.iterator();
		try
		{
			candidates:
			while (enumerator.hasNext())
			{
				PPImage img = (PPImage) enumerator.next();
				if (img.getDataHash() == hash)
				{
					byte[] imgData = img.getData();
					if (imgData.length != data.length)
						continue;
					
					for (int i = 0; i < data.length; i++)
						if (data[i] != imgData[i])
							continue candidates;

					return img;
				}
			}
			return null;
		}
		finally
		{
			// The enumerator is disposed on both the return and the exception paths whenever it is
			// disposable.
			if (com.aspose.slides.internal.util.TypeUtil.isAssignable(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}

	final void warnMetafileRasterized()
	{
		reportWarning("Input Metafile image will be rasterized due to GDI+ restrictions", 1);
	}

	final void removeImage(IPPImage image)
	{
		imageList.removeItem(image);
	}

	/**
	 * The image is attached to the presentation before it becomes visible through the list.
	 */
	final void registerImage(PPImage image)
	{
		image.attach(presentation);
		imageList.addItem(image);
	}

	final void warnGdiPlusError(String imagePath)
	{
		reportWarning(com.aspose.slides.ms.System.StringHelper.format("GDI+ error occured loading image: {0}", imagePath), 1);
	}

	/**
	 * Warnings are dropped silently when there are no load options or no warning callback.
	 * Otherwise each message is wrapped with its type and sent to the callback.
	 */
	final void reportWarning(String message, int warningType)
	{
		if (this.presentation.getLoadOptions() == null || this.presentation.getLoadOptions().getWarningCallback() == null)
			return;

		com.aspose.slides.internal.imageutil.ConversionWarning cw = new com.aspose.slides.internal.imageutil.ConversionWarning(message, warningType);
		cw.sendWarning(presentation.getLoadOptions().getWarningCallback());
	}

	ImageCollection (Presentation presentation)
	{
		this.presentation = presentation;
		imageList = new List<IPPImage>();
	}

	@Override
	public final int size()
	{
		return imageList.size();
	}

	@Override
	public final void copyTo(com.aspose.slides.ms.System.SystemArray array, int arrayIndex)
	{
		imageList.copyTo(array, arrayIndex);
	}

	@Override
	public final boolean isSynchronized()
	{
		return false;
	}

	@Override
	public final Object getSyncRoot()
	{
		// The collection itself is the lock object, and isSynchronized reports false, so callers
		// must lock on it themselves.
		return this;
	}

	@Override
	public final IPPImage get_Item(int imgIndex)
	{
		return imageList.get_Item(imgIndex);
	}

	/**
	 * Lazily adds the OLE template resource image. It follows the same build-once rule as the
	 * other placeholders.
	 */
	final PPImage getOleTemplateImage()
	{
		if (this.oleTemplateImage == null)
			oleTemplateImage = (PPImage)addImageFromStream(com.aspose.slides.internal.fk.ResourceLoader.loadResource("EmbeddedOLE_template.png"));
		
		return oleTemplateImage;
	}
	
	@Override
	public final ParentObject getParent_Immediate()
	{
		return presentation;
	}
	
	@Override
	public final IGenericEnumerator<IPPImage> iteratorJava()
	{
		return imageList.iteratorJava();
	}	

	final List<PPImage> getPictureList()
	{
		return this.pictureList;
	}
}
