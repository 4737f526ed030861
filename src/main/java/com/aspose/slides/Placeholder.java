/*
 * Stores a placeholder's type, size, orientation and index, plus one flag held in a FlagHolder set
 * at construction or copied.
 */
package com.aspose.slides;

public class Placeholder implements IPlaceholder
{
	private FlagHolder flagHolder = new FlagHolder();
	private byte type;
	private byte size;
	private byte orientation;
	private long index;

	Placeholder()
	{
		
	}

	long getIndexValue()
	{
		return index;
	}

	/**
	 * Parameter order is orientation, size, type, which differs from the field order; iRef becomes
	 * the flag.
	 */
	Placeholder(byte iOrientation, byte iSize, byte iType, long iIndex, boolean iRef)
	{
		this.type = iType;
		this.size = iSize;
		this.orientation = iOrientation;
		this.index = iIndex;
		
		getFlagHolder().setFlag(iRef);
	}
	
	@Override
	public long getIndex() 
	{
		return index;
	}
	
	@Override
	public byte getOrientation()
	{ 
		return orientation;
	}
	
	@Override
	public byte getSize()
	{
		return size; 
	}
	
	@Override
	public byte getType()
	{
		return type; 
	}
	
	void setIndex(long value)
	{
		index = value;
	}
	
	/**
	 * Copies all four fields and the flag value; the FlagHolder object itself stays this
	 * instance's own.
	 */
	void copyFrom(Placeholder src)
	{
		this.index = src.index;
		this.size = src.size;
		this.type = src.type;
		this.orientation = src.orientation;
		getFlagHolder().setFlag(src.isFlagSet());
	}
	
	boolean isFlagSet() 
	{
		return getFlagHolder().isSet();
	}
	FlagHolder getFlagHolder()
	{
		return flagHolder;
	}
}
