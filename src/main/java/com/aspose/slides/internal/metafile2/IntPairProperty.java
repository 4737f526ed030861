package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents property which stores two integer values.
/// </summary>
public class IntPairProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	private int first;
	/** 
	 First value from the pair
	*/
	public final int getFirst()
	{
		return first;
	}
	private int second;
	/** 
	 Second value from the pair
	*/
	public final int getSecond()
	{
		return second;
	}
	public final void setFirst(int value)
	{
		first = value;
	}
	public final void setSecond(int value)
	{
		second = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.IntPairProperty other)
	{
		// Both values must match; a swapped pair is not equal.
		return super.equalsFields(other) && first == other.first && second == other.second;
	}
	
	/** 
	 Initializes new instance of <see cref="IntPairProperty"/>.
	 
	 @param recordHeader Record header.
	*/
	public IntPairProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
	{
		super(recordHeader);
	}
	
	@Override
	public  boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		// The exact runtime type must match before the cast below.
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.IntPairProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		int hash = super.hashCode();
		// The order matters: first is folded in before second, so pairs (1,2) and (2,1) usually
		// hash differently.
		hash = (hash * 397) ^ first;
		hash = (hash * 397) ^ second;
		return hash;
	}
}
