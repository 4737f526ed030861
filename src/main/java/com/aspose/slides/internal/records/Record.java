package com.aspose.slides.internal.records;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.Int32Helper;
import com.aspose.slides.ms.System.Int64Helper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Contains <see cref="Type"/> and <see cref="Length"/> fields.
/// Also specifies read and write methods for record.
/// </summary>
public abstract class Record
{
    /// <summary>
/// Number of bytes of the record's fields, without the 8-byte header.
/// </summary>

    public abstract int getSize();
/// <summary>
/// Read record's fields data. Supposed to be overloaded in the derived classes.
/// </summary>

    protected abstract void readFields(com.aspose.slides.internal.fileio.BinaryReader brReader);
/// <summary>
/// Write record's fields data. Supposed to be overloaded in the derived classes.
/// </summary>

    public abstract void writeFields(com.aspose.slides.internal.fileio.BinaryWriter brWriter);
    /// <summary>
    /// Get header.
    /// </summary>
    protected RecordHeader header;

    /**
     * After a read this returns the header passed to readRecordBody, not the one the constructor
     * made.
     */
    public final RecordHeader getHeader()
    {
        return header;
    }

    /// <summary>
    /// Get type.
    /// </summary>
    public final int getType()
    {
        return ExceptionHandler.toRecordType(getHeader().getType());
    }
    /// <summary>
    /// Get version.
    /// </summary>
    public final byte getVersion()
    {
        return getHeader().getVersion();
    }
    /// <summary>
    /// Get instance.
    /// </summary>
    public final short getInstance()
    {
        return getHeader().getInstance();
    }
    /// <summary>
    /// Set instance.
    /// </summary>
    public final void setInstance(short value)
    {
        header.setInstance(value);
    }
    /// <summary>
    /// Get length.
    /// </summary>
    public final int getLength()
    {
        return getHeader().getLength();
    }
    /**
     * <summary>
     * Get a value indicating whether this objects is marked.
     * </summary>
     */
    private boolean privateIsMarked;
    /**
     * Only mark() sets this flag; nothing in this class clears it.
     */
    final boolean isMarked()
    {
        return privateIsMarked;
    }

    /// <summary>
    /// Mark this record.
    /// </summary>

    public final Record mark()
    {
        // Returns this so the call can be chained.
        privateIsMarked = true;
        return this;
    }

    private Record privateParent;
//parent
    public final Record getParent()
    {
        return privateParent;
    }

    public final void setParent(Record value)
    {
        privateParent = value;
    }

    /// <summary>
    /// Initializes new instance of <see cref="Record"/> class.
    /// </summary>

    Record()
    {
        // The header exists from construction, so subclass constructors can set type and version
        // before any read or write.
        header = new RecordHeader();
    }

    // Skips the bytes of a record whose fields were read past its length.
    private void skipData(BinaryReader reader, long startPosition, int size)
    {
        long savePosition = reader.getBaseStream().getPosition();

        reader.getBaseStream().setPosition(startPosition);

        long streamLen = reader.getBaseStream().getLength();
        // Clamp the span to the end of the stream, e.g. start 100, size 40, stream length 120
        // gives size 20.
        if (startPosition + size > streamLen)
            size = (int) (streamLen - startPosition);

        if (size < 8)
        {
            if (size > 0)
                reader.readBytes(size);
        }
        else
        {
            reader.readUInt16();
            reader.readUInt16();
            byte temp[] = reader.readBytes(4);
            int sndInstIdSize = (int)temp[0];
            int recordType                   = (int)temp[1];
            size -= 8;
            if (size < 1)
                return;

            byte[] filetext = reader.readBytes(size);
            reader.getBaseStream().setPosition(savePosition);
        }
    }

    /**
     * Reads the 8-byte header at the current position, then the body that follows it.
     */
    public final void readRecord(final BinaryReader reader)
    {
        readRecordBody(reader, new RecordHeader(reader));
    }

