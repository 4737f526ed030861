/*
 * Wraps a stream as an OffsetStream and adds writeShort, which writes only the low 16 bits of the
 * value, as JPEG segment lengths require.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.OffsetStream;

public class JpegWriter2 extends OffsetStream {
    public JpegWriter2(Stream stream) {
        super(stream);
    }

    // Writes a 16-bit value in big-endian order
    public void writeShort(int val) {
        checkNotDisposed();

        int uval = (int) (val & '\uffff');

        this.writeByte((byte) (uval >> 8));

        this.writeByte((byte) (uval & 255));
    }
}
