/*
 * Encodes each char by reading two adjacent bytes from the shared eucJp encode table; a zero first
 * byte means the char takes only the second byte. getBytes appends each char's one or two bytes in
 * order and resets the fallback on flush. getByteCount finds its count by really encoding into a
 * throwaway buffer. No lead or other state carries over between calls in this class.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

class EucJpEncoder extends com.aspose.slides.internal.encoding.Encoder
{
	
	private CodeTables tables = CodeTables.eucJp;
	
	@Override
	public int getByteCount(char[] chars, int charIndex, int charCount, boolean flush)
	{
		// encodeChar returns at most two bytes per char, so charCount*2 always fits; for example,
		// 3 chars get 8 bytes.
		byte[] buffer = new byte[charCount * 2 + 2];
		return getBytes(chars, charIndex, charCount, buffer, 0, flush);
	}
	
	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		if (chars == null)
		{
			throw new ArgumentNullException("chars");
		}
		if (bytes == null)
		{
			throw new ArgumentNullException("bytes");
		}
		if ((charIndex < 0) || (charIndex > chars.length))
		{
			throw new ArgumentOutOfRangeException("charIndex");
		}
		if ((charCount < 0) || (charCount > (chars.length - charIndex)))
		{
			throw new ArgumentOutOfRangeException("charCount");
		}
		if ((byteIndex < 0) || (byteIndex > bytes.length))
		{
			throw new ArgumentOutOfRangeException("byteIndex");
		}
		
		int charEnd = charIndex + charCount;
		int byteWriteIndex = byteIndex;
		// Only byteIndex is range-checked against bytes, so a destination too short for the output
		// fails part way with an ArrayIndexOutOfBoundsException.
		for (; charIndex < charEnd; ++charIndex)
		{
			byte[] encodedBytes = encodeChar(chars[charIndex]);
			for (byte b : encodedBytes)
			{
				bytes[byteWriteIndex++] = b;
			}
		}
		
		if (flush)
		{
			resetFallback();
		}
		
		return byteWriteIndex - byteIndex;
	}
	
	private byte[] encodeChar(char c)
	{
		byte[] encodeTable = this.tables.encodeTable;
		int i = (int)c;
		// Each char owns entries 2c and 2c+1, so the table needs 131072 bytes to cover chars 0 to
		// 0xFFFF; 'A' (0x41) reads entries 0x82 and 0x83.
		int b = i * 2;
		byte b1 = encodeTable[b];
		byte b2 = encodeTable[b + 1];
		
		// 0x00 means that this is a single byte char, and b2 should be used
		return (b1 != 0x00) ? (new byte[] { b1, b2 }) : (new byte[] { b2 });
	}
}
