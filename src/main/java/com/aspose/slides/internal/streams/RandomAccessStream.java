package com.aspose.slides.internal.streams;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.File;
import java.io.RandomAccessFile;

/**
 * This class is like a RandomAccessFile, but it uses a private buffer so that
 * most operations do not require a disk access.
 * <P>
 * 
 * Note: The operations on this class are unmonitored.
 */

public class RandomAccessStream implements DataInput, DataOutput
{

	/**
	 * The buffer holds the file range [bufferStart, bufferEnd). bufferedCount is bufferEnd -
	 * bufferStart, and filePointer is the logical position, which may lie outside that range.
	 */
	protected byte[] buffer;
	protected long bufferStart;
	protected long bufferEnd;
	protected int bufferedCount;
	protected boolean eof;

	protected RandomAccessFile file;

	protected long filePointer;

	protected boolean readOnly;

	protected String fileName;

	boolean bufferDirty = false;

	private long initialLength = 0;

	protected boolean bigEndian = true;

	/**
	 * Constructor with default buffer size of 8092 bytes.
	 */
	public RandomAccessStream(String fileName, String mode)
	{
		this(fileName, mode, 8092);

		this.fileName = fileName;
	}

	/**
	 * Close the file, closes the underlying file and flushes the buffer.
	 */
	public void closeFile()
	{
		if (file == null)
			return;

		// Pending buffered writes must reach the file before it is resized and closed.
		flushBuffer();

		try
		{
			long l = file.length();
			// In write mode, the file is cut back to initialLength only when that value is nonzero
			// and differs from the current length.
			if (!readOnly && initialLength != 0 && initialLength != l)
			{
				file.setLength(initialLength);
			}
			file.close();
			file = null;

		}
		catch (java.io.IOException exc)
		{
			throw new com.aspose.slides.exceptions.IOException("exception", exc);
		}
	}

	protected void fillBuffer(long pos)
	{
		// Modified bytes are written out before the window is replaced; otherwise they would be
		// lost.
		if (bufferDirty)
		{
			flushBuffer();
		}

		bufferStart = pos;
		filePointer = pos;
		// readRaw returns -1 at end of file, so the count is clamped to 0 and eof is set.
		if ((bufferedCount = readRaw(pos, buffer, 0, buffer.length)) <= 0)
		{
			bufferedCount = 0;
			eof = true;
		}
		else
		{
			eof = false;
		}
		bufferEnd = bufferStart + bufferedCount;
	}

	/**
	 * Do the actual read from the file. This method will return less than the
	 * bytes requested if the requested data spans EOF. The buffer at the indicated
	 * location will be modified with the bytes read.
	 * @param pos the file position
	 * @param buf the buffer
	 * @param off the offset to write to
	 * @param len the length to read
	 */
	protected int readRaw(long pos, byte[] buf, int off, int len)
	{
		int n;
		try
		{
			file.seek(pos);
			n = file.read(buf, off, len);
		}
		catch (java.io.IOException exc)
		{
			throw new com.aspose.slides.exceptions.IOException("exception", exc);
		}
		// With fillToRequested, the full len is reported even on a short read. Bytes past those
		// actually read keep their previous contents.
		if (fillToRequested && n < len)
		{
			return len;
		}
		else
		{
			return n;
		}
	}

	/**
	 * Flush the data from the byte buffer if it has been modified.
	 */
	public void flushBuffer()
	{
		if (bufferDirty)
		{
			try
			{
				file.seek(bufferStart);
				file.write(buffer, 0, bufferedCount);
			}
			catch (java.io.IOException exc)
			{
				throw new com.aspose.slides.exceptions.IOException("exception", exc);
			}

			bufferDirty = false;
		}

	}

	/**
	 * @return the file pointer
	 */
	public long getFilePointer()
	{
		return filePointer;
	}

