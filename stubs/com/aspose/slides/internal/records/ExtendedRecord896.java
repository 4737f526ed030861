package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's complex shape property of the kind PathRecordList makes it for (not in the tree):
 * written from its callers; it holds its data as ExtendedRecord3 does.
 */
public class ExtendedRecord896 extends ExtendedRecord3
{
    public ExtendedRecord896(int type, int dataSize)
    {
        super(type, dataSize);
    }
}
