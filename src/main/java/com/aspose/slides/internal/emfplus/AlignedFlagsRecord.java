/*
 * Header-only record: computeSize reports zero payload bytes, and the getters read flag bits 8 to
 * 11 and the type byte.
 */
package com.aspose.slides.internal.emfplus;

public class AlignedFlagsRecord extends FlagsRecordBase
{
    public AlignedFlagsRecord()
    {
        setType((short)16435);
    }

    /**
     Gets flag bits 8 to 11.*/
    public final byte getFlagsValue()
    {
        // Always 0 to 15, since getFlags2 masks with 0xF00 and shifts right by 8.
        return getFlags2();
    }

    public final byte getSubFlags()
    {
        return getTypeByte();
    }

    public AlignedFlagsRecord(EmfPlusRecordHeader header)
    {
        super(header);        	
    }

    @Override
    public int computeSize() {
        return 0;
    }
}
