package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

/**
 Represents a size where a negative value is allowed.
*/
public class SymmetricLength implements IGenericCloneable
{
	private final double value;

	public SymmetricLength(double value)
	{
		// Both bounds are inclusive, so -51206400 and 51206400 are accepted.
		if (-5.12064E07 > value || 5.12064E07 < value)
		{
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value", "Value should be between -51206400 and 51206400.");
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

	public SymmetricLength copy()
	{
		// The copy passes through the same range check, which an existing value always satisfies.
		return new SymmetricLength(value);
	}
}
