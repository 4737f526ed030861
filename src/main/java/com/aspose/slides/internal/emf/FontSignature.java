package com.aspose.slides.internal.emf;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class FontSignature
    extends FontRecord
{
	private long tag;
	private long version;
	private long offset;
	private long size;
	private Rectangle table;

	public final long getTag()
	{
		return tag;
	}

	public final long getOffset()
	{
		return offset;
	}

	public final long getVersion()
	{
		return version;
	}

	public final long getSize()
	{
		return size;
	}

	public final void setTag(long value)
	{
		// Only the low 32 bits are tested, so 0x1_0000_0020L also passes and is stored as given. A
		// rejected value leaves the current tag unchanged.
		if ((0xffffffffL & value) != 0x00000020L)
		{
			throw new ArgumentOutOfRangeException("value");
		}

		tag = value;
	}

	public final void setOffset(long value)
	{
		offset = value;
	}

	public final void setVersion(long value)
	{
		// Uses the same low-32-bit test as setTag, here against 1. On a throw, the previous
		// version stays in place.
		if ((0xffffffffL & value) != 0x00000001L)
		{
			throw new ArgumentOutOfRangeException("value");
		}

		version = value;
	}

	public final void setSize(long value)
	{
		size = value;
	}

	public final void setTable(Rectangle value)
	{
		table = value;
	}

	protected final boolean equalsFields(FontSignature other)
	{
		// Compares the four longs with == and the rectangle through TypeHelper.valuesEqual. The
		// rectangle's reference identity therefore plays no part.
		return this.tag == other.tag
			&& this.version == other.version
			&& this.offset == other.offset
			&& this.size == other.size
			&& TypeHelper.valuesEqual(this.table, other.table);
	}

	@Override
	public boolean equals(Object o)
	{
		if (TypeHelper.referenceEquals(null, o))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, o))
		{
			return true;
		}
		if (TypeHelper.typeOf(o) != TypeHelper.typeOf(this))
		{
			return false;
		}
		return equalsFields((FontSignature)o);
	}

	@Override
	public int hashCode()
	{
		int num1 = (int)(this.tag);
		num1 = num1 * 397 ^ (int)(this.version);
		num1 = num1 * 397 ^ (int)(this.offset);
		num1 = num1 * 397 ^ (int)(this.size);
		// A null rectangle adds 0 to the hash, so hashing never dereferences it.
		num1 = num1 * 397 ^ (this.table != null ? this.table.hashCode() : 0);

		return num1;
	}

	public final Rectangle getTable()
	{
		return table;
	}
}
