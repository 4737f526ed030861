/*
 * Attaches a single byte array to a PointRecord subclass, keeping the caller's array itself, so
 * edits to it after setPayload show through getPayload.
 */
package com.aspose.slides.internal.blocks;

import com.aspose.slides.internal.metrics.PointRecord;

public class ExtendsPayload extends PointRecord
{
    public ExtendsPayload(PointRecord that)
    {
        super(that);
    }

    private byte[] payload102;
    
    public final void setPayload(byte[] value)
    {
        this.payload102 = value;
    }
    
    public final byte[] getPayload()
    {
        return this.payload102;
    }
}
