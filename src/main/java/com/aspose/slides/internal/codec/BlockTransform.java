/*
 * Declares a byte-block transform that exposes its table and supports buffered writes and
 * flushing.
 */
package com.aspose.slides.internal.codec;

public interface BlockTransform {
    void flush();
    void writeBytes(byte[] srcbuff, int i, int len, int offset);
    byte[] transform(byte[] srcbuff, int[] tableBuffer);
    int[] getTable();
}
