package com.aspose.slides.internal.blob;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.IDisposable;

/**
 * <p>
 * Provides access to the raw data of a blob.
 * </p>
 *
 */

public interface BlobHandler extends IDisposable {
	/**
	 * <p>
	 * Blob as byte array.
	 * </p>
	 *
	 * @return byte[]
	 */
	byte[] toBytes();
	/**
	 * <p>
	 * Size of raw binary data.
	 * </p>
	 *
	 * @return long
	 */
	long getSize();
	/**
	 * <p>
	 * Get stream from blob handler.
	 * </p>
	 *
	 * @return Stream
	 */
	Stream getStream();
}
