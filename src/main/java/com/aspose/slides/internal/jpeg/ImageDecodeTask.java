/*
 * Decodes a rectangle of a JPEG into a BytePixelSink, one band of MCU rows at a time. run
 * registers two callbacks on the JpegDecoder for the duration of each decoding attempt. Tile
 * events copy each row's component samples into per-component plane buffers. Row-range events act
 * once a band of bufferRows rows is complete: they run each component's block processing,
 * interleave the planes into pixels, convert colors if needed and hand the band to the sink.
 * Running out of memory first reduces the rows per decode call, then halves the band buffer, and
 * finally surfaces as ImageLoadException.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.codec.BytePixelSink;
import com.aspose.slides.internal.codec.DecodeTask;
import com.aspose.slides.internal.colorconversion.ColorConverter;
import com.aspose.slides.internal.colorconversion.ColorConverterFactory;
import com.aspose.slides.internal.colorconversion.IccColorConverter;
import com.aspose.slides.internal.colorconversion.YcckToCmykConverter;
import com.aspose.slides.internal.jpeg2.JpegDecoder;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.gzip.ImageLoadException;
import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.imaging.ConversionContext;
import com.aspose.slides.internal.imaging.IccProfiles;
import com.aspose.slides.internal.imaging.OffsetStream;
import com.aspose.slides.internal.jpegformat.JpegConstants;
import com.aspose.slides.internal.jpegformat.JpegMath;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EventHandler;
import com.aspose.slides.ms.System.MathHelper;

class ImageDecodeTask implements DecodeTask {
    /**
     * One-based count of MCU rows decoded since firstRow. Its remainder modulo bufferRows selects
     * a tile's slot in the plane buffers.
     */
    private int rowIndex = 0;
    /**
     * One plane per component, holding bufferRows MCU rows, each rowStride wide and one MCU tall.
     */
    private byte[][] decodedColors = new byte[JpegConstants.MAX_COMPONENTS][];
    /**
     * MCU rows held per band. It starts at the region's row count and is halved after an
     * allocation failure.
     */
    private int bufferRows = 1;
    /**
     * MCU rows in the whole frame: the frame height divided by the MCU height, rounded up.
     */
    private int totalRows = 0;
    private int firstRow = 0;
    /**
     * Pixel area covered by the band being buffered. A band's first tile restarts it and later
     * tiles grow it.
     */
    private Rectangle bandRect = new Rectangle();
    private final JpegDecoder context;
    private final BytePixelSink decoder;
    private final JpegWriter options;
    private final ConversionContext imageSource;
    /**
     * True when a target conversion is given and its color model index differs from the source
     * segment's.
     */
    private final boolean needsConversion;

    @Override
    public void run(Rectangle region) {
        // Rewinds the stream, so each run parses the headers again from the start.
        this.context.getState().getReader().reset();

        try {
            Rectangle scanRegion = new Rectangle(region.getX(), region.getY(), region.getWidth(), region.getHeight());
            JpegDecoder decoderContext = this.context;
            decoderContext.runScanLoop(decoderContext.getState().getReader(), scanRegion.copy(), -1, -1, -1, false);
            this.context.setupComponentLayout();
            // Clips the requested region to the frame's width and height and writes the result
            // back into region.
            Rectangle.intersect(new Rectangle(0, 0, TypeUtil.toInt(Integer.valueOf(this.context.getState().getFrame().getWidth()), 8), TypeUtil.toInt(Integer.valueOf(this.context.getState().getFrame().getHeight()), 8)), region.copy()).copyTo(region);
            // First MCU row the region touches. For example, maximum vertical sampling 2 gives an
            // MCU height of 16, so y 40 starts at row 2.
            int startRow = region.getLocation().getY() / (this.context.getState().getFrame().getMaxVerticalSampling() * 8);
            this.totalRows = JpegMath.divideRoundUp(TypeUtil.toInt(this.context.getState().getFrame().getHeight(), 8), this.context.getState().getFrame().getMaxVerticalSampling() * 8);
            int bandCount = JpegMath.divideRoundUp(region.getHeight(), this.context.getState().getFrame().getMaxVerticalSampling() * 8);
            this.bufferRows = bandCount;
            // Width padded to whole MCUs. For example, width 100 with maximum horizontal sampling
            // 2 rounds up to 112.
            int rowStride = JpegMath.roundUp(TypeUtil.toInt(this.context.getState().getFrame().getWidth(), 8), this.context.getState().getFrame().getMaxHorizontalSampling() * 8);
            int mcuHeight = this.context.getState().getFrame().getMaxVerticalSampling() * 8;
            boolean allocated = false;

            // on OutOfMemoryError the buffered rows are halved and the allocation retried
            while (!allocated) {
                this.rowIndex = 0;

                int index;
                try {
                    // Each plane holds bufferRows full MCU rows. For example, 2 rows with stride
                    // 112 and MCU height 16 need 3584 bytes.
                    for (index = 0; index < this.context.getState().getFrame().getComponents().length; ++index) {
                        this.decodedColors[index] = new byte[this.bufferRows * rowStride * mcuHeight];
                    }

                    int step;
                    // Picks the largest rows-per-call count, no greater than bandCount, that
                    // divides bufferRows. This makes chunk ends line up with band ends.
                    for (step = bandCount; this.bufferRows % step != 0; --step) {
                    }

                    this.firstRow = startRow;
                    int lastRow = (bandCount > step ? startRow + step : startRow + bandCount) - 1;
                    EventHandler<JpegDecoder.DecodedTile> tileHandler = new EventHandler<JpegDecoder.DecodedTile>() {
                        @Override
                        public void invoke(Object sender, JpegDecoder.DecodedTile tile) {
                            ImageDecodeTask.this.onTileDecoded(sender, tile);
                        }
                    };
                    EventHandler<JpegDecoder.RowRange> rangeHandler = new EventHandler<JpegDecoder.RowRange>() {
                        @Override
                        public void invoke(Object sender, JpegDecoder.RowRange range) {
                            ImageDecodeTask.this.onRowsDecoded(sender, range);
                        }
                    };
                    int fromRow = startRow;
                    int rowsLeft = bandCount;
                    boolean decoded = false;

                    // on OutOfMemoryError fewer rows are decoded per pass
                    while (!decoded) {
                        try {
                            // Handlers are added on every attempt and removed in the finally
                            // block. No handler stays registered after a retry or after run
                            // finishes.
                            this.context.tileEvent.add(tileHandler);
                            this.context.rangeEvent.add(rangeHandler);

                            do {
                                // Decodes MCU rows fromRow to lastRow inclusive, passing the
                                // frame's last row index and the clipped region.
                                this.context.decode(fromRow, lastRow, this.totalRows - 1, region.copy());
                                // For example, bandCount 5 with step 2 gives chunks of 2, 2 and 1
                                // rows, after which rowsLeft reaches 0.
                                rowsLeft -= rowsLeft > step ? step : rowsLeft;
                                fromRow = lastRow + 1;
                                lastRow = (rowsLeft > step ? fromRow + step : fromRow + rowsLeft) - 1;
                            } while (rowsLeft != 0);

                            decoded = true;
                        } catch (OutOfMemoryError e) {
                            // With one row per call there is nothing left to shrink. The error
                            // passes to the outer handler, which halves bufferRows.
                            if (step == 1) {
                                throw e;
                            }

                            --step;

                            // Steps down to the next divisor of bufferRows; for example,
                            // bufferRows 6 with step 6 tries 5 and 4, then settles on 3. Decoding
                            // then restarts from startRow.
                            for (step = MathHelper.max(1, step); this.bufferRows % step != 0; --step) {
                            }

                            lastRow = (bandCount > step ? startRow + step : startRow + bandCount) - 1;
                            fromRow = startRow;
                            rowsLeft = bandCount;
                        } finally {
                            this.context.tileEvent.remove(tileHandler);
                            this.context.rangeEvent.remove(rangeHandler);
                        }
                    }

                    allocated = true;
                } catch (OutOfMemoryError e) {
                    int rows = this.bufferRows;
                    // A one-row buffer cannot shrink further, so the error reaches the outermost
                    // catch and becomes ImageLoadException.
                    if (rows == 1) {
                        throw e;
                    }

                    this.bufferRows = rows >> 1;

                    // Releases the planes before the smaller allocation is attempted.
                    for (index = 0; index < this.context.getState().getFrame().getComponents().length; ++index) {
                        this.decodedColors[index] = null;
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            throw new ImageLoadException("Cannot allocate image in memory. Image size exceeds memory size", e);
        }
    }

    private void onRowsDecoded(Object sender, JpegDecoder.RowRange range) {
        // Rows decoded so far, counted from firstRow. For example, firstRow 2 and a range ending
        // at 5 give 4.
        int row = range.getEnd() - this.firstRow + 1;
        this.rowIndex = row;
        // A band is flushed when the count fills the buffer, or when it equals the frame's total
        // row count.
        if (row % this.bufferRows == 0 || row == this.totalRows) {
            // The planes travel in a one-element wrapper that is read back after each step, so any
            // array placed there is kept.
            byte[][][] colors = {this.decodedColors};
            this.processComponents(colors);
            colors[0] = this.decodedColors = colors[0];
            this.writeBand(colors, this.bandRect.copy());
            this.decodedColors = colors[0];
        }
    }

    private void onTileDecoded(Object sender, JpegDecoder.DecodedTile tile) {
        // Tile indexes are absolute MCU rows; this turns them into a one-based count relative to
        // firstRow.
        this.rowIndex = tile.getIndex() - this.firstRow + 1;
        // A null pixel array is rejected, and an empty one is ignored.
        if (tile.getPixels() == null) {
            throw new ArgumentNullException("e.ImageData");
        } else if (tile.getPixels().length == 0) {
            return;
        }

        byte[][] pixels = tile.getPixels();
        // Counts the non-null entries; the copy loop then copies that many leading components.
        int componentCount = 0;
        for (byte[] componentPixels : pixels) {
            if (componentPixels != null) {
                ++componentCount;
            }
        }

        // The first component's sample count sets the full-resolution row size from which the
        // subsampled sizes are derived.
        int length = tile.getPixels()[0].length;
        int rowInBand = this.rowIndex % this.bufferRows;

        for (int index = 0; index < componentCount; ++index) {
            ColorComponent component = this.context.getState().getFrame().getComponents()[index];
            int rows = this.bufferRows;
            // Takes the slot (rowIndex - 1) mod bufferRows, scaled by the component's vertical
            // share. For example, length 1024, sampling 1 of maximum 2, bufferRows 4 and rowIndex
            // 3 give offset 2 * 1024 * 1 / 2 = 1024 and count 512.
            int offset = (rows == 1 ? 0 : (this.rowIndex - 1) % rows) * length * (component.getVerticalSampling() & 255) / this.context.getState().getFrame().getMaxVerticalSampling();
            int count = (component.getVerticalSampling() & 255) * length / this.context.getState().getFrame().getMaxVerticalSampling();
            ByteArrayUtils.blockCopy(tile.getPixels()[index], 0, this.decodedColors[index], offset, count);
        }

        // rowInBand is 1 for a band's first row. With bufferRows 1 the remainder is always 0, so
        // that case is tested separately.
        if (rowInBand == 1 || this.bufferRows == 1) {
            this.bandRect = new Rectangle(tile.getRect().getX(), tile.getRect().getY(), tile.getRect().getWidth(), tile.getRect().getHeight());
        } else if (this.bandRect.getBottom() < tile.getRect().getBottom()) {
            Rectangle band = this.bandRect;
            band.setHeight(band.getHeight() + tile.getRect().getHeight());
        }
    }

    private void processComponents(byte[][][] colors) {
        for (ColorComponent component : this.context.getState().getFrame().getComponents()) {
            // Each component's block set acts on the shared wrapper in turn.
            this.context.getFrameInfo().getBlocks(component).process(colors);
        }
    }

    /**
     * Interleaves the band's planes into pixel-ordered bytes and converts color when needed. It
     * then delivers them with the band's location as start and its right-bottom corner as end.
     */
    private void writeBand(byte[][][] colors, Rectangle band) {
        int imageWidth = TypeUtil.toInt(this.context.getState().getFrame().getWidth(), 8);
        int rowStride = JpegMath.roundUp(TypeUtil.toInt(this.context.getState().getFrame().getWidth(), 8), this.context.getState().getFrame().getMaxHorizontalSampling() * 8);
        int componentCount = this.context.getState().getFrame().getComponents().length;
        // One byte per component per pixel. For example, a 10x2 band with 4 components needs 80
        // bytes.
        int size = band.getHeight() * band.getWidth() * componentCount;
        byte[] pixels = new byte[size];
        int rows = band.getBottom() - band.getTop();
        int index = 0;
        int offset = 0;

        // interleave the component planes
        for (int y = 0; y < rows; ++y) {
            for (int x = band.getLeft(); x < band.getRight(); ++x) {
                for (int component = 0; component < componentCount; ++component) {
                    // Plane rows begin at the band's top, so y is relative while x stays an
                    // absolute column. Each pixel's components end up adjacent in the output.
                    pixels[offset++] = colors[0][component][y * rowStride + x];
                }
            }
        }

        if (this.needsConversion) {
            ColorModel model = this.context.getSegment().getErrorHandler();
            byte[] converted;
            // index 5: YCCK, index 4: CMYK; both are stored inverted
            if (this.context.getSegment().getErrorHandler().getIndex() == 5) {
                for (; index < size; ++index) {
                    pixels[index] = (byte) (255 - (pixels[index] & 255));
                }

                // YCCK is first turned into CMYK and then goes through the ICC step to three bytes
                // per pixel. Four channels become three, so 80 bytes shrink to 60.
                byte[] cmyk = new byte[size];
                (new YcckToCmykConverter(band.getWidth(), band.getHeight(), band.getWidth() * ColorModel.ycck().getChannelCount(), this.context.getSegment().getErrorHandler(), band.copy(), ColorModel.cmyk(), band.getWidth() * ColorModel.cmyk().getChannelCount())).convert(band.copy(), pixels, 0, cmyk, 0);
                pixels = new byte[size / 4 * 3];
                // The options' profile is used only when it is set and useDefaultProfiles is
                // false. Otherwise SWOP is the source profile and sRGB the destination.
                Stream source = (this.options.getSourceProfile() != null && !this.options.useDefaultProfiles() ? this.options.getSourceProfile() : IccProfiles.getSwopProfile()).getStream();
                Stream destination = (this.options.getDestination() != null && !this.options.useDefaultProfiles() ? this.options.getDestination() : IccProfiles.getSrgbProfile()).getStream();
                (new IccColorConverter(band.getWidth(), band.getHeight(), band.getWidth() * ColorModel.cmyk().getChannelCount(), this.context.getSegment().getErrorHandler(), band.copy(), ColorModel.rgb24BppAlt(), band.getWidth() * ColorModel.rgb24BppAlt().getChannelCount(), new OffsetStream(source), new OffsetStream(destination))).convert(band.copy(), cmyk, 0, pixels, 0);
                model = ColorModel.rgb24Bpp();
                converted = pixels;
            } else if (this.context.getSegment().getErrorHandler().getIndex() == 4) {
                for (; index < size; ++index) {
                    pixels[index] = (byte) (255 - (pixels[index] & 255));
                }

                Stream source = (this.options.getSourceProfile() != null && !this.options.useDefaultProfiles() ? this.options.getSourceProfile() : IccProfiles.getSwopProfile()).getStream();
                Stream destination = (this.options.getDestination() != null && !this.options.useDefaultProfiles() ? this.options.getDestination() : IccProfiles.getSrgbProfile()).getStream();
                // The same ICC step as for YCCK, applied directly to the inverted CMYK bytes.
                converted = new byte[size / 4 * 3];
                (new IccColorConverter(band.getWidth(), band.getHeight(), band.getWidth() * ColorModel.cmyk().getChannelCount(), this.context.getSegment().getErrorHandler(), band.copy(), ColorModel.rgb24BppAlt(), band.getWidth() * ColorModel.rgb24BppAlt().getChannelCount(), new OffsetStream(source), new OffsetStream(destination))).convert(band.copy(), pixels, 0, converted, 0);
                model = ColorModel.rgb24Bpp();
            } else {
                converted = pixels;
            }

            // Converts from the intermediate model to the target's model. The input stride is
            // precision / 8 bytes per channel, times the channel count, times the band width.
            ColorConverter converter = ColorConverterFactory.create(band.getWidth(), band.getHeight(), TypeUtil.toInt(this.context.getState().getFrame().getPrecision(), 6) / 8 * model.getChannelCount() * band.getWidth(), null, model, band.copy(), this.imageSource.getColorSettings(), this.imageSource.getErrorHandler(), this.imageSource.getErrorHandler().getChannelCount() * band.getWidth(), 0, null, null, 0);
            // Scales the byte count by target channels over source channels. For example, 60 RGB
            // bytes into a 4-channel model give 80.
            byte[] output = new byte[this.imageSource.getErrorHandler().getChannelCount() * converted.length / model.getChannelCount()];
            converter.convert(band.copy(), converted, 0, output, 0);
            this.decoder.convert(band.copy(), output, band.getLocation().copy(), new PointI(band.getRight(), band.getBottom()));
        } else {
            // Without conversion, the interleaved source bytes go to the sink as they are.
            this.decoder.convert(band.copy(), pixels, band.getLocation().copy(), new PointI(band.getRight(), band.getBottom()));
        }
    }

    public ImageDecodeTask(JpegDecoder context, BytePixelSink decoder, ConversionContext conversion, JpegWriter options) {
        this.context = context;
        this.decoder = decoder;
        this.options = options;
        // Without a conversion context the decoder's own segment is the target, and
        // needsConversion stays false.
        this.imageSource = conversion == null ? context.getSegment() : conversion;
        this.needsConversion = conversion != null && context.getSegment().getErrorHandler().getIndex() != conversion.getErrorHandler().getIndex();
    }
}
