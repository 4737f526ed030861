/*
 * Flag record of type 191, not extended, that sets or clears single bits through one masking
 * helper. setFlagCombined sets 131072 and writes the given value into bit 2.
 */
package com.aspose.slides.internal.records;

public class ShapeFlagsExt extends FlagsRecord
{
	public ShapeFlagsExt()
	{
		super(191, 0L);
	}

    private void setFlagMask(int mask, boolean enable)
    {
    	long newFlags = getFlagBits();
        // Masking the int with 0xFFFFFFFFL before widening keeps a negative mask from filling the
        // upper 32 bits.
        if (enable)
        	newFlags = newFlags  | (mask & 0xFFFFFFFFL);
        else
        	newFlags = newFlags & (~(mask & 0xFFFFFFFFL));
        
        newFlags = newFlags & 0xFFFFFFFFL;
        setFlagBits(newFlags);
    }

    public ShapeFlagsExt(long flags)
	{
    	super(191, flags);
    }

    public final void setFlag131072(boolean value)
    {
        setFlagMask(131072, value);
    }

    public final void setFlagCombined(boolean value)
    {
        setFlag131072(true);
        setFlag2(value);
    }

    public final void setFlag2(boolean value)
    {
        setFlagMask(2, value);
    }

}
