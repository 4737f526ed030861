/*
 * Chooses the stream class from a TIFF byte-order mark: BigEndianTiffStream for 0x4D4D, plain
 * TiffStream for any other value.
 */
package com.aspose.slides.internal.tiff.stream;

public class TiffStreamFactory {
	public static com.aspose.slides.internal.tiff.stream.TiffStream create(com.aspose.slides.internal.fileio.Stream stream, int byteOrder) {
		// 19789 is 0x4D4D ("MM"), the big-endian byte order mark
		return byteOrder == 19789 ? new com.aspose.slides.internal.tiff.stream.BigEndianTiffStream(stream) : new com.aspose.slides.internal.tiff.stream.TiffStream(stream);
	}
}
