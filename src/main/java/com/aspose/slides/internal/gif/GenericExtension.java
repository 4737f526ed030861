/*
 * Writes an arbitrary GIF extension from only its label byte and a raw payload, which is emitted
 * as sub-blocks.
 */
package com.aspose.slides.internal.gif;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gifcore.Block;
import com.aspose.slides.internal.gifcore.BlockUtil;

public class GenericExtension extends Block
{
	private byte identifier;
	private byte[] data;

	public GenericExtension(byte identifier, byte[] data)
	{
		this.identifier = identifier;
		this.data = data;
	}

	/**
	 * Leaves the identifier at 0 and data null, so writeTo emits the bytes 33, 0, 0.
	 */
	public GenericExtension()
	{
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
			stream.writeByte((byte) 33);
			stream.writeByte(this.identifier);
			// Without data, only the terminator follows the label.
			if (this.data != null)
			{
				BlockUtil.writeSubBlocks(this.data, stream);
			}
			else
			{
				// Empty block terminator.
				stream.writeByte((byte) 0);
			}

		}
	}
}
