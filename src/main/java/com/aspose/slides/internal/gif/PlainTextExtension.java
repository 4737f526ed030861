/*
 * Holds and writes a GIF plain text extension: a grid position and size, the character cell
 * dimensions, foreground and background color indexes, and the text bytes, which are written as
 * sub-blocks through BlockUtil.
 */
package com.aspose.slides.internal.gif;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gifcore.Block;
import com.aspose.slides.internal.gifcore.BlockUtil;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ByteConverter;

public class PlainTextExtension extends Block
{
	/**
	 * 12 plus 3 gives 15, matching the 12-byte block body that writeTo declares plus the
	 * introducer, label and size bytes written before it.
	 */
	public static final byte HEADER_LENGTH = (byte) (TypeUtil.convert((byte) 12, 6) + 3);
	private byte[] text;
	private int left;
	private int top;
	private int width;
	private int height;
	private byte cellWidth;
	private byte cellHeight;
	private byte foregroundColor;
	private byte backgroundColor;

	public PlainTextExtension()
	{
		// The default text is a single space byte.
		this.text = new byte[]{32};
	}

	public PlainTextExtension(int left, int top, int width, int height, byte cellWidth, byte cellHeight, byte foregroundColor, byte backgroundColor, byte[] text)
	{
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		this.foregroundColor = foregroundColor;
		this.backgroundColor = backgroundColor;
		this.text = text;
	}

	@Override
	public void writeTo(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}
		else
		{
			// Extension introducer, plain text label and block size.
			stream.writeByte((byte) 33);
			stream.writeByte((byte) 1);
			stream.writeByte((byte) 12);
			// Only the first two bytes of each int's converted form are written for left, top,
			// width and height, which fills 8 of the 12 declared bytes; the four single bytes
			// after them fill the rest.
			stream.write(ByteConverter.toBytes(this.left), 0, 2);
			stream.write(ByteConverter.toBytes(this.top), 0, 2);
			stream.write(ByteConverter.toBytes(this.width), 0, 2);
			stream.write(ByteConverter.toBytes(this.height), 0, 2);
			stream.writeByte(this.cellWidth);
			stream.writeByte(this.cellHeight);
			stream.writeByte(this.foregroundColor);
			stream.writeByte(this.backgroundColor);
			BlockUtil.writeSubBlocks(this.text, stream);
		}
	}
}
