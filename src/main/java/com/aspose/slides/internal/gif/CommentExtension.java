/*
 * Writes a GIF comment extension: the introducer and label bytes, followed by the text encoded as
 * ASCII and split into sub-blocks by BlockUtil.
 */
package com.aspose.slides.internal.gif;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gifcore.Block;
import com.aspose.slides.internal.gifcore.BlockUtil;

public class CommentExtension extends Block
{
	private String text;

	public CommentExtension()
	{
		// The default comment is a single space.
		this.text = " ";
	}

	public CommentExtension(String text)
	{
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
			// Extension introducer and comment extension label.
			stream.writeByte((byte) 33);
			stream.writeByte((byte) -2);
			BlockUtil.writeSubBlocks(Encoding.getAscii().encode(this.text), stream);
		}
	}
}