	/**
	 * Get the length of the underlying file. If the file is in write mode the
	 * current position may be larger than the file length.
	 */
	public long length()
	{
		try
		{
			long l = file.length();

			// Buffered bytes written past the file's end are counted in the length.
			if (l < bufferEnd)
			{
				l = bufferEnd;
			}

			return l;

		}
		catch (java.io.IOException exc)
		{
			throw new com.aspose.slides.exceptions.IOException("exception", exc);
		}
	}

	public boolean isClosed()
	{
		return file == null;
	}

	protected int readBuffered(byte[] buffer, int offset, int length)
	{

		if (eof)
		{
			return -1;
		}

		int bytesLeftInBuffer = (int) (bufferEnd - filePointer);

		// The window is exhausted, so refill it at filePointer and retry. eof stops the recursion.
		if (bytesLeftInBuffer < 1)
		{
			seek(filePointer);
			return readBuffered(buffer, offset, length);
		}

		if (bytesLeftInBuffer >= length)
		{
			bytesLeftInBuffer = length;
		}

		System.arraycopy(this.buffer, (int) (filePointer - bufferStart), buffer,
				offset, bytesLeftInBuffer);
		filePointer += bytesLeftInBuffer;

		if (bytesLeftInBuffer < length)
		{
			int count = bytesLeftInBuffer;

			// We move into the next buffer, unless we
			// have a big read
			if ((length - count) > this.buffer.length)
			{
				count = readRaw(filePointer, buffer, offset
						+ bytesLeftInBuffer, length - count);
				if (count > 0)
				{
					bytesLeftInBuffer += count;
					filePointer += count;
				}
			}
			else
			{
				// big read is false.

				// the rest of this read that has not yet been filled,
				// with the buffer size
				int countLeft = length - bytesLeftInBuffer;

				// Otherwise, refill once and copy at most bufferedCount bytes. The result may be
				// fewer than length.
				seek(filePointer);

				if (!eof)
				{
					count = (bufferedCount <= countLeft ? bufferedCount
							: countLeft);
					System.arraycopy(this.buffer, 0, buffer, offset
							+ bytesLeftInBuffer, count);
					if (count > 0)
					{
						bytesLeftInBuffer += count;
						filePointer += count;
					}
				}

			}

		}

		return bytesLeftInBuffer;
	}

	private void initBuffer(int size)
	{
		bufferStart = 0;
		bufferEnd = 0;
		bufferedCount = 0;
		filePointer = 0;
		buffer = new byte[size];
		eof = false;
	}

	/**
	 * Constructor with user defined buffer size.
	 */
	public RandomAccessStream(String fileName, String mode, int bufferSize)
	{
		this.fileName = fileName;
		try
		{
			file = new RandomAccessFile(fileName, mode);
		}
		catch (java.io.FileNotFoundException fileNotFound)
		{
			throw new com.aspose.slides.exceptions.FileNotFoundException(
					"File not found File: " + fileName, fileName,fileNotFound);
		}
		
		this.readOnly = mode.equals("r");

		initBuffer(bufferSize);
	}

	public RandomAccessStream(File file, String mode)
	{
		this(file.getPath(), mode);
	}

	public RandomAccessStream(File file, String mode, int bufferSize)
	{
		this(file.getPath(), mode, bufferSize);
	}

	/**
	 * Read up to length bytes of data from this file into the given buffer.
	 */
	public int readChunk(byte[] buffer, int offset, int length)
	{

		return readBuffered(buffer, offset, length);
	}

	/**
	 * seek to new file pointer.
	 */
	public void seek(long pos)
	{
		// Any seek clears eof. A position inside the window only moves the pointer; one outside
		// triggers a refill, which flushes first.
		eof = false;

		if (pos >= bufferStart && pos < bufferEnd)
		{
			filePointer = pos;
		}
		else
		{
			fillBuffer(pos);
		}
	}

	public void setLength(long length)
	{
		// Flushed first so buffered data cannot be written past the new length later.
		if (bufferDirty)
			flushBuffer();

		try
		{
			file.setLength(length);
			fillBuffer(Math.min(filePointer, length));

			if (filePointer > length)
			{
				seek(length);

			}

		}
		catch (java.io.IOException exc)
		{
			throw new com.aspose.slides.exceptions.IOException("exception", exc);
		}
	}

