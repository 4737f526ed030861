/*
 * Writes an ImageFile record: left, top, width and height as shorts, then the format as an int,
 * then the raw bits.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.graphics2.ImageFile;

public class ImageFileWriter extends RecordWriter
{
	public ImageFileWriter()
	{
	}

	public void write(BinaryWriter writer, IntValue value)
	{			
		// The value must be an ImageFile, or the cast throws.
		ImageFile imageFile = (ImageFile)value;
		writer.writeShort(imageFile.getLeft());
		writer.writeShort(imageFile.getTop());
		writer.writeShort(imageFile.getWidth());
		writer.writeShort(imageFile.getHeight());
		writer.writeInt(imageFile.getFormat());
	
		// Row size in bytes, padded to a 16-bit boundary
		int length = imageFile.getTop() * (0xFF & imageFile.getVersion());
		// For example, top 10 and version 1 give 10, (10+15)>>4<<1 gives 2 bytes, and a width of 5
		// makes 10.
		length = (length + 15) >> 4 << 1;
		length = length * imageFile.getWidth();

		// When the bits have the wrong length, the exception is thrown after the header fields are
		// already written.
		if (imageFile.getBytes().length != length)
		{
			throw new InvalidDataException("Invalid Bits length.");
		}

		writer.writeBytes(imageFile.getBytes());
	}
}
