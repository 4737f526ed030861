package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Stand-in for the library's blip record of a preset pattern (not in the tree): written from its caller
 * PatternBrushLoader, which sets the pattern code on the template record it reads. The code is kept as plain data;
 * reading and writing the record's bytes is not available here.
 */
public class PatternRecord extends BinaryRecord
{
    private byte patternCode;

    public PatternRecord(int type, byte version)
    {
        super(type, version);
    }

    public final void setPatternCode(byte value)
    {
        patternCode = value;
    }

    @Override
    public byte[] getPayload()
    {
        throw new UnsupportedOperationException("PatternRecord.getPayload is not available here");
    }

    @Override
    public int getSize()
    {
        throw new UnsupportedOperationException("PatternRecord.getSize is not available here");
    }

    @Override
    protected void readFields(BinaryReader reader)
    {
        throw new UnsupportedOperationException("PatternRecord.readFields is not available here");
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        throw new UnsupportedOperationException("PatternRecord.writeFields is not available here");
    }
}
