package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.geometry.Packet;

/**
 * Stand-in for the writer of a geometry.Packet bitmap record (not in the tree), written from its caller
 * Packet.toStreamData; ImageFileWriter does the same job for graphics2.ImageFile, but which Packet field goes in
 * which slot is not known here, so writing is not available.
 */
public class PacketWriter extends RecordWriter {
    public PacketWriter() {
    }
    public void write(BinaryWriter writer, Packet packet) {
        throw new UnsupportedOperationException("PacketWriter.write is not available here");
    }
}
