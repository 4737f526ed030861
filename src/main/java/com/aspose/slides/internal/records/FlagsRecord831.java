/*
 * Typed view of property record 831; both setters share setBits to change bit 0x1 or 0x10000.
 */
package com.aspose.slides.internal.records;

public class FlagsRecord831 extends FlagsRecord
{
    public FlagsRecord831()
    {
        super(831, false, 0);
    }

    private void setBits(int setFlag, boolean value)
    {
        long flagBits = this.getValue();
        // Clearing 0x1 from 0x10001 stores 0x10000, and setting it again on 0x10000 gives 0x10001.
        this.setFlagBits(0xFFFFFFFFL & (value ? flagBits | (setFlag & 0xFFFFFFFFL) : ~((setFlag & 0xFFFFFFFFL)) & flagBits));
    }

    public FlagsRecord831(long flagBits)
    {
        super(831, false, flagBits);
    }

    public final void setFlag65536(boolean value)
    {
        setBits(0x10000, value);
    }

    public final void setFlag1(boolean value)
    {
        setBits(0x1, value);
    }

}