	public void setReadOnly(boolean b)
	{
		readOnly = b;
	}

	boolean fillToRequested = false;

	@Override
    public void write(byte[] b, int offset, int length)
	{

		writeBuffered(b, offset, length);

	}

	@Override
    public void write(byte[] b)
	{
		writeBuffered(b, 0, b.length);
	}
	public void writeBuffered(byte[] b, int offset, int length)
	{
		if (length < buffer.length)
		{
			// it fits in our buffer, so first check if
			// this intersects the current
			int bytesFilled = 0;

			// check if the filepointer intersects this
			// the current buffer
			if (filePointer >= bufferStart)
			{
				// This is room up to the buffer's capacity, not up to bufferEnd, so a write may
				// extend the window.
				int bytesLeft = (int) (bufferStart + buffer.length - filePointer);

				if (bytesLeft > 0)
				{
					// copy the rest to this buffer
					bytesFilled = (bytesLeft > length) ? length : bytesLeft;

					System.arraycopy(b, offset, buffer, (int) (filePointer - bufferStart),
							bytesFilled);
					bufferDirty = true;

					// update the filepointer and buffer variables
					bufferEnd = (filePointer += bytesFilled) > bufferEnd ? filePointer
							: bufferEnd;
					bufferedCount = (int) (bufferEnd - bufferStart);
				}
			}

			if (bytesFilled < length)
			{
				// Move the buffer to the file pointer before copying the rest.
				seek(filePointer);

				// copy rest of the data to the buffer
				System.arraycopy(b, offset + bytesFilled, buffer, (int) (filePointer - bufferStart),
						length - bytesFilled);
				bufferDirty = true;

				// update the filepointer and buffer variables
				bufferEnd = (filePointer += length - bytesFilled) > bufferEnd ? filePointer
						: bufferEnd;
				bufferedCount = (int) (bufferEnd - bufferStart);

			}

		}
		else
		{
			// This passes the buffer in directly to the disk (buffer > this buffer)
			if (bufferDirty)
				flushBuffer();

			// write to the file directly, then set buffer to latest values
			try
			{
				// Writes of buffer size or more go straight to disk, leaving an empty window at
				// the new pointer.
				file.seek(filePointer);
				file.write(b, offset, length);

				bufferStart = (filePointer += length);
				bufferedCount = 0;
				bufferEnd = (filePointer + bufferedCount);
			}
			catch (java.io.IOException exc)
			{
				throw new com.aspose.slides.exceptions.IOException("exception", exc);
			}
		}

	}

	@Override
    public void write(int b)
	{
		// Inside the window the byte is overwritten; past it, the window grows while capacity
		// remains, otherwise a new window is started and the write retried.
		if (filePointer < bufferEnd)
		{
			buffer[(int) (filePointer - bufferStart)] = (byte) b;
			bufferDirty = true;

			filePointer++;

		}
		else
		{
			if (bufferedCount != buffer.length)
			{
				buffer[(int) (filePointer - bufferStart)] = (byte) b;
				bufferDirty = true;
				filePointer++;
				bufferedCount++;
				bufferEnd++;
			}
			else
			{
				seek(filePointer);
				write(b);
			}
		}
	}

	/**
	 * Reads exactly <code>len</code> bytes into <code>b</code>, starting at
	 * <code>off</code>.
	 * 
	 * @param b the buffer into which the data is read.
	 * @param off the start offset in the destination array <code>b</code>
	 * @param len the number of bytes read.
	 * @throws RuntimeException if the end of the file is reached before all
	 *             the bytes are read.
	 */
	public final void readFully(byte[] b, int off, int len)
	{
		int n = 0;
		int count;
		while (n < len)
		{
			count = readChunk(b, off + n, len - n);
			// A negative count means end of file was reached before len bytes.
			if (count < 0)
				throw new java.lang.RuntimeException();
			n += count;
		}
	}

