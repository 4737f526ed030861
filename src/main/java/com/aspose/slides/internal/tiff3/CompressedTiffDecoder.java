/*
 * Packs integer pixel samples into bytes and compresses each group of rows on its own before the
 * bytes reach a caller's ByteSink. The first writeSamples call builds a ScanlineDecoder from the
 * options and size, a CompressionWriter bound to that call's target, and a StripSink over the
 * writer. Every later call reuses them, so the targets of later calls are not used. The decoder
 * sends packed bytes to the StripSink, which forwards them to the writer and, when told a group of
 * rows is done, closes that compressed group and opens a new one.
 */
package com.aspose.slides.internal.tiff3;

import com.aspose.slides.internal.compression.CompressionStream;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ByteSink;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.ms.System.MathHelper;

public class CompressedTiffDecoder extends TiffImageDecoder {
    private final boolean compressed;

    private int stride3;
    private int offset;
    private int predictor;
    private int bitShift = 6;
    private ScanlineDecoder decoder;
    private StripSink sink;

    @Override
    public void writeSamples(int[] samples, Rectangle rect, ByteSink target) {
        // These objects are built only once because the packing position, buffered bytes and row
        // counters live in them and carry over between calls.
        if (decoder == null) {
            int samplesPerPixel = getSamplesPerPixel();
            decoder = createDecoder(getOptions(), getWidth(), getHeight(), samplesPerPixel);

            // bitShift, fixed at 6, is passed as the writer's rows value and so reaches the
            // CompressionStream constructor.
            CompressionWriter writer = new CompressionWriter(samplesPerPixel, target, bitShift, compressed);
            // The stream must be open before the first bytes arrive; after this, StripSink reopens
            // it itself after each group it closes.
            writer.open();

            // Rows left start at the image height, and the group size is the value that
            // createDecoder also receives as samplesPerPixel.
            sink = new StripSink(writer, getHeight(), getSamplesPerPixel());
        }
        decoder.decode(samples, sink);
    }

    public CompressedTiffDecoder(TiffOptions options, int width, int height, boolean compressed) {
        super(options, width, height);
        this.compressed = compressed;
    }

    private static class StripSink implements ByteSink {
        private final CompressionWriter output;
        private final int rowBytes;
        private int remainingRows;
        private int remainingBytes;

        public StripSink(CompressionWriter output, int remainingRows, int rowBytes) {
            this.rowBytes = rowBytes;
            this.output = output;
            this.remainingRows = remainingRows;
            this.remainingBytes = rowBytes;
        }

        @Override
        public void advance() {
            // Forces the current group to close by consuming all that is still outstanding; with
            // nothing outstanding it does nothing.
            if (remainingBytes > 0) consume(remainingBytes);
        }

        @Override
        public void consume(int count) {
            if ((remainingBytes -= count) == 0) {
                // Example: 5 rows in groups of 2 close groups of 2, 2 and then 1, after which no
                // new group is opened.
                int numRowsWritten = MathHelper.min(rowBytes, remainingRows);
                output.close(numRowsWritten);

                remainingRows -= numRowsWritten;
                if (remainingRows > 0) {
                    remainingBytes = MathHelper.min(rowBytes, remainingRows);
                    output.open();
                }
            }
        }

        @Override
        public void writeBytes(byte[] bytes, int length) {
            output.write(bytes, length);
        }
    }

    private static class CompressionWriter {
        private final boolean compress;
        private final int columns;
        private final ByteSink sink;
        private final int rows;

        private ByteBufferStream buffer;
        private CompressionStream writer;

        public CompressionWriter(int columns, ByteSink sink, int rows, boolean compress) {
            this.columns = columns;
            this.sink = sink;
            this.rows = rows;
            this.compress = compress;
        }

        public void open() {
            // Each group gets a new memory buffer and compression stream, so groups are compressed
            // independently.
            buffer = new ByteBufferStream();
            writer = new CompressionStream(buffer, rows, compress, false);
        }

        public void close(int numRowsWritten) {
            // Flushing and disposing before toArray puts all pending compressed output into the
            // buffer.
            writer.flush();
            writer.dispose();

            byte[] array = buffer.toArray();
            sink.writeBytes(array, array.length);
            sink.consume(numRowsWritten);
        }

        public void write(byte[] bytes, int length) {
            writer.write(bytes, 0, length);
        }
    }

    public void setPredictor(int predictor) {
        this.predictor = predictor;
    }

    public void setStride(int stride) {
        this.stride3 = stride;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
    public int getSamplesPerPixel() { return this.samplesPerPixel; }
}
