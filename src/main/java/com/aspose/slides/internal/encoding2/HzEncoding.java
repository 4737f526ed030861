/*
 * Wraps HzDecoder and HzEncoder in whole-buffer operations. Each call builds a fresh decoder or
 * encoder, and each conversion runs with flush on. decodeChars and encodeChars size a buffer from
 * the getMax bounds, convert into it, and return an exact-length copy of the prefix actually
 * written. getCharCount and getByteCountOfChars get their counts from a real conversion, so they
 * match what decoding and encoding return.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public class HzEncoding extends com.aspose.slides.internal.encoding.Encoding
{
	
	@Override
	public com.aspose.slides.internal.encoding.Decoder getDecoder()
	{
		return new HzDecoder();
	}
	
	@Override
	public com.aspose.slides.internal.encoding.Encoder getEncoder()
	{
		return new HzEncoder();
	}
	
	@Override
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
		{
			throw new ArgumentOutOfRangeException("charCount");
		}
		// The bound is four bytes per char plus six; for example, 3 chars give 18 and 0 chars give
		// 6.
		return charCount * 4 + 6;
	}
	
	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0)
		{
			throw new ArgumentOutOfRangeException("byteCount");
		}
		// The bound is one char per byte plus one; for example, 10 bytes give 11.
		return byteCount + 1;
	}
	
	@Override
	public int getCharCount(byte[] buffer, int index, int count)
	{
		if (buffer == null)
		{
			throw new ArgumentNullException("bytes");
		}
		if ((index < 0) || (index > buffer.length))
		{
			throw new ArgumentOutOfRangeException("index");
		}
		if ((count < 0) || (index + count > buffer.length))
		{
			throw new ArgumentOutOfRangeException("count");
		}
		
		// A new decoder is made for each count, so the result never depends on an earlier call.
		return getDecoder().getCharsFlush(buffer, index, count, true);
	}
	
	@Override
	public int decodeBytesInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		return getDecoder().decodeInto(bytes, byteIndex, byteCount, chars, charIndex, /*flush*/true);
	}
	
	@Override
	public int encodeCharsInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
	{
		return getEncoder().getBytes(chars, charIndex, charCount, bytes, byteIndex, /*flush*/true);
	}
	
	@Override
	public byte[] encodeAll(char[] chars)
	{
		if (chars == null)
		{
			throw new ArgumentNullException("chars");
		}
		return encodeChars(chars, 0, chars.length);
	}
	
	@Override
	public byte[] encodeChars(char[] chars, int charIndex, int charCount)
	{
		if (chars == null)
		{
			throw new ArgumentNullException("chars");
		}
		if ((charIndex < 0) || (charIndex > chars.length))
		{
			throw new ArgumentOutOfRangeException("charIndex");
		}
		if ((charCount < 0) || (charCount > (chars.length - charIndex)))
		{
			throw new ArgumentOutOfRangeException("charCount");
		}
		
		// The buffer comes from getMaxByteCount. Only the length returned by encodeCharsInto is
		// copied out, so the unused tail never reaches the caller.
		byte[] bytes = new byte[getMaxByteCount(charCount)];
		int len = encodeCharsInto(chars, charIndex, charCount, bytes, 0);
		byte[] realBuffer = new byte[len];
		System.arraycopy(bytes, 0, realBuffer, 0, len);
		bytes = realBuffer;
		return bytes;
	}
	
	@Override
	public int getByteCountOfChars(char[] chars, int charIndex, int charCount)
	{
		if (chars == null)
		{
			throw new ArgumentNullException("chars");
		}
		if ((charIndex < 0) || (charIndex > chars.length))
		{
			throw new ArgumentOutOfRangeException("index");
		}
		if ((charCount < 0) || (charCount > (chars.length - charIndex)))
		{
			throw new ArgumentOutOfRangeException("count");
		}
		
		// The count comes from a real encode with flush on, so it equals the length of
		// encodeChars' result for the same range.
		return getEncoder().getByteCount(chars, charIndex, charCount, true);
	}
	
	@Override
	public char[] decodeAll(byte[] bytes)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException("bytes");
		}
		return decodeChars(bytes, 0, bytes.length);
	}
	
	@Override
	public char[] decodeChars(byte[] bytes, int byteIndex, int byteCount)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException("bytes");
		}
		// Here byteIndex may equal the array length, so an empty range returns no chars.
		if ((byteIndex < 0) || (bytes.length < byteIndex))
		{
			throw new ArgumentOutOfRangeException("byteIndex");
		}
		if ((byteCount < 0) || (bytes.length < (byteIndex + byteCount)))
		{
			throw new ArgumentOutOfRangeException("byteCount");
		}
		
		// The buffer holds byteCount+1 chars, and only the len chars reported by decodeBytesInto
		// are copied into the result.
		char[] chars = new char[getMaxCharCount(byteCount)];
		int len = decodeBytesInto(bytes, byteIndex, byteCount, chars, 0);
		char[] realBuffer = new char[len];
		System.arraycopy(chars, 0, realBuffer, 0, len);
		chars = realBuffer;
		return chars;
	}
	
	public HzEncoding() {
		super(52936);
	}
}
