/*
 * Packs integer pixel samples into bytes with a ScanlineDecoder and hands them, uncompressed, to a
 * RowBuffer over the caller's ByteSink. The decoder, RowBuffer and RowSink are built on the first
 * writeSamples call and reused afterwards, so only the first call's target is used. width4 is also
 * read at that point, so setWidth has to be called before it to take effect. RowSink forwards
 * bytes and, when told a group of rows is done, flushes those rows and begins the next group.
 */
package com.aspose.slides.internal.tiff3;

import com.aspose.slides.internal.compression.RowBuffer;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ByteSink;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.ms.System.MathHelper;

public class StripTiffDecoder extends TiffImageDecoder {
    private int stripOffset;
    private int width4;
    private int height4;
    private int rowsPerStrip;
    private int stripLength;
    private ScanlineDecoder decoder;

    private RowSink sink;

    @Override
    public void writeSamples(int[] samples, Rectangle rect, ByteSink target) {
        if (decoder == null) {
            decoder = createDecoder(getOptions(), getWidth(), getHeight(), getSamplesPerPixel());

            RowBuffer rowBuffer = new RowBuffer(target, width4);
            rowBuffer.begin();

            sink = new RowSink(rowBuffer, getHeight(), getSamplesPerPixel());
        }
        decoder.decode(samples, sink);
    }

    private static class RowSink implements ByteSink {
        private final RowBuffer output;
        private final int rowBytes;
        private int remainingRows;
        private int remainingBytes;

        public RowSink(RowBuffer output, int remainingRows, int rowBytes) {
            this.rowBytes = rowBytes;
            this.output = output;
            this.remainingRows = remainingRows;
            this.remainingBytes = rowBytes;
        }

        @Override
        public void advance() {
            // Takes off one instead of the whole remainder, so a group closes only when this call
            // brings the count to exactly zero.
            consume(1);
        }

        @Override
        public void consume(int count) {
            if ((remainingBytes -= count) == 0) {
                output.flushRows(MathHelper.min(rowBytes, remainingRows));
                // Subtracts the full group size, so the count can drop below zero on the last
                // group, where the greater-than-zero check ends it. Example: 5 rows in groups of 2
                // flush 2, 2 and then 1, ending at -1.
                remainingRows -= rowBytes;
                if (remainingRows > 0) {
                    remainingBytes = MathHelper.min(rowBytes, remainingRows);
                    output.begin();
                }
            }
        }

        @Override
        public void writeBytes(byte[] bytes, int length) {
            output.write(bytes, length);
        }
    }

    public StripTiffDecoder(TiffOptions options, int width, int height) {
        super(options, width, height);
    }

    public void setStripOffset(int stripOffset) {
        this.stripOffset = stripOffset;
    }

    public void setWidth(int width) {
        this.width4 = width;
    }

    public void setHeight(int height) {
        this.height4 = height;
    }

    public void setRowsPerStrip(int rowsPerStrip) {
        this.rowsPerStrip = rowsPerStrip;
    }

    public void setStripLength(int stripLength) {
        this.stripLength = stripLength;
    }

    private int samplesPerPixel;
    public int getSamplesPerPixel() { return this.samplesPerPixel; }
}
