/*
 * Represents a pixel offset mode Emf+ record whose mode lives in the low byte of the header flags,
 * so its payload size is zero.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfenums.PixelOffsetMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class PixelOffsetModeRecord extends AttributeBase
{
    public PixelOffsetModeRecord()
    {
        // EmfPlusSetPixelOffsetMode record type
        setType((short)16418);
    }

    public final byte getPixelOffsetMode() 
    {
        return this.getFlagsLowByte();
    }    

    /** 
     Sets Pixel Offset Mode flag.
     
     @param value 
     A member of the Pixel Offset Mode enumeration.
        
     */
    public final void setPixelOffsetMode(byte value) 
    { 
        // Stores the mode in the header low byte; no separate field holds it.
        this.setFlagsLow(value); 
    }

    public PixelOffsetModeRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    
    @Override
    public int computeSize()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        // The mode byte is passed to EnumHelper so its PixelOffsetMode name is printed.
        return StringHelper.format("{0}, PixelOffsetMode: {1}", super.toString(), EnumHelper.getName(PixelOffsetMode.class, getPixelOffsetMode()));
    }
}
