/*
 * Holds an opaque byte payload as a record. readFields fills it from the reader using the header's
 * length, getSize reports its byte count, and writeFields emits it unchanged. Long payloads are
 * read in 0x10000-byte chunks.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

import java.io.ByteArrayOutputStream;

public class BinaryDataAtom2 extends Record {
    private static final int READ_CHUNK_SIZE = 0x10000;

    private byte[] data;

    @Override
    public int getSize() {
        // A record with no data read yet reports size zero, and writeFields writes nothing for it.
        if (data == null) {
            return 0;
        }
        return data.length;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        data = readData(reader, getHeader().getLength());
    }

    /**
     * Lengths up to 0x10000 come back from one readBytes call. Longer ones are collected chunk by
     * chunk, and the loop stops as soon as a chunk is shorter than requested, so the result can be
     * shorter than length. For example, 0x18000 reads 0x10000 and then 0x8000.
     */
    private static byte[] readData(BinaryReader reader, long length) {
        if (length <= READ_CHUNK_SIZE) {
            return reader.readBytes((int) length);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        long remaining = length;
        while (remaining > 0) {
            int count = (int) Math.min(remaining, READ_CHUNK_SIZE);
            byte[] chunk = reader.readBytes(count);
            buffer.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
            if (chunk.length < count) {
                break;
            }
        }
        return buffer.toByteArray();
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        if (data != null) {
            writer.writeBytes(data);
        }
    }

    public BinaryDataAtom2() {
        getHeader().setType(0x138B);
        getHeader().setInstance((short) 0x3);
    }
}
