/*
 * Read-only view of a text rendering hint held in the low flags byte; no payload follows, so
 * computeSize is 0.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfplusenums.TextRenderingHint;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TextRenderingHintData extends AttributeBase
{
    public TextRenderingHintData()
    {
        setType((short)16415);
    }
    
    public TextRenderingHintData(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    public final byte getTextRenderingHint()
    {
        // Returns the raw byte with no range check here.
        return getFlagsLowByte();
    }

    @Override
    public String toString()
    {
        // EnumHelper.getName maps the raw byte to its TextRenderingHint name for display.
        return StringHelper.format("{0}, TextRenderingHint: {1}", super.toString(), EnumHelper.getName(TextRenderingHint.class, getTextRenderingHint()));
    }

    @Override
    public int computeSize() {
        return 0;
    }
}
