package com.aspose.slides.internal.gzip;

import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Stand-in for the library's zlib codec (not in the tree): written from GzipStream, on java.util.zip's Inflater and
 * Deflater. The caller sets the input and output windows (buffer, next index, bytes available); inflate and deflate
 * move them on and answer 0 (progress), 1 (end of the stream), -3 (bad data) or -5 (no progress possible).
 * Flush 4 finishes the stream, 2 and 3 flush what is pending.
 */
public class ZlibCodec {
    public byte[] inputBuffer;
    public int nextIn;
    public int availableBytesIn;
    public byte[] outputBuffer;
    public int nextOut;
    public int availableBytesOut;
    public long totalBytesOut;
    /** Bytes taken from the input so far. */
    public long bytesRead;
    /** Bytes given to the output so far. */
    public long bytesWritten;
    public String message;
    public int seed;

    private Inflater inflater;
    private Deflater deflater;

    /** zlibHeader: the data has the RFC 1950 header and checksum; else it is raw deflate data. */
    public int initializeInflate(boolean zlibHeader) {
        inflater = new Inflater(!zlibHeader);
        return 0;
    }

    public int initializeDeflate(int level, boolean zlibHeader) {
        deflater = new Deflater(level >= 0 && level <= 9 ? level : Deflater.DEFAULT_COMPRESSION, !zlibHeader);
        return 0;
    }

    private void moved(int consumed, int produced) {
        nextIn += consumed;
        availableBytesIn -= consumed;
        bytesRead += consumed;
        nextOut += produced;
        availableBytesOut -= produced;
        totalBytesOut += produced;
        bytesWritten += produced;
    }

    public int inflate(int flush) {
        if (inflater.finished()) return 1;
        if (availableBytesIn > 0) inflater.setInput(inputBuffer, nextIn, availableBytesIn);
        else if (inflater.needsInput()) return -5;
        try {
            int produced = inflater.inflate(outputBuffer, nextOut, availableBytesOut);
            int consumed = availableBytesIn - inflater.getRemaining();
            moved(consumed, produced);
            if (inflater.finished()) return 1;
            return produced == 0 && consumed == 0 ? -5 : 0;
        } catch (DataFormatException e) {
            message = e.getMessage();
            return -3;
        }
    }

    public int deflate(int flush) {
        if (deflater.finished()) return 1;
        deflater.setInput(inputBuffer == null ? new byte[0] : inputBuffer, nextIn, availableBytesIn);
        if (flush == 4) deflater.finish();
        long before = deflater.getBytesRead();
        int produced = deflater.deflate(outputBuffer, nextOut, availableBytesOut,
                flush == 2 || flush == 3 ? Deflater.SYNC_FLUSH : Deflater.NO_FLUSH);
        int consumed = (int) (deflater.getBytesRead() - before);
        moved(consumed, produced);
        return deflater.finished() ? 1 : 0;
    }

    public int endInflate() {
        if (inflater != null) inflater.end();
        return 0;
    }

    public int endDeflate() {
        if (deflater != null) deflater.end();
        return 0;
    }
}
