/*
 * Decodes compressed TIFF strips into a packed int pixel buffer for one rectangular region at a
 * time. Subclasses supply the codec through prepareTile, which sets up a strip from the BitReader,
 * and decompress, which fills a byte buffer and reports success or failure. StripDecodeTask drives
 * the loop. It starts a new BlockCoder per strip, asks for at most the bytes the strip still owes,
 * converts them to pixels and hands the buffer to the PixelSink. A failed strip either throws or,
 * with a non-zero predictor mode, has its remaining rows filled with the predictor's fill value.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.buffers.IntArrays;
import com.aspose.slides.internal.codec.BlockCoder;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.compression2.BitReader;
import com.aspose.slides.internal.imaging.ByteArrays;
import com.aspose.slides.internal.imaging.CompositeKey;
import com.aspose.slides.internal.imaging.Predictor;
import com.aspose.slides.internal.imaging.RegionPartitioner;
import com.aspose.slides.internal.pixels.PixelSink;
import com.aspose.slides.internal.raster.StripTask;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.PixelConverter;
import com.aspose.slides.internal.tiff2.TiffStripImage;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

abstract class TiffStripDecoder extends TiffStripImage {
    private int bitsPerSample;

    private int width2;

    private int height2;

    private int rowSize;

    private final Predictor predictor;

    public void setRowSize(int value) {
        rowSize = value;
    }

    /**
     * Called each time a strip is started, after the reader has been positioned on that strip's
     * first row.
     */
    protected abstract void prepareTile(BitReader strip);

    /**
     * Fills output with up to the given number of bytes; the returned index is the count produced,
     * and a false enabled flag marks a failure described by label.
     */
    protected abstract CompositeKey decompress(byte[] output, int offset);

    @Override
    public void decode(TiffStream buffer, Rectangle track, PixelSink brush) {
        StripDecodeTask task = new StripDecodeTask(this, buffer, brush, track.copy());
        RegionPartitioner.processWhole(track.copy(), task);
    }

    public void setWidth(int value) {
        width2 = value;
    }

    public void setHeight(int value) {
        height2 = value;
    }

    public void setBitsPerSample(int value) {
        bitsPerSample = value;
    }

    public TiffStripDecoder(TiffOptions options, int width, int height, Predictor predictor) {
        super(options, width, height);
        this.predictor = predictor;
    }

    /**
     * When positive, caps the pixel count of one region buffer; it is static and shared by every
     * task.
     */
    static private int maxBufferLength;

    private static class StripDecodeTask implements StripTask {
        private final PixelSink outputSink;
        private final TiffStripDecoder owner;
        private final Rectangle stateBuffer = new Rectangle();
        private BlockCoder currentDecoder;
        private final BitReader stripReader;
        /**
         * First row past a failed strip; rows below it are filled rather than decoded.
         */
        private int stripEnd;
        /**
         * Set after every pass that neither finished the region nor decoded successfully, so the
         * next decoding pass starts a fresh strip.
         */
        private boolean needsReset;
        /**
         * Uncompressed byte count the current strip should yield.
         */
        private int lastValue;
        private final int[][] offsetTable;
        private final Predictor predictorTag;
        /**
         * Holds rows per strip, despite its name.
         */
        private final int bytesPerRow;
        /**
         * Holds bytes per full row, despite its name.
         */
        private final int bytesPerStrip;

        @Override
        public void process(Rectangle sourceRect) {
            int regionSize = sourceRect.getWidth() * sourceRect.getHeight();
            if (maxBufferLength > 0 && regionSize > maxBufferLength) {
                throw new OutOfMemoryException();
            }

            int[] rowBuffer = IntArrays.allocateInts(regionSize);
            // Room for one whole uncompressed strip: 16 rows of 100 bytes gives 1600.
            byte[] dataBuffer = ByteArrays.allocateBytes(this.bytesPerStrip * this.bytesPerRow);
            int position = 0;
            try {
                while (position < regionSize) {
                    int row = position / sourceRect.getWidth() + sourceRect.getTop();
                    if (row < this.stripEnd) {
                        // rows of a damaged strip are filled with the predictor's fill value
                        if (this.currentDecoder != null) {
                            // Output still pending in the decoder is taken first; if that fills
                            // the region, the loop ends.
                            int[] positionRef = new int[]{position};
                            this.currentDecoder.buildTables(rowBuffer, positionRef);
                            position = positionRef[0];
                            if (position == regionSize) {
                                continue;
                            }
                        }

                        int fillValue = this.predictorTag.getFillValue();
                        // Fills up to the failed strip's end row or the region's end. With top 0,
                        // width 100, strip end 32 and position 2500, that is 700 slots.
                        int fillCount = MathHelper.min((this.stripReader.symbolAt(row) - sourceRect.getTop()) * sourceRect.getWidth() - position, regionSize - position);

                        for (int filled = 0; filled < fillCount; ++filled) {
                            rowBuffer[position++] = fillValue;
                        }
                    } else {
                        int decoderBufferSize = 0;
                        boolean isBufferReady = false;
                        if (null != this.currentDecoder) {
                            decoderBufferSize = this.currentDecoder.nextCount();
                            isBufferReady = this.currentDecoder.isFinished();
                        }

                        // On the first pass the decoder is null, so the count 0 equals lastValue 0
                        // and a decoder is always created. Later passes also reset once the
                        // strip's expected bytes are consumed without the decoder reporting it
                        // finished.
                        if (this.needsReset || decoderBufferSize == this.lastValue && !isBufferReady) {
                            int firstRow = this.stripReader.decodeSymbol(row);
                            this.owner.prepareTile(this.stripReader);
                            this.currentDecoder = this.owner.createConverter(this.owner.getOptions(), this.offsetTable, this.stateBuffer.copy());
                            // The last strip may be shorter: height 50, first row 48, 16 rows per
                            // strip and 100-byte rows give min(2, 16) * 100 = 200.
                            this.lastValue = MathHelper.min(this.owner.getHeight() - firstRow, this.bytesPerRow) * this.bytesPerStrip;
                            this.currentDecoder.writeSymbol(firstRow);
                            this.needsReset = false;
                        }

                        int[] positionRef = new int[]{position};
                        this.currentDecoder.buildTables(rowBuffer, positionRef);
                        position = positionRef[0];
                        // The pending output filled the region, so nothing more is decompressed.
                        if (position >= regionSize) {
                            continue;
                        }

                        // Asks for the bytes the strip still owes, capped by the buffer. With 1600
                        // owed, 1000 consumed and a 1600-byte buffer, 600 are requested.
                        int bytesToRead = MathHelper.min(this.currentDecoder.nextCount() + dataBuffer.length, this.lastValue) - this.currentDecoder.nextCount();
                        CompositeKey result = this.owner.decompress(dataBuffer, bytesToRead).copy();
                        int produced = result.index;
                        positionRef[0] = position;
                        this.currentDecoder.decodeBlock(dataBuffer, produced, rowBuffer, positionRef);
                        position = positionRef[0];
                        // Success skips the reset below, so the same decoder keeps consuming this
                        // strip.
                        if (result.enabled) {
                            continue;
                        }

                        if (null != this.predictorTag && this.predictorTag.getMode() != 0) {
                            // Marks the rest of the strip as a fill range, which the next pass
                            // fills.
                            this.stripEnd = this.stripReader.symbolAt(row);
                        } else {
                            throw new InvalidOperationException(StringHelper.concat("TiffImageException: The strip ", IntFormatter2.format(this.stripReader.getLinearTable()), " has corrupt data and cannot be decoded. Error: ", result.label));
                        }
                    }

                    // Reached after a fill or a recovered failure, forcing the next decode to
                    // begin a new strip.
                    this.needsReset = true;
                }

                this.outputSink.accept(sourceRect.copy(), rowBuffer, sourceRect.getLocation().copy(), new PointI(sourceRect.getRight(), sourceRect.getBottom()));
                return;
            } catch (OutOfMemoryError error) {
                throw new OutOfMemoryException("FrameworkException: Fatal error", error);
            }
        }

        public StripDecodeTask(TiffStripDecoder owner, TiffStream input, PixelSink sink, Rectangle areaRect) {
            areaRect.copyTo(this.stateBuffer);
            this.outputSink = sink;
            this.owner = owner;
            long[] stripOffsets = owner.getOptions().getStripOffsets();
            this.bytesPerRow = owner.getRowsPerStrip();
            int bitsPerPixel = owner.getOptions().getTotalBitsPerPixel();
            // Bytes per full row, rounded up: width 10 at 1 bit gives 2.
            this.bytesPerStrip = (owner.getWidth() * bitsPerPixel + 7) / 8;
            this.stripReader = new BitReader(input.getStream(), owner.getOptions(), owner.getHeight(), stripOffsets.length, this.bytesPerRow);
            this.offsetTable = PixelConverter.getColorTable(owner.getOptions());
            this.predictorTag = owner.predictor;
        }
    }

    public int getRowsPerStrip() { return (int) getOptions().getRowsPerStrip(); }
}