	/**
	 * Reads <code>b.length</code> bytes into <code>b</code>.
	 * 
	 * @param b the buffer into which the data is read.
	 */
	public final void readFully(byte b[])
	{
		readFully(b, 0, b.length);
	}

	public final boolean readBoolean()
	{
		int ch = readRawByte();
		if (ch < 0)
		{
			throw new java.lang.RuntimeException();
		}
		return (ch != 0);
	}

	public final byte readByte()
	{
		int ch = readRawByte();
		if (ch < 0)
		{
			throw new java.lang.RuntimeException();
		}
		return (byte) (ch);
	}

	public final char readChar()
	{
		int ch1 = readRawByte();
		int ch2 = readRawByte();
		if ((ch1 | ch2) < 0)
		{
			throw new java.lang.RuntimeException();
		}

		// Reads follow bigEndian, which defaults to true (big-endian), the order the write
		// methods always emit.
		if (bigEndian)
		{
			return (char) ((ch1 << 8) + (ch2));
		}
		else
		{
			return (char) ((ch2 << 8) + (ch1));
		}
	}

	public final double readDouble()
	{
		return Double.longBitsToDouble(readLong());
	}

	public final float readFloat()
	{
		return Float.intBitsToFloat(readInt());
	}

	public final int readInt()
	{
		int ch1 = readRawByte();
		int ch2 = readRawByte();
		int ch3 = readRawByte();
		int ch4 = readRawByte();
		if ((ch1 | ch2 | ch3 | ch4) < 0)
		{
			throw new java.lang.RuntimeException();
		}

		if (bigEndian)
		{
			return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0));
		}
		else
		{
			return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0));

		}

	}

	public final String readLine()
	{
		StringBuffer sb = new StringBuffer();
		boolean complete = false;
		int input = -1;
		while (!complete)
		{
			switch (input = readRawByte())
			{
				case -1 :
				case '\n' :
					complete = true;
					break;
				// A lone '\r' or "\r\n" ends the line. If '\n' does not follow, the pointer is
				// moved back so that byte is read next.
				case '\r' :
					complete = true;
					long cur = getFilePointer();
					if ((readRawByte()) != '\n')
					{
						seek(cur);
					}
					break;
				default :
					// Each byte becomes one char, with no charset decoding.
					sb.append((char) input);
			}
		}
		// null is returned only when end of file is hit before any byte is read.
		if ((input == -1) && (sb.length() == 0))
		{
			return null;
		}
		return sb.toString();
	}

	public final long readLong()
	{
		if (bigEndian)
		{
			// The low half is masked so its sign bit does not spread. For example, a low int of -1
			// adds 0xFFFFFFFF instead of subtracting 1.
			return ((long) (readInt()) << 32) + (long) (readInt() & 0xFFFFFFFFL);
		}
		else
		{
			return (long) ((readInt()) & 0xFFFFFFFFL) + ((long) readInt() << 32);
		}
	}

	public final short readShort()
	{
		int ch1 = readRawByte();
		int ch2 = readRawByte();
		if ((ch1 | ch2) < 0)
		{
			throw new java.lang.RuntimeException();
		}

		if (bigEndian)
		{
			return (short) ((ch1 << 8) + (ch2));
		}
		else
		{
			return (short) ((ch2 << 8) + (ch1));
		}
	}

	public final String readUTF()
	{
		try
		{
			return DataInputStream.readUTF(this);
		}
		catch (java.io.IOException e)
		{
			throw new com.aspose.slides.exceptions.IOException("exception", e);
		}
	}

	public final int readUnsignedByte()
	{
		int ch = readRawByte();
		if (ch < 0)
		{
			throw new java.lang.RuntimeException();
		}
		return ch;
	}

	public final int readUnsignedShort()
	{
		int ch1 = readRawByte();
		int ch2 = readRawByte();
		if ((ch1 | ch2) < 0)
		{
			throw new java.lang.RuntimeException();
		}

		if (bigEndian)
		{
			return (ch1 << 8) + (ch2);
		}
		else
		{
			return (ch2 << 8) + (ch1);
		}
	}

	public int skipBytes(int n)
	{
		seek(getFilePointer() + n);
		// Returns n even if the new position lies past the end of the file.
		return n;
	}

	public String toString()
	{
		String result = "fp=" + filePointer + ", bs=" + bufferStart + ", de="
				+ bufferEnd + ", ds=" + bufferedCount + ", bl=" + buffer.length
				+ ", readonly=" + readOnly + ", bm=" + bufferDirty;
		return result;
	}

	public int readRawByte()
	{
		int retVal;
		if (filePointer < bufferEnd)
		{
			retVal = buffer[(int) (filePointer - bufferStart)] & 0xFF;
			filePointer++;
		}
		else
		{

			if (eof)
			{
				return -1;
			}

			// next call to seek will reset flag
			seek(filePointer);
			return readRawByte();

		}

		return retVal;

	}


	public final void writeBoolean(boolean v)
	{
		write(v ? 1 : 0);
	}

	public final void writeByte(int v)
	{
		write(v);
	}

	public final void writeBytes(String s)
	{
		int len = s.length();
		for (int i = 0; i < len; i++)
		{
			// Only the low 8 bits of each char are kept.
			write((byte) s.charAt(i));
		}
	}

	public final void writeChar(int v)
	{
		write((v >>> 8) & 0xFF);
		write(v & 0xFF);
	}

	public final void writeChars(String s)
	{
		int len = s.length();
		for (int i = 0; i < len; i++)
		{
			int v = s.charAt(i);
			write((v >>> 8) & 0xFF);
			write((v >>> 0) & 0xFF);
		}
	}

	public final void writeDouble(double v)
	{
		writeLong(Double.doubleToLongBits(v));
	}

	public final void writeFloat(float v)
	{
		writeInt(Float.floatToIntBits(v));
	}

	public final void writeInt(int v)
	{
		write((v >>> 24) & 0xFF);
		write((v >>> 16) & 0xFF);
		write((v >>> 8) & 0xFF);
		write((v >>> 0) & 0xFF);
	}

	public final void writeLong(long v)
	{
		write(((int) (v >>> 56)) & 0xFF);
		write(((int) (v >>> 48)) & 0xFF);
		write(((int) (v >>> 40)) & 0xFF);
		write(((int) (v >>> 32)) & 0xFF);
		write(((int) (v >>> 24)) & 0xFF);
		write(((int) (v >>> 16)) & 0xFF);
		write(((int) (v >>> 8)) & 0xFF);
		write(((int) (v >>> 0)) & 0xFF);
	}

	public final void writeShort(int v)
	{
		write((v >>> 8) & 0xFF);
		write((v >>> 0) & 0xFF);
	}

	public final void writeUTF(String str)
	{
		int strlen = str.length();
		int utflen = 0;
		int c;
		for (int i = 0; i < strlen; i++)
		{
			c = str.charAt(i);
			// Modified UTF-8: char 0 takes two bytes, so no zero byte is emitted. For example,
			// 0xE9 becomes C3 A9.
			if (c >= 0x0001 && c <= 0x007F)
			{
				utflen++;
			}
			else if (c > 0x07FF)
			{
				utflen += 3;
			}
			else
			{
				utflen += 2;
			}
		}

		// The length prefix is two bytes, so longer encodings cannot be represented.
		if (utflen > 65535)
			throw new java.lang.RuntimeException();

		write((utflen >>> 8) & 0xFF);
		write((utflen >>> 0) & 0xFF);
		for (int i = 0; i < strlen; i++)
		{
			c = str.charAt(i);
			if (c >= 0x0001 && c <= 0x007F)
			{
				write(c);
			}
			else if (c > 0x07FF)
			{
				// Surrogate halves are each encoded separately, as three bytes.
				write(0xE0 | ((c >> 12) & 0x0F));
				write(0x80 | ((c >> 6) & 0x3F));
				write(0x80 | ((c >> 0) & 0x3F));
			}
			else
			{
				write(0xC0 | ((c >> 6) & 0x1F));
				write(0x80 | ((c >> 0) & 0x3F));
			}
		}
	}
}
