/*
 * Holds a curve record of type 16407: a tension value, a point count and a PointBase array.
 * computeSize, equals, hashCode and toString are all derived from these three fields. equals
 * requires the exact same runtime type, then compares tension through FloatHelper, the count, and
 * the points element-wise through MetricsHelper. The count and the array are set independently, so
 * nothing keeps them in step.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.PointBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class TensionPointData extends SizedRecordBase
{
	public TensionPointData()
	{
		setType((short)16407);
	}

	private float tension;

	public final void setTension(float value)
	{
		tension = value;
	}

	public final byte getKind()
	{
		return getTypeByte();
	}

	public TensionPointData(EmfPlusRecordHeader header)
	{
		super(header);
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

	protected final boolean matchesTensionPoints(TensionPointData other)
	{
		return FloatHelper.areEqual(tension, other.tension) && count == other.count &&
				MetricsHelper.objectsEqual(pointData, other.pointData);
	}

	public final boolean isFlagEleven()
	{
		return isFlagSet(11);
	}

	public final float getTension()
	{
		return tension;
	}

	public final int getCount()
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

		return matchesTensionPoints((TensionPointData)((obj instanceof TensionPointData) ? obj : null));
	}

	public final PointBase[] getPointData()
	{
		return pointData;
	}

	@Override
	public int hashCode()
	{
		// Starts from the tension hash, then mixes in the count and the wrapped point array,
		// multiplying by 397 before each XOR.
		int hashCode = FloatHelper.getHashCode(tension);
		hashCode = (hashCode * 397) ^ count;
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

		// Iterates pointData directly, so it must be non-null here. Each point is followed by ", "
		// inside the brackets.
		for (PointBase point : pointData)
		{
			sbPointData.appendObject(point);
			sbPointData.appendString(", ");
		}

		sbPointData.appendString("]");

		return StringExtensions.format("{0}, Tension: {1}, Count: {2}, PointData: {3}", super.toString(),
			tension,
			count,
			sbPointData);
	}

	@Override
	public int computeSize()
	{
		// Four bytes for the tension and four for the count, then each point's size. A null array
		// leaves 8, and two 8-byte points give 24.
		int baseSize = 4 + 4;
		if (pointData != null)
		{
			for (PointBase data : getPointData())
			{
				baseSize += data.getSize();
			}
		}

		return baseSize;
	}
}
