/*
 * Carries a polyline record made of a bounding rectangle, a declared point count and an array of
 * points. Bounds can only be set, not read, so here they matter only to equality and hashing. Two
 * records are equal when their runtime types match and their header, bounds, count and point
 * arrays match. The hash chains these four parts in that order, multiplying by 397 between steps.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class PolylineRecord extends RecordBase2
{
	private ShortRectangle privateBounds;
	public final void setBounds(ShortRectangle value)
	{
		privateBounds = value;
	}
	private Item[] privatePoints;
	public final Item[] getPoints()
	{
		return privatePoints;
	}
	public final void setPoints(Item[] value)
	{
		privatePoints = value;
	}
	/**
	 * The count is stored apart from the array, and nothing here keeps it equal to
	 * getPoints().length.
	 */
	private long privateCount;
	public final long getCount()
	{
		return privateCount;
	}
	public final void setCount(long value)
	{
		privateCount = value;
	}


	protected final boolean equalsRecord(PolylineRecord other)
	{
		return super.equalsInfo(other) && TypeUtil.equals(privateBounds ,other.privateBounds) && getCount() == other.getCount() 
		&& ArrayEquals.objectsEqual(getPoints(), other.getPoints());
	}

	/** 
	Initializes a new instance of the class.
	*/
	public PolylineRecord(RecordInfo info)
	{
		super(info);
	}

	/** 
	Determines a value indicating whether the specified <see cref="System.Object" /> is equal to the current <see cref="System.Object" />.
	*/
	public boolean equals(Object obj)
	{
		if (TypeUtil.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeUtil.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeUtil.getTypeIdentity(obj) != TypeUtil.getTypeIdentity(this))
		{
			return false;
		}
		return equalsRecord((PolylineRecord)obj);
	}

	/** 
	 Serves as a hash function for a particular type. 
	 
	 @return A hash code for the current <see cref="System.Object" />.
	*/
	public int hashCode()
	{
		int modVar = super.hashCode();
		modVar *= 397;
		int hashcode = (int)(modVar);
		// Null bounds, and likewise null points below, contribute 0 instead of throwing.
		int hashBounds = privateBounds != null ? privateBounds.hashCode() : 0;
		int modVar2 = hashcode ^ hashBounds;
		modVar2 *= 397;
		hashcode = modVar2;
		hashcode ^= (int)(getCount());
		int modVar3 = hashcode;
		modVar3 *= 397;
		hashcode = modVar3;

		// The points part of the hash is the hashCode of the wrapper that SystemArray.wrapVector
		// builds around the array.
		int hashPoints = getPoints() != null ? SystemArray.wrapVector(getPoints()).hashCode() : 0;
		hashcode ^= hashPoints;
		return hashcode;
	}
}
