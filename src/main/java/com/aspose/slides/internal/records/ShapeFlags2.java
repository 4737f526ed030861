/*
 * Flag record of type 767 whose 32-bit word stores settings as marker-and-value bit pairs. Each
 * group setter always sets its marker (0x40000, 0x20000 or 0x10000) and writes the chosen value
 * into bit 4, 2 or 1. The pair checks read the same layout: they return true when the marker is
 * clear or the value bit is set, so an unmarked pair counts as true.
 */
package com.aspose.slides.internal.records;

public class ShapeFlags2 extends FlagsRecord
{
	public ShapeFlags2()
	{
		super(767, false, 0L);
	}

    public final void setFlagGroup1(boolean value)
    {
        // The marker is set even for false: setFlagGroup1(false) on 0 yields 262144, and
        // isFlagPairB then returns false.
        setFlag40000(true);
        setFlag4(value);
    }

    public final void setFlagGroup2(boolean value)
    {
        setFlag20000(true);
        setFlag2(value);
    }

    public final void setFlagGroup3(boolean value)
    {
        setFlag10000(true);
        setFlag1(value);
    }

    public final void setFlag10000(boolean value)
    {
    	long newFlags = getFlagBits();
        // Both branches widen an int mask. ~65536 sign-extends to a long that clears only bit 16,
        // and the final mask trims the result to 32 bits.
        if (value)
        	newFlags = newFlags | 65536;
        else
        	newFlags = newFlags & ~65536;
        
        setFlagBits(newFlags & 0xFFFFFFFFL);
    }

    public final void setFlag20000(boolean value)
    {
    	long newFlags = getFlagBits();
        if (value)
        	newFlags = newFlags | 131072;
        else
        	newFlags = newFlags & ~131072;
        
        setFlagBits(newFlags & 0xFFFFFFFFL);
    }

    public final void setFlag4(boolean value)
    {
    	long newFlags = getFlagBits();
        if (value)
        	newFlags = newFlags | 4;
        else
        	newFlags = newFlags & ~4;
        setFlagBits(newFlags & 0xFFFFFFFFL);
    }

    public final void setFlag2(boolean value)
    {
    	long newFlags = getFlagBits();
        if (value)
        	newFlags = newFlags  | 2;
        else
        	newFlags = newFlags & ~2;
        
        setFlagBits(newFlags & 0xFFFFFFFFL);
    }

    public final void setFlag1(boolean value)
    {
    	long newFlags = getFlagBits();
        if (value)
        	newFlags = newFlags | 1;
        else
        	newFlags = newFlags & ~1;
        	
        setFlagBits(newFlags & 0xFFFFFFFFL);
    }

    public ShapeFlags2(long flags)
	{
    	super(767, false, flags);
    }

    public final boolean isFlag4()
	{
        return (getFlagBits() & 4 & 0xFFFFFFFFL) == 4;
    }

    public final boolean isFlag2()
	{
        return (getFlagBits() & 2 & 0xFFFFFFFFL) == 2;
    }

    public final boolean isFlag1()
	{
        return (getFlagBits() & 1 & 0xFFFFFFFFL) == 1;
    }

    public final boolean isFlag40000()
	{
        return (getFlagBits() & 262144 & 0xFFFFFFFFL) == 262144;
    }

    public final boolean isFlag100000()
	{
        return (getFlagBits() & 1048576 & 0xFFFFFFFFL) == 1048576;
    }

    public final boolean isFlag20000()
	{
        return (getFlagBits() & 131072 & 0xFFFFFFFFL) == 131072;
    }

    public final boolean isFlag10000()
	{
        return (getFlagBits() & 65536 & 0xFFFFFFFFL) == 65536;
    }

    public final boolean isFlag10()
	{
        return (getFlagBits() & 16 & 0xFFFFFFFFL) == 16;
    }

    /**
     * True only when marker 0x10000 and value bit 1 are both set, as after setFlagGroup3(true).
     */
    public final boolean isFlagCombo1()
	{
        return isFlag10000() && isFlag1();
    }

    public final void setFlag40000(boolean value)
	{
    	long newFlags = getFlagBits();
        if (value)
        	newFlags = newFlags | 262144;
        else
        	newFlags = newFlags & ~262144;
        	
        setFlagBits(newFlags & 0xFFFFFFFFL);
    }

    /**
     * Bits 0x100000 and 16 have no setter in this class, so this pair changes only through the
     * inherited flag setters or the flags constructor.
     */
    public final boolean isFlagPairA()
	{
        return !isFlag100000() || isFlag10();
    }

    public final boolean isFlagPairB()
	{
        return !isFlag40000() || isFlag4();
    }

    public final boolean isFlagPairC()
	{
        return !isFlag20000() || isFlag2();
    }

}
