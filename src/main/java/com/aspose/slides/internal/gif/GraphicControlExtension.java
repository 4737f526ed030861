/*
 * Models a GIF graphic control extension: a packed flag byte, a delay time and a transparent color
 * index. The flags can be passed in raw or built by computePackedFields from two booleans and a
 * disposal method. hasTransparentColor reads bit 0 back out, and writeTo emits a fixed eight-byte
 * block.
 */
package com.aspose.slides.internal.gif;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.gifcore.Block;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ByteConverter;

public class GraphicControlExtension extends Block
{
	private byte packedFields;
	private int delayTime;
	private byte transparentColorIndex;

	/**
	 * Stores packedFields exactly as given, without any range check.
	 */
	public GraphicControlExtension(byte packedFields, int delayTime, byte transparentColorIndex)
	{
		this.packedFields = packedFields;
		this.delayTime = delayTime;
		this.transparentColorIndex = transparentColorIndex;
	}

	public byte getTransparentColorIndex()
	{
		return this.transparentColorIndex;
	}

	public GraphicControlExtension(int delayTime, boolean transparent, byte transparentColorIndex, boolean userInput, int disposalMethod)
	{
		this.packedFields = computePackedFields(transparent, userInput, disposalMethod);
		this.delayTime = delayTime;
		this.transparentColorIndex = transparentColorIndex;
	}

	// Bit 0: transparent color flag, bit 1: user input flag, bits 2-4: disposal method.
	public static byte computePackedFields(boolean transparent, boolean userInput, int disposalMethod)
	{
		byte flags = transparent ? (byte) 1 : 0;
		if (userInput)
		{
			flags = (byte) (TypeUtil.convert(flags, 6) | 2);
		}

		// A value above 7 does not fit the three disposal bits, so it is rejected. Example:
		// transparent true, userInput false and method 2 give 1 | (2 << 2) = 9.
		byte method = (byte) disposalMethod;
		if (TypeUtil.convert(method, 6) > 7)
		{
			throw new ArgumentOutOfRangeException("disposalMethod", "The disposal method value is not supported.");
		}
		else
		{
			return (byte) (TypeUtil.convert(flags, 6) | TypeUtil.convert(TypeUtil.mask(TypeUtil.convert(method, 6) << 2, 9),
					6));
		}
	}

	@Override
	public void writeTo(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}
		else
		{
			// Extension introducer, graphic control label and block size.
			stream.writeByte((byte) 33);
			stream.writeByte((byte) -7);
			stream.writeByte((byte) 4);
			stream.writeByte(this.packedFields);
			// The delay is written as two bytes, low byte first; only the low 16 bits of the int
			// are kept.
			stream.writeByte((byte) this.delayTime);
			stream.writeByte((byte) (this.delayTime >> 8));
			stream.writeByte(this.transparentColorIndex);
			// Block terminator.
			stream.writeByte((byte) 0);
		}
	}

	public GraphicControlExtension()
	{
	}

	public boolean hasTransparentColor()
	{
		// Reads only bit 0, the transparent color flag that computePackedFields sets.
		return (TypeUtil.convert(this.packedFields, 6) & 1) > 0;
	}
}
