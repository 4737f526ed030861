/*
 * Read-only view of a text contrast held in the record's flags; no payload follows, so computeSize
 * is 0.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.ms.System.StringHelper;

public class  TextContrastData extends AttributeBase
{
    public TextContrastData()
    {
        setType((short)16416);
    }
    
    public TextContrastData(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    public final short getTextContrast()
    {
        // Keeps the low 12 bits: flags 0xF3E8 give 0x3E8, which is 1000.
        return (short)(getFlags() & 0xFFF);
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, TextContrast: {1}", super.toString(), getTextContrast());
    }

    @Override
    public int computeSize() {
        return 0;
    }
}
