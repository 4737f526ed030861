/*
 * Exposes a compositing-mode value held in the low flags byte of a GroupRecord and prints it by
 * name through the CompositingMode enum.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.CompositingMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class CompositingModeRecord extends GroupRecord
{
    public CompositingModeRecord()
    {
        setType((short) 16419);
    }

    public CompositingModeRecord(Record record)
    {
        super(record);
    }

    public final byte getCompositingMode()
    {
        // The mode has no field of its own; it is the low flags byte, so any change to the flags
        // changes the mode reported here and in toString.
        return getFlagsLow();
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, CompositingMode: {1}", super.toString(), EnumHelper.toString(CompositingMode.class, getCompositingMode()));
    }
}
