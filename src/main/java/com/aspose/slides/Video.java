package com.aspose.slides;

import java.io.InputStream;

import com.aspose.slides.internal.binary.BinaryDataInfo;
import com.aspose.slides.internal.blob.BlobHandler;
import com.aspose.slides.internal.blob.StreamUtils;
import com.aspose.slides.internal.common.MediaTypeDetector;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.StringExtensions;

/**
 * 
 * Designed to represent a video on the slides, layouts and masters.
 */
public class Video implements IVideo, ParentObject
{
	private final ParentObject parent;
	private final Presentation presentation;
	private final BlobHandler data;
	private final ContentTypeEntry mediaInfo = new ContentTypeEntry();

	/**
	 
	 For internal use only.
	 Creates a video instance.
	 * @param parent the VideoCollection parent.
	*/
	Video(VideoCollection parent, BlobHandler data)
	{
		this.parent = parent;
		this.presentation = parent.getPresentation();
		this.data = data;
	}

	Video(VideoCollection parent, BlobHandler data, String name,
			String contentType)
	{
		this.parent = parent;
		this.presentation = parent.getPresentation();
		this.data = data;
		getMediaInfo().setPartName(name);
		getMediaInfo().setContentType(contentType);
	}

	private ContentTypeEntry getMediaInfo()
	{
		return this.mediaInfo;
	}

	/**
	 * Info counts as complete only when both fields are non-empty; until then every getter that
	 * needs them reads the data header again.
	 */
	private boolean isInfoComplete()
	{
		return !StringExtensions.isNullOrEmpty(getMediaInfo().getPartName())
				&& !StringExtensions
						.isNullOrEmpty(getMediaInfo().getContentType());
	}

	// Detects the media info from the header of the stored data.
	private void loadInfo()
	{
		Stream stream = this.data.getStream();
		try
		{
			// Only the first DEFAULT_BUFFER_SIZE bytes are read for detection. With shorter data
			// the rest of the buffer stays zero, and the count returned by read is not used.
			int headerLength = (int) StreamUtils.DEFAULT_BUFFER_SIZE;
			byte[] headerBytes = new byte[headerLength];
			stream.read(headerBytes, 0, headerLength);
			MediaTypeDetector desc = new MediaTypeDetector(headerBytes);
			// A field already set is kept; an empty field gets the detected value when the header
			// was recognized, and the fixed fallback otherwise.
			getMediaInfo().setPartName(
					!StringExtensions.isNullOrEmpty(getMediaInfo().getPartName())
							? getMediaInfo().getPartName()
							: desc.isRecognized() ? desc.getContentType()
							: "video/unknown");
			getMediaInfo().setContentType(
					!StringExtensions.isNullOrEmpty(getMediaInfo().getContentType())
							? getMediaInfo().getContentType()
							: desc.isRecognized() ? desc.getExtension()
							: "video");
		}
		finally
		{
			// The stream is disposed even if detection throws.
			if (stream != null)
				stream.dispose();
		}

	}

	private long cachedLength;

	// Computed lazily; a zero value in the low 32 bits means not yet computed.
	final long getBinaryDataLength()
	{
		// Only the low 32 bits are tested, so a length such as 0x1_0000_0000 (low bits all zero)
		// or an empty blob is computed again on every call.
		if ((this.cachedLength & 0xffffffffL) == 0L)
		{
			this.cachedLength = BinaryDataInfo.getLength(getRawData());
		}

		return this.cachedLength;
	}

	public final IPresentation getPresentation()
	{
		return this.presentation;
	}

	/**
	 
	 Returns binary video data.
	 
	 * @return binary data.
	*/
	@Override
	public final byte[] getBinaryData()
	{
		// Each call opens a new stream and copies all the data, so every call returns a fresh
		// array.
		ByteBufferStream result = new ByteBufferStream();
		Stream stream = this.data.getStream();
		try
		{
			StreamUtils.copyBuffered(stream, result,
					StreamUtils.DEFAULT_BUFFER_SIZE);
		}
		finally
		{
			if (stream != null)
				stream.dispose();
		}
		return result.toArray();
	}

	/**
	 Returns content type of the linked data.
	 * @return content type.
	 */
	@Override
	public final String getContentType()
	{
		if (!isInfoComplete())
		{
			loadInfo();
		}
		// The part-name field is returned here, and getFileExtension returns the content-type
		// field; loadInfo fills them in that same crossed order.
		return getMediaInfo().getPartName();
	}

	@Override
	public final ParentObject getParent_Immediate()
	{
		return this.parent;
	}

	@Override
	public final InputStream getStream()
	{
		// A new stream is opened on each call, and closing it is left to the caller.
		return Stream.toJava(openStream());
	}

	final byte[] getRawData()
	{
		return this.data.toBytes();
	}

	final String getFileExtension()
	{
		if (!isInfoComplete())
		{
			loadInfo();
		}
		return getMediaInfo().getContentType();
	}

	final BlobHandler getDataSource()
	{

		return this.data;
	}

	Stream openStream()
	{
		return this.data.getStream();
	}
}