    /**
     * The stream must sit just after the header; the header's length decides how many body bytes
     * are expected.
     */
    public final void readRecordBody(final BinaryReader reader, final RecordHeader header)
    {
        // Assigned before readFields, because subclasses size their reads from
        // getHeader().getLength().
        this.header = header;

        int pos = (int) reader.getBaseStream().getPosition();

        this.readFields(reader);

        // Bytes actually consumed by readFields, e.g. position 108 before and 116 after gives 8.
        int readBytes = (int) reader.getBaseStream().getPosition() - pos;

        // Fields shorter than the declared length: the remainder is consumed so the next record
        // starts on its own header, e.g. length 12 and 8 read skips 4.
        if (readBytes < this.header.getLength())
        {
            // Skip remaining bytes
            int missingBytes = this.header.getLength() - readBytes;

            if (reader.getBaseStream().getPosition() + missingBytes > reader.getBaseStream().getLength())
            {
                // The stream is truncated: the rest of the record is left unread.
                String message = "Can't read a record data (" + Int64Helper.toString(reader.getBaseStream().getPosition()  + missingBytes - reader.getBaseStream().getLength()) + " byte(s) missing" + "\nRecord: " + toString() + "\nOffset: 0x" + Int32Helper.toString(pos, "X4");
                return;
            }

            // Consumes the trailing bytes that readFields did not use.
            reader.readBytes(missingBytes);
        }
        else if (readBytes > this.header.getLength())
        {
            // Reading past the declared length is treated as corrupt data and ends in an
            // exception.
            String message = "Read wrong number of bytes [ 0x" + Int32Helper.toString(readBytes, "X2") + " greater than hdr.Length=0x" + Int32Helper.toString(this.header.getLength(), "X2") + " ] from record! " + "\nRecord: " + toString() + "\nOffset: 0x" + Int32Helper.toString(pos, "X4") + " / From: 0x" + Int64Helper.toString(reader.getBaseStream().getLength(), "X4");

            // Move back to the start of the bad record
            pos = pos - 8;
            skipData(reader, pos, this.header.getLength() + 16);

            throw new com.aspose.slides.exceptions.Exception(message);
        }
    }

    /// <summary>
    /// Write a record. Return number of bytes written.
    /// </summary>

    public final int writeRecord(final BinaryWriter writer)
    {
        // record offset:
        final int recOffset = (int) writer.getBaseStream().getPosition();

        // Jump over the header, this will put us at the start of the record body
        final int bodyStart = recOffset + 8;
        // The body is written first, because the header's length field is known only once
        // writeFields has finished.
        writer.getBaseStream().seek(bodyStart, 0);

        // Call write fields method of derived class
        this.writeFields(writer);

        final int bodyEnd = ConvertHelper.toInt32(writer.getBaseStream().getPosition());

        // Update the header length to be the length of the body
        this.getHeader().setLength(bodyEnd - bodyStart);

        // Go back to the start of the record, and write the header information
        writer.getBaseStream().seek(recOffset, 0);
        // writeHeader writes exactly two Int32 values, so it fills the 8 bytes left before the
        // body and nothing more.
        this.getHeader().writeHeader(writer);

        // Change to the end and return bytes written
        writer.getBaseStream().seek(bodyEnd, 0);
        // Header plus body, e.g. recOffset 100 and bodyEnd 120 give 20.
        final int bytesWritten = (bodyEnd - recOffset);

        // getSize must match what writeFields writes; on a mismatch the bytes are already in the
        // stream when the exception is thrown.
        if (bytesWritten != (this.getSize() + 8))
            throw new com.aspose.slides.exceptions.Exception("Writed number of bytes [0x" + Int32Helper.toString(bytesWritten, "X4") + "] not equal to record size [0x" + Int32Helper.toString(this.getSize() + 8, "X4") + "] " + this.toString());

        return bytesWritten;
    }

    /**
     * Runs the default constructor first so the header exists before type and version are set.
     */
    Record(final int type, final byte version) {
        this();
        getHeader().setType(type);
        getHeader().setVersion(version);
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, Header:{1}", ObjectHelper.getType(this).getName(), header.toString());
    }
}
