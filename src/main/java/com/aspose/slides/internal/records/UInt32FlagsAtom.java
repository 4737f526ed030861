package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/// <summary>
/// Record holding a single unsigned 32-bit value
/// </summary>
public class UInt32FlagsAtom extends com.aspose.slides.internal.records.Record {
    @Override
    public int getSize() {
        // Always 4, matching the single value written by writeFields.
        return 4;
    }

    /// <summary>
    /// Value
    /// </summary>
    private long value;

    /// <summary>
    /// Gets the value
    /// </summary>
    public final long getValue() {
        return this.value;
    }

    public final void setValue(long value) {
        this.value = value;
    }

    /// <summary>
    /// Read data from stream
    /// </summary>
    /// <param name="reader">Reader to read data from</param>
    @Override
    protected void readFields(BinaryReader reader) {
        this.value = reader.readUInt32();
    }

    /// <summary>
    /// Write record data to stream
    /// </summary>
    /// <param name="writer">Writer to write data to</param>
    @Override
    public void writeFields(BinaryWriter writer) {
        // Only the low 32 bits are written, so values outside the unsigned range are truncated.
        writer.writeUInt32(this.value & 0xFFFFFFFFL);
    }

    /**
     * Type 1055 separates this atom from UInt32Atom, which has the same layout.
     */
    public UInt32FlagsAtom() {
        super();
        this.getHeader().setType(1055);
    }
}
