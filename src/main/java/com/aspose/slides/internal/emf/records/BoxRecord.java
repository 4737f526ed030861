/*
 * Holds one record's shared header plus a ShortRectangle box and gives it value semantics. Two
 * records match when their header fields and boxes match, the hash mixes the inherited hash with
 * the box's hash, and toString appends the box to the base text.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class BoxRecord extends RecordBase2
{
	private ShortRectangle privateBox;
	public final ShortRectangle getBox()
	{
		return privateBox;
	}
	public final void setBox(ShortRectangle value)
	{
		privateBox = value;
	}


	protected final boolean equalsRecord(BoxRecord other)
	{
		return super.equalsInfo(other) && TypeUtil.equals(getBox() ,other.getBox());
	}

	public BoxRecord(RecordInfo info)
	{
		super(info);
	}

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
		// The runtime types must be identical, so a subclass instance never equals a BoxRecord
		// even when every field matches.
		if (TypeUtil.getTypeIdentity(obj) != TypeUtil.getTypeIdentity(this))
		{
			return false;
		}
		return equalsRecord((BoxRecord)obj);
	}

	public int hashCode()
	{
		int modVar = super.hashCode();
		modVar *= 397;
		int hashcode = (int)(modVar);
		// An unset box contributes 0, so hashing never dereferences null.
		int hashBox = getBox() != null ? getBox().hashCode() : 0;
		hashcode ^= hashBox;
		return hashcode;
	}

	public String toString()
	{
		return StringHelper.format("{0}, Box: {1}", super.toString(), getBox());

	}
}
