/*
 * Exposes a compositing-quality value held in the low flags byte of a GroupRecord and prints it by
 * name through the CompositingQuality enum.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplusenums.CompositingQuality;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class CompositingQualityRecord extends GroupRecord
{
    public CompositingQualityRecord()
    {
        setType((short) 16420);
    }

    public CompositingQualityRecord(Record record)
    {
        super(record);
    }

    public final byte getCompositingQuality()
    {
        // The quality has no field of its own; it is read from the low flags byte each time, so
        // toString always reflects the current flags.
        return getFlagsLow();
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, CompositingQuality: {1}", super.toString(), EnumHelper.toString(CompositingQuality.class, getCompositingQuality()));
    }
}
