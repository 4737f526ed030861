/*
 * Binary record holding font metrics: three width/height pairs, ascent, descent, weight, charset
 * and four style flags. readFields and writeFields use the same field order and widths, and they
 * must stay in step with each other and with getSize. The constructor fills the header with
 * version 1, instance 0 and record type 1001.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;

public class FontMetrics extends Record
{
	private int size1Width;
	private int size1Height;
	private int size2Width;
	private int size2Height;
	private int size3Width;
	private int size3Height;
	/**
	 * Stored as long so that the full unsigned 32-bit range read by readUInt32 fits without going
	 * negative.
	 */
	private long ascent;
	private long descent;
	private int weight;
	/**
	 * Held as a signed 16-bit value. Anything set outside the short range is truncated to 16 bits.
	 */
	private short charset;
	private boolean italic;
	private boolean bold;
	private boolean underline;
	private boolean strikeout;

	/**
	 * Reads the 40-byte body in fixed order: 6 Int32 fields (24 bytes), 2 UInt32 fields (8), a
	 * UInt16 and an Int16 (4), and 4 flag bytes (4).
	 */
	@Override
	protected void readFields(BinaryReader reader)
	{
		size1Width = reader.readInt32();
		size1Height = reader.readInt32();
		size2Width = reader.readInt32();
		size2Height = reader.readInt32();
		size3Width = reader.readInt32();
		size3Height = reader.readInt32();
		ascent = reader.readUInt32();
		descent = reader.readUInt32();
		// The unsigned 16-bit value is widened into an int, so it stays in the range 0 to 65535.
		weight = reader.readUInt16();
		charset = reader.readInt16();
		// Only a byte of exactly 1 reads as true. Any other value, such as 2, becomes false and is
		// written back as 0.
		italic = ((int) reader.readByte() & 0xFF) == 1;
		bold = ((int) reader.readByte() & 0xFF) == 1;
		underline = ((int) reader.readByte() & 0xFF) == 1;
		strikeout = ((int) reader.readByte() & 0xFF) == 1;
	}

	/**
	 * Writes the fields in the same order and widths as readFields, so a record that is read and
	 * then written keeps its layout.
	 */
	@Override
	public void writeFields(BinaryWriter writer)
	{
		writer.writeInt32(size1Width);
		writer.writeInt32(size1Height);
		writer.writeInt32(size2Width);
		writer.writeInt32(size2Height);
		writer.writeInt32(size3Width);
		writer.writeInt32(size3Height);
		// The mask keeps only the low 32 bits, so a value set above the unsigned 32-bit range is
		// written truncated.
		writer.writeUInt32(ascent & 0xFFFFFFFFL);
		writer.writeUInt32(descent & 0xFFFFFFFFL);
		writer.writeUInt16(ExceptionHandler.toUInt16(weight));
		writer.writeInt16(charset);
		writer.writeByte((byte) (italic ? 1 : 0));
		writer.writeByte((byte) (bold ? 1 : 0));
		writer.writeByte((byte) (underline ? 1 : 0));
		writer.writeByte((byte) (strikeout ? 1 : 0));
	}

	/**
	 * The header values set here identify this record type when it is written.
	 */
	public FontMetrics()
	{
		super();
		getHeader().setVersion((byte) 1);
		getHeader().setInstance((short) 0);
		getHeader().setRecordType(1001);
	}

	public final int getWeight()
	{
		return this.weight;
	}

	public final void setWeight(int value)
	{
		this.weight = value;
	}

	/**
	 * Sign-extends the stored short, so a charset read as 0xFFFF comes back as -1.
	 */
	public final int getCharset()
	{
		return (int) this.charset;
	}

	/**
	 * Keeps only the low 16 bits of the value. For example, 65536 is stored as 0.
	 */
	public final void setCharset(int value)
	{
		this.charset = (short) value;
	}

	public final long getAscent()
	{
		return this.ascent;
	}

	public final void setAscent(long value)
	{
		this.ascent = value;
	}

	public final long getDescent()
	{
		return this.descent;
	}

	public final void setDescent(long value)
	{
		this.descent = value;
	}

	public final boolean isItalic()
	{
		return this.italic;
	}

	public final void setItalic(boolean value)
	{
		this.italic = value;
	}

	public final boolean isBold()
	{
		return this.bold;
	}

	public final void setBold(boolean value)
	{
		this.bold = value;
	}

	public final boolean isUnderline()
	{
		return this.underline;
	}

	public final void setUnderline(boolean value)
	{
		this.underline = value;
	}

	public final boolean isStrikeout()
	{
		return this.strikeout;
	}

	public final void setStrikeout(boolean value)
	{
		this.strikeout = value;
	}

	public final Size2 getSize2()
	{
		return new Size2(this.size2Width, this.size2Height);
	}

	/**
	 * A null value throws NullPointerException before either field is changed. The setSize1 and
	 * setSize3 methods behave the same way.
	 */
	public final void setSize2(Size2 value)
	{
		this.size2Width = value.getWidth();
		this.size2Height = value.getHeight();
	}

	public final Size2 getSize1()
	{
		return new Size2(this.size1Width, this.size1Height);
	}

	public final void setSize1(Size2 value)
	{
		this.size1Width = value.getWidth();
		this.size1Height = value.getHeight();
	}

	public final Size2 getSize3()
	{
		return new Size2(this.size3Width, this.size3Height);
	}

	public final void setSize3(Size2 value)
	{
		this.size3Width = value.getWidth();
		this.size3Height = value.getHeight();
	}

	/**
	 * Fixed body length in bytes, matching the 24 + 8 + 4 + 4 layout that readFields reads.
	 */
	@Override
	public int getSize()
	{
		return 40;
	}
}
