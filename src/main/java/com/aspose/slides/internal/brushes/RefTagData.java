/*
 * Pairs an EndCapObject reference with a long tag. Equality requires the same runtime class and
 * both parts matching, and getSize adds 4 bytes to the reference's own size.
 */
package com.aspose.slides.internal.brushes;

public class RefTagData extends MetafileRecord
{
	private EndCapObject ref;
	private long tag;

	public final EndCapObject getRef()
	{
		return ref;
	}

	public final void setTag(long value)
	{
		tag = value;
	}

	public final void setRef(EndCapObject value)
	{
		ref = value;
	}

	protected final boolean isRefTagEqual(RefTagData other)
	{
		// The reference is compared with objectEquals and the tag with ==.
		return com.aspose.slides.ms.System.TypeHelper.objectEquals(ref, other.ref) && tag == other.tag;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}

		return isRefTagEqual((RefTagData)obj);
	}

	@Override
	public int hashCode()
	{
		// A null ref hashes as 0. Only the tag's low 32 bits are used.
		return (ref != null ? ref.hashCode() : 0) * 397 ^ (int)tag;
	}

	@Override
	public int getSize()
	{
		// The 4 bytes are for the tag. A null ref makes this throw a NullPointerException.
		return ref.getSize() + 4;
	}
}
