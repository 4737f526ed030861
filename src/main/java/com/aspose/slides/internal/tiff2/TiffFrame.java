/*
 * A TIFF frame keeps its TiffOptions, its size and an optional TagProvider, and the static
 * writeFrame encodes any PixelSource as one image directory. writeFrame first fills the options
 * with the size and placeholder strip tags. It then builds a TiffTagSet and measures its length to
 * find where pixel data starts, and streams rows through FrameWriterSink into a TiffStreamWriter
 * whose bytes land in StripWriter. Once all rows are written, the real strip offsets, byte counts
 * and rows per strip are put back into the tag set. Finally the stream is rewound so the tags are
 * written in front of the data.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.internal.imaging.ConversionContext;
import com.aspose.slides.internal.imaging.PixelCallback;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.errors.ImagingException;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.PixelDataSource;
import com.aspose.slides.internal.imaging.PixelRowSink;
import com.aspose.slides.internal.imaging.StreamSink;
import com.aspose.slides.internal.imaging.PixelReplacer;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.internal.raster.ShapePath;
import com.aspose.slides.internal.tiffmeta.TagProvider;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff.stream.TiffStreamFactory;
import com.aspose.slides.internal.tiffvalue.ShortTagValue;
import com.aspose.slides.internal.tiffvalue.SignedShortArrayValue;

public final class TiffFrame extends ShapePath {
    /**
     * Supplies extra tag groups to writeFrame. It may stay null, and then none are added.
     */
    private TagProvider writer;
    private TiffOptions options;
    private int width;
    private int height;

    /**
     * The options are required, but width and height are stored without any range check.
     */
    public TiffFrame(TiffOptions options, int width, int height) {
        if (options == null) {
            throw new ArgumentNullException("options");
        }
        this.options = options;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The pixel source is optional and is only attached when non-null.
     */
    public TiffFrame(TiffOptions options, int width, int height, PixelDataSource source) {
        if (options == null) {
            throw new ArgumentNullException("options");
        }
        this.options = options;
        this.width = width;
        this.height = height;
        if (source != null) {
            setSource(source);
        }
    }

    /**
     * The passed options object is changed in place: size, strip tags and, for JPEG, two extra
     * tags are set on it. The caller's options therefore keep these values after the call.
     */
    public static void writeFrame(PixelSource frame, TiffStream stream, boolean isLast, TiffOptions options, TagProvider tags) {
        // Validation runs before any option is changed.
        options.validate();
        options.setImageWidth(frame.getWidth());
        options.setImageLength(frame.getHeight());

        // JPEG compression: 2x2 YCbCr subsampling (tag 530) and chunky planar configuration (tag 284)
        if (options.getCompression() == 7) {
            // JPEG output keeps the whole image in one strip, so rows per strip equals the frame
            // height.
            options.setRowsPerStrip(frame.getHeight());
            SignedShortArrayValue sampling = new SignedShortArrayValue(530);
            sampling.setShorts(new short[] {2, 2});

            ShortTagValue planarConfig = new ShortTagValue(284);
            planarConfig.setShorts(new int[] {1});

            options.addTag(sampling);
            options.addTag(planarConfig);
        }

        // One-element placeholders make sure tags 273 and 279 are present when the tag set is
        // built and measured. The real arrays replace them after the data is written.
        options.setStripByteCounts(new long[] {0L});
        options.setStripOffsets(new long[] {0L});

        // without RowsPerStrip (tag 278) the whole image is a single strip
        if (!options.hasTag(278)) {
            options.setRowsPerStrip(4294967295L);
        }

        // Both groups stay null when no TagProvider is given.
        TiffDataType[] first = null;
        TiffDataType[] second = null;

        if (tags != null) {
            first = tags.getFirstTags();
            second = tags.getSecondTags();
        }

        TiffTagSet tagSet = new TiffTagSet(options.getTags(), first, second);

        // The current position is where the tag set will later be written, so it is kept for the
        // seek back.
        long startPosition = stream.getPosition();
        // The tag length fixes the data start. For example, a start of 8 and a tag set of 200
        // bytes puts the first strip at offset 208.
        long tagSetLength = tagSet.getLength();
        // image data is written after the tag set
        FrameWriterSink sink = new FrameWriterSink(options, TypeUtil.castToLong(TypeUtil.castToLong(TypeUtil.castToLong(startPosition, 11), 10) + TypeUtil.castToLong(tagSetLength, 10), 10), stream, frame.getWidth(),
                frame.getHeight());

        // Indexed frames pass through a PixelReplacer, built from the frame's row padding and
        // alignment, before reaching the sink. Other frames feed the sink directly.
        if (frame.isIndexed()) {
            PixelReplacer replacer = new PixelReplacer(frame.getRowPadding(), frame.getDefaultAlignment(), sink);
            frame.writeRegion(frame.getBounds(), replacer);
        } else {
            frame.writeRegion(frame.getBounds(), sink);
        }

        // Only now are the strip values known, because StripWriter records them as the rows are
        // encoded.
        options.setStripByteCounts(sink.getStripWriter().getStripByteCounts());
        options.setStripOffsets(sink.getStripWriter().getStripOffsets());
        options.setRowsPerStrip(sink.getStripWriter().getRowsPerStrip());

        // RowsPerStrip, StripByteCounts and StripOffsets
        tagSet.updateTags(new TiffDataType[] {options.getTag(278), options.getTag(279), options.getTag(273)});

        // The offset after the last data byte is handed to tagSet.write together with the
        // last-frame flag.
        long endPosition = sink.getStripWriter().getOffset();
        // Data writing left the stream at the end of the data, so it is moved back to the reserved
        // space ahead of it.
        stream.seek(startPosition, 0);

        tagSet.write(stream, endPosition, isLast);
    }

    public void setWriter(TagProvider writer) {
        this.writer = writer;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void writeTo(Stream stream) {
        // A frame written on its own is always marked as the last frame. Its byte order comes from
        // a TiffImage parent when there is one.
        checkNotDisposed();
        // 18761 (0x4949, "II") is the little-endian byte order mark
        writeFrame(this, TiffStreamFactory.create(stream, (TypeUtil.isInstance(getParent(), TiffImage.class) ? TypeUtil.cast(getParent(), TiffImage.class).getByteOrder() : 18761)), true, options,
                writer);
    }

    @Override
    protected void onDispose() {
        // The options are dropped on dispose, and getOptions then stops at checkNotDisposed.
        options = null;
        super.onDispose();
    }

    @Override
    public int getWidth() {
        return width;
    }

    /**
     * Returns the live object, which writeFrame changes in place.
     */
    public TiffOptions getOptions() {
        checkNotDisposed();
        return options;
    }

    public TagProvider getWriter() {
        return writer;
    }

    /**
     * Adapts the row-sink interface to the TIFF encoder. Each row goes to dataWriter, which
     * encodes it and pushes the bytes into stripWriter.
     */
    private static class FrameWriterSink implements PixelRowSink {
        private final TiffStreamWriter dataWriter;
        private final StripWriter stripWriter;

        public StripWriter getStripWriter() {
            return stripWriter;
        }

        @Override
        public void writeRow(Rectangle r, int[] pixels, PointI l, PointI t) {
            try {
                dataWriter.writeSamples(pixels, r.copy(), stripWriter);
            } catch (OutOfMemoryError e) {
                throw new ImagingException("Fatal error", e);
            }
        }

        public FrameWriterSink(TiffOptions options, long offset, TiffStream stream, int width, int height) {
            // The encoder is picked by TiffDecoderFactory from the options and size. The strip
            // total uses the encoder's height rather than the height argument.
            dataWriter = TiffDecoderFactory.create(options, width, height);
            long rowsPerStrip = options.getRowsPerStrip();
            // fill order 2 stores the bits of each byte in reverse order
            stripWriter = new StripWriter(stream, offset, dataWriter.getHeight(), rowsPerStrip,
                    dataWriter.getOptions().getFillOrder() == 2);
        }
    }

    /**
     * Places encoded bytes one after another from a start offset and splits them into strips. It
     * records each strip's start offset and byte count in arrays whose size is fixed when it is
     * built.
     */
    private static class StripWriter implements StreamSink {
        /**
         * Rows completed so far, compared against rowsPerStrip and totalRows to close strips.
         */
        private long rows;
        private long stripIndex;
        /**
         * Bytes written into the current strip since it opened.
         */
        private long stripBytes;
        private final boolean needsSwap;
        private final TiffStream stream;
        private long offset;
        private final long rowsPerStrip;
        private final long[] stripOffsets;
        private final long[] stripByteCounts;
        private final long totalRows;

        @Override
        public void step() {
            rows = rows + 1;

            // strip is full or the last row is reached: record its byte count and start the next strip
            if (rows % rowsPerStrip == 0 || rows == totalRows) {
                // The finished strip's byte count is stored before the index moves on. The next
                // strip then starts at the current write offset, but that entry is skipped after
                // the final strip to stay inside the array. For example, with 8 rows per strip and
                // 20 rows, strips close at rows 8, 16 and 20.
                stripByteCounts[(int) stripIndex++] = stripBytes;
                if (stripIndex < stripOffsets.length) {
                    stripOffsets[(int) stripIndex] = offset;
                }
                stripBytes = 0;
            }
        }

        @Override
        public void step(int count) {
            rows = rows + count;

            // A strip closes only when the new total is an exact multiple of rowsPerStrip or
            // equals totalRows.
            if (rows % rowsPerStrip == 0 || rows == totalRows) {
                stripByteCounts[(int) stripIndex++] = stripBytes;
                if (stripIndex < stripOffsets.length) {
                    stripOffsets[(int) stripIndex] = offset;
                }
                stripBytes = 0;
            }
        }

        @Override
        public void write(byte[] data, int length) {
            // With reversed fill order, the bytes in the buffer are inverted before they reach the
            // stream.
            if (needsSwap) {
                PixelConverter.invertBytes(data, 0, length);
            }
            // Every write seeks to the tracked offset, so the data stays contiguous even if the
            // stream position moved in between.
            stream.seek(offset, 0);
            stream.write(data, 0, length);
            offset = offset + length;
            stripBytes = stripBytes + length;
        }

        public StripWriter(TiffStream stream, long offset, long totalRows, long rowsPerStrip, boolean needsSwap) {
            this.needsSwap = needsSwap;
            this.stream = stream;
            this.offset = offset;

            // Zero rows per strip is treated as one strip holding the whole image.
            this.rowsPerStrip = rowsPerStrip == 0 ? totalRows : rowsPerStrip;
            // The strip count is the quotient rounded up. For example, 20 rows at 8 per strip
            // gives 2 plus 1, or 3 strips, and 100 rows at 4294967295 per strip gives 0 plus 1, or
            // 1 strip.
            long stripCount = totalRows / this.rowsPerStrip;

            if (totalRows % this.rowsPerStrip != 0) {
                stripCount = stripCount + 1;
            }

            stripOffsets = new long[(int) stripCount];
            stripByteCounts = new long[(int) stripCount];
            // The first strip starts at the data offset, and step fills in the later starts.
            stripOffsets[0] = offset;
            this.totalRows = totalRows;
        }

        public long[] getStripByteCounts() {
            return stripByteCounts;
        }

        public long[] getStripOffsets() {
            return stripOffsets;
        }

        public long getRowsPerStrip() {
            return rowsPerStrip;
        }

        public long getOffset() {
            return offset;
        }
    }
    public Object flush() { throw new UnsupportedOperationException("TiffFrame.flush is not available here"); }
    public void writePixelsChecked(Rectangle arg0, int[] arg1) { throw new UnsupportedOperationException("TiffFrame.writePixelsChecked is not available here"); }
    private boolean dirty;
    public boolean isDirty() { return this.dirty; }
    private TiffImage parentValue;
    public void setParent(TiffImage value) { this.parentValue = value; }
    public void dispose() { throw new UnsupportedOperationException("TiffFrame.dispose is not available here"); }
    public void readRegion(Rectangle arg0, ConversionContext arg1, PixelCallback arg2) { throw new UnsupportedOperationException("TiffFrame.readRegion is not available here"); }
    private boolean complete;
    public boolean isComplete() { return this.complete; }
    public void writeRegion(Rectangle arg0, PixelRowSink arg1) { throw new UnsupportedOperationException("TiffFrame.writeRegion is not available here"); }
    public void writePixels(Rectangle arg0, int[] arg1) { throw new UnsupportedOperationException("TiffFrame.writePixels is not available here"); }
}
