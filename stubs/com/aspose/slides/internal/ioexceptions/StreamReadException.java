package com.aspose.slides.internal.ioexceptions;

/** Stand-in for the library's error for a short read from a stream (not in the tree): written from its callers under com/aspose. */
public class StreamReadException extends com.aspose.slides.exceptions.IOException {
    /** The counts of bytes asked for and read are given in the message. */
    public StreamReadException(String message, int expected, int read) {
        super(message + " (expected " + expected + ", read " + read + ")");
    }
}
