/*
 * Holds an arc record: a bounding rectangle plus start and sweep angles, with size, equality,
 * hashing and text output all derived from those three values. The setters normalise or
 * range-check the angles. computeSize adds the rectangle's size to two four-byte angle fields.
 * equals first checks the exact runtime type, then compares all three fields through matchesArc.
 * The default constructor sets record type 16401, and the header constructor hands the header to
 * the base class.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.emfdata.RectangleBase;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class ArcData extends SizedRecordBase
{
	public ArcData()
	{
		setType((short)16401);
	}

	private float startAngle;

	public final void setStartAngle(float value)
	{
		startAngle = value < 0 ? value + 360 : value;
	}

	@Override
	public int computeSize()
	{
		// Rectangle size plus four bytes each for the start and sweep angles; a 16-byte rectangle
		// gives 24.
		return rectData.getSize() + 4 + 4;
	}

	public ArcData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	private RectangleBase rectData;

	public final void setRectData(RectangleBase value)
	{
		rectData = value;
	}

	protected final boolean matchesArc(ArcData other)
	{
		return FloatHelper.areEqual(startAngle, other.startAngle) &&
				FloatHelper.areEqual(sweepAngle, other.sweepAngle) &&
				TypeHelper.objectEquals(rectData, other.rectData);
	}

	public final float getStartAngle()
	{
		return startAngle;
	}

	public final float getSweepAngle()
	{
		return sweepAngle;
	}

	public final RectangleBase getRectData()
	{
		return rectData;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return matchesArc((ArcData)((obj instanceof ArcData) ? obj : null));
	}

	public final boolean isFlagFourteen()
	{
		return isFlagSet(14);
	}

	@Override
	public int hashCode()
	{
		int hashCode = FloatHelper.getHashCode(startAngle);
		hashCode = (hashCode * 397) ^ FloatHelper.getHashCode(sweepAngle);
		hashCode = (hashCode * 397) ^ (rectData != null ? rectData.hashCode() : 0);
		return hashCode;
	}

	private float sweepAngle;

	public final void setSweepAngle(float value)
	{
		// Both ends are inclusive, so -360 and 360 are accepted while 360.5 throws
		// ArgumentOutOfRangeException.
		if (value < -360 || value > 360)
		{
			throw new ArgumentOutOfRangeException("value");
		}

		sweepAngle = value;
	}

	public final byte getKind()
	{
		return getTypeByte();
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, StartAngle: {1}, SweepAngle: {2}, RectData: {3}", super.toString(),
			startAngle,
			sweepAngle,
			rectData);
	}
}
