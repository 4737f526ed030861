/*
 * Concatenates byte chunks into one buffer and records the end offset of each chunk after a
 * leading 0. build then packages the bytes, offsets and flags into an OffsetTable. Example:
 * appending 3 then 5 bytes gives offsets 0, 3, 8 and a count of 2.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.ByteBufferStream;

class OffsetBuilder
{
	private List<Integer> offsets = new List<Integer>();
	private int length;
	private byte flags;
	private ByteBufferStream buffer = new ByteBufferStream();

	public OffsetBuilder(byte flags)
	{
		length = 0;
		this.flags = 0;
		this.flags = flags;
	}

	public final OffsetTable build()
	{
		OffsetTable offset = new OffsetTable();
		buffer.close();
		offset.setData(buffer.toArray());
		// One more offset than chunks is stored, so the count is size minus 1; with no appends at
		// all the count is -1.
		offset.setCount(offsets.size() - 1);
		offset.setOffsets(ArrayConverter.listToInts(offsets));
		offset.setFlags(flags);
		return offset;
	}

	public final void append(byte[] bytes)
	{
		// The leading 0 is added only on the first append, so chunk i spans offsets[i] to
		// offsets[i+1].
		if (offsets.size() == 0)
		{
			offsets.addItem(0);
		}

		buffer.write(bytes, 0, bytes.length);

		length += bytes.length;
		offsets.addItem(length);
	}
}
