/*
 * Parses and emits a 7-byte header stream made of a 0x61CC signature, a 16-bit field, a byte that
 * must be zero and another 16-bit field. Reading copies the stream into memory and checks the
 * header, and write produces a new header with fixed field values.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;

class ProjectInfoCodec
{
    /**
     * The whole source stream is copied into a byte array first, so parsing works on an in-memory
     * stream. The reader and the memory stream are disposed in reverse order of creation even if
     * the header check throws.
     */
    ProjectInfoCodec(ByteBlockStream projectStream)
    {
        ByteBufferStream memStream = new ByteBufferStream(projectStream.toByteArray());
        try
        {
            BinaryReader reader = new BinaryReader(memStream);
            try
            {
                read(reader);
            }
            finally
            {
                reader.dispose();
            }
        }
        finally
        {
            memStream.dispose();
        }
    }


    public void write(ByteBlockStream projectStream)
    {
        ByteBufferStream memStream = new ByteBufferStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(memStream);
            try
            {
                writer.writeUInt16(TypeUtil.intToUInt16(0x61CC, 9));
                writer.writeUInt16(TypeUtil.intToUInt16(0xFFFF, 9));
                writer.writeByte(TypeUtil.toByte(0, 9));
                writer.writeUInt16(TypeUtil.intToUInt16(0, 9));
                // Only the seven header bytes are emitted, as one write into the target stream.
                projectStream.write(memStream.toArray());
            }
            finally
            {
                writer.dispose();
            }
        }
        finally
        {
            memStream.dispose();
        }
    }


    private void read(BinaryReader reader)
    {
        // 0x61CC signature
        if (TypeUtil.toUInt16(Integer.valueOf(reader.readUInt16()), 8) != 0x61CC)
            throw new VbaFormatException();

        reader.readUInt16();
        // Any non-zero byte here rejects the stream as malformed.
        if (TypeUtil.toInt(Byte.valueOf(reader.readByte()), 6) != 0)
            throw new VbaFormatException();

        // The 2+2+1+2 bytes read so far are the 7 subtracted below, so a 20-byte stream leaves 13
        // bytes to skip.
        reader.readUInt16();
        // skip the remaining data after the 7-byte header
        reader.readBytes(TypeUtil.longToInt(reader.getBaseStream().getLength() - 7L, 11));
    }

    /**
     * Creates a codec without reading any stream.
     */
    ProjectInfoCodec()
    {
    }
}
