package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.TypeHelper;

public class IntPair extends ItemBase
{
	private int width;
	private int height;
	
	public final int getWidth()
	{
		return this.width;
	}
	
	public final int getHeight()
	{
		return this.height;
	}
	
	public final void setWidth(int value)
	{
		this.width = value;
	}
	
	public final void setHeight(int value)
	{
		this.height = value;
	}
	
	protected final boolean sameFields(IntPair other)
	{
		return width == other.width && height == other.height;
	}
	
	/**
	 * Determines whether the specified objects are equal.
	 * @return <b>true</b> if the specified object is equal to the current object; otherwise, <b>false</b>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if ((Object)this == obj)
		{
			return true;
		}
		 
		// The runtime types must match exactly, so a subclass instance never equals an IntPair.
		if (null == obj || TypeHelper.getType(this) != TypeHelper.getType(obj))
		{
			return false;
		}
		 
		return sameFields((IntPair)obj);
	}
	
	@Override
	public int hashCode()
	{
		// Multiplication binds tighter than xor, giving (width * 397) ^ height. For example, width
		// 1 and height 2 give 397 ^ 2 = 399.
		return width * 397 ^ height;
	}
	
	@Override
	public int getSize()
	{
		// Two int fields at 4 bytes each give 8.
		return 8;
	}
}
