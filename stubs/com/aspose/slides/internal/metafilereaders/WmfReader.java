package com.aspose.slides.internal.metafilereaders;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Stand-in for the metafile library's WMF reader into the metafile2 record model (not in the tree): written from its
 * callers under com/aspose. Recognising the format is done for real; reading the records into that model is not
 * available here.
 */
public class WmfReader implements IDisposable {
    private final Stream stream;

    public WmfReader(Stream stream) {
        this.stream = stream;
    }

    /** True when the stream starts with a WMF header; the stream position is kept. */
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
        // A placeable header (key 0x9AC6CDD7), or a WMF header: type 1 or 2, header size 9 words, version 0x100 or 0x300.
        if (n >= 4 && readInt(b, 0) == 0x9AC6CDD7) return true;
        int type = b[0] & 0xff | (b[1] & 0xff) << 8, size = b[2] & 0xff | (b[3] & 0xff) << 8, version = b[4] & 0xff | (b[5] & 0xff) << 8;
        return n >= 6 && (type == 1 || type == 2) && size == 9 && (version == 0x100 || version == 0x300);
    }

    public MetafileBase readMetafile() {
        throw new UnsupportedOperationException("reading WMF records into the metafile2 model is not available here");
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
