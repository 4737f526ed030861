/*
 * Record that stores a numeric ihFonts and a LogFont2 elw on top of AbstractRecord. isEqualTo,
 * hashCode and toString all combine the base state with these two fields.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.LogFont2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FontRecord extends AbstractRecord
{
	private long ihFonts;
	private LogFont2 elw;

	public final long getIhFonts()
	{
		return ihFonts;
	}

	public final void setIhFonts(long value)
	{
		ihFonts = value;
	}

	public final void setElw(LogFont2 value)
	{
		elw = value;
	}

	/**
	 * ihFonts is compared by value, and elw through TypeHelper.areEqual, only after the base
	 * fields match.
	 */
	protected final boolean isEqualTo(FontRecord other)
	{
		return super.equalsFields(other)
			&& ihFonts == other.ihFonts && TypeHelper.areEqual(elw, other.elw);
	}

	public FontRecord(final RecordHeader source)
	{
		super(source);
	}

	@Override
	public boolean equals(final Object obj)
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
		return isEqualTo((FontRecord)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// Only the low 32 bits of ihFonts enter the hash. For example, 0x100000002L hashes like
		// 2L.
		hashCode = (hashCode * 397) ^ (int)ihFonts;
		hashCode = (hashCode * 397) ^ (elw != null ? elw.hashCode() : 0);
		return hashCode;
	}

	public final LogFont2 getElw()
	{
		return elw;
	}

	@Override
	public String toString()
	{
		// The base class text comes first, followed by both fields through their getters.
		return StringHelper.format("{0}, IhFonts: {1}, Elw: {2}", super.toString(), getIhFonts(), getElw());
	}
}
