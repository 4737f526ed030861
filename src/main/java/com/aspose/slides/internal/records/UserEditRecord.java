/*
 * Stores an edit record of offsets and identifiers whose body is 28 or 32 bytes; recordSize
 * decides whether the trailing maximum persist id is written. readFields accepts header lengths of
 * 28, 30 and 32, and writeFields writes fixed values where readFields skips bytes.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.PptReadException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class UserEditRecord extends Record
{
    private long lastEditOffset;
    private long persistDirectoryOffset;
    private long docPersistRef;
    private int lastSlideId;
    private long persistIdSeq;
    /**
     * setMaxPersistId sets only 28 or 32, but readFields can leave a header length below 28 here.
     */
    private int recordSize = 28;
    private long encodingVersion = 0x100;
    private long maxPersistId;

    public UserEditRecord()
    {
        this.getHeader().setType(0xFF5);
    }

    @Override
    public int getSize()
    {
        return this.recordSize;
    }

    public final int getPersistDirectoryOffset()
    {
        return (int) persistDirectoryOffset;
    }

    public final long getLastEditOffset()
    {
        return lastEditOffset;
    }

    public final long getDocPersistRef()
    {
        return docPersistRef;
    }

    public final int getLastSlideId()
    {
        return lastSlideId;
    }

    public final long getMaxPersistId()
    {
        return maxPersistId;
    }

    public final void setPersistDirectoryOffset(int value)
    {
        persistDirectoryOffset = Integer.toUnsignedLong(value);
    }

    public final void setDocPersistRef(long value)
    {
        docPersistRef = value;
    }

    public final void setLastSlideId(int value)
    {
        lastSlideId = value;
    }

    public final void setPersistIdSeq(long value)
    {
        persistIdSeq = value;
    }

    public final void setMaxPersistId(long value)
    {
        // A value whose low 32 bits are all zero gives 28, so a zero id is never written; any
        // other value gives 32.
        recordSize = ((0xFFFFFFFFL & value) == 0L) ? 28 : 32;
        maxPersistId = value;
    }

    public final void setEncodingVersion(long value)
    {
        encodingVersion = value;
    }

    public final void setLastEditOffset(long value)
    {
        lastEditOffset = value;
    }

    @Override protected void readFields(BinaryReader reader)
    {
        recordSize = this.getHeader().getLength();
        encodingVersion = reader.readUInt32();
        // These four bytes are skipped on read; writeFields writes a fixed int in their place.
        reader.readInt16();
        reader.readByte();
        reader.readByte();
        lastEditOffset = reader.readUInt32();
        persistDirectoryOffset = reader.readUInt32();
        docPersistRef = reader.readUInt32();
        persistIdSeq = reader.readUInt32();
        lastSlideId = reader.readInt16();
        // A body shorter than 28 bytes stops after lastSlideId, which ends at byte 26.
        if (recordSize < 28)
        {
            return;
        }

        reader.readUInt16();
        // This call resets recordSize to 28, so a 30-byte record is written back as 28 bytes; only
        // the case for 32 raises it again.
        setMaxPersistId(0);        
        int header = this.getHeader().getLength();


        // Any length of 28 or more other than 28, 30 or 32 throws PptReadException.
        switch (header) {
            case 28:
                break;
            case 30:
                
                reader.readUInt16();
                break;
            case 32:
                setMaxPersistId(reader.readUInt32());
                break;
            default:
                throw new PptReadException("Wrong size of UserEditAtom.");

        }
        
        
    }

    @Override
    public void writeFields(BinaryWriter writer)
    {
        writer.writeUInt32(Integer.toUnsignedLong((int)encodingVersion));
        writer.writeInt32(50338212);
        writer.writeUInt32(Integer.toUnsignedLong((int)lastEditOffset));
        writer.writeUInt32(Integer.toUnsignedLong((int)persistDirectoryOffset));
        writer.writeUInt32(Integer.toUnsignedLong((int)docPersistRef));
        writer.writeUInt32(Integer.toUnsignedLong((int)persistIdSeq));
        // lastSlideId is cut to 16 bits, to match the signed 16-bit read.
        writer.writeUInt16((short)lastSlideId);
        // A fixed word takes the place of the 16 bits skipped after lastSlideId on read.
        writer.writeUInt16((short)12741);
        if (this.recordSize > 28)
        {
            writer.writeUInt32(Integer.toUnsignedLong((int)maxPersistId));
        }
    }
}
