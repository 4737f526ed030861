package com.aspose.slides.internal.emf;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.metafile5.MetricsHelper;

public class VariationAxes
	extends FontRecord
{
	private long numAxes;
	private int[] values;

	public final long getSignature()
	{
		return 0x08007664;
	}

	public final long getNumAxes()
	{
		return numAxes;
	}

	public final void setSignature(long value)
	{
		// Only the low 32 bits of the argument are compared, so the constant with extra high bits
		// set is also accepted.
		if ((0xffffffffL & value) != 0x08007664)
		{
			throw new ArgumentOutOfRangeException("value", "Signature must be set to 0x08007664.");
		}
	}

	public final void setNumAxes(long value)
	{
		this.numAxes = value;
	}

	public final void setValues(int[] value)
	{
		values = value;
	}

	protected final boolean equalsFields(VariationAxes other)
	{
		// The count and the array are compared independently, the array through
		// MetricsHelper.intsEqual. The count is not checked against the array length.
		return this.numAxes == other.numAxes
			&& MetricsHelper.intsEqual(this.values, other.values);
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
		return equalsFields((VariationAxes)o);
	}

	public final int[] getValues()
	{
		return values;
	}

	@Override
	public int hashCode()
	{
		// A null array adds 0. numAxes is cut to its low 32 bits before being multiplied by 397.
		return ((int)(this.numAxes) * 397) ^ (this.values != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.values).hashCode() : 0);
	}

	@Override
	public String toString()
	{
		return StringHelper.format("Signature: {0}, NumAxes: {1}, Values: {2}", this.getSignature(),	this.getNumAxes(), this.getValues());
	}
}
