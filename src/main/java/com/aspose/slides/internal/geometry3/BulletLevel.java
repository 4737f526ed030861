package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

/**
 Represents a level from 0 to 8.
*/
public class BulletLevel implements IGenericCloneable
{
	private final int level;

	public BulletLevel(int level)
	{
		// Nine levels, 0 through 8, both bounds inclusive.
		if (level < 0 || 8 < level)
		{
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value", "Value should be between 0 and 8.");
		}

		this.level = level;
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

	public int getLevel()
	{
		return level;
	}

	public BulletLevel copy()
	{
		return new BulletLevel(level);
	}
}
