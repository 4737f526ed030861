/*
 * Holds a path-point record of type 16397: a long count and a PointBase array, from which size,
 * equality, hashing and text output are derived. The count and the array are set independently,
 * with no check that they agree. equals checks the exact runtime type, then compares count and
 * points element-wise through MetricsHelper. Flag bits 11, 13 and 14 are exposed for reading only.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.PointBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PathPointData extends SizedRecordBase
{
	public PathPointData()
	{
		setType((short)16397);
	}

	private long count;

	public final void setCount(long value)
	{
		count = value;
	}
	private PointBase[] pointData;

	public final void setPointData(PointBase[] value)
	{
		pointData = value;
	}

	public PathPointData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	protected final boolean matchesPoints(PathPointData other)
	{
		return count == other.count && MetricsHelper.objectsEqual(pointData, other.pointData);
	}

	public final boolean isFlagEleven()
	{
		return isFlagSet(11);
	}

	public final boolean isFlagThirteen()
	{
		return isFlagSet(13);
	}

	public final long getCount()
	{
		return count;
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

		return matchesPoints((PathPointData)((obj instanceof PathPointData) ? obj : null));
	}

	@Override
	public int computeSize()
	{
		// Four bytes for the count plus each point's size. With no array the result is 4; two
		// 8-byte points give 20.
		int baseSize = 4;
		if (pointData != null)
		{
			for (PointBase data : getPointData())
			{
				baseSize += data.getSize();
			}
		}

		return baseSize;
	}

	public final byte getKind()
	{
		return getTypeByte();
	}

	public final PointBase[] getPointData()
	{
		return pointData;
	}

	@Override
	public int hashCode()
	{
		// The long count is narrowed to int, which keeps only its low 32 bits, before it is mixed
		// with 397 and the array hash. A count of 2^32 + 5 therefore hashes like 5.
		int hashCode = (int)count;
		hashCode = (hashCode * 397) ^ (pointData != null ? SystemArray.wrapVector(pointData).hashCode() : 0);
		return hashCode;
	}

	public final boolean isFlagFourteen()
	{
		return isFlagSet(14);
	}

	@Override
	public String toString()
	{
		CharBuilder sbPointData = new CharBuilder();
		sbPointData.appendString("[");

		// A null array is replaced by an empty one, so the output reads "[]" rather than failing.
		for (PointBase point : pointData != null ? getPointData() : new PointBase[0])
		{
			sbPointData.appendObject(point);
			sbPointData.appendString(", ");
		}

		sbPointData.appendString("]");

		return StringExtensions.format("{0}, Count: {1}, PointData: {2}", super.toString(),
			count, sbPointData);
	}
}
