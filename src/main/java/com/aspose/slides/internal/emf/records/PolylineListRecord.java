package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.graphics2.ShortPoint;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Same layout as PolylineRecord but with ShortPoint items; equality and hashing follow the same
 * rules.
 */
public class PolylineListRecord extends RecordBase2
{
	private ShortRectangle privateBounds;
	public final void setBounds(ShortRectangle value)
	{
		privateBounds = value;
	}
	private ShortPoint[] privatePoints;
	public final ShortPoint[] getPoints()
	{
		return privatePoints;
	}
	public final void setPoints(ShortPoint[] value)
	{
		privatePoints = value;
	}
	private long privateCount;
	public final long getCount()
	{
		return privateCount;
	}
	public final void setCount(long value)
	{
		privateCount = value;
	}


	protected final boolean equalsRecord(PolylineListRecord other)
	{
		return super.equalsInfo(other) && TypeUtil.equals(privateBounds ,other.privateBounds) && getCount() == other.getCount() 
		&& ArrayEquals.objectsEqual(getPoints(), other.getPoints());
	}

	/** 
	Initializes a new instance of the class.
	*/
	public PolylineListRecord(RecordInfo info)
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
		return equalsRecord((PolylineListRecord)obj);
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
		int hashBounds = privateBounds != null ? privateBounds.hashCode() : 0;
		int modVar2 = hashcode ^ hashBounds;
		modVar2 *= 397;
		hashcode = modVar2;
		// Counts differing only above bit 31 hash alike but still compare unequal.
		hashcode ^= (int)(getCount());
		int modVar3 = hashcode;
		modVar3 *= 397;
		hashcode = modVar3;

		// A null point array contributes 0 here instead of throwing.
		int hashPoints = getPoints() != null ? SystemArray.wrapVector(getPoints()).hashCode() : 0;
		hashcode ^= hashPoints;
		return hashcode;
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	public String toString()
	{
		// Points must be non-null here, because the enhanced for loop throws NullPointerException
		// on a null array.
		CharBuilder sb = new CharBuilder();

		for (ShortPoint point : getPoints())
		{
			sb.appendString(point.toString());
			// Every point, including the last, is followed by ", ", so the list ends with a
			// separator; an empty array yields an empty list.
			sb.appendString(", ");
		}

		return StringHelper.format("{0}, Bounds: {1}, Count: {2}, APoints: {3}",super.toString(), privateBounds, privateCount, sb.toString());
	}
}
