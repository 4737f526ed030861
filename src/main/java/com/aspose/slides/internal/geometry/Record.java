package com.aspose.slides.internal.geometry;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Represents the record structure
 */
public abstract class Record extends ImageRecord
{
    /**
     * Held as a long so that an unsigned 32-bit length fits.
     */
    private long length;
    private int flags;
    private int version;

    public final long getLength()
    {
        return length;
    }

    /**
     * Gets the version.
     *
     * @return the version
     */
    public final int getVersion()
    {
        return version;
    }

    /**
     * Sets the version.
     *
     * @param value The value.
     */
    public final void setVersion(int value)
    {
        // Only the low 16 bits are checked. A value such as 0x00010001 passes and is stored in
        // full.
        if ((value & 0xFFFF) != 0x0001)
        {
            throw new ArgumentOutOfRangeException("value", "This value MUST be 0x0001");
        }
        version = value;
    }

    /**
     * Sets the flags.
     *
     * @param value The value.
     */
    public final void setFlags(int value)
    {
        // Accepts any int. The subclasses shown write only the low 16 bits.
        flags = value;
    }

    /**
     * Sets the length.
     *
     * @param value The value.
     */
    public final void setLength(long value)
    {
        length = value;
    }

    /**
     * Writes to.
     *
     * @param writer The writer.
     */
    public abstract void writeTo(BinaryWriter writer);

    /**
     * Gets the flags.
     *
     * @return the flags
     */
    public final int getFlags()
    {
        return flags;
    }
}
