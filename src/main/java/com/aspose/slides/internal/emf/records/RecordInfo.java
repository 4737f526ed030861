package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.gdi.EmfRecordType;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Header shared by records: type, size and offset. Source is carried along but is never compared
 * or hashed.
 */
public class RecordInfo extends com.aspose.slides.internal.textlayout4.IntValue
{
	private RecordSource source;
	public final RecordSource getSource()
	{
		return source;
	}
	private int size;
	/** 
	 Record size
	*/
	public final int getSize()
	{
		return size;
	}
	public final void setSize(int value)
	{
		size = value;
	}
	private long type;
	public final long getType()
	{
		return type;
	}
	public final void setType(long value)
	{
		type = value;
	}
	private long offset;
	public final void setOffset(long value)
	{
		offset = value;
	}


	/** 
	Initializes a new instance of the class as a copy of another record info.
	*/
	public RecordInfo(RecordInfo info)
	{
		// Copies the header fields of another info; the source reference is shared, not
		// duplicated.
		source = info.getSource();
		setSize(info.getSize());
		setType(info.getType());
		setOffset(info.offset);
	}

	public RecordInfo(RecordSource src)
	{
		source = src;
	}

	public RecordInfo()
	{
	}

	/**
	 * All three header fields must match; source does not count.
	 */
	protected final boolean equalsInfo(RecordInfo other)
	{
		return type == other.type && size == other.size && offset == other.offset;
	}

	protected final boolean baseEquals(RecordInfo other)
	{
		return equalsInfo(other);
	}

	protected final boolean sameBase(RecordInfo other)
	{
		return equalsInfo(other);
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
		return equalsInfo((RecordInfo)obj);
	}

	/** 
	 Serves as a hash function for a particular type. 
	 
	 @return A hash code for the current <see cref="System.Object" />.
	*/
	public int hashCode()
	{
		// Offset is left out of the hash, which stays consistent with equalsInfo. Example: type 1
		// and size 8 give 397 ^ 8 = 389.
		int hashcode = (int)(type);
		int modVar = hashcode;
		modVar *= 397;
		hashcode = modVar;
		hashcode ^= size;
		return hashcode;
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	public String toString()
	{
		return StringHelper.format("Type: {0}, Size: {1}, Offset: {2}", EnumFormatter.toEnumName(EmfRecordType.class, this.getType()), this.getSize(), offset);
	}
}
