package com.aspose.slides.internal.streamutil;

import com.aspose.slides.internal.fileio.ByteBufferStream;

import java.io.InputStream;

/** Stand-in for the library's stream helper (not in the tree): attach copies the rest of a Java input stream into a memory stream and rewinds it. */
public final class StreamHelper {
    private StreamHelper() {
    }

    public static void attach(InputStream source, ByteBufferStream target) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = source.read(buf)) > 0) target.write(buf, 0, n);
        } catch (java.io.IOException e) {
            throw new com.aspose.slides.exceptions.IOException(e.getMessage(), e);
        }
        target.setPosition(0);
    }
}
