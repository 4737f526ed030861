/*
 * Reads the byte range from offset to offset + length of a stream in successive chunks of at most
 * the buffer's length. Each readNext seeks to its saved position, reads into the one shared buffer
 * and returns a CacheKey with the message in key, a status in length (0 read, 1 range exhausted, 2
 * read returned nothing), the buffer in bytes and the count in offset.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class StreamSegmentReader {
	private int bytesRead;
	private final Stream stream;
	private long position;
	private final byte[] buffer;
	private final long endOffset;

	public StreamSegmentReader(Stream stream, long offset, long length) {
		if (stream == null) {
			throw new ArgumentNullException("stream");
		}
		if (length < 0L) {
			throw new ArgumentOutOfRangeException("bytesCount", "Must be positive number.");
		}
		this.stream = stream;
		this.position = offset;
		if (length == 0L) {
			this.buffer = new byte[0];
		} else {
			this.buffer = ByteArrays.allocateBytes(length);
		}
		this.endOffset = this.position + length;
	}

	public CacheKey readNext() {
		int bytesToRead;
		int status = 0;
		this.bytesRead = 0;
		String errorMessage = null;
		if ((bytesToRead = (int) MathHelper
				.min(SystemArray.wrapVector(this.buffer).getLongLength(), this.endOffset - this.position)) > 0) {
			// Seeking on every call keeps reads at the right place even if the stream was moved
			// between calls.
			this.stream.seek(this.position, 0);
			int count = this.stream.read(this.buffer, 0, bytesToRead);
			if (count > 0) {
				this.position += count;
				this.bytesRead = count;
			} else {
				errorMessage = StringHelper.concat("Cannot read ", IntFormatter2.format(bytesToRead),
						" bytes from stream.");
				status = 2;
			}
		} else if (bytesToRead == 0) {
			errorMessage = "There is no more data to read.";
			status = 1;
		}
		CacheKey result = new CacheKey();
		result.key = errorMessage;
		result.length = status;
		// The same buffer is returned on every call, so its contents are overwritten by the next
		// read.
		result.bytes = this.buffer;
		result.offset = this.bytesRead;
		return result;
	}
}
