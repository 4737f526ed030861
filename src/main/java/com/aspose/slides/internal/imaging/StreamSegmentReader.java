package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Reads a fixed stream range in chunks into one reused buffer. Each call seeks to its own position
 * first.
 */
public class StreamSegmentReader {
	private int bytesRead;
	private final Stream stream;
	private long position;
	private final byte[] buffer;
	private final long endOffset;

	public StreamSegmentReader(Stream var_stream, long var_offset, long var_length) {
		if (var_stream == null) {
			throw new ArgumentNullException("stream");
		}
		if (var_length < 0L) {
			// A negative length is rejected. Zero gives an empty buffer, so the first call reports
			// that no data is left.
			throw new ArgumentOutOfRangeException("bytesCount", "Must be positive number.");
		}
		this.stream = var_stream;
		this.position = var_offset;
		if (var_length == 0L) {
			this.buffer = new byte[0];
		} else {
			this.buffer = ByteArrays.allocateBytes(var_length);
		}
		this.endOffset = this.position + var_length;
	}

	public CacheKey readNext() {
		int var_bytesToRead;
		int var_status = 0;
		this.bytesRead = 0;
		String var_errorMessage = null;
		// Each chunk is limited by both the buffer size and the bytes left before endOffset.
		if ((var_bytesToRead = (int) MathHelper
				.min(SystemArray.wrapVector(this.buffer).getLongLength(), this.endOffset - this.position)) > 0) {
			this.stream.seek(this.position, 0);
			int var_bytes = this.stream.read(this.buffer, 0, var_bytesToRead);
			if (var_bytes > 0) {
				this.position += var_bytes;
				this.bytesRead = var_bytes;
			} else {
				var_errorMessage = StringHelper.concat("Cannot read ", IntFormatter2.format(var_bytesToRead),
						" bytes from stream.");
				var_status = 2;
			}
		} else if (var_bytesToRead == 0) {
			var_errorMessage = "There is no more data to read.";
			var_status = 1;
		}
		// key holds the error message or null. length holds the status: 0 read, 1 no more data, 2
		// read failure. offset holds the byte count. The buffer is shared and overwritten by the
		// next call.
		CacheKey var_value = new CacheKey();
		var_value.key = var_errorMessage;
		var_value.length = var_status;
		var_value.bytes = this.buffer;
		var_value.offset = this.bytesRead;
		return var_value;
	}
}
