/*
 * Wraps the file-I/O BinaryWriter and reverses the byte order of each multi-byte integer before
 * handing it on. Single bytes and byte ranges pass through unchanged. All output goes to the
 * stream given to the constructor.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.fileio.Stream;

public class BinaryWriter
{
    private final com.aspose.slides.internal.fileio.BinaryWriter writer;
    
    public final Stream getStream()
    {
        return writer.getBaseStream();
    }
    
    public final void writeByte(byte value)
    {
        writer.writeByte(value);
    }
    
    public final void writeInt(int value)
    {
        writer.writeInt32(ByteSwap.reverseInt32(value));
    }
    
    /**
     * reverseInt64 swaps only the low four bytes and the cast keeps four, so four bytes are
     * written.
     */
    public final void writeLong(long value)
    {
        writer.writeInt32((int)ByteSwap.reverseInt64(value));
    }
    
    public final void writeBytes(byte[] buffer, int index, int count)
    {
        writer.writeBytes(buffer, index, count);
    }
    
    public BinaryWriter(Stream output)
    {
        writer = new com.aspose.slides.internal.fileio.BinaryWriter(output);
    }
    
    /**
     * Truncates to 16 bits before swapping, so only the low two bytes of value are written.
     */
    public final void writeShort(int value)
    {
        writer.writeInt16(ByteSwap.reverseInt16((short)value));
    }
}
