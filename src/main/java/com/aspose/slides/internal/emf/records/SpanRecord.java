/*
 * Holds start and end coordinates for a span on top of ListRecord2, with value equality across all
 * four coordinates and the base record info. Only startX can be read back through this class; the
 * other three coordinates are only set here.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class SpanRecord extends ListRecord2
{
	private long startX;
	private long startY;
	private long endX;
	private long endY;

	public final long getStartX()
	{
		return startX;
	}

	public final void setStartX(long value)
	{
		startX = value;
	}

	protected final boolean equalsRecord(SpanRecord record)
	{
		// equals calls this only when both objects have exactly the same runtime type. Base data
		// is compared through equalsInfo.
		return super.equalsInfo(record) && startX == record.startX && startY == record.startY
			&& endX == record.endX && endY == record.endY;
	}

	public SpanRecord(RecordInfo info)
	{
		super(info);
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
		return equalsRecord((SpanRecord)obj);
	}

	public final void setEndX(long value)
	{
		endX = value;
	}

	@Override
	public int hashCode()
	{
		// Starts from the inherited hash so the base data counts. Each coordinate is then narrowed
		// to int and folded in as hash*397 XOR value.
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (int)startX;
		hashCode = (hashCode * 397) ^ (int)startY;
		hashCode = (hashCode * 397) ^ (int)endX;
		hashCode = (hashCode * 397) ^ (int)endY;
		return hashCode;
	}

	public final void setStartY(long value)
	{
		startY = value;
	}

	public final void setEndY(long value)
	{
		endY = value;
	}
}
