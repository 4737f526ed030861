/*
 * Holds the payload of a draw-image-by-points record: a point array, an image-attributes id, a
 * source unit and rectangle, and a count. Bits of the inherited record flags are exposed as
 * booleans, next to an object id. The no-argument constructor stamps the record type, while the
 * header constructor passes an existing header to the superclass. Equality, hashing and text
 * output work from the payload fields, and computeSize adds a fixed part to the sizes of the
 * source rectangle and of each point.
 */
package com.aspose.slides.internal.emfplus;

public class EmfPlusDrawImagePoints extends SizedRecordBase
{
	private com.aspose.slides.internal.emfdata.PointBase[] pointData;

	public final com.aspose.slides.internal.emfdata.PointBase[] getPointData()
	{
		return pointData;
	}

	public final void setPointData(com.aspose.slides.internal.emfdata.PointBase[] value)
	{
		pointData = value;
	}

	private long imageAttributesId;

	public final long getImageAttributesId()
	{
		return imageAttributesId;
	}

	public final void setImageAttributesId(long value)
	{
		imageAttributesId = value;
	}

	private int srcUnit;

	public final int getSrcUnit()
	{
		return srcUnit;
	}

	public final void setSrcUnit(int value)
	{
		srcUnit = value;
	}

	private com.aspose.slides.internal.emfdata.RectF srcRect;

	public final com.aspose.slides.internal.emfdata.RectF getSrcRect()
	{
		return srcRect;
	}

	public final void setSrcRect(com.aspose.slides.internal.emfdata.RectF value)
	{
		srcRect = value;
	}

	private long count;

	public final long getCount()
	{
		return count;
	}

	public final void setCount(long value)
	{
		count = value;
	}

	public EmfPlusDrawImagePoints()
	{
		setType((short)0x401b);
	}

	public EmfPlusDrawImagePoints(EmfPlusRecordHeader header)
	{
		super(header);
	}

	/**
	 * Reads bit 14 of the inherited flags; setCompressed writes the same bit, so the pair stays in
	 * step.
	 */
	public final boolean isCompressed()
	{
		return isFlagSet(14);
	}

	/**
	 * Read through getTypeByte; setObjectId writes the value into the low byte of the flags.
	 */
	public final byte getObjectId()
	{
		return getTypeByte();
	}

	public final boolean isApplyingAnEffect()
	{
		return isFlagSet(13);
	}

	public final boolean isRelative()
	{
		return isFlagSet(11);
	}

	public final void setCompressed(boolean value)
	{
		setFlag(14, value);
	}

	public final void setObjectId(byte value)
	{
		setFlagsLowByte(value);
	}

	public final void setApplyingAnEffect(boolean value)
	{
		setFlag(13, value);
	}

	public final void setRelative(boolean value)
	{
		setFlag(11, value);
	}

	/**
	 * Compares only the five payload fields; the header flags and object id take no part, and the
	 * points are compared with MetricsHelper.objectsEqual.
	 */
	protected final boolean sameAs(EmfPlusDrawImagePoints other)
	{
		return getImageAttributesId() == other.getImageAttributesId()
			&& getSrcUnit() == other.getSrcUnit()
			&& com.aspose.slides.ms.System.TypeHelper.areEqual(getSrcRect(), other.getSrcRect())
			&& getCount() == other.getCount()
			&& com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(getPointData(), other.getPointData());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) return true;
		// Requires the exact same runtime type, so a subclass instance never equals a base
		// instance, even with equal fields.
		if (com.aspose.slides.ms.System.TypeHelper.getTypeHandle(obj) != com.aspose.slides.ms.System.TypeHelper
			.getTypeHandle(this)) return false;
		return sameAs((EmfPlusDrawImagePoints)obj);
	}

	@Override
	public int hashCode()
	{
		// Uses a multiply-by-397-then-xor chain; e.g. imageAttributesId 1 and srcUnit 2 give 1*397
		// ^ 2 = 399 before the next field is mixed in. Casting the long fields to int keeps only
		// their low 32 bits.
		int result = (int)getImageAttributesId();
		result = (result * 397) ^ getSrcUnit();
		result = (result * 397) ^ (getSrcRect() != null ? getSrcRect().hashCode() : 0);
		result = (result * 397) ^ (int)getCount();
		result = (result * 397) ^ (getPointData() != null ? com.aspose.slides.ms.System.SystemArray.fromArray(getPointData())
			.hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		com.aspose.slides.internal.encoding.CharBuilder pointsStringBuilder = new com.aspose.slides.internal.encoding.CharBuilder();
		pointsStringBuilder.appendString("[");
		// getPointData must not be null here. Each point is followed by ", ", so two points print
		// as "[a, b, ]".
		for (com.aspose.slides.internal.emfdata.PointBase point : getPointData())
		{
			pointsStringBuilder.appendString(String.valueOf(point));
			pointsStringBuilder.appendString(", ");
		}

		pointsStringBuilder.appendString("]");

		// srcUnit is shown by its UnitType enum name rather than its number.
		return com.aspose.slides.ms.System.StringHelper.format(
			"{0}, Compressed: {1}, ObjectId: {2}, ApplyingAnEffect: {3}, Relative: {4}, ImageAttributesId: {5}, SrcUnit: {6}, SrcRect: {7}, Count: {8}, PointData: {9}",
			super.toString(), this.isCompressed(), this.getObjectId(), this.isApplyingAnEffect(), this.isRelative(),
			this.getImageAttributesId(),
			com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.emftypes.UnitType.class,
				this.getSrcUnit()), this.getSrcRect(), this.getCount(), pointsStringBuilder);
	}

	@Override
	public int computeSize()
	{
		// srcRect must be set before this runs; e.g. a rectangle of size 16 with two points of
		// size 8 each gives 8 + 4 + 16 + 8 + 8 = 44.
		int size = (8) + 4 + this.getSrcRect().getSize();
		// A null point array adds nothing to the size.
		if (this.getPointData() != null)
		{
			for (com.aspose.slides.internal.emfdata.PointBase p : this.getPointData())
			{
				size += p.getSize();
			}
		}

		return size;
	}
}
