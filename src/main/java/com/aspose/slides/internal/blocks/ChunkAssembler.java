/*
 * Gathers ChunkRecord objects in the order addChunk receives them and, once complete, joins their
 * data arrays into one byte array. Completeness is recomputed from the newest chunk alone on each
 * add, so a later chunk can set it back to false.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class ChunkAssembler extends RecordBase
{
	private boolean current;
	private List<ChunkRecord> chunks;
	
	public final void addChunk(ChunkRecord chunk)
	{
		// The chunk is counted before the test, so adding a third chunk whose checksum is 0 and
		// whose uncompressed length is 3 sets complete to true.
		chunks.addItem(chunk);
		// both values are compared as unsigned 32-bit numbers
		setComplete((chunk.getChecksum() & 0xffffffffL) == 0L && chunks.size() == (0xffffffffL & chunk.getUncompressedLength()));
	}

	private void setComplete(boolean value)
	{
		this.current = value;
	}
	
	public final boolean isComplete()
	{
		return this.current;
	}

	public ChunkAssembler()
	{
		setFlags(65535);
		this.chunks = new List<ChunkRecord>();
	}
	
	public final byte[] toByteArray()
	{
		// While incomplete this returns null, never a partial array.
		if (isComplete())
		{
			ByteBufferStream stream = new ByteBufferStream();
			
			try
			{
				List.Enumerator<ChunkRecord> enumerator = this.chunks.iterator();
				
				try
				{
					while (enumerator.hasNext())
					{
						ChunkRecord chunk = enumerator.next();
						// A chunk whose data is null would throw NullPointerException here.
						stream.write(chunk.getData(), 0, chunk.getData().length);
					}
				}
				finally
				{
					if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
					{
						enumerator.dispose();
					}
				}
				
				return stream.toArray();
			}
			finally
			{
				stream.dispose();
			}
		}
		
		return null;
	}
}
