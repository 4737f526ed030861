/*
 * Holds an arc given by a rectangle plus start and sweep angles, as record type 16402. Flag bit 14
 * picks between two fixed layouts: with the bit set the record is 28 bytes with 16 bytes of data,
 * and without it the record is 36 bytes with 24. getSize and getDataSize return those constants,
 * and the size setters reject any other value. Equality and hashing combine the rectangle with
 * both angles.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.exceptions.InvalidDataException;
import com.aspose.slides.internal.emfdata.RectangleBase;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.TypeHelper;

public class RectangleArcData extends SizedRecordBase
{
	public RectangleArcData()
	{
		setType((short)16402);
	}

	@Override
	public void setDataSize(int value)
	{
		// Accepts only the data size that matches flag 14: 16 when the bit is set, 24 when it is
		// clear. For example, 24 with the flag set throws InvalidDataException.
		if (!(!isFlagFourteen() && value == 24 || isFlagFourteen() && value == 16))
		{
			throw new InvalidDataException("Invalid value");
		}

		super.setSize(value);
	}

	@Override
	public void setSize(int value)
	{
		// The total size must match the flag: 28 when bit 14 is set and 36 otherwise. Each is 12
		// more than the matching data size.
		if (!(!isFlagFourteen() && value == 36 || isFlagFourteen() && value == 28))
		{
			throw new InvalidDataException("Invalid value");
		}

		super.setSize(value);
	}

	@Override
	public int getDataSize()
	{
		// Derived from the flag instead of stored, so changing bit 14 switches both size getters
		// at once.
		return isFlagFourteen() ? 16 : 24;
	}

	@Override
	public int getSize()
	{
		return !isFlagFourteen() ? 36 : 28;
	}

	private float startAngle;

	public final void setStartAngle(float value)
	{
		// Stored as given; unlike ArcData, a negative start angle is not shifted and the sweep is
		// not range-checked.
		startAngle = value;
	}
	private float sweepAngle;

	public final void setSweepAngle(float value)
	{
		sweepAngle = value;
	}

	public RectangleArcData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	private RectangleBase rectangle;

	public final void setRectangle(RectangleBase value)
	{
		rectangle = value;
	}

	protected final boolean matchesRectangleArc(RectangleArcData other)
	{
		return TypeHelper.objectEquals(rectangle, other.rectangle) &&
				FloatHelper.areEqual(startAngle, other.startAngle) && FloatHelper.areEqual(sweepAngle, other.sweepAngle);
	}

	public final float getStartAngle()
	{
		return startAngle;
	}

	public final float getSweepAngle()
	{
		return sweepAngle;
	}

	public final RectangleBase getRectangle()
	{
		return rectangle;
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

		return matchesRectangleArc((RectangleArcData)((obj instanceof RectangleArcData) ? obj : null));
	}

	@Override
	public int computeSize()
	{
		// Adds eight bytes for the two float angles to the rectangle's own size. Unlike getSize,
		// this depends on the rectangle object, which must be set.
		return rectangle.getSize() + 8;
	}

	public final boolean isFlagFourteen()
	{
		return isFlagSet(14);
	}

	@Override
	public int hashCode()
	{
		// Starts from the rectangle hash, or 0 when there is none, then mixes in start and sweep,
		// multiplying by 397 before each XOR.
		int hashCode = rectangle != null ? rectangle.hashCode() : 0;
		hashCode = (hashCode * 397) ^ FloatHelper.getHashCode(startAngle);
		hashCode = (hashCode * 397) ^ FloatHelper.getHashCode(sweepAngle);
		return hashCode;
	}

	public final byte getKind()
	{
		return getTypeByte();
	}

	@Override
	public String toString()
	{
		return StringExtensions.format("{0}, RectangleData: {1}, StartAngle: {2}, SweepAngle: {3}", super.toString(),
			rectangle,
			startAngle,
			sweepAngle);
	}
}
