/*
 * Models a header record holding a version, a separate 32-bit flags word, and logical DPI in x and
 * y. Two flags are exposed: dual mode comes from bit 0 of the inherited record flags, and video
 * display from bit 0 of the emfPlusFlags word. isValid checks the type, size, data size and
 * version signature together, while equality and hashing use the four payload fields.
 */
package com.aspose.slides.internal.emfplus;

public class EmfPlusHeader extends EmfPlusRecord
{
	private com.aspose.slides.internal.emfdata.GraphicsVersion version;

	public final com.aspose.slides.internal.emfdata.GraphicsVersion getVersion()
	{
		return version;
	}

	public final void setVersion(com.aspose.slides.internal.emfdata.GraphicsVersion value)
	{
		version = value;
	}

	private long emfPlusFlags;

	public final long getEmfPlusFlags()
	{
		return emfPlusFlags;
	}

	public final void setEmfPlusFlags(long value)
	{
		emfPlusFlags = value;
	}

	private int logicalDpiX;

	public final int getLogicalDpiX()
	{
		return logicalDpiX;
	}

	public final void setLogicalDpiX(int value)
	{
		logicalDpiX = value;
	}

	private int logicalDpiY;

	public final int getLogicalDpiY()
	{
		return logicalDpiY;
	}

	public final void setLogicalDpiY(int value)
	{
		logicalDpiY = value;
	}

	public EmfPlusHeader()
	{
		setType((short)0x4001);
	}

	public EmfPlusHeader(EmfPlusRecordHeader header)
	{
		super(header);
	}

	/**
	 * Reads bit 0 of the inherited record flags, not of emfPlusFlags.
	 */
	public final boolean isDualMode()
	{
		return isFlagSet(0);
	}

	public final boolean isVideoDisplay()
	{
		return ((getEmfPlusFlags()) & (1)) > 0;
	}

	public final void setDualMode(boolean value)
	{
		setFlag(0, value);
	}

	/**
	 * e.g. flags 0x3 set to false become 0x2, and set to true they return to 0x3; the mask also
	 * drops any bits of the long above bit 31.
	 */
	public final void setVideoDisplay(boolean value)
	{
		// Clear bit 0, then set it again when requested.
		setEmfPlusFlags(getEmfPlusFlags() & 0xFFFFFFFEL);
		if (value)
		{
			setEmfPlusFlags(getEmfPlusFlags() | 1);
		}
	}

	/**
	 * True only when all checks hold: type 0x4001 as set by the no-argument constructor, size 28,
	 * data size 16, and a non-null version whose signature is 0xdbc01. A null version returns
	 * false rather than throwing, because the null test comes before the signature read.
	 */
	public final boolean isValid()
	{
		return getType() == 0x4001
			&& getSize() == 28
			&& getDataSize() == 16
			&& getVersion() != null
			&& getVersion().getSignature() == 0xdbc01;
	}

	protected final boolean sameAs(EmfPlusHeader other)
	{
		return getEmfPlusFlags() == other.getEmfPlusFlags()
			&& getLogicalDpiX() == other.getLogicalDpiX()
			&& getLogicalDpiY() == other.getLogicalDpiY()
			&& com.aspose.slides.ms.System.TypeHelper.areEqual(getVersion(), other.getVersion());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) return true;
		if (com.aspose.slides.ms.System.TypeHelper.getTypeHandle(obj) != com.aspose.slides.ms.System.TypeHelper
			.getTypeHandle(this)) return false;
		return sameAs((EmfPlusHeader)obj);
	}

	@Override
	public int hashCode()
	{
		// Truncates the long flags to int before the 397 multiply-xor chain.
		int result = (int)getEmfPlusFlags();
		result = (result * 397) ^ getLogicalDpiX();
		result = (result * 397) ^ getLogicalDpiY();
		result = (result * 397) ^ (getVersion() != null ? getVersion().hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format(
			"[{0}, DualMode: {1}, VideoDisplay: {2}, EmfPlusFlags: {3}, LogicalDpiX: {4}, LogicalDpiY: {5}, Version: {6}, IsValid: {7}]",
			super.toString(), this.isDualMode(), this.isVideoDisplay(), this.getEmfPlusFlags(), this.getLogicalDpiX(),
			this.getLogicalDpiY(), this.getVersion(), this.isValid());
	}
}
