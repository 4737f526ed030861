package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

/**
 Represents a size where a negative value is not allowed.
*/
public class NonNegativeLength implements IGenericCloneable
{
	private final double value;

	public NonNegativeLength(double value)
	{
		// Zero and 51206400 are both accepted; only negatives or larger values throw.
		if (0 > value || 5.12064E07 < value)
		{
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value", "Value should be between 0 and 51206400.");
		}

		this.value = value;
	}

	/**
	 Creates a deep copy of the object.
	@return Copy of the object.
	*/
	@Override
	public Object cloneT()
	{
		return copy();
	}

	public double getValue()
	{
		return value;
	}

	public NonNegativeLength copy()
	{
		// The copy passes the same range check again.
		return new NonNegativeLength(value);
	}
}
