package com.aspose.slides.internal.crypto;

import java.util.zip.CRC32;

/** Stand-in for the library's checksum (not in the tree): written from DiagramConverter; a CRC-32. */
public final class Checksum {
    private Checksum() {
    }

    public static long computeChecksum(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data, 0, data.length);
        return crc.getValue();
    }
}
