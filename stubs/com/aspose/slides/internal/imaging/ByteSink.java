package com.aspose.slides.internal.imaging;

/**
 * Stand-in for the library's byte/sample sink of the TIFF and bitmap pipelines (not in the tree): written from its
 * callers under com/aspose. Strip encoders and decoders hand it rows of bytes or samples.
 */
public interface ByteSink extends com.aspose.slides.internal.imaging4.PixelSink
{
    /** The Android bitmap sinks write each row in flushRow; nothing is left for endRow. */
    default void endRow() { }

    default void writeBytes(byte[] data, int length) { throw new UnsupportedOperationException("ByteSink.writeBytes is not available here"); }
    default void consume(int count) { throw new UnsupportedOperationException("ByteSink.consume is not available here"); }
    default void advance() { throw new UnsupportedOperationException("ByteSink.advance is not available here"); }
    default int readBits(int prevBit) { throw new UnsupportedOperationException("ByteSink.readBits is not available here"); }
    default void flushRow() { throw new UnsupportedOperationException("ByteSink.flushRow is not available here"); }
    default void writePixel(int off, int src) { throw new UnsupportedOperationException("ByteSink.writePixel is not available here"); }
    default byte[] getData() { throw new UnsupportedOperationException("ByteSink.getData is not available here"); }
    default void dispose() { }
    default void write(byte[] data, int length) { writeBytes(data, length); }
    default void emitPending() { }
    default int getRowsPerStrip() { throw new UnsupportedOperationException("ByteSink.getRowsPerStrip is not available here"); }
}
