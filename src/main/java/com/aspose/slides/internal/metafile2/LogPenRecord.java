/*
 * Record that stores a numeric ihPen and an EmfPen logPen on top of AbstractRecord. isEqualTo,
 * hashCode and toString each cover the base state and both fields.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class LogPenRecord extends AbstractRecord
{
	private long ihPen;
	/**
	 * The fully qualified type name is written out here instead of an import.
	 */
	private com.aspose.slides.internal.emf.EmfPen logPen;

	public final long getIhPen()
	{
		return ihPen;
	}

	public final void setIhPen(long value)
	{
		ihPen = value;
	}

	public final void setLogPen(com.aspose.slides.internal.emf.EmfPen value)
	{
		logPen = value;
	}

	protected final boolean isEqualTo(LogPenRecord other)
	{
		// ihPen is compared with == and logPen through TypeHelper.areEqual, in that order, after
		// the base fields.
		return super.equalsFields(other)
			&& ihPen == other.ihPen
			&& TypeHelper.areEqual(logPen, other.logPen);
	}

	public LogPenRecord(final RecordHeader source)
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
		return isEqualTo((LogPenRecord)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// ihPen is truncated to its low 32 bits, and a null logPen adds 0 to the hash.
		hashCode = (hashCode * 397) ^ (int)ihPen;
		hashCode = (hashCode * 397) ^ (logPen != null ? logPen.hashCode() : 0);
		return hashCode;
	}

	public final com.aspose.slides.internal.emf.EmfPen getLogPen()
	{
		return logPen;
	}

	@Override
	public String toString()
	{
		// The text output is the base text followed by ihPen and logPen, read through their
		// getters.
		return StringHelper.format("{0}, IhPen: {1}, LogPen: {2}", super.toString(), getIhPen(), getLogPen());
	}
}
