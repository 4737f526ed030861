/*
 * Base for atoms whose body is one flag byte followed by a raw payload; each subclass picks a flag
 * value and turns the payload into a typed value in decodeValue. On read, the payload length is
 * the header length minus the flag byte, and the bytes are gathered in chunks. Writing emits the
 * flag byte and then the payload, and getSize counts the same bytes.
 */
package com.aspose.slides.internal.records;

import java.io.ByteArrayOutputStream;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public abstract class TextDataAtom extends Record
{
    private static final int READ_CHUNK_SIZE = 4096;

    private byte flagByte;
    private byte[] dataBytes;

    @Override
    public int getSize()
    {
        // One byte for the flag plus the payload, so dataBytes must already be set by setData or
        // readFields.
        return dataBytes.length + 1;
    }

    protected final void setFlags(int miscFlags)
    {
        flagByte = (byte)miscFlags;
    }

    @Override
    protected void readFields(BinaryReader br)
    {
        flagByte = br.readByte();
        // The header length includes the flag byte, so one is subtracted; a length of 0 yields -1,
        // which readData rejects.
        dataBytes = readData(br, ((long) getHeader().getLength()) - 1);
    }

    private static byte[] readData(BinaryReader br, long count)
    {
        if (count < 0)
        {
            // One is added back so the message shows the length as the header gave it.
            throw new IllegalStateException("Invalid record length: " + (count + 1));
        }
        // The initial capacity is capped at 4096 so a large declared length does not allocate the
        // whole buffer up front.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream((int) Math.min(count, READ_CHUNK_SIZE));
        while (count > 0)
        {
            // For example, a count of 10000 is read as 4096, 4096 and then 1808 bytes.
            int chunk = (int) Math.min(count, READ_CHUNK_SIZE);
            byte[] part = br.readBytes(chunk);
            // An empty or short read ends the loop, so the returned array can be shorter than the
            // header length implies.
            if (part == null || part.length == 0)
            {
                break;
            }
            buffer.write(part, 0, part.length);
            count -= part.length;
            if (part.length < chunk)
            {
                break;
            }
        }
        return buffer.toByteArray();
    }

    @Override
    public void writeFields(BinaryWriter bw)
    {
        bw.writeByte(flagByte);
        bw.writeBytes(dataBytes);
    }

    protected final void setData(byte[] data)
    {
        dataBytes = data;
    }

    TextDataAtom()
    {
        // Every instance starts with record type 0xF142 and version 0.
        getHeader().setRecordType(0x0000F142);
        getHeader().setVersion((byte) 0);
    }

    public final byte[] getData()
    {
        return dataBytes;
    }

    public final int getFlags()
    {
        // The mask makes flag values above 127 read back as positive numbers.
        return ((int)flagByte) & 0xFF;
    }

    protected abstract void decodeValue();
}
