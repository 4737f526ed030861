/*
 * Compresses data into a stream or byte array and expands it back, using GZip when the method is 1
 * and raw Deflate when it is 0. Both stream-based entry points create a wrapper through
 * createCompressionStream and dispose it in a finally block. The byte-array overloads wrap the
 * array in a ByteBufferStream and delegate to the stream overloads. Any other method value raises
 * InvalidOperationException before any data is touched.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gzip.DeflateStream;
import com.aspose.slides.internal.gzip.GZipOutputStream;

public class Compressor
{
	/**
	 * Returns the number of compressed bytes added to output, taken as the change in its position.
	 * For example, starting at 100 and ending at 160 gives 60.
	 */
	public static int copyStream(Stream stream, Stream output, 
		int method)
	{
		int startPosition = (int)output.getPosition();
		Stream compressionStream = null;
		try
		{
			// mode 0: compress into output
			compressionStream = createCompressionStream(method, output, 
				0);
			BinaryUtils.copyStream(stream, compressionStream);
		}
		finally
		{
			if (compressionStream != null)
				compressionStream.dispose();
		}

		// The end position is read only after dispose, so the count includes whatever the wrapper
		// writes while being disposed.
		int endPosition = (int)output.getPosition();
		return endPosition - startPosition;
	}
	
	public static int writeBytes(byte[] arr, int offset, int count, 
		Stream output, int method)
	{
		int startPosition = (int)output.getPosition();
		Stream compressionStream = null;
		try
		{
			compressionStream = createCompressionStream(method, output, 
				0);
			compressionStream.write(arr, offset, count);
		}
		finally
		{
			if (compressionStream != null)
				compressionStream.dispose();
		}

		int endPosition = (int)output.getPosition();
		return endPosition - startPosition;
	}

	/**
	 * Mode 0 builds a compressing wrapper over output and mode 1 a decompressing one. GZip is
	 * created at level 6.
	 */
	private static Stream createCompressionStream(int method, 
		Stream output, int mode)
	{
		Stream compressionStream;
		switch (method)
		{
			case 1:
				compressionStream = new GZipOutputStream(output, mode, 6, true);
				break;
			case 0:
				compressionStream = new DeflateStream(output, mode, true);
				break;
			default:
				throw new InvalidOperationException(
					"Unknown compression method specified.");
		}
		return compressionStream;
	}
	
	public static byte[] compress(Stream stream, int method)
	{
		ByteBufferStream output = new ByteBufferStream();
		try
		{
			copyStream(stream, output, method);
			return output.toArray();
		}
		finally
		{
			output.dispose();
		}
	}
	
	/**
	 * A length of 0 falls back to the source stream's full length as the size given to the output
	 * buffer.
	 */
	public static byte[] decompress(Stream stream, int length, 
		int method)
	{
		if (length == 0)
		{
			length = (int)stream.getLength();
		}
		ByteBufferStream output = new ByteBufferStream(length);
		Stream compressionStream = null;
		try
		{
			// mode 1: decompress from stream
			compressionStream = createCompressionStream(method, stream, 
				1);
			BinaryUtils.copyStream(compressionStream, output);
		}
		finally
		{
			if (compressionStream != null)
				compressionStream.dispose();
		}
		return output.toArray();
	}
	
	public static byte[] compress(byte[] arr, int method)
	{
		ByteBufferStream stream = new ByteBufferStream(arr);
		try
		{
			return compress(stream, method);
		}
		finally
		{
			stream.dispose();
		}
	}
	
	public static byte[] decompress(byte[] arr, int length, 
		int method)
	{
		ByteBufferStream stream = new ByteBufferStream(arr);
		try
		{
			return decompress(stream, length, method);
		}
		finally
		{
			stream.dispose();
		}
	}
}
