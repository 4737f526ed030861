/*
 * Static int remappings: zeroToFour maps 0 to 4, fourToZero maps 4 to 0, zeroToOne maps 0 to 1,
 * and every keep method returns its argument unchanged. zeroToFour followed by fourToZero gives
 * back 0, but it turns an original 4 into 0.
 */
package com.aspose.slides;

class SlotIndexMapper
{
	public static int zeroToFour(int i)
	{
		return i == 0 ? 4 : i;
	}

	public static int fourToZero(int i)
	{
		return i == 4 ? 0 : i;
	}

	public static int zeroToOne(int i)
	{
		return i == 0 ? 1 : i;
	}

	public static int keepByte(int i)
	{
		return i;
	}

	public static int keepChar(int i)
	{
		return i;
	}

	public static int keepGoto(int i)
	{
		return i;
	}

	public static int keepLong(int i)
	{
		return i;
	}

	public static int keepThis(int i)
	{
		return i;
	}

	public static int keepVoid(int i)
	{
		return i;
	}

	public static int keepIf(int i)
	{
		return i;
	}

	public static int keepDo(int i)
	{
		return i;
	}

	public static int keepElse(int i)
	{
		return i;
	}

	public static int keepCase(int i)
	{
		return i;
	}

	public static int keepTry(int i)
	{
		return i;
	}
}
