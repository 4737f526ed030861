/*
 * Decodes uncompressed TIFF strips into a packed int pixel buffer for one rectangular region at a
 * time. decode wraps the stream, sink and region in a PackedStripTask and lets RegionPartitioner
 * call its process method. process works out which strip and byte span each row needs and reads
 * those bytes straight from the stream at the strip's offset. It passes them to a BlockCoder and
 * hands the filled buffer to the PixelSink. If a read fails, a Predictor with a non-zero mode
 * makes the rest of that strip fill with its fill value; otherwise decoding throws.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.buffers.IntArrays;
import com.aspose.slides.internal.codec.ArithmeticTable;
import com.aspose.slides.internal.codec.BlockCoder;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.Predictor;
import com.aspose.slides.internal.imaging.RegionPartitioner;
import com.aspose.slides.internal.imaging.SegmentChunk;
import com.aspose.slides.internal.imaging.StreamSegmentReader;
import com.aspose.slides.internal.pixels.PixelSink;
import com.aspose.slides.internal.raster.StripTask;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.PixelConverter;
import com.aspose.slides.internal.tiff2.TiffStripImage;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TiffPackedStripDecoder extends TiffStripImage {
    /**
     * When positive, caps the pixel count of one region buffer and process throws
     * OutOfMemoryException above it; it is static, so every task shares it.
     */
    static private int maxBufferLength;

    private final Predictor predictor;

    @Override
    public void decode(TiffStream buffer, Rectangle track, PixelSink brush) {
        PackedStripTask task = new PackedStripTask(this, buffer, brush, track.copy());
        RegionPartitioner.processWhole(track.copy(), task);
    }

    public TiffPackedStripDecoder(TiffOptions options, int width, int height, Predictor predictor) {
        super(options, width, height);
        this.predictor = predictor;
    }

    static class PackedStripTask implements StripTask {
        private final int bytesPerRow;
        /**
         * First row past a strip whose read failed; rows below it are filled rather than read, and
         * because it starts at 0 nothing is filled until a failure.
         */
        private int stripLimit;
        /**
         * Holds the fill value written by fillRun, not a row number; the local startRow in process
         * shadows it.
         */
        private int startRow;
        private final int rowLimit;
        private final int sampleCount;
        private final Predictor fallbackPredictor;
        /**
         * Top row of the previous region; a new region with the same top first takes the decoder's
         * pending output.
         */
        private int lastRowStart;
        private final PixelSink sink;
        private final int samplesPerPixel;
        private final TiffStream source;
        private final long[] stripOffsets;
        private final ArithmeticTable indexer;
        private final BlockCoder decoder;
        private final int lastByteIndex;

        @Override
        public void process(Rectangle imageArea) {
            int stride = imageArea.getWidth();
            int left = imageArea.getLeft();
            int scanRange = imageArea.getHeight();
            int right = imageArea.getRight();
            int startRow = imageArea.getTop();
            int endRow = imageArea.getBottom();
            // Pixel count rather than rows, e.g. a 640x8 region gives 5120 ints.
            int rowCount = stride * scanRange;

            if (maxBufferLength > 0 && rowCount > maxBufferLength) {
                throw new OutOfMemoryException();
            }

            int[] rowBuffer = IntArrays.allocateInts(rowCount);

            int cursor;
            // buildTables copies output still pending in the decoder into the buffer and moves the
            // cursor past it. This only happens when the region starts at the row where the last
            // one did. Because lastRowStart starts at 0, it also happens on a first region whose
            // top is 0.
            if (lastRowStart == startRow) {
                int[] posBuffer = new int[]{0};
                this.decoder.buildTables(rowBuffer, posBuffer);
                cursor = posBuffer[0];
            } else {
                cursor = 0;
            }

            if (cursor < rowCount) {
                // samplesPerPixel holds total bits per pixel here. With 4 bits, left 3 and cursor
                // 0, firstByte is 12/8 = 1; with right 10, lastByte is 39/8 = 4, so each row reads
                // a 4-byte span.
                int firstByte = (left + cursor) * this.samplesPerPixel / 8;
                int lastByte = (this.samplesPerPixel * right - 1) / 8;
                int currentArrayLength = lastByte - firstByte + 1;
                // findIndex maps the region's top row to the strip containing it;
                // indexer.valueAt(i) gives the first row of strip i.
                int sSymbolIndex = startRow > 0 ? this.indexer.findIndex(startRow) : 0;

                int row = startRow;
                while (cursor < rowCount && row < endRow) {
                    int nextSymbolIndex = sSymbolIndex + 1;
                    // Crossing into the next strip's first row switches to that strip, but only
                    // while the region's right edge matches the area the task was built for.
                    if (row == this.indexer.valueAt(nextSymbolIndex) && this.rowLimit == right) {
                        sSymbolIndex = nextSymbolIndex;
                    }

                    // Rows of a failed strip take the fill value; the row is then recomputed from
                    // the cursor, which now sits at the strip's end or the buffer's end.
                    if (row < this.stripLimit) {
                        int[] posArray = new int[]{cursor};
                        this.fillRun(rowBuffer, startRow, stride, posArray);
                        cursor = posArray[0];
                        row = cursor / stride + startRow;
                        continue;
                    }

                    if (left == this.sampleCount) {
                        this.decoder.setRange(left, row);
                    }

                    // The strip offset is read as unsigned 32 bits. Rows already passed in the
                    // strip are skipped at bytesPerRow each, then firstByte moves to the region's
                    // left edge.
                    long offset = (this.stripOffsets[sSymbolIndex] & 0xffffffffL) + (row - this.indexer.valueAt(sSymbolIndex)) * this.bytesPerRow + firstByte;
                    int rowsRead;
                    // Full-width rows are contiguous, so the rest of the strip (up to endRow) is
                    // read as one segment; a narrower span reads one row at a time.
                    if (firstByte == 0 && lastByte == this.lastByteIndex) {
                        rowsRead = MathHelper.min(this.indexer.valueAt(sSymbolIndex + 1) - row, endRow - row);
                    } else {
                        rowsRead = 1;
                    }
                    row += rowsRead;
                    // Buffer index where this segment's pixels end, which bounds the chunk loop
                    // below.
                    long endPosition = (row - startRow) * stride;
                    long segmentLength = rowsRead * currentArrayLength;
                    StreamSegmentReader reader = new StreamSegmentReader(this.source.getStream(), offset, segmentLength);

                    do {
                        SegmentChunk chunk = reader.readNext().copy();
                        // A chunk whose length field is non-zero is treated as a failed read, and
                        // its key carries the details.
                        if (chunk.length != 0) {
                            if (this.fallbackPredictor == null || this.fallbackPredictor.getMode() == 0) {
                                throw new InvalidOperationException(StringHelper.concat("TiffImageException: Failed to decode the image strip ", IntFormatter2.format(sSymbolIndex), ". Details: ", chunk.key));
                            }

                            // Recovery: the rest of the current strip becomes the fill range, the
                            // buffer is filled up to it, and the outer loop continues with the
                            // next row.
                            this.stripLimit = this.indexer.valueAt(sSymbolIndex + 1);
                            int[] posArray = new int[]{cursor};
                            this.fillRun(rowBuffer, startRow, stride, posArray);
                            cursor = posArray[0];
                            break;
                        }

                        int[] deco = new int[]{cursor};
                        this.decoder.decodeBlock(chunk.bytes, chunk.offset, rowBuffer, deco);
                        cursor = deco[0];
                    } while (cursor < endPosition);
                }
            }

            // Recorded before output so the next region can tell whether it continues from the
            // same top row.
            this.lastRowStart = startRow;
            this.sink.accept(imageArea.copy(), rowBuffer, imageArea.getLocation().copy(), new PointI(imageArea.getRight(), imageArea.getBottom()));
        }

        // fills the buffer with the fill value up to the end of the damaged strip
        private void fillRun(int[] rowBuffer, int startRow, int samplesPerPixel, int[] i) {
            // The stride argument arrives as samplesPerPixel, so value3 is the buffer index of the
            // first row past the failed strip. With stride 100, top 10, stripLimit 16 and cursor
            // 250, the run fills 350 slots and stops at 600. A negative cap writes nothing.
            int value3 = samplesPerPixel * (this.stripLimit - startRow);
            int emitCap = MathHelper.min(rowBuffer.length - i[0], value3 - i[0]); // cap emits so we do not write extra

            for (int run = 0; run < emitCap; run++) {
                // this.startRow is the fill value field, not the region top passed in.
                rowBuffer[i[0]++] = this.startRow;
            }
        }

        public PackedStripTask(TiffPackedStripDecoder packed, TiffStream persist, PixelSink sink, Rectangle imageArea) {
            // Default fill colour, used unless a predictor with a non-zero mode supplies its own.
            this.startRow = Color2.knownColor164().toArgb();
            this.sampleCount = imageArea.getLeft();
            this.rowLimit = imageArea.getRight();
            this.sink = sink;
            this.source = persist;
            this.stripOffsets = packed.getOptions().getStripOffsets();
            int valueCount = this.stripOffsets.length;
            // Built from image height, strip count and rows per strip, it maps rows to strips and
            // strips to first rows.
            this.indexer = new ArithmeticTable(packed.getHeight(), valueCount, packed.getRowsPerStrip());
            int[][] colorMap = PixelConverter.getColorTable(packed.getOptions());
            this.decoder = packed.createConverter(packed.getOptions(), colorMap, imageArea.copy());
            this.samplesPerPixel = packed.getOptions().getTotalBitsPerPixel();
            // Bytes per full row, rounded up: width 10 at 1 bit gives (10+7)/8 = 2.
            this.bytesPerRow = (packed.getWidth() * this.samplesPerPixel + 7) / 8;
            this.fallbackPredictor = packed.predictor;
            // Index of the last byte of a full row: width 10 at 1 bit gives 9/8 = 1. A span ending
            // here and starting at 0 lets process read several rows per segment.
            this.lastByteIndex = (this.samplesPerPixel * packed.getWidth() - 1) / 8;
            if (this.fallbackPredictor != null && this.fallbackPredictor.getMode() != 0) {
                this.startRow = this.fallbackPredictor.getFillValue();
            }
        }
    }
    /**
     * Rows per strip from the options, narrowed to int.
     */
    public int getRowsPerStrip() { return (int) getOptions().getRowsPerStrip(); }
}
