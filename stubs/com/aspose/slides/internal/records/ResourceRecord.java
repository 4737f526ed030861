package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's resource blip record (not in the tree): written from its caller ImageContext, which tells
 * it from the other blip records and reads its image bytes by getPayload.
 */
public abstract class ResourceRecord extends BinaryRecord
{
    protected ResourceRecord(int type, byte version)
    {
        super(type, version);
    }
}
