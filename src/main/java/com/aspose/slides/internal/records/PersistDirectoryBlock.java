/*
 * Parses and rebuilds an encrypted block made of three parts: an 8-byte header holding two
 * unsigned 32-bit sizes, a raw payload, and a directory of EmbeddedObjectAtom entries. read
 * decrypts the header and the directory with cipher block 0 but keeps the payload as stored.
 * getChildBytes later cuts one child's bytes out of that payload and decrypts them with the cipher
 * block numbered by the child's index. write uses the fields exactly as they stand, so length,
 * offset, childCount, data and children must agree before it is called.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.ByteConverter;

class PersistDirectoryBlock
{
    /**
     * Total length including the 8-byte header; the payload size is this value minus 8.
     */
    public long length;
    /**
     * Byte size of the encrypted directory that is read right after the payload.
     */
    public long offset;
    public long childCount;
    public byte[] data;
    public EmbeddedObjectAtom[] children;

    int computeSize()
    {
        int size = 0;
        for (int i = 0; i < children.length; i++)
        {
            size += children[i].getSize();
        }
        // Header, payload, 4-byte count and each child's encoded size; for example, a 100-byte
        // payload and two children of 16 bytes each give 8+100+4+32 = 144.
        return 8 + data.length + 4 + size;
    }

    public static PersistDirectoryBlock read(Stream stream, EncryptedBlock fallSystem)
    {
        PersistDirectoryBlock dir = new PersistDirectoryBlock();
        byte[] header = ByteConverter.readBytes(stream, 8);
        header = fallSystem.createCipherBlock(0).decrypt(header);
        dir.length = com.aspose.slides.ms.System.ByteArrayReader.readUInt32(header, 0);
        dir.offset = com.aspose.slides.ms.System.ByteArrayReader.readUInt32(header, 4);
        // The mask treats the stored length as unsigned; a length below 8 makes the payload size
        // negative and is rejected before any bytes are allocated.
        long dataLength = (dir.length & 0xFFFFFFFFL) - 8;
        if (dataLength < 0 || dataLength > Integer.MAX_VALUE || (dir.offset & 0xFFFFFFFFL) > Integer.MAX_VALUE)
        {
            throw new IndexOutOfBoundsException("Invalid directory block size.");
        }
        dir.data = ByteConverter.readBytes(stream, (int) (((dir.length & 0xFFFFFFFFL) - 8) & 0xFFFFFFFFL));
        byte[] dirData = ByteConverter.readBytes(stream, (int)dir.offset);
        dirData = fallSystem.createCipherBlock(0).decrypt(dirData);
        ByteBufferStream mem = new ByteBufferStream(dirData);
        try
        {
            long numChildren = dir.childCount = ByteConverter.readInt32FromStream(mem);
            // A count larger than the directory's byte size cannot fit in it, so it is rejected
            // before the child array is sized from it.
            if ((numChildren & 0xFFFFFFFFL) > dirData.length)
            {
                throw new IndexOutOfBoundsException("Invalid directory child count.");
            }
            dir.children = new EmbeddedObjectAtom[(int) (numChildren & 0xFFFFFFFFL)];
            for (int i = 0; i != (numChildren & 0xFFFFFFFFL); i++)
            {
                EmbeddedObjectAtom atom = EmbeddedObjectAtom.readFrom(mem);
                dir.children[i] = atom;
            }
        }
        finally
        {
            // The memory stream is released even when parsing a child throws.
            mem.dispose();
        }
        return dir;
    }

    byte[] write(EncryptedBlock fallSystem)
    {
        int size = computeSize();
        byte[] data = new byte[size];
        byte[] dirHeader = new byte[8];
        ByteConverter.writeInt32(dirHeader, 0, (int) (length & 0xFFFFFFFFL));
        ByteConverter.writeInt32(dirHeader, 4, (int) (offset & 0xFFFFFFFFL));
        // The header and the directory are each encrypted with cipher block 0, matching read,
        // while the payload is copied in as stored.
        dirHeader = fallSystem.createCipherBlock(0).encrypt(dirHeader);
        System.arraycopy(dirHeader, 0, data, 0, dirHeader.length);
        System.arraycopy(this.data, 0, data, 8, this.data.length);
        byte[] dirData = new byte[(int) (offset & 0xFFFFFFFFL)];
        int dirDataoffset = 4;
        ByteConverter.writeInt32(dirData, 0, (int) (childCount & 0xFFFFFFFFL));
        for (int i = 0; i < children.length; i++)
        {
            children[i].writeTo(dirDataoffset, dirData);
            dirDataoffset += children[i].getSize();
        }
        dirData = fallSystem.createCipherBlock(0).encrypt(dirData);
        System.arraycopy(dirData, 0, data, 8 + this.data.length, dirData.length);
        return data;
    }

    public byte[] getChildBytes(EncryptedBlock fallSystem, long index)
    {
        if (index < 0 || index >= children.length)
        {
            throw new IndexOutOfBoundsException("Invalid directory child index.");
        }
        EmbeddedObjectAtom atom = children[(int) index];
        // The entry's first two 32-bit fields (read as creationTime and modifiedTime) are the child's offset and length.
        long len = atom.modifiedTime;
        long start = (atom.creationTime & 0xFFFFFFFFL) - 8;
        // Rejects a child that starts before the payload or runs past its end; for example, with a
        // 100-byte payload, an entry at 58 gives start 50, so a length of 50 passes and 51 fails.
        if (start < 0 || (len & 0xFFFFFFFFL) > data.length - start)
        {
            throw new IndexOutOfBoundsException("Invalid directory child bounds.");
        }
        byte[] dirData = new byte[(int) (len & 0xFFFFFFFFL)];
        // the stored offsets count the 8-byte header, which is not part of data
        System.arraycopy(data, (int) (atom.creationTime & 0xFFFFFFFFL) - 8, dirData, 0, (int) (len & 0xFFFFFFFFL));
        // Each child has its own cipher block, chosen by its position in the directory.
        dirData = fallSystem.createCipherBlock(index).decrypt(dirData);
        return dirData;
    }
}
