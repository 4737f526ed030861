package com.aspose.slides.internal.opentype2;

/// Describes a table record with offset and length information in the entire font.
public class TableRecord
{
    /// Gets the offset.
    private long offset;
    /// Gets the offset.
    public final long getOffset()
    {
        // Held as long so an unsigned 32-bit offset fits without turning negative.
        return offset;
    }
    /// Gets the checksum.
    private long checksum;
    /// Gets the checkSum.
    public final long getChecksum()
    {
        return checksum;
    }
    /// Gets the length.
    private long length;
    /// Gets the length.
    public final long getLength()
    {
        return length;
    }

    public final int getFlags()
    {
        return flags;
    }
    private long origin;

    /// Initializes a new instance of the class.
    ///  The offset.
    ///  The byteLength.
    public TableRecord(long offset, long byteLength)
    {
        // Checksum, flags and origin keep their default 0 until set.
        setOffset(offset);
        setLength(byteLength);
    }

    private int flags;

    public final void setFlags(int value)
    {
        flags = value;
    }

    public final void setChecksum(long value)
    {
        checksum = value;
    }

    public final void setLength(long value)
    {
        length = value;
    }

    public final void setOrigin(long value)
    {
        origin = value;
    }

    public final void setOffset(long value)
    {
        offset = value;
    }

    public TableRecord() {}
}
