package com.aspose.slides.internal.storage;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/**
 * Raw Compound File Binary Format header: signature, class id, version numbers,
 * byte order, sector shifts and the sector counts and locations of the directory,
 * FAT, mini FAT and DIFAT.
 */
public class StorageHeader {
    public int minorVersion = 0x0021;
    /**
     * File format major version (versions above 3 are not supported when reading).
     */
    public int majorVersion = 3;

    /**
     * The size of a sector in the Compound File as the power of two (9 defines the sector's size as 512 bytes).
     */
    public int sectorShift = 9;

    /**
     * The size of the mini stream sector as the power of two (6 defines the sector's size as 64 bytes).
     */
    public int miniSectorShift = 6;


    /**
     * The mini stream cutoff size (streams less than 4096 bytes are stored in the mini stream).
     */
    public long miniStreamCutoff = 0x1000L;

    /**
     * The number of sectors in the directory.
     */
    public int directorySectorCount;
    public int fatSectorCount;
    public long firstDirectorySector;
    public long firstMiniFatSector;
    public int miniFatSectorCount;
    public long firstDifatSector;
    public int difatSectorCount;

    public final int miniFatSize() {
        return miniFatSectorCount * 512;
    }

    public StorageHeader() {
    }

    public StorageHeader(BinaryReader reader) {
        // compound file signature
        long sig = reader.readUInt64();
        // The signature is read as one little-endian 64-bit value. Any other leading eight bytes
        // reject the file before further fields are read.
        if (sig != 0xE11AB1A1E011CFD0L)
            throw new InvalidOperationException("This is not a structured storage file.");

        reader.readBytes(16); // skip clsId
        minorVersion = reader.readUInt16();
        majorVersion = reader.readUInt16();
        // The mask compares the unsigned 16-bit value, so a version 4 file with 4096-byte sectors
        // is refused.
        if ((majorVersion & 0xFFFF) > 3)
            throw new NotSupportedException("This structured storage version is not supported.");
        reader.readUInt16(); // skip byte order signature
        sectorShift = reader.readUInt16();
        miniSectorShift = reader.readUInt16();
        reader.readUInt16(); // reserved
        reader.readUInt32(); // reserved

        // Every read advances the reader, so these fields must stay in this exact order. Counts
        // are read as signed 32-bit and sector numbers as unsigned values widened to long.
        directorySectorCount = reader.readInt32();
        fatSectorCount = reader.readInt32();
        firstDirectorySector = reader.readUInt32();
        reader.readUInt32(); // skip transaction signature
        miniStreamCutoff = reader.readUInt32();
        firstMiniFatSector = reader.readUInt32();
        miniFatSectorCount = reader.readInt32();
        firstDifatSector = reader.readUInt32();
        difatSectorCount = reader.readInt32();
    }

    /**
     * Writes the same 76-byte layout the constructor reads. The class id, the reserved fields and
     * the transaction signature are written as zeros.
     */
    public final void writeHeader(BinaryWriter writer) {
        writer.writeUInt64(0xE11AB1A1E011CFD0L);
        writer.writeBytes(new byte[16]);
        writer.writeUInt16(minorVersion & 0xFFFF);
        writer.writeUInt16(majorVersion & 0xFFFF);
        // The byte order value read by the constructor is discarded, so this constant is always
        // written.
        writer.writeUInt16(65534); // byte order 0xFFFE
        writer.writeUInt16(sectorShift & 0xFFFF);
        writer.writeUInt16(miniSectorShift & 0xFFFF);
        writer.writeInt16((short)0);
        writer.writeInt32(0);
        writer.writeInt32(directorySectorCount);
        writer.writeInt32(fatSectorCount);
        writer.writeUInt32(firstDirectorySector & 4294967295L);
        writer.writeInt32(0);
        writer.writeUInt32(miniStreamCutoff & 4294967295L);
        writer.writeUInt32(firstMiniFatSector & 4294967295L);
        writer.writeInt32(miniFatSectorCount);
        writer.writeUInt32(firstDifatSector & 4294967295L);
        writer.writeInt32(difatSectorCount);
    }

    public final boolean isAboveMiniCutoff(long streamDataSize) {
        // The cutoff is compared as an unsigned 32-bit value. A stream exactly at the cutoff, 4096
        // bytes by default, counts as above it.
        return streamDataSize >= (miniStreamCutoff & 0xffffffffL);
    }
}
