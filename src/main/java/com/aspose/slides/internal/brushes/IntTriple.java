/*
 * Holds three integers, width, depth and height, with value equality, a hash and a fixed
 * serialized size.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.ms.System.TypeHelper;

public class IntTriple extends ItemBase
{
	private int width;
	private int depth;
	private int height;
	
	public final int getWidth()
	{
		return this.width;
	}
	
	public final int getDepth()
	{
		return this.depth;
	}
	
	public final int getHeight()
	{
		return this.height;
	}
	
	public final void setWidth(int value)
	{
		this.width = value;
	}
	
	public final void setDepth(int value)
	{
		this.depth = value;
	}
	
	public final void setHeight(int value)
	{
		this.height = value;
	}
	
	protected final boolean sameFields(IntTriple other)
	{
		return width == other.width && height == other.height && depth == other.depth;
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
		 
		// The runtime types must match exactly, so a subclass instance never equals a plain
		// IntTriple.
		if (null == obj || TypeHelper.getType(this) != TypeHelper.getType(obj))
		{
			return false;
		}
		 
		return sameFields((IntTriple)obj);
	}
	
	@Override
	public int hashCode()
	{
		// Folds in width, then height, then depth, multiplying by 397 before each XOR. This order
		// differs from the order the fields are declared in.
		int hashCode = width;
		hashCode = hashCode * 397 ^ height;
		hashCode = hashCode * 397 ^ depth;
		return hashCode;
	}
	
	@Override
	public int getSize()
	{
		// Three 4-byte integers make 12 bytes in all.
		return 12;
	}
}
