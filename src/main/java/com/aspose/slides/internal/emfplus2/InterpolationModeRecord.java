/*
 * Exposes an interpolation-mode value held in the low flags byte of a GroupRecord and prints it by
 * name through the InterpolationMode enum.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.InterpolationMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class InterpolationModeRecord extends GroupRecord
{
    public InterpolationModeRecord()
    {
        setType((short) 16417);
    }

    public InterpolationModeRecord(Record record)
    {
        super(record);
    }

    public final byte getInterpolationMode()
    {
        // The mode has no field of its own; it is read from the low flags byte on each call, so it
        // follows any later change to the flags.
        return getFlagsLow();
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, InterpolationMode: {1}", super.toString(), EnumHelper.toString(InterpolationMode.class, getInterpolationMode()));
    }
}
