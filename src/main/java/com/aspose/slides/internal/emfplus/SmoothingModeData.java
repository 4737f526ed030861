/*
 * Stores everything in the record's flags: the smoothing mode in bits 1 to 7 and anti-aliasing as
 * flag 0. Because of this, computeSize reports no payload.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfplusenums.SmoothingMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class  SmoothingModeData extends AttributeBase
{
    public SmoothingModeData()
    {
        setType((short)16414);
    }

    public final byte getSmoothingMode()
    {
        // Flags 0x0005 give (0x04 >> 1) = 2.
        return (byte)((getFlags() & 0xFE) >> 1);
    }

    public final void setSmoothingMode(byte value)
    {
        setFlags((short)(getFlags() & ~0xfe));
        // The shifted value is cut to 8 bits, so only its low seven bits survive: 3 gives 0x06,
        // while 0x80 gives 0. Bit 0 and bits 8 to 15 are left as they were.
        setFlags((short)(getFlags() | (byte)((value & 0xFF) << 1) & 0xFF));
    }

    public final boolean isAntiAlias()
    {
        {
            return isFlagSet(0);
        }
    }

    public final void setAntiAlias(boolean value)
    {
        setFlag(0, value);
    }

    public SmoothingModeData(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, SmoothingMode: {1}, AntiAliasing: {2}", super.toString(), EnumHelper.getName(SmoothingMode.class, getSmoothingMode()), isAntiAlias());
    }

    @Override
    public int computeSize() {
        return 0;
    }
}
