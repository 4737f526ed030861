/*
 * Holds a rectangle together with the brush id inherited from BrushObject, and the no-argument
 * constructor stamps the record type. Equality and hashing use the brush id and the rectangle, and
 * the size is the rectangle's size plus 4.
 */
package com.aspose.slides.internal.emfplus;

public class EmfPlusRectRecord extends BrushObject
{
	private com.aspose.slides.internal.emfdata.RectangleBase rectData;

	public final com.aspose.slides.internal.emfdata.RectangleBase getRectData()
	{
		return rectData;
	}

	public final void setRectData(com.aspose.slides.internal.emfdata.RectangleBase value)
	{
		rectData = value;
	}

	public EmfPlusRectRecord()
	{
		setType((short)0x400e);
	}

	public EmfPlusRectRecord(EmfPlusRecordHeader header)
	{
		super(header);
	}

	/**
	 * Reads bit 14 of the inherited flags; this class has no matching setter.
	 */
	public final boolean isCompressed()
	{
		return isFlagSet(14);
	}

	protected final boolean sameAs(EmfPlusRectRecord other)
	{
		return getBrushId() == other.getBrushId()
			&& com.aspose.slides.ms.System.TypeHelper.areEqual(rectData, other.rectData);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) return true;
		if (com.aspose.slides.ms.System.TypeHelper.getTypeHandle(obj) != com.aspose.slides.ms.System.TypeHelper
			.getTypeHandle(this)) return false;
		return sameAs((EmfPlusRectRecord)obj);
	}

	@Override
	public int hashCode()
	{
		// With brush id 2 and a null rectData the hash is 2*397 = 794.
		int result = getBrushId() * 397;
		result = result ^ (rectData != null ? rectData.hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		return com.aspose.slides.ms.System.StringHelper.format("{0}, RectData: {1}", super.toString(), rectData);
	}

	@Override
	public int computeSize()
	{
		// rectData must be set; e.g. a rectangle of size 16 gives 20.
		return rectData.getSize() + 4;
	}
}
