package com.aspose.slides.internal.emfrecordreaders;

import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the metafile library's EMF record reader (not in the tree): written from its callers under com/aspose.
 * Reading the record header (type and size, two 32-bit little-endian values) is done for real; a reader for one
 * record type overrides readRecord.
 */
public class RecordReader {
    /** Reads the record type and size into info, which keeps the stream offset of the record. False at the end of the stream. */
    public static boolean readInfo(RecordInfo info, Stream stream) {
        long offset = stream.getPosition();
        byte[] b = new byte[8];
        int n = 0;
        while (n < 8) {
            int r = stream.read(b, n, 8 - n);
            if (r <= 0) return false;
            n += r;
        }
        info.setOffset(offset);
        info.setType((b[0] & 0xffL) | (b[1] & 0xffL) << 8 | (b[2] & 0xffL) << 16 | (b[3] & 0xffL) << 24);
        info.setSize(b[4] & 0xff | (b[5] & 0xff) << 8 | (b[6] & 0xff) << 16 | (b[7] & 0xff) << 24);
        return true;
    }

    /** Reads the body of the record whose header is in info[0]; info[0] may be replaced by the typed record. */
    public boolean readRecord(RecordInfo[] info, Stream stream) {
        throw new UnsupportedOperationException("reading the body of EMF record type " + info[0].getType() + " is not available here");
    }
}
