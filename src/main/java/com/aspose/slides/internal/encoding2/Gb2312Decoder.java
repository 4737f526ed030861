/*
 * Decodes a byte stream in which 0x81 to 0xFE open a two-byte pair that is looked up in the shared
 * gb2312 table, while bytes below 0x80, 0x80 and 0xFF yield one char each. A lead that ends a call
 * is kept in pendingLead/hasPendingLead and completed by the next call's first byte, so chunked
 * input decodes like whole input. getChars and getCharsInto feed decodeInto without flushing.
 * getCharsFlush only counts and restores the held state afterwards. A flush turns a dangling lead
 * into '?' and resets.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

class Gb2312Decoder extends com.aspose.slides.internal.encoding.Decoder
{
	
	/**
	 * Lead byte waiting for its trail; it is only meaningful while hasPendingLead is true, which
	 * is why reset clears just the flag.
	 */
	byte pendingLead;
	
	boolean hasPendingLead = false;
	
	private CodeTables table = CodeTables.gb2312;
	
	@Override
	public void reset()
	{
		super.reset();
		hasPendingLead = false;
	}
	
	private char decodeSingleByte(byte trail)
	{
		// The mask maps the signed byte to 0..255; for example, byte -128 becomes 0x80.
		int ch = trail & 0xff;
		if (ch < 0x80)
		{
			// fast - directly to unicode
			return (char)ch;
		}
		else if (ch == 0x80)
		{
			// this is euro char
			return '\u20ac';
		}
		else if (ch == 0xff)
		{
			// the other non-standard char
			return '\uf8f5';
		}
		else
		{
			return '?';
		}
	}
	
	/**
	 * Pairs are looked up as lead*256+trail; for example, B0 A1 reads entry 0xB0A1, and the table
	 * needs 65536 entries to cover every pair.
	 */
	private char decodeDoubleByte(byte lead, byte trail)
	{
		int leadInt = lead & 0xff;
		int trailInt = trail & 0xff;
		int c = table.decodeTable[(leadInt << 8) | trailInt];
		return (char)c;
	}
	
	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount)
	{
		return getCharsFlush(bytes, byteIndex, byteCount, false);
	}
	
	@Override
	public int getCharsFlush(byte[] bytes, int byteIndex, int byteCount, boolean flush)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException("bytes");
		}
		if ((byteIndex < 0) || (byteIndex > bytes.length))
		{
			throw new ArgumentOutOfRangeException("index");
		}
		if ((byteCount < 0) || (byteCount > (bytes.length - byteIndex)))
		{
			throw new ArgumentOutOfRangeException("count");
		}
		
		// No byte yields more than one char; the one extra slot is for a lead held from an earlier
		// call that a flush with no bytes turns into a char.
		char[] chars = new char[byteCount + 1];
		// decodeInto throws its argument errors before it touches the held lead, and the buffer
		// holds byteCount+1 chars, so restoring after the call returns puts the decoder back where
		// it was.
		boolean savedHasPendingLead = hasPendingLead;
		byte savedPendingLead = pendingLead;
		int count = decodeInto(bytes, byteIndex, byteCount, chars, 0, flush);
		hasPendingLead = savedHasPendingLead;
		pendingLead = savedPendingLead;
		return count;
	}
	
	@Override
	public int getCharsInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		return decodeInto(bytes, byteIndex, byteCount, chars, charIndex, false);
	}
	
	@Override
	public int decodeInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
	{
		if (bytes == null)
		{
			throw new ArgumentNullException("bytes");
		}
		if (chars == null)
		{
			throw new ArgumentNullException("chars");
		}
		if ((byteIndex < 0) || (byteIndex > bytes.length))
		{
			throw new ArgumentOutOfRangeException("byteIndex");
		}
		if ((byteCount < 0) || ((byteIndex + byteCount) > bytes.length))
		{
			throw new ArgumentOutOfRangeException("byteCount");
		}
		if ((charIndex < 0) || (charIndex > chars.length))
		{
			throw new ArgumentOutOfRangeException("charIndex");
		}
		
		int charWriteIndex = charIndex;
		// Each byte either completes a held pair, opens a new one, or becomes one char, so at most
		// byteCount chars plus one from a flush are written. The room in chars after charIndex is
		// not checked.
		while (byteCount-- > 0)
		{
			byte trail = bytes[byteIndex++];
			if (hasPendingLead)
			{
				chars[charWriteIndex++] = decodeDoubleByte(pendingLead, trail);
				hasPendingLead = false;
			}
			else
			{
				int trailInt = trail & 0xff;
				// Only 0x80 and 0xFF among the high bytes stay single. For example, B0 is held and
				// the following A1 yields one table char.
				if (trailInt > 0x80 && trailInt < 0xff)
				{
					hasPendingLead = true;
					pendingLead = trail;
				}
				else
				{
					chars[charWriteIndex++] = decodeSingleByte(trail);
				}
			}
		}
		
		// Without a flush, a trailing lead stays held for the next call.
		if (flush)
		{
			if (hasPendingLead)
			{
				chars[charWriteIndex++] = '?';
			}
			reset();
		}
		
		return charWriteIndex - charIndex;
	}
}
