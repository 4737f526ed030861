/*
 * Flag record with record type argument 927 that exposes bold, italic and underline as bits 0, 1
 * and 2. These are the same values as ABold, BItalic and CUnderline in FontStyleConstants.
 */
package com.aspose.slides.internal.records;

public class FontStyleFlags2 extends FlagsRecord
{
	public FontStyleFlags2()
	{
		super(927, false, 0);

		setBold(false);
		setItalic(false);
		setUnderline(false);
	}

	/**
	 * Takes the flag bits as given, without clearing any style bits.
	 */
	public FontStyleFlags2(long bytes)
	{
		super(927, false, bytes);
	}

	public void setBold(boolean value)
	{
		// Masks the current flags to their unsigned 32-bit value, then sets or clears bit 0 and
		// leaves the other bits as they were.
		this.setFlagBits(value ? (this.getFlagBits() & 0xFFFFFFFFL) | 1 : (this.getFlagBits() & 0xFFFFFFFFL) & ~1);
	}

	public boolean isBold()
	{
		// True only when bit 0 is set, so the value 3 (bold plus italic) reports bold.
		return ((this.getFlagBits() & 0xFFFFFFFFL) & 1) == 1;
	}

	public void setItalic(boolean value)
	{
		this.setFlagBits(value ? (this.getFlagBits() & 0xFFFFFFFFL) | 2 : (this.getFlagBits() & 0xFFFFFFFFL) & ~2);
	}

	public void setUnderline(boolean value)
	{
		this.setFlagBits(value ? (this.getFlagBits() & 0xFFFFFFFFL) | 4 : (this.getFlagBits() & 0xFFFFFFFFL) & ~4);
	}
}
