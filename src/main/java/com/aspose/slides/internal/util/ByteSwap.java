/*
 * Reverses the byte order of 16-bit and 32-bit values. The signed forms mask to unsigned first, so
 * sign extension cannot leak into the swapped bits.
 */
package com.aspose.slides.internal.util;

public class ByteSwap
{
	public static int reverseInt(int value)
	{
		return (int)(reverseLong(value & 0xFFFFFFFFL));
	}

	/**
	 * Only the low four bytes are swapped and higher bits are dropped, so 0x11223344 becomes
	 * 0x44332211.
	 */
	public static long reverseLong(long value)
	{
		return
			((value & 0xFF000000L) & 0xFFFFFFFFL) >> 24 |
			((value & 0x00FF0000L) & 0xFFFFFFFFL) >> 8 |
			((value & 0x000000FFL) & 0xFFFFFFFFL) << 24 |
			((value & 0x0000FF00L) & 0xFFFFFFFFL) << 8;
	}

	public static short reverseShort(short value)
	{
		return (short)reverseUShort(value & 0xFFFF);
	}

	public static int reverseUShort(int value)
	{
		return ((value & 0xFF00) >> 8 | (value & 0x00FF) << 8) & 0xFFFF;
	}
}
