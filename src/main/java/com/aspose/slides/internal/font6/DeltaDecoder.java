/*
 * Each output value is the running sum of the deltas read so far, written high byte first. The
 * first unsigned 16-bit word gives the number of values.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;

/**
 Expands the compressed 'cvt ' table into big-endian 16-bit values.
*/
class DeltaDecoder
{
	private static final short maxDelta = TypeUtil.castToInt16((byte)0xEE, 6);

	public static byte[] decode(byte[] p)
	{
		BigEndianReader r = new BigEndianReader(p);
		// Two bytes per value, so a count of 5 gives a 10-byte result.
		int l = TypeUtil.castToInt32(r.readUInt16(), 8) * 2;
		byte[] res = new byte[l];
		short prev = 0;
		for (int i = 0; i < l; i += 2)
		{
			byte tag = r.readByte();
			// A tag below maxDelta is the delta itself. 0xF8 to 0xFF add the next byte plus
			// maxDelta times (tag - 0xF8 + 1), so 0xF9 gives byte + 2 * maxDelta. 0xEF to 0xF7
			// give -(byte + maxDelta * (tag - 0xEF)). Any other tag is followed by a full signed
			// 16-bit delta. The sum is kept in a short, so it wraps at 16 bits.
			prev += TypeUtil.castToInt32(tag, 6) < maxDelta
				? TypeUtil.castToInt16(Byte.valueOf(tag), 6)
				: TypeUtil.castToInt32(Byte.valueOf(tag), 6) >= TypeUtil.castToInt32(Byte.valueOf((byte)0xF8), 6) && TypeUtil.castToInt32(Byte.valueOf(tag), 6) <= TypeUtil.castToInt32(Byte.valueOf((byte)0xFF), 6)
				? (short)(TypeUtil.castToInt16(Byte.valueOf(r.readByte()), 6) + maxDelta * (TypeUtil.castToInt32(Byte.valueOf(tag), 6) - TypeUtil.castToInt32(Byte.valueOf((byte)0xF8), 6) + 1))
				: TypeUtil.castToInt32(Byte.valueOf(tag), 6) >= TypeUtil.castToInt32(Byte.valueOf((byte)0xEF), 6) && TypeUtil.castToInt32(Byte.valueOf(tag), 6) <= TypeUtil.castToInt32(Byte.valueOf((byte)0xF7), 6)
				? (short)-(TypeUtil.castToInt16(Byte.valueOf(r.readByte()), 6) + maxDelta * (TypeUtil.castToInt32(Byte.valueOf(tag), 6) - TypeUtil.castToInt32(Byte.valueOf((byte)0xEF), 6)))
				: r.readInt16();
			res[i] = (byte)((prev >> 8) & 0xFF);
			res[i + 1] = (byte)(prev & 0xFF);
		}
		return res;
	}

}
