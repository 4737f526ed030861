/*
 * Holds the 8-byte header that precedes each record body. The version, instance and type are
 * packed into a first 32-bit word, followed by a 32-bit body length. readHeader unpacks that word
 * and records the stream position where the header began, and writeHeader packs the fields back.
 * Record.writeRecord sets the length from the written body before calling writeHeader.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Record header class.
/// </summary>
public class RecordHeader
{
    /**
     The version of the record contents. 0xF marks a container record.
     */
    private byte version;

    /// <summary>
    /// Get version.
    /// </summary>
    public final byte getVersion()
    {
        return version;
    }

    /// <summary>
    /// Set version.
    /// </summary>
    public final void setVersion(byte value)
    {
        version = value;
    }

    //record type

    private int type;

    /// <summary>
    /// Get required type.
    /// </summary>
    public final int getType()
    {
        return ExceptionHandler.toRecordType(type);
    }

    public final void setType(int value)
    {
        type = value;
    }

    private int length;

    /// <summary>
    /// Get length.
    /// </summary>
    public final int getLength()
    {
        return length;
    }

    public final void setLength(int value)
    {
        length = value;
    }

    final void writeHeader(BinaryWriter writer)
    {
        // The type occupies bits 16 to 31, and only its low 16 bits are kept.
        int typeBoundaryValue = (0x0 | (type & 0xffff) << 16);
        int typeResult = typeBoundaryValue;
        // The version fills the low bits and the instance starts at bit 4. For example, type 1061,
        // version 0 and instance 2 give 0x04250020.
        writer.writeInt32((typeResult | version  & 0xFF | (int)(instance) << 4));

        writer.writeInt32(length);
    }

    final void readHeader(BinaryReader reader)
    {
        // Captured before any read, so getPosition returns the offset of the header's first byte.
        position = reader.getBaseStream().getPosition();

        int num0 = reader.readInt32();
        version = (byte)(num0 & 15);
        instance = (short)((num0 & 65520) >> 4);
        long num1 = (num0 & 0xffff0000L);
        // This is writeHeader's inverse: 0x04250020 yields version 0, instance 2 and type 0x425,
        // which is 1061. Masking through a long keeps the type between 0 and 65535.
        type = (int)((num1 & 0xffffffffL) >> 16);

        length = (int)reader.readUInt32();
    }

    private short instance;

    /// <summary>
    /// Get instance.
    /// </summary>
    public final short getInstance()
    {
        return instance;
    }

    public final void setInstance(short value)
    {
        instance = value;
    }

    RecordHeader()
    {
    }

    public RecordHeader(BinaryReader reader)
    {
        readHeader(reader);
    }

    public final boolean isContainer()
    {
        return ((version & 0xff) == 15);
    }

    private long position;

    /// <summary>
    /// Get position.
    /// </summary>
    public final long getPosition()
    {
        return position;
    }

    @Override
    public String toString()
    {
        return StringHelper.format("RecordHeader, Type:0x{0:X} [{1}], Version:{2}, Instance:{3}, Length:0x{4:X}", type, EnumHelper.getName(TypeUtil.getType(RecordType.class), Integer.valueOf(type)), version, instance, length);
    }

    /** The record type under the name the record constructors use. */
    public final void setRecordType(int value)
    {
        setType(value);
    }
}
