package com.aspose.slides.internal.geometry3;

/**
 Represents a blank frame.
*/
public final class BlankFrame extends FrameBase
{
	/**
	 Creates a deep copy of the object.
	@return Copy of the object.
	*/
	@Override
	public Object cloneT()
	{
		return copy();
	}

	@Override
	public FrameBase copy()
	{
		// There are no fields, so a fresh instance is a full copy.
		return new BlankFrame();
	}
}
