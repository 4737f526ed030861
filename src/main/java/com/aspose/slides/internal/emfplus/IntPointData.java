/*
 * Holds a point-list record of type 16409: a count and an array of PointBase values, with size,
 * equality, hashing and text output derived from them. Callers set the count and the points
 * separately, and nothing here ties the count to the array length. equals checks the exact runtime
 * type, then compares count and points through matchesPoints, using MetricsHelper.objectsEqual for
 * the array.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.PointBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class IntPointData extends SizedRecordBase
{
	public IntPointData()
	{
		setType((short)16409);
	}

	private PointBase[] pointData;

	public final void setPointData(PointBase[] value)
	{
		pointData = value;
	}
	private int count;

	public final void setCount(int value)
	{
		count = value;
	}

	public IntPointData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	protected final boolean matchesPoints(IntPointData other)
	{
		return count == other.count && MetricsHelper.objectsEqual(pointData, other.pointData);
	}

	public final boolean isFlagFourteen()
	{
		return isFlagSet(14);
	}

	public final byte getKind()
	{
		return getTypeByte();
	}

	public final int getCount()
	{
		return count;
	}

	public final PointBase[] getPointData()
	{
		return pointData;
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

		return matchesPoints((IntPointData)((obj instanceof IntPointData) ? obj : null));
	}

	@Override
	public int computeSize()
	{
		// Four bytes for the count field plus each point's own size. A null array leaves 4, and
		// three 8-byte points give 28.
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

	@Override
	public int hashCode()
	{
		int hashCode = count;
		// The result is (count * 397) XOR the hash of the wrapped point array, or XOR 0 when no
		// array is set.
		hashCode = (hashCode * 397) ^ (pointData != null ? SystemArray.wrapVector(pointData).hashCode() : 0);
		return hashCode;
	}

	public final boolean isFlagEleven()
	{
		return isFlagSet(11);
	}

	@Override
	public String toString()
	{
		CharBuilder sbPointData = new CharBuilder();
		sbPointData.appendString("[");

		// Iterates pointData directly, so it must be set before toString is called.
		for (PointBase point : pointData)
		{
			sbPointData.appendObject(point);
			// Each point is followed by the separator, so the text keeps a trailing ", " before
			// the closing bracket.
			sbPointData.appendString(", ");
		}

		sbPointData.appendString("]");

		return StringExtensions.format("{0}, Count: {1}, PointData: {2}", super.toString(),
			count, sbPointData);
	}
}
