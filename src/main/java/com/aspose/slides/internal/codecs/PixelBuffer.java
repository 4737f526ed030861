package com.aspose.slides.internal.codecs;

import com.aspose.slides.ms.System.ArrayUtils;
import com.aspose.slides.internal.metafile4.PixelOptions;

/**
 * Represents an internal pixel buffer of an image.
 */
public class PixelBuffer
{
    /**
     * Constructor from options.
     * 
     * @param options Pixel options.
     */
	public PixelBuffer(PixelOptions options)
	{
		this.width = options.getWidth();
		this.height = options.getHeight();
		this.stride = options.getStride();

		// The size is stride times height. For example, a stride of 400 and a height of 100 give
		// 40,000 bytes, so the source buffer must hold at least that many. The data is copied, not
		// shared.
		int sz = options.getStride() * options.getHeight();
		this.data = new byte[sz];
		ArrayUtils.copy(options.getBuffer(), this.data, 0, sz);
	}

	private final byte[] data;

    /**
     * Gets the pixel buffer.
     */
	public final byte[] getData()
	{
		return data;
	}

	private final int height;

    /**
     * Gets the pixel buffer height.
     */
	public final int getHeight()
	{
		return height;
	}

	private final int width;

    /**
     * Gets the pixel buffer width.
     */
	public final int getWidth()
	{
		return width;
	}

	private final int stride;

    /**
     * Gets the pixel buffer stride (bytes difference horizontally).
     */
	public final int getStride()
	{
		return stride;
	}

}
