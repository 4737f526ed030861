/*
 * Delta-encodes every second value of an IndexedView (index i * 2 for i below getHalfLength) into
 * a byte stream that starts with a big-endian 16-bit count, followed by one to three bytes per
 * value depending on the size of its difference from the previous value; toBytes returns what
 * encode wrote.
 */
package com.aspose.slides.internal.coding;

import com.aspose.slides.internal.segments.IndexedView;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.ms.System.MathHelper;

public class DeltaEncoder
{
	private FileTransfer output;
	private static int byteLimit = 255;
	private static int positiveBase = byteLimit - 7;
	private static int positiveMax = positiveBase - 1;
	private static int negativeBase = positiveMax - 7;
	private static int negativeMax = negativeBase - 1;
	private static int escapeByte = negativeMax - 1;
	private static int radix = escapeByte;

	public DeltaEncoder()
	{
		this.output = new FileTransfer((new ByteBufferStream()));
		this.output.setBigEndian(true);
	}

	public final void encode(IndexedView indexedView)
	{
		int values = indexedView.getHalfLength();
		this.output.getBaseStream().writeByte((byte)(values >> 8));
		this.output.getBaseStream().writeByte((byte)(values & 0xff));
		for (int i = 0, last = 0; i < values; i++)
		{
			int value = indexedView.getIndexedValue(i * 2);
			short delta = (short)(value - last);

			int absDelta = MathHelper.abs((short)delta);
			int deltaBig = absDelta / DeltaEncoder.radix;

			// Differences whose magnitude is below 9 * 238 fit in one or two bytes. For 500,
			// deltaBig is 2, giving prefix 249 and remainder 24. For 100 the only byte is 100. For
			// -100 the output is prefix 239 and then 100, so negatives always carry a prefix in
			// 239..247.
			if (deltaBig <= 8)
			{
				if (delta < 0)
				{
					this.output.getBaseStream().writeByte((byte)(negativeMax + deltaBig));
				}
				else if (deltaBig > 0)
				{
					this.output.getBaseStream().writeByte((byte)(positiveBase - 1 + deltaBig));
				}
				this.output.getBaseStream().writeByte((byte)(absDelta - deltaBig * DeltaEncoder.radix));
			}
			else
			{
				// Larger differences, such as 3000, are written as escape byte 238 followed by the
				// signed delta as two big-endian bytes.
				this.output.getBaseStream().writeByte((byte)(DeltaEncoder.escapeByte));
				this.output.getBaseStream().writeByte((byte)(delta >> 8));
				this.output.getBaseStream().writeByte((byte)(delta & 0xff));
			}

			last = value;
		}
	}

	public final byte[] toBytes()
	{
		return ((ByteBufferStream)this.output.getBaseStream()).toArray();
	}
}
