/*
 * Extends PointRecord with a byte array payload whose reference is stored and handed back
 * unchanged, and is null until first set.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.metrics.PointRecord;

public class TransientPayload extends PointRecord
{
    public TransientPayload(PointRecord that)
    {
        super(that);
    }

    private byte[] payload121;

    public final void setPayload(byte[] value)
    {
        this.payload121 = value;
    }

    public final byte[] getPayload()
    {
        return this.payload121;
    }
}
