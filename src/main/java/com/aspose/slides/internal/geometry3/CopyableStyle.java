package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;

/**
 Base class for objects that can create a copy of themselves.
*/
public abstract class CopyableStyle implements IGenericCloneable
{
	public abstract CopyableStyle copy();

	/**
	 Creates a deep copy of the object.
	@return Copy of the object.
	*/
	@Override
	public Object cloneT()
	{
		// Delegates to copy, so subclasses only need to implement copy.
		return copy();
	}
}
