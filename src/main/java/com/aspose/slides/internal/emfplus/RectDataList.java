/*
 * Holds a list of rectangles with a separately stored count, as record type 16395. computeSize
 * sums a four-byte count field and each rectangle's size. equals checks the exact runtime type,
 * then compares count and rectangles element-wise through MetricsHelper. hashCode folds the
 * narrowed count and the wrapped array together with the factor 397.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.RectangleBase;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class RectDataList extends SizedRecordBase
{
	public RectDataList()
	{
		setType((short)16395);
	}

	private long count;

	public final void setCount(long value)
	{
		count = value;
	}

	@Override
	public int computeSize()
	{
		// There is no null check here, so rectData must be set before size or text output is
		// requested. Two 16-byte rectangles give 4 + 32 = 36.
		int dataSize = 4;
		for (RectangleBase rect : getRectData())
		{
			dataSize += rect.getSize();
		}

		return dataSize;
	}

	public RectDataList(EmfPlusRecordHeader header)
	{
		super(header);
	}

	private RectangleBase[] rectData;

	public final void setRectData(RectangleBase[] value)
	{
		rectData = value;
	}

	protected final boolean matchesRectData(RectDataList other)
	{
		return count == other.count && MetricsHelper.objectsEqual(rectData, other.rectData);
	}

	public final long getCount()
	{
		return count;
	}

	public final RectangleBase[] getRectData()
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

		return matchesRectData((RectDataList)((obj instanceof RectDataList) ? obj : null));
	}

	public final boolean isFlagFourteen()
	{
		return isFlagSet(14);
	}

	@Override
	public int hashCode()
	{
		// Only the low 32 bits of the long count enter the hash.
		int hashCode = (int)count;
		hashCode = (hashCode * 397) ^ (rectData != null ? SystemArray.wrapVector(rectData).hashCode() : 0);
		return hashCode;
	}

	public final byte getKind()
	{
		return getTypeByte();
	}

	@Override
	public String toString()
	{
		CharBuilder sbRectData = new CharBuilder();
		// Each rectangle is followed by ", " and no brackets are added, so two rectangles print as
		// "a, b, ".
		for (RectangleBase rectangle : getRectData())
		{
			sbRectData.appendString(StringExtensions.concat(rectangle.toString(), ", "));
		}

		return StringExtensions.format("{0}, Count: {1}, RectData: {2}", super.toString(), count,
			sbRectData.toString());
	}
}
