package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's stream helper under the binary package (not in the tree): written from ImageFormatDetector. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Up to count bytes from the stream's position; fewer when it ends first. */
    public static byte[] readBytes(Stream stream, int count) {
        byte[] buf = new byte[count];
        int done = 0, n;
        while (done < count && (n = stream.read(buf, done, count - done)) > 0) done += n;
        return done == count ? buf : java.util.Arrays.copyOf(buf, done);
    }
}
