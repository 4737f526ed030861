/*
 * A PointRecord subclass holding one String, which is null until setText is called and is returned
 * exactly as stored.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.metrics.PointRecord;

public class StringPayload extends PointRecord
{
    public StringPayload(PointRecord that)
    {
        super(that);
    }

    private String payload115;

    public final void setText(String value)
    {
        this.payload115 = value;
    }

    public final String getText()
    {
        return this.payload115;
    }
}
