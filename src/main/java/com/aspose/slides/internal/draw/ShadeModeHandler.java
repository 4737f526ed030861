/*
 * Sets the context's text colour to 1 when the record's id is 2 and to 0 for any other id; the
 * graphics argument is not used.
 */
package com.aspose.slides.internal.draw;

public class ShadeModeHandler extends com.aspose.slides.internal.layout4.RecordHandler
{
    @Override
    public void applyRecord(com.aspose.slides.internal.model2.ValueNode record, com.aspose.slides.internal.color.Graphics gs, 
        com.aspose.slides.internal.layout4.WmfDeviceContext context)
    {
        context.setTextColor(((com.aspose.slides.internal.model2.IntShortRecordB)record).getId() == 2 ? 1 : 0);
    }
}
