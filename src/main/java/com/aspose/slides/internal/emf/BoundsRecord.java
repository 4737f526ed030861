/*
 * Holds four plain values, an int kind and three long values named start, end and length, as a
 * FontRecord subtype with value equality. The setters store values without checks. equals and
 * hashCode both read all four fields, so two records are equal only when every field matches.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.TypeHelper;

public class BoundsRecord
	extends FontRecord
{
	private int kind;
	private long end;
	private long start;
	private long length;

	public final int getKind()
	{
		return kind;
	}

	public final long getEnd()
	{
		return end;
	}

	public final long getStart()
	{
		return start;
	}

	public final void setKind(int value)
	{
		kind = value;
	}

	public final void setLength(long value)
	{
		length = value;
	}

	public final void setEnd(long value)
	{
		end = value;
	}

	public final void setStart(long value)
	{
		start = value;
	}

	protected final boolean equalsFields(BoundsRecord other)
	{
		return this.kind == other.kind
			&& this.start == other.start
			&& this.end == other.end
			&& this.length == other.length;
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
		// Runtime types must match exactly, so a subclass instance never equals a BoundsRecord,
		// even when all its fields match.
		if (TypeHelper.typeOf(o) != TypeHelper.typeOf(this))
		{
			return false;
		}
		return equalsFields((BoundsRecord)o);
	}

	@Override
	public int hashCode()
	{
		int num1 = this.kind;
		// The cast keeps only the low 32 bits of each long, so start values 5 and 0x1_0000_0005L
		// add the same term to the hash; equals still tells them apart.
		num1 = num1 * 397 ^ (int)(this.start);
		num1 = num1 * 397 ^ (int)(this.end);
		num1 = num1 * 397 ^ (int)(this.length);
		return num1;
	}

	public final long getLength()
	{
		return length;
	}
}
