package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/*
 * Used to store common record data
 */
public abstract class Record extends Node2 {

    /*
     * Gets the type code
     */
    public abstract int getTypeCode();
	
    @Override
    void read(BinaryReader reader) {
        // Every record begins with a 16-bit type code. A code that differs from getTypeCode throws
        // VbaFormatException before any body byte is read.
        if ((reader.readUInt16() & 0xFFFF) != (0xFFFF & getTypeCode()))
            throw new VbaFormatException();
        readBody(reader);
    }

    @Override
    void write(BinaryWriter writer) {
        // Writes the same code first, so write output matches what read expects.
        writer.writeUInt16(getTypeCode() & 0xFFFF);
        writeBody(writer);
    }

    /*
     * Reads the record
     *
     * @param reader Source
     */
    protected abstract void readBody(BinaryReader reader);

    /*
     * Writes the record
     *
     * @param writer Target
     */
    protected abstract void writeBody(BinaryWriter writer);
}
