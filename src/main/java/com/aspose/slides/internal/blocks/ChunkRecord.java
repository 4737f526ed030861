/*
 * Describes one chunk: a PointRecord subclass built from an existing record, holding offsets,
 * lengths, a sequence number, checksum and crc values, flags, header and data arrays, and a
 * finished marker. ChunkAssembler reads three of these: getChecksum and getUncompressedLength
 * decide completeness, and getData supplies the bytes it concatenates.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.metrics.PointRecord;

public class ChunkRecord extends PointRecord
{
	/**
	 * value6 backs setChecksum and getChecksum and is separate from crc, so setting one never
	 * changes the other.
	 */
	private long value6;
	private long value7;
	private long compressedLength;
	private long size3;
	private byte[] data2;
	private long sequence;
	private long offset8;
	private int flags5;
	private byte[] header2;
	private long crc;
	/**
	 * sequence2, not sequence, holds the uncompressed length; ChunkAssembler compares its low 32
	 * bits with the number of chunks collected so far.
	 */
	private long sequence2;
	/**
	 * Starts false, so a new record reports not finished until setFinished(true) is called.
	 */
	private boolean finished = false;

	public final int getFlags7()
	{
		return flags5;
	}

	public final long getCrc()
	{
		return crc;
	}

	public final long getUncompressedLength()
	{
		return sequence2;
	}

	public final void setTimestamp2(long value)
	{
		this.size3 = value;
	}
	
	public final long getStartOffset()
	{
		return this.value7;
	}

	public final long getOffset6()
	{
		return this.offset8;
	}

	public final long getSequence()
	{
		return this.sequence;
	}

	public final void setUncompressedLength(long value)
	{
		this.sequence2 = value;
	}

	public final void setStartOffset(long value)
	{
		this.value7 = value;
	}

	public final void setChecksum(long value)
	{
		this.value6 = value;
	}

	public final void setCompressedLength(long value)
	{
		this.compressedLength = value;
	}

	public final void setFlags4(int value)
	{
		this.flags5 = value;
	}
	
	public final void setOffset5(long value)
	{
		this.offset8 = value;
	}

	public ChunkRecord(PointRecord that)
	{
		super(that);
	}
	
	public final boolean isFinished()
	{
		return this.finished;
	}

	public final byte[] getHeader()
	{
		return this.header2;
	}

	public final long getTimestamp2()
	{
		return this.size3;
	}
	
	public final long getChecksum()
	{
		return this.value6;
	}

	public final void setHeader(byte[] value)
	{
		this.header2 = value;
	}

	public final long getCompressedLength()
	{
		return this.compressedLength;
	}

	public final void setSequence(long value)
	{
		this.sequence = value;
	}

	public final byte[] getData()
	{
		return this.data2;
	}

	public final void setCrc(long value)
	{
		this.crc = value;
	}

	public final void setFinished(boolean value)
	{
		this.finished = value;
	}

	/**
	 * The array is kept by reference; ChunkAssembler writes data.length bytes from it, so it must
	 * be non-null before assembly.
	 */
	public final void setData(byte[] value)
	{
		this.data2 = value;
	}
}
