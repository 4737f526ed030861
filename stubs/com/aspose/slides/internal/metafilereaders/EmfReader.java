package com.aspose.slides.internal.metafilereaders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Stand-in for the metafile library's EMF reader into the metafile2 record model (not in the tree): written from its
 * callers under com/aspose. Recognising the format is done for real; reading the records into that model is not
 * available here.
 */
public class EmfReader implements IDisposable {
    private final Stream stream;

    public EmfReader(Stream stream) {
        this.stream = stream;
    }

    /** True when the stream starts with a EMF header; the stream position is kept. */
    public boolean canRead() {
        long start = stream.getPosition();
        byte[] b = new byte[44];
        int n = 0;
        try {
            while (n < b.length) {
                int r = stream.read(b, n, b.length - n);
                if (r <= 0) break;
                n += r;
            }
        } finally {
            stream.seek(start, 0);
        }
        // EMR_HEADER: record type 1, and the " EMF" signature at offset 40.
        return n >= 44 && readInt(b, 0) == 1 && readInt(b, 40) == 0x464D4520;
    }

    public MetafileBase readMetafile() {
        throw new UnsupportedOperationException("reading EMF records into the metafile2 model is not available here");
    }

    public MetafileBase getMetafile() {
        return readMetafile();
    }

    public void dispose() {
    }

    private static int readInt(byte[] b, int offset) {
        return b[offset] & 0xff | (b[offset + 1] & 0xff) << 8 | (b[offset + 2] & 0xff) << 16 | (b[offset + 3] & 0xff) << 24;
    }
}
