/*
 * Copies interleaved 8-bit pixel samples into the per-component sample planes of a
 * JpegFrameBuilder. Once every pixel of the source bounds has arrived, it pads the planes out to
 * whole blocks and writes the quantization tables, the frame header and the scan. Pixels may
 * arrive over any number of writeRegion calls, and blocksWritten counts them across all of those
 * calls. Each plane row is getWidthInBlocks() * 8 samples wide.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.internal.jpeg2.JpegFrameBuilder;
import com.aspose.slides.internal.pixelio.ByteRegionWriter;
import com.aspose.slides.internal.tiff.ImageOptions;

public class CoefficientWriter implements ByteRegionWriter {
    private final JpegWriter2 writer;
    private Rectangle region = new Rectangle();
    /**
     * Counts pixels, not blocks. It is never reset, so output fires only on the call where the
     * count equals the region's area exactly.
     */
    private int blocksWritten;
    private JpegFrameBuilder state;
    private ImageOptions options;
    private final ColorModel componentCount;

    /**
     * Puts each quantization table in its own DQT segment, then the frame header, then hands the
     * scan to the builder, which must already hold the filled and padded planes.
     */
    private void writeOutput() {
        for (QuantTable qt : state.getFrame().getQuantTables().getValues()) {
            QuantTable.writeQuantTables(writer, new QuantTable[]{qt});
        }

        FrameHeader.writeFrame(writer, state.getFrame().getFrameHeader());
        state.encodeScan(writer);
    }

    @Override
    public void writeRegion(Rectangle rectangle, byte[] source, PointI pt, PointI sourcePt) {
        for (int i = rectangle.getTop(); i < rectangle.getBottom(); ++i) {
            for (int j = rectangle.getLeft(); j < rectangle.getRight(); ++j) {
                for (int k = 0; k < componentCount.getChannelCount(); ++k) {
                    // Source bytes are interleaved by channel with row stride
                    // rectangle.getWidth(), while planes use stride 8 * widthInBlocks. Example: 3
                    // channels, rectangle at left 0, top 0, width 4, and widthInBlocks 2. Pixel
                    // i=1, j=3, channel k reads source[3*(4*1+3)+k] = source[21+k] and writes
                    // plane k at 1*16+3 = 19.
                    state.getCoefficients()[k][(int) ((long) (i * 8 * state.getFrame().getWidthInBlocks()) + j)] = (short) ((source[(int) ((long) componentCount.getChannelCount() * (rectangle.getWidth() * (i - rectangle.getTop()) + (j - rectangle.getLeft()))) + k]) & 0xFF);
                }

                ++blocksWritten;
            }
        }

        // Once the whole region is in, pad the right and bottom edges up to full blocks
        if (blocksWritten == region.getWidth() * region.getHeight()) {
            for (int i = 0; i < region.getHeight(); ++i) {
                // Each row's last real column is repeated to the block edge; e.g. a region 10 wide
                // with widthInBlocks 2 copies column 9 into columns 10 to 15.
                for (int j = region.getRight(); j < state.getFrame().getWidthInBlocks() * 8; ++j) {
                    for (int k = 0; k < componentCount.getChannelCount(); ++k) {
                        state.getCoefficients()[k][(int) ((long) (i * 8 * state.getFrame().getWidthInBlocks()) + j)] = state.getCoefficients()[k][(int) ((long) (i * 8 * state.getFrame().getWidthInBlocks()) + region.getRight() - 1)];
                    }
                }
            }

            // Each padding row below the region copies the whole last real row, including its
            // right padding, which is why the right edge is padded first.
            for (int i = region.getBottom(); i < state.getFrame().getHeightInBlocks() * 8; ++i) {
                for (int k = 0; k < componentCount.getChannelCount(); ++k) {
                    System.arraycopy(state.getCoefficients()[k], (region.getBottom() - 1) * 8 * state.getFrame().getWidthInBlocks(), state.getCoefficients()[k], i * 8 * state.getFrame().getWidthInBlocks(), state.getFrame().getWidthInBlocks() * 8);
                }
            }

            writeOutput();
        }
    }

    public CoefficientWriter(JpegWriter2 writer, ImageOptions options, PixelSource source, ColorModel componentCount, JpegFrameBuilder state) {
        this.writer = writer;
        this.options = options;
        this.componentCount = componentCount;
        blocksWritten = 0;
        source.getBounds().copyTo(region);

        if (this.options == null) {
            this.options = new ImageOptions();
        }

        this.state = state;
    }
}
