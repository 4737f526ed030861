/*
 * Converts between Java primitives and big-endian byte sequences in caller-supplied arrays,
 * placing the most significant byte first. Each read method checks for a null array and that the
 * whole value fits from the given position, then either assembles the integer with shifts or
 * reverses the bytes into a temporary array for ByteConverter. The write methods store into an
 * existing array at a position and do no null or range checks of their own.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ByteConverter;

public class BigEndianConverter {
	public static int readInt32(byte[] value, int position) {
		if (value == null) {
			throw new ArgumentNullException("bytes");
		}

		// The check is written as position + 4 > length, so reading at position length - 4 is the
		// last allowed position. For an 8-byte array, positions 0 to 4 pass.
		if (position < 0 || (position + 4) > value.length) {
			throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");
		}

		// Each byte is masked with 0xFF before shifting so that negative bytes do not sign-extend
		// over the higher bytes. For example, 0x12 0x34 0x56 0x78 becomes 0x12345678, and a
		// leading 0x80 gives a negative int rather than being smeared.
		return (((value[position] & 0xFF) << 24)
				| ((value[position + 1] & 0xFF) << 16)
				| ((value[position + 2] & 0xFF) << 8) | (value[position + 3] & 0xFF));
	}

	public static float readSingle(byte[] value, int position) {
		if (value == null) {
			throw new ArgumentNullException("bytes");
		}

		if (position < 0 || (position + 4) > value.length) {
			throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");
		}

		// The four bytes are copied in reverse order into a new array, so ByteConverter receives
		// them opposite to how they are stored.
		return ByteConverter.bytesToFloat(new byte[] { value[position + 3], value[position + 2],
				value[position + 1], value[position + 0] }, 0);
	}

	public static void writeDouble(double value, byte[] arm, int pos) {
		// The eight bytes from ByteConverter are written in reverse, mirroring readDouble, so a
		// write followed by a read at the same position round-trips.
		byte[] bytes = ByteConverter.doubleToBytes(value);
		arm[pos + 0] = bytes[7];
		arm[pos + 1] = bytes[6];
		arm[pos + 2] = bytes[5];
		arm[pos + 3] = bytes[4];
		arm[pos + 4] = bytes[3];
		arm[pos + 5] = bytes[2];
		arm[pos + 6] = bytes[1];
		arm[pos + 7] = bytes[0];
	}

	public static void writeUInt16(int value, byte[] dest, int pos) {
		// Only the low 16 bits are kept. For example, 0x12345 becomes 0x2345 and is stored as 0x23
		// then 0x45.
		value = value & 0xFFFF;
		dest[pos] = (byte) (value >> 8);
		dest[pos + 1] = (byte) (value);
	}

	public static void writeSingle(float value, byte[] arm, int pos) {
		byte[] bytes = ByteConverter.floatToBytes(value);
		arm[pos] = bytes[3];
		arm[pos + 1] = bytes[2];
		arm[pos + 2] = bytes[1];
		arm[pos + 3] = bytes[0];
	}

	public static void writeInt32(int value, byte[] dest, int pos) {
		dest[pos] = (byte) ((value >> 24) & 0xFF);
		dest[pos + 1] = (byte) ((value >> 16) & 0xFF);
		dest[pos + 2] = (byte) ((value >> 8) & 0xFF);
		dest[pos + 3] = (byte) (value & 0xFF);
	}

	public static void writeUInt32(long value, byte[] dest, int pos) {
		// The long is masked to its low 32 bits, so 0x100000001L is written as 00 00 00 01.
		value = value & 0xFFFFFFFFL;
		dest[pos] = (byte) ((value >> 24) & 0xFF);
		dest[pos + 1] = (byte) ((value >> 16) & 0xFF);
		dest[pos + 2] = (byte) ((value >> 8) & 0xFF);
		dest[pos + 3] = (byte) (value & 0xFF);
	}

	public static void writeInt16(short nums, byte[] dest, int pos) {
		// A negative short keeps its two's-complement bytes; for example, -2 is stored as 0xFF
		// 0xFE.
		dest[pos] = (byte) (nums >> 8);
		dest[pos + 1] = (byte) (nums);
	}

	public static double readDouble(byte[] value, int position) {
		if (value == null) {
			throw new ArgumentNullException("bytes");
		}

		if (position < 0 || (position + 8) > value.length) {
			throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");
		}

		return ByteConverter.bytesToDouble(new byte[] { value[position + 7], value[position + 6],
				value[position + 5], value[position + 4], value[position + 3], value[position + 2],
				value[position + 1], value[position + 0] }, 0);
	}

	public static short readInt16(byte[] value, int position) {
		if (value == null) {
			throw new ArgumentNullException("bytes");
		}

		if (position < 0 || (position + 2) > value.length) {
			throw new ArgumentOutOfRangeException("index", "The index falls outside the bytes array.");
		}

		// The cast to short makes 0xFF 0xFE read back as -2, the inverse of writeInt16.
		return (short) (((value[position] & 0xFF) << 8) | (value[position + 1] & 0xFF));
	}
}
