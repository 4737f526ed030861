/*
 * Parses and rebuilds a compressed project stream made of a ProjectRecord, a RecordGroup summary
 * and a ModuleTable, followed by a two-byte 0x10 marker and a four-byte zero. One constructor
 * starts from a code page and a password. The other decompresses a ByteBlockStream with Codec and
 * reads the three parts in order, taking the code page for the last two from the ProjectRecord
 * header. saveTo writes the same sequence to memory and compresses it into the target stream.
 * addNode, removeModule and addRecord edit the module table and the summary in between.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.util.TypeUtil;

public class PropertyStore {
    private RecordGroup summary;

    private ModuleTable packageInfo;

    private ProjectRecord flags;

    /**
     * Builds an empty store: the summary and the module table are created here with the given code
     * page instead of being read.
     */
    PropertyStore(int codePage, String decodedPassword) {
        this.flags = new ProjectRecord(codePage, decodedPassword);
        this.summary = new RecordGroup(TypeUtil.convertInt(codePage, 8));
        this.packageInfo = new ModuleTable(TypeUtil.convertInt(codePage, 8));
    }

    public ProjectRecord getFlags() {
        return this.flags;
    }

    public RecordGroup getSummary() {
        return this.summary;
    }

    /**
     * A null stream throws ArgumentNullException before any decompression.
     */
    PropertyStore(ByteBlockStream ps) {
        if (ps == null) {
            throw new ArgumentNullException();
        }
        this.flags = new ProjectRecord();
        ByteBufferStream c_memoryStream;
        // The whole stream is decompressed into memory first, so parsing works on the plain bytes.
        c_memoryStream = new ByteBufferStream(Codec.decompress(ps.toByteArray()));
        try {
            BinaryReader c_reader;
            c_reader = new BinaryReader(c_memoryStream);
            // The nested finally blocks dispose the reader and then the buffer, even when readFrom
            // throws VbaFormatException.
            try {
                readFrom(c_reader);
            } finally {
                c_reader.dispose();
            }
        } finally {
            c_memoryStream.dispose();
        }
    }

    public ModuleTable getPackageInfo() {
        return this.packageInfo;
    }

    VbaRecordSet addNode(String name) {
        VbaRecordSet c_node;
        // New modules take their code page from the ProjectRecord header, the same source readFrom
        // uses for the summary and the module table.
        c_node = new VbaRecordSet(TypeUtil.convertInt(Integer.valueOf(this.flags.getHeader().getCode()), 8), name);
        this.packageInfo.getModules().addItem(c_node);
        return c_node;
    }

    void removeModule(String name) {
        this.packageInfo.removeModule(name);
    }

    /**
     * Compression runs once over the complete serialized bytes, after writeTo has finished.
     */
    void saveTo(ByteBlockStream ps) {
        ByteBufferStream c_memoryStream;
        c_memoryStream = new ByteBufferStream();
        try {
            BinaryWriter c_writer;
            c_writer = new BinaryWriter(c_memoryStream);
            try {
                writeTo(c_writer);
                // Only the compressed bytes reach ps, and nothing is written to it if writeTo
                // throws.
                ps.write(Codec.compress(c_memoryStream.toArray()));
            } finally {
                c_writer.dispose();
            }
        } finally {
            c_memoryStream.dispose();
        }
    }

    private void readFrom(BinaryReader reader) {
        // The flags must be read first, because the header code page they yield is passed to the
        // summary and module table constructors.
        flags.read(reader);
        summary = new RecordGroup(TypeUtil.convertInt(flags.getHeader().getCode(), 8));
        summary.read(reader);
        packageInfo = new ModuleTable(TypeUtil.convertInt(flags.getHeader().getCode(), 8));
        packageInfo.read(reader);
        // After the three parts, a 0x10 marker and a zero four-byte value must follow; otherwise
        // VbaFormatException is thrown.
        if (TypeUtil.convertByte(Integer.valueOf(reader.readUInt16()), 8) != 0x10) {
            throw new VbaFormatException();
        }
        if (TypeUtil.convertLong(Long.valueOf(reader.readUInt32()), 10) != 0L) {
            throw new VbaFormatException();
        }
    }

    private void writeTo(BinaryWriter writer) {
        flags.write(writer);
        summary.write(writer);
        packageInfo.write(writer);
        // The closing marker and zero value mirror the checks at the end of readFrom, so saved
        // output can be read back by the parsing constructor.
        writer.writeUInt16(TypeUtil.convertByte(0x10, 9));
        writer.writeUInt32(TypeUtil.convertLong(0, 9));
    }

    /**
     * Records added here are written as part of the summary on the next saveTo.
     */
    void addRecord(StorageRecord record) {
        summary.getRecords().addItem(record);
    }
}
