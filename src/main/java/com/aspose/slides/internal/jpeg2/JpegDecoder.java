/*
 * Decodes JPEG data into per-component pixel tiles one MCU row at a time, for a window of rows
 * first..line. decode clears the caches and coefficient grids, rewinds the reader and runs
 * runScanLoop. That loop reads markers, stores tables, sets up each frame through prepareScan and
 * each scan through buildScanOrder, then hands the scan's entropy data to consumeScanData. The
 * four decode routines keep every block's coefficients in the shared coefficients and
 * auxCoefficients grids, with identical blocks shared through resolveDecodedData, and raise a
 * ScanUpdate when a window row is complete. emitTile turns that row into pixel planes and raises
 * tileEvent; prepareScan must run before decode, since it allocates the grids and picks the scan
 * decoder.
 */
package com.aspose.slides.internal.jpeg2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.imaging.ConversionContext;
import com.aspose.slides.internal.hg.ImageFormatException;
import com.aspose.slides.internal.gzip.ImageLoadException;
import com.aspose.slides.internal.jpeg.ByteArrayUtils;
import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.ComponentBlocks;
import com.aspose.slides.internal.jpeg.DecoderState;
import com.aspose.slides.internal.jpeg.FrameHeader;
import com.aspose.slides.internal.jpeg.HuffmanTable;
import com.aspose.slides.internal.jpeg.JpegBitReader;
import com.aspose.slides.internal.jpeg.JpegWriter2;
import com.aspose.slides.internal.jpeg.MarkerSegment;
import com.aspose.slides.internal.jpeg.MatrixUtils;
import com.aspose.slides.internal.jpeg.QuantTable;
import com.aspose.slides.internal.jpeg.QuantizationTable;
import com.aspose.slides.internal.jpeg.ScanHeader;
import com.aspose.slides.internal.jpeg.ShapePath;
import com.aspose.slides.internal.jpeg.Word;
import com.aspose.slides.internal.ho.AnyElement;
import com.aspose.slides.internal.ho.DivisionHelper;
import com.aspose.slides.internal.quantization.QuantTableSet;
import com.aspose.slides.internal.huffman.BaselineScanDecoder;
import com.aspose.slides.internal.huffman.ProgressiveScanDecoder;
import com.aspose.slides.internal.huffman.ScanDecoder;
import com.aspose.slides.internal.ib.ByteArrayHelper;
import com.aspose.slides.internal.ic.InverseDct;
import com.aspose.slides.internal.ic.InverseDctFactory;
import com.aspose.slides.internal.id.FrameInfo;
import com.aspose.slides.internal.runtime.Event;
import com.aspose.slides.ms.System.ArrayExtensions;
import com.aspose.slides.ms.System.EventArgs;
import com.aspose.slides.ms.System.EventHandler;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JpegDecoder
{
    /**
     * Decoder state shared with the scan decoder, which is built over it; it holds the reader, the
     * tables, the frame and scan headers, and the layout counters set by buildScanOrder and
     * setupLayout.
     */
    private DecoderState state;
    /**
     * Per frame component, a grid indexed [block row minus the window start][block column] holding
     * the stored coefficients of blocks in rows first..line. prepareScan allocates the outer array
     * with MAX_COMPONENTS slots, decode sets every slot to null, and the decode routines allocate
     * a slot's grid when a scan first touches that component.
     */
    private QuantizationTable coefficients[][][];
    private int scanCount;
    /**
     * Same layout as coefficients, but for block rows outside the window; only the progressive
     * routines fill it, so a later scan can continue blocks whose rows are never output.
     */
    private QuantizationTable auxCoefficients[][][];
    private long offset;

    /**
     * Returns the position in the frame's component list of the first component whose id equals
     * componentId, comparing the id as an unsigned byte. Scan headers name components by id, while
     * the coefficient grids are indexed by this position.
     */
    private int findComponentIndex(int componentId)
    {
        boolean found = false;
        int index = 0;
        for (; index < getState().getScan().getComponents().length; index++)
        {
            //Find the proper descriptor.
            if ((getState().getScan().getComponents()[index].getComponentId() & 0xff) == componentId)
            {
                found = true;
                break;
            }
        }

        // A scan that names an id missing from the frame is reported as a corrupt image instead of
        // being skipped.
        if (!found)
            throw new ImageLoadException(StringExtensions.Empty, new ImageFormatException("Corrupted Jpeg scan component id definition. Cannot load image."));

        return index;
    }

    private QuantTableSet outputBuffer;

    /**
     * Built lazily by getSharedTable and handed to each new frame's state by prepareScan through
     * setRect; one instance serves every decoder.
     */
    private static MarkerSegment sharedTable;

    /** 
     Gets the shared default table, building it on first use.
     
    */
    public static MarkerSegment getSharedTable()
    {
        // The field is read once into a local, so the null check and the returned value use the
        // same reference; after the first call the stored table is reused.
        MarkerSegment position = sharedTable;
        if (position == null)
        {
            position = buildDefaultTable();
            sharedTable = position;
        }
        return position;
    }

    /**
     * Builds a 1408-byte table whose offset is 256: bytes 0..255 stay zero, 256..511 hold the ramp
     * 0..255, 512..895 hold -1, and 896..1279 are cleared to zero, as are the last 128 bytes left
     * from allocation.
     */
    private static MarkerSegment buildDefaultTable()
    {
        MarkerSegment table = new MarkerSegment();
        byte[] data = new byte[1408];
        table.setOffset(256);
        for (int i = 0; i <= 255; i++)
        {
            data[256 + i] = (byte) i;
        }
        // i runs from 128 to 511, so the writes land on indexes 384+128 = 512 through 384+511 =
        // 895.
        for (int i = 128; i < 512; i++)
        {
            data[384 + i] = -1;
        }
        // Clears 384 bytes starting at 896, which covers indexes 896..1279.
        ByteArrayHelper.clear(data, 896, 384);
        table.setData(data);
        return table;
    }

    public int getScanCount()
    {
        return this.scanCount;
    }

    private ScanDecoder bitStream;

    public ScanDecoder getBitStream()
    {
        return this.bitStream;
    }

    private ConversionContext segment;

    public ConversionContext getSegment()
    {
        return this.segment;
    }

    /** 
     The frame information data.
     
    */
    private FrameInfo frameInfo;

    public FrameInfo getFrameInfo()
    {
        return this.frameInfo;
    }

    /** 
     Decodes the interleaved blocks.
     
     @param first The first.
     @param line The line.
     @param height The height.
     @param rect The rect.
    */
    private void decodeInterleavedBlocks(int first, int line, int height, Rectangle rect)
    {
        // Progressive decoding of a scan with several components per MCU. For each MCU it loads
        // the coefficients an earlier scan stored for every block, passes them to decodeMcu, and
        // stores the result back: blocks in rows first..line go to coefficients and count toward
        // row updates, all others go to auxCoefficients. The row that equals height is treated as
        // the image's last MCU row, and rect is the requested pixel area.
        int cmpCount = (getState().getScanHeader().componentIds.length);
        int[] cmpIndexes = new int[cmpCount];
        int[] starts = new int[getState().getScanHeader().componentIds.length];
        int[] ends = new int[getState().getScanHeader().componentIds.length];
        int[] linesAbove = new int[getState().getScanHeader().componentIds.length];
        int[] biasUp = new int[getState().getScanHeader().componentIds.length];
        int[] biasDown = new int[getState().getScanHeader().componentIds.length];
        int[] undefinedLinesBelow = new int[getState().getScanHeader().componentIds.length];
        // Number of MCU rows in the window; first=3 and line=4 give 2, so each component keeps
        // vs*2 block rows in coefficients.
        int cmpLinesToFill = line - first + 1;
        // One counter per window MCU row, counting blocks stored for that row over all scan
        // components; the row is complete when its counter reaches countLineCoefficients.
        long[] countLines = new long[cmpLinesToFill];
        long countLineCoefficients = 0;

        for (int scanCmpIndex = 0; scanCmpIndex < getState().getScanHeader().componentIds.length; scanCmpIndex++)
        {
            int cmpIndex = findComponentIndex(getState().getScanHeader().componentIds[scanCmpIndex]);
            cmpIndexes[scanCmpIndex] = cmpIndex;
            ColorComponent current = this.getState().getScan().getComponents()[cmpIndex];
            int vs = (current.getVerticalSampling() & 0xff);
            int hs = (current.getHorizontalSampling() & 0xff);

            //If the cached buffer is not yet allocated, allocate it.
            if (coefficients[cmpIndex] == null)
            {
                // vs block rows for each window MCU row, by hs blocks for each of the
                // getCurrentRow MCUs in a row: the component's block grid for the window.
                coefficients[cmpIndex] = MatrixUtils.createDoubleMatrix(vs * cmpLinesToFill, hs * this.getState().getCurrentRow());
            }

            if (auxCoefficients[cmpIndex] == null)
            {
                // The rest of the component's block rows, vs*(segmentLength - window rows), which
                // hold the blocks outside the window.
                auxCoefficients[cmpIndex] = MatrixUtils.createDoubleMatrix(vs * (this.getState().getSegmentLength() - cmpLinesToFill), hs * this.getState().getCurrentRow());
            }

            // Adds this component's blocks per MCU row; with sampling 2x2, 1x1, 1x1 and 10 MCUs
            // per row the total is 40+10+10 = 60 blocks.
            countLineCoefficients = countLineCoefficients + (vs * hs * this.getState().getCurrentRow());
            // Window bounds in block rows for this component: vs=2, first=3, line=4 give starts 6
            // and ends 9, stored at coefficients rows 0..3.
            starts[scanCmpIndex] = vs * first;
            ends[scanCmpIndex] = vs * line + vs - 1;
            int start = starts[scanCmpIndex];
            if (start > 0)
            {
                start--;
            }

            // linesAbove is the last block row above the window, starts minus one, or 0 when the
            // window starts at the top.
            linesAbove[scanCmpIndex] = start;
            // biasDown is the first block row below the window, except when the window already
            // reaches the last block row, where it stays at ends.
            biasDown[scanCmpIndex] = ends[scanCmpIndex] < vs * height + vs - 1 ? ends[scanCmpIndex] + 1 : ends[scanCmpIndex];
            undefinedLinesBelow[scanCmpIndex] = vs * height + vs - 1;
        }

        for (int row = 0; row < this.getState().getSegmentLength(); row++)
        {
            for (int column = 0; column < this.getState().getCurrentRow(); column++)
            {

                // Here getRestartInterval holds the number of blocks in one MCU, as counted by
                // buildScanOrder, so the container gets one slot per block.
                ComponentBlocks decodedBlocks = new ComponentBlocks(this.getState().getScanHeader().getRestartInterval());
                int blockNum = 0;
                for (int i = 0; i < cmpCount; i++)
                {
                    ColorComponent currentComponent = this.getState().getScan().getComponents()[cmpIndexes[i]];

                    for (int v = 0; v < currentComponent.getBlockRows(); v++)
                    {
                        for (int h = 0; h < currentComponent.getBlockColumns(); h++)
                        {
                            // Block row and column inside the component: for these scans
                            // mcuRowScale is 1 and blockRows is vs, so MCU row 3 with vs=2 covers
                            // block rows 6 and 7, and column c covers block columns hs*c to
                            // hs*c+hs-1.
                            int x = this.getState().getMcuRowScale() * row * currentComponent.getBlockRows() + v;
                            int y = currentComponent.getBlockColumns() * column + h;
                            int startX = starts[i];

                            CoefficientBlock data = new CoefficientBlock();

                            // Blocks in the window are loaded from coefficients, shifted by the
                            // window start; a null entry means no earlier scan stored the block,
                            // and the new CoefficientBlock goes to decodeMcu as created.
                            if (x >= startX && x <= ends[i])
                            {
                                QuantizationTable table = coefficients[cmpIndexes[i]][x - startX][y];
                                if (table != null)
                                {
                                    short[] values;
                                    // useDefault records how resolveDecodedData made the stored
                                    // array: true means ShapePath.tryPack made it and unpack reads
                                    // it back, false means ShapePath.encode made it and decode
                                    // over BLOCK_SIZE values reads it back.
                                    if (table.isUseDefault())
                                    {
                                        short[][] unpacked = new short[][]{null};
                                        ShapePath.unpack(coefficients[cmpIndexes[i]][x - startX][y].getTable(), unpacked);
                                        values = unpacked[0];
                                    }
                                    else
                                    {
                                        values = ShapePath.decode(coefficients[cmpIndexes[i]][x - startX][y].getTable(), AnyElement.BLOCK_SIZE);
                                    }
                                    data.setValues(values);
                                }
                            }
                            else
                            {
                                // Maps a block row outside the window to its row in
                                // auxCoefficients: rows above the window use x minus biasUp, and
                                // rows below use x minus biasDown plus linesAbove, placing them
                                // after the rows kept for the area above.
                                int transform = x <= linesAbove[i] ? biasUp[i] : biasDown[i];
                                transform = x <= linesAbove[i] ? x - transform : x - transform + linesAbove[i];
                                QuantizationTable table = auxCoefficients[cmpIndexes[i]][transform][y];
                                if (table != null)
                                {
                                    short[] values;
                                    if (table.isUseDefault())
                                    {
                                        short[][] unpacked = new short[][]{null};
                                        ShapePath.unpack(auxCoefficients[cmpIndexes[i]][transform][y].getTable(), unpacked);
                                        values = unpacked[0];
                                    }
                                    else
                                    {
                                        values = ShapePath.decode(auxCoefficients[cmpIndexes[i]][transform][y].getTable(), AnyElement.BLOCK_SIZE);
                                    }
                                    data.setValues(values);
                                }
                            }
                            decodedBlocks.getBlocks()[blockNum] = data;
                            blockNum++;
                        }
                    }
                }

                //Decode current MCU.
                if (!this.bitStream.decodeMcu(decodedBlocks))
                {
                    // When decodeMcu reports failure the rest of this scan is abandoned; blocks
                    // stored so far stay in the grids.
                    return;
                }

                //Save all decoded blocks
                blockNum = 0;
                for (int i = 0; i < cmpCount; i++)
                {
                    ColorComponent currentComponent = this.getState().getScan().getComponents()[cmpIndexes[i]];

                    for (int v = 0; v < currentComponent.getBlockRows(); v++)
                    {
                        for (int h = 0; h < currentComponent.getBlockColumns(); h++)
                        {
                            int x = this.getState().getMcuRowScale() * row * currentComponent.getBlockRows() + v;
                            int y = currentComponent.getBlockColumns() * column + h;
                            int startX = starts[i];

                            CoefficientBlock data = new CoefficientBlock();
                            // The decoded values are copied into a separate block, whose array
                            // then becomes the cache key inside resolveDecodedData.
                            System.arraycopy(decodedBlocks.getBlocks()[blockNum].getValues(), 0, data.getValues(), 0, data.getValues().length);

                            boolean[] zerodBlock = new boolean[]{false};
                            QuantizationTable table = new QuantizationTable();

                            // resolveDecodedData returns the array already stored for equal values
                            // seen earlier in this decode call, and reports through zerodBlock
                            // which form it chose; that flag is kept as useDefault.
                            table.setTable(resolveDecodedData(data, zerodBlock));
                            table.setUseDefault(zerodBlock[0]);

                            if (x >= startX && x <= ends[i])
                            {
                                coefficients[cmpIndexes[i]][x - startX][y] = table;
                                // Counts the block toward its window MCU row (x - startX)/vs: with
                                // starts 6 and vs=2, block rows 6 and 7 both count toward window
                                // row 0.
                                countLines[(x - startX) / (currentComponent.getVerticalSampling() & 0xff)]++;

                                // The counter reaches the per-row total at the last block of a
                                // row, which is the point where the row becomes ready for
                                // emitTile.
                                if (countLines[(x - startX) / (currentComponent.getVerticalSampling() & 0xff)] >= countLineCoefficients)
                                {
                                    // rowIndex is the absolute MCU row, the block row divided by
                                    // vs; rowHeight is its height in pixels, the largest vertical
                                    // sampling times 8.
                                    int rowIndex = x / (currentComponent.getVerticalSampling() & 0xff);
                                    int rowHeight = this.getState().getScan().getOffsetY() * 8;
                                    int firstRowInRect = rect.getY() / rowHeight;
                                    // Example: rowHeight 16, rect y=20 and bottom 100 give
                                    // firstRowInRect 1, so row 1 starts at 20 with height 32-20 =
                                    // 12, row 2 starts at 32 with height 16, and with height 6 the
                                    // last row starts at 96 with height 100-96 = 4.
                                    int startRowInRect = rowIndex == firstRowInRect ? rect.getY() : rowIndex * rowHeight;

                                    int height2 = rowHeight;
                                    if (rowIndex == height)
                                    {
                                        height2 = rowIndex == firstRowInRect ? rect.getBottom() - rect.getY() : rect.getBottom() - rowHeight * rowIndex;
                                    }
                                    else if (rowIndex == firstRowInRect)
                                    {
                                        height2 = (rowIndex + 1) * rowHeight - rect.getY();
                                    }

                                    Rectangle rebound = new Rectangle(rect.getX(), startRowInRect, rect.getWidth(), height2);
                                    // starts travels as lowerRows, so emitTile can turn absolute
                                    // block rows back into coefficients rows; the rectangle is
                                    // copied here and again in the ScanUpdate constructor.
                                    this.notifyRowUpdate(new ScanUpdate(rowIndex, starts, rowIndex == height, rebound.copy()));
                                }
                            }
                            else
                            {
                                // The same mapping used when loading, so the block goes back to
                                // the aux row it was read from.
                                int transform = x <= linesAbove[i] ? biasUp[i] : biasDown[i];
                                transform = x <= linesAbove[i] ? x - transform : x - transform + linesAbove[i];
                                auxCoefficients[cmpIndexes[i]][transform][y] = table;
                            }
                            blockNum++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Baseline decoding of a scan with several components per MCU. Every MCU is decoded from new
     * blocks, with nothing loaded from earlier scans, and only blocks whose rows fall in the
     * window are stored and counted. Blocks outside the window are still decoded, since the scan
     * data is read in order, and then dropped. Window bounds, row counting and the update
     * rectangle follow decodeInterleavedBlocks.
     */
    private void decodeInterleavedPlain(int first, int line, int height, Rectangle rect)
    {
        int cmpCount = (getState().getScanHeader().componentIds.length);
        int[] cmpIndexes = new int[cmpCount];
        int[] starts = new int[cmpCount];
        int[] ends = new int[cmpCount];
        int cmpLinesToFill = line - first + 1;
        long[] countLines = new long[cmpLinesToFill];
        long countLineCoefficients = 0;

        for (int scanCmpIndex = 0; scanCmpIndex < cmpCount; scanCmpIndex++)
        {
            int cmpIndex = findComponentIndex(this.getState().getScanHeader().componentIds[scanCmpIndex]);
            cmpIndexes[scanCmpIndex] = cmpIndex;

            ColorComponent current = this.getState().getScan().getComponents()[cmpIndex];
            int vs = current.getVerticalSampling() & 0xff;
            int hs = current.getHorizontalSampling() & 0xff;

            //If the cached buffer is not yet allocated, allocate it.
            if (coefficients[cmpIndex] == null)
            {
                coefficients[cmpIndex] = MatrixUtils.createDoubleMatrix(vs * cmpLinesToFill, hs * this.getState().getCurrentRow());
            }

            // Blocks in one complete MCU row over all scan components; a row update fires when a
            // window row's counter reaches this number.
            countLineCoefficients = countLineCoefficients + (vs * hs * this.getState().getCurrentRow());
            starts[scanCmpIndex] = vs * first;
            ends[scanCmpIndex] = vs * line + vs - 1;
        }

        for (int row = 0; row < this.getState().getSegmentLength(); row++)
        {
            for (int column = 0; column < this.getState().getCurrentRow(); column++)
            {

                ComponentBlocks decodedBlocks = new ComponentBlocks(this.getState().getScanHeader().getRestartInterval());
                int blockNum = 0;
                for (int i = 0; i < cmpCount; i++)
                {
                    ColorComponent currentComponent = this.getState().getScan().getComponents()[cmpIndexes[i]];
                    for (int v = 0; v < currentComponent.getBlockRows(); v++)
                    {
                        for (int h = 0; h < currentComponent.getBlockColumns(); h++)
                        {
                            // Each slot gets a fresh CoefficientBlock, so decodeMcu starts from
                            // empty blocks.
                            CoefficientBlock data = new CoefficientBlock();
                            decodedBlocks.getBlocks()[blockNum] = data;
                            blockNum++;
                        }
                    }
                }

                //Decode current MCU.
                if (!this.bitStream.decodeMcu(decodedBlocks))
                {
                    return;
                }

                //Save all decoded blocks
                blockNum = 0;
                for (int i = 0; i < cmpCount; i++)
                {
                    ColorComponent currentComponent = this.getState().getScan().getComponents()[cmpIndexes[i]];

                    for (int v = 0; v < currentComponent.getBlockRows(); v++)
                    {
                        for (int h = 0; h < currentComponent.getBlockColumns(); h++)
                        {
                            int x = this.getState().getMcuRowScale() * row * currentComponent.getBlockRows() + v;
                            int y = currentComponent.getBlockColumns() * column + h;
                            int startX = starts[i];

                            // Only blocks in the window are kept; the others have already advanced
                            // the scan decoder and need nothing more.
                            if (x >= startX && x <= ends[i])
                            {
                                CoefficientBlock data = new CoefficientBlock();
                                System.arraycopy(decodedBlocks.getBlocks()[blockNum].getValues(), 0, data.getValues(), 0, data.getValues().length);

                                boolean[] zerodBlock = new boolean[]{false};
                                QuantizationTable table = new QuantizationTable();
                                table.setTable(resolveDecodedData(data, zerodBlock));
                                table.setUseDefault(zerodBlock[0]);

                                coefficients[cmpIndexes[i]][x - startX][y] = table;
                                countLines[(x - startX) / (currentComponent.getVerticalSampling() & 0xff)]++;

                                if (countLines[(x - startX) / (currentComponent.getVerticalSampling() & 0xff)] >= countLineCoefficients)
                                {
                                    // The update rectangle is derived as in
                                    // decodeInterleavedBlocks: the first row in rect starts at
                                    // rect.getY(), and the first and last rows are cut to the
                                    // rectangle's edges.
                                    int rowIndex = x / (currentComponent.getVerticalSampling() & 0xff);
                                    int rowHeight = this.getState().getScan().getOffsetY() * 8;
                                    int firstRowInRect = rect.getY() / rowHeight;
                                    int startRowInRect = rowIndex == firstRowInRect ? rect.getY() : rowIndex * rowHeight;

                                    int height2 = rowHeight;
                                    if (rowIndex == height)
                                    {
                                        height2 = rowIndex == firstRowInRect ? rect.getBottom() - rect.getY() : rect.getBottom() - rowHeight * rowIndex;
                                    }
                                    else if (rowIndex == firstRowInRect)
                                    {
                                        height2 = (rowIndex + 1) * rowHeight - rect.getY();
                                    }

                                    Rectangle rebound = new Rectangle(rect.getX(), startRowInRect, rect.getWidth(), height2);

                                    this.notifyRowUpdate(new ScanUpdate(rowIndex, starts, rowIndex == height, rebound.copy()));
                                }
                            }
                            blockNum++;
                        }
                    }
                }
            }
        }
    }

    public void setScanCount(int value)
    {
        this.scanCount = value;
    }

    /**
     * Baseline decoding of a scan with one component. Each MCU of such a scan is one block, so it
     * walks blockCount block rows by mcuCount blocks with one decodeMcu call per block. It stores
     * the blocks that fall in the window in coefficients and raises a row update when a window MCU
     * row holds all its blocks.
     */
    private void decodeSingleLine(int first, int line, int height, Rectangle rect)
    {
        int cmpCount = (getState().getScan().getComponents().length);
        int[] cmpIndexes = new int[cmpCount];
        int[] starts = new int[cmpCount];

        // For scans with one component buildScanOrder stores the component's frame position in
        // scratch[0].
        int cmpIndex = this.getState().getScanHeader().getScratch()[0];
        int scanCmpIndex = 0;

        // starts is filled for every frame component, not only the scanned one, because it travels
        // to emitTile as lowerRows and emitTile subtracts the entry of each component it renders.
        for (int i = 0; i < cmpCount; i++)
        {
            cmpIndexes[i] = i;
            if (i == cmpIndex)
            {
                scanCmpIndex = i;
            }
            starts[i] = (this.getState().getScan().getComponents()[i].getVerticalSampling() & 0xff) * first;
        }
        int cmpLinesToFill = line - first + 1;
        long[] countLines = new long[cmpLinesToFill];
        long[] actualCount = new long[cmpLinesToFill];

        ColorComponent currentComponent = this.getState().getScan().getComponents()[cmpIndex];

        for (int i = first; i <= line; i++)
        {
            // Blocks expected for each window MCU row: vs block rows of mcuCount blocks, except
            // the row equal to height, which has getLastRowBlocks rows; with vs=2, mcuCount 7 and
            // 13 block rows the last row expects 7 blocks and the others 14.
            countLines[i - first] = (i == height ? currentComponent.getLastRowBlocks() : currentComponent.getVerticalSampling() & 0xff) * currentComponent.mcuCount;
        }

        //If the cached buffer is not yet allocated, allocate it.
        if (coefficients[cmpIndex] == null)
        {
            coefficients[cmpIndex] = MatrixUtils.createDoubleMatrix((currentComponent.getVerticalSampling() & 0xff) * cmpLinesToFill, (currentComponent.getHorizontalSampling() & 0xff) * this.getState().getCurrentRow());
        }

        int vs = currentComponent.getVerticalSampling() & 0xff;

        starts[scanCmpIndex] = (currentComponent.getVerticalSampling() & 0xff) * first;
        // Last block row of the window, vs*line + vs - 1.
        int ends = line * (currentComponent.getVerticalSampling() & 0xff) + vs - 1;

        // row and column are block coordinates here, not MCU coordinates, because each MCU is a
        // single block.
        for (int row = 0; row < currentComponent.getBlockCount(); row++)
        {
            for (int column = 0; column < currentComponent.mcuCount; column++)
            {
                ComponentBlocks decodedBlocks = new ComponentBlocks(1);
                int startX = starts[scanCmpIndex];

                CoefficientBlock data = new CoefficientBlock();
                decodedBlocks.getBlocks()[0] = data;

                this.bitStream.decodeMcu(decodedBlocks);

                //Save all decoded blocks
                if (row >= starts[scanCmpIndex] && row <= ends)
                {
                    data = new CoefficientBlock();
                    System.arraycopy(decodedBlocks.getBlocks()[0].getValues(), 0, data.getValues(), 0, data.getValues().length);
                    boolean[] zerodBlock = new boolean[]{false};
                    QuantizationTable table = new QuantizationTable();
                    table.setTable(resolveDecodedData(data, zerodBlock));
                    table.setUseDefault(zerodBlock[0]);
                    coefficients[cmpIndex][row - starts[scanCmpIndex]][column] = table;
                    // lineIndex is the block's window MCU row, (row - starts)/vs, which picks both
                    // the counter and its expected total.
                    int lineIndex = (row - starts[scanCmpIndex]) / (currentComponent.getVerticalSampling() & 0xff);
                    actualCount[lineIndex]++;
                    if (actualCount[lineIndex] >= countLines[lineIndex])
                    {
                        int rowIndex = row / (currentComponent.getVerticalSampling() & 0xff);
                        int rowHeight = this.getState().getScan().getOffsetY() * 8;
                        int firstRowInRect = rect.getY() / rowHeight;
                        int startRowInRect = rowIndex == firstRowInRect ? rect.getY() : rowIndex * rowHeight;

                        int height2 = rowHeight;
                        if (rowIndex == height)
                        {
                            height2 = rowIndex == firstRowInRect ? rect.getBottom() - rect.getY() : rect.getBottom() - rowHeight * rowIndex;
                        }
                        else if (rowIndex == firstRowInRect)
                        {
                            height2 = (rowIndex + 1) * rowHeight - rect.getY();
                        }

                        Rectangle rebound = new Rectangle(rect.getX(), startRowInRect, rect.getWidth(), height2);

                        this.notifyRowUpdate(new ScanUpdate(rowIndex, starts, rowIndex == height, rebound.copy()));
                    }
                }
            }
        }
    }

    /**
     * Progressive decoding of a scan with one component. Like decodeSingleLine it walks the
     * component block by block, but before each decodeMcu call it loads the coefficients earlier
     * scans stored for that block, from coefficients inside the window or auxCoefficients outside
     * it. Every result is then stored back, so all block rows carry over to the next scan.
     */
    private void decodeSingleComponent(int first, int line, int height, Rectangle rect)
    {

        int cmpCount = (getState().getScan().getComponents().length);
        int[] cmpIndexes = new int[cmpCount];
        int[] starts = new int[cmpCount];

        int cmpIndex = this.getState().getScanHeader().getScratch()[0];
        int scanCmpIndex = 0;

        for (int i = 0; i < cmpCount; i++)
        {
            cmpIndexes[i] = i;
            if (i == cmpIndex)
            {
                scanCmpIndex = i;
            }
            starts[i] = (this.getState().getScan().getComponents()[i].getVerticalSampling() & 0xff) * first;
        }
        int cmpLinesToFill = line - first + 1;
        long[] countLines = new long[cmpLinesToFill];
        long[] actualCount = new long[cmpLinesToFill];

        ColorComponent currentComponent = this.getState().getScan().getComponents()[cmpIndex];

        for (int i = first; i <= line; i++)
        {
            countLines[i - first] = (i == height ? currentComponent.getLastRowBlocks() : currentComponent.getVerticalSampling() & 0xff) * currentComponent.mcuCount;
        }

        //If the cached buffer is not yet allocated, allocate it.
        if (coefficients[cmpIndex] == null)
        {
            coefficients[cmpIndex] = MatrixUtils.createDoubleMatrix((currentComponent.getVerticalSampling() & 0xff) * cmpLinesToFill, (currentComponent.getHorizontalSampling() & 0xff) * this.getState().getCurrentRow());
        }
        //If the cached buffer is not yet allocated, allocate it.
        if (auxCoefficients[cmpIndex] == null)
        {
            // The aux grid gets vs*(height + 1 - window rows) block rows, height + 1 being the MCU
            // row count when height is the last row's index.
            auxCoefficients[cmpIndex] = MatrixUtils.createDoubleMatrix((currentComponent.getVerticalSampling() & 0xff) * (height + 1 - cmpLinesToFill), (currentComponent.getHorizontalSampling() & 0xff) * this.getState().getCurrentRow());
        }

        int vs = currentComponent.getVerticalSampling() & 0xff;

        starts[scanCmpIndex] = (currentComponent.getVerticalSampling() & 0xff) * first;
        int ends = line * (currentComponent.getVerticalSampling() & 0xff) + vs - 1;
        // linesAbove and biasDown bound the window as in decodeInterleavedBlocks: the last block
        // row above it and the first block row below it.
        int linesAbove = starts[scanCmpIndex];
        if (linesAbove > 0)
        {
            linesAbove--;
        }
        int biasDown = ends < (currentComponent.getVerticalSampling() & 0xff) * height + vs - 1 ? ends + 1 : ends;
        currentComponent.getVerticalSampling();

        for (int row = 0; row < currentComponent.getBlockCount(); row++)
        {
            for (int column = 0; column < currentComponent.mcuCount; column++)
            {
                ComponentBlocks decodedBlocks = new ComponentBlocks(1);
                int startX = starts[scanCmpIndex];

                CoefficientBlock data = new CoefficientBlock();

                if (row >= startX && row <= ends)
                {
                    QuantizationTable[][] tables = coefficients[cmpIndex];
                    if (tables[row - starts[scanCmpIndex]][column] != null)
                    {
                        short[] values;
                        if (tables[row - starts[scanCmpIndex]][column].isUseDefault())
                        {
                            short[][] unpacked = new short[][]{null};
                            ShapePath.unpack(coefficients[cmpIndex][row - starts[scanCmpIndex]][column].getTable(), unpacked);
                            values = unpacked[0];
                        }
                        else
                        {
                            values = ShapePath.decode(coefficients[cmpIndex][row - starts[scanCmpIndex]][column].getTable(), AnyElement.BLOCK_SIZE);
                        }
                        data.setValues(values);
                    }
                }
                else
                {
                    // Rows up to linesAbove keep their index; rows below the window subtract
                    // biasDown and add linesAbove, the same mapping used when the result is
                    // stored.
                    int transform = row - (row <= linesAbove ? 0 : biasDown);
                    if (row > linesAbove)
                    {
                        transform += linesAbove;
                    }
                    QuantizationTable table = auxCoefficients[cmpIndex][transform][column];
                    if (table != null)
                    {
                        short[] values;
                        if (table.isUseDefault())
                        {
                            short[][] unpacked = new short[][]{null};
                            ShapePath.unpack(auxCoefficients[cmpIndex][transform][column].getTable(), unpacked);
                            values = unpacked[0];
                        }
                        else
                        {
                            values = ShapePath.decode(auxCoefficients[cmpIndex][transform][column].getTable(), AnyElement.BLOCK_SIZE);
                        }
                        data.setValues(values);
                    }
                }
                decodedBlocks.getBlocks()[0] = data;
                this.bitStream.decodeMcu(decodedBlocks);

                //Save all decoded blocks
                {
                    // Unlike baseline decoding, every block is stored back, including the ones
                    // outside the window.
                    data = new CoefficientBlock();
                    System.arraycopy(decodedBlocks.getBlocks()[0].getValues(), 0, data.getValues(), 0, data.getValues().length);
                    boolean[] zerodBlock = new boolean[]{false};
                    QuantizationTable table = new QuantizationTable();
                    table.setTable(resolveDecodedData(data, zerodBlock));
                    table.setUseDefault(zerodBlock[0]);

                    if (row >= starts[scanCmpIndex] && row <= ends)
                    {
                        coefficients[cmpIndex][row - starts[scanCmpIndex]][column] = table;

                        int lineIndex = (row - starts[scanCmpIndex]) / (currentComponent.getVerticalSampling() & 0xff);
                        actualCount[lineIndex]++;
                        if (actualCount[lineIndex] >= countLines[lineIndex])
                        {
                            int rowIndex = row / (currentComponent.getVerticalSampling() & 0xff);
                            int rowHeight = this.getState().getScan().getOffsetY() * 8;
                            int firstRowInRect = rect.getY() / rowHeight;
                            int startRowInRect = rowIndex == firstRowInRect ? rect.getY() : rowIndex * rowHeight;

                            int height2 = rowHeight;
                            if (rowIndex == height)
                            {
                                height2 = rowIndex == firstRowInRect ? rect.getBottom() - rect.getY() : rect.getBottom() - rowHeight * rowIndex;
                            }
                            else if (rowIndex == firstRowInRect)
                            {
                                height2 = (rowIndex + 1) * rowHeight - rect.getY();
                            }

                            Rectangle rebound = new Rectangle(rect.getX(), startRowInRect, rect.getWidth(), height2);

                            this.notifyRowUpdate(new ScanUpdate(rowIndex, starts, rowIndex == height, rebound.copy()));
                        }
                    }
                    else
                    {
                        int transform = row - (row <= linesAbove ? 0 : biasDown);
                        if (row > linesAbove)
                        {
                            transform += linesAbove;
                        }
                        auxCoefficients[cmpIndex][transform][column] = table;
                    }
                }
            }
        }
    }


    public DecoderState getState()
    {
        return state;
    }

    /**
     * Both maps take a block's coefficient values to the array resolveDecodedData stored for them:
     * plainCache holds arrays from ShapePath.tryPack and compressedCache arrays from
     * ShapePath.encode. decode clears both at the start of each call, so sharing only happens
     * within one call.
     */
    private Map<ShortArrayKey, short[]> plainCache = new HashMap<ShortArrayKey, short[]>();
    private Map<ShortArrayKey, short[]> compressedCache = new HashMap<ShortArrayKey, short[]>();
    private Dictionary<Long, short[]> plainTableCache = new Dictionary<Long, short[]>();
    private Dictionary<Long, short[]> compressedTableCache = new Dictionary<Long, short[]>();

    /**
     * Reads markers until the end marker, or until a marker read as 0x01 finds no bytes left,
     * updating the state from each segment. With first2 true, the data of each scan is consumed on
     * the iteration after its header; with first2 false headers are only parsed.
     */
    public void runScanLoop(JpegBitReader scanner, Rectangle rect, int first, int line, int height, boolean first2)
    {
        boolean endLoop = false;

        // Clears any scan still pending from an earlier call, so data is consumed only after a
        // scan header read in this call.
        dataPending = false;

        // Tables the bit reader already holds are copied into the state first, keyed by their
        // tableInfo byte read as unsigned; a table segment later in the stream with the same key
        // replaces them.
        if (this.state.getBitReader() != null)
        {
            if (this.state.getBitReader().getFrames() != null)
            {
                for (HuffmanTable h : this.state.getBitReader().getFrames())
                {
                    this.state.getHuffmanTables().set_Item(h.tableInfo & 0xff, h);
                }
            }
            if (this.state.getBitReader().getExtras() != null)
            {
                for (QuantTable q : this.state.getBitReader().getExtras())
                {
                    this.state.getQuantTables().set_Item(q.tableInfo & 0xff, q);
                }
            }
        }

        while (!endLoop)
        {
            // A scan header set dataPending on the previous iteration; its data must be decoded
            // before the next marker is read, which is why continue skips readNextMarker.
            if (first2 && dataPending)
            {
                consumeScanData(first, line, height, rect.copy());
                dataPending = false;
                continue;
            }

            // Each case below is a signed marker byte from readNextMarker, described by what its
            // branch does.
            byte segmentStart = this.state.getReader().readNextMarker();

            switch (segmentStart)
            {
                // Reads one or more Huffman tables and stores each under its tableInfo key,
                // replacing any earlier table with the same key.
                case -60:
                    for (HuffmanTable h : HuffmanTable.readHuffmanTables(this.state.getReader()))
                    {
                        this.state.getHuffmanTables().set_Item(h.tableInfo & 0xff, h);
                    }
                    break;
                // These two frame markers are parsed the same way, with (byte)-64, and leave the
                // frame not done; prepareScan then rebuilds the layout, the scan decoder and empty
                // coefficient grids.
                case -64:
                case -63:
                    this.state.setScan(FrameHeader.parseFrame(this.state.getReader(), (byte) -64));
                    this.state.setFrameDone(false);
                    this.prepareScan(this.state);
                    break;
                // Parsed with (byte)-62 and marked done, which makes every later scan in this
                // frame count as finished; prepareScan then picks the scan decoder from
                // isProgressive.
                case -62:
                    this.state.setScan(FrameHeader.parseFrame(this.state.getReader(), (byte) -62));
                    this.state.setFrameDone(true);
                    this.prepareScan(this.state);
                    break;
                // This marker is handled without reading a length field; continue goes straight to
                // the next marker.
                case -40:
                    continue;
                // Announces the window first..line to rangeEvent subscribers and ends the loop.
                case -39:
                    this.notifyRange(new RowRange(first, line));
                    endLoop = true;
                    break;
                case -38:
                    // A scan counts as finished when it covers fewer components than the frame or
                    // the frame is marked done; buildScanOrder must follow the header read, since
                    // it lays out this scan's blocks per MCU and starts the scan decoder.
                    this.state.setScanHeader(ScanHeader.readScanHeader(this.state.getReader(), this.state.getScan()));
                    this.getState().setFinished(this.getState().getScanHeader().componentIds.length < this.getState().getScan().getComponents().length
                            || this.getState().isFrameDone());
                    buildScanOrder();
                    dataPending = true;
                    break;
                case -37:
                    // Reads one or more quantization tables and stores each under its tableInfo
                    // key, replacing any earlier one.
                    for (QuantTable item : QuantTable.readQuantTables(this.state.getReader()))
                    {
                        this.state.getQuantTables().set_Item(item.tableInfo & 0xff, item);
                    }
                    break;
                case -36:
                    throw new NotSupportedException("This feature is not supported yet.");
                case -35:
                    // The value read here becomes the state's pending restart setting.
                    Word word = Word.read(this.state.getReader());
                    this.state.setPendingRestart(word.getValue());
                    break;
                case 0x01:
                    if (!this.state.getReader().hasBytes())
                    {
                        endLoop = true;
                        break;
                    }
                    // Otherwise the segment is skipped like any unknown one.
                default:
                    // Any other segment is skipped by its 16-bit length, which counts its own two
                    // bytes, so a length of 2 skips nothing.
                    int[] length = new int[]{0};
                    getState().getReader().readUInt16(length);
                    getState().getReader().skip(length[0] - 2);
                    break;
            }
        }
    }

    public void setOffset(long value)
    {
        this.offset = value;
    }


    /**
     * Sets up decoding for a newly parsed frame: it validates the components, derives the MCU size
     * and each component's block counts, and gives the state fresh coefficient grids and frame
     * info. buildScanOrder and the decode routines rely on the bitStream, counts and grids it
     * creates.
     */
    public void prepareScan(DecoderState state)
    {
        setState(state);

        // The scan decoder is chosen again for every frame header, progressive or baseline
        // according to the frame.
        this.setBitStream(getState().getScan().isProgressive() ? new ProgressiveScanDecoder(this.getState()) : new BaselineScanDecoder(this.getState()));

        // Rejects more components than the grids have slots and any zero sampling factor; after
        // this check the MCU size below is at least 1, so the divisions can't divide by zero.
        if (getState().getScan().getComponents().length > AnyElement.MAX_COMPONENTS)
        {
            throw new ImageLoadException(StringExtensions.Empty, new ImageFormatException("Corrupted Jpeg frame component count definition. Cannot load image."));
        }

        for (ColorComponent comp : getState().getScan().getComponents())
        {
            if ((comp.getHorizontalSampling() & 0xff) == 0 || (comp.getVerticalSampling() & 0xff) == 0)
            {
                throw new ImageLoadException(StringExtensions.Empty, new ImageFormatException("Corrupted Jpeg frame component sampling definition. Cannot load image."));
            }
        }

        // DataLength and OffsetY are raised to the largest horizontal and vertical sampling among
        // the components; with 2x2, 1x1 and 1x1 components both become 2. They must be set before
        // the loop below, which divides by them.
        for (ColorComponent comp : getState().getScan().getComponents())
        {
            getState().getScan().setDataLength(MathHelper.max(comp.getHorizontalSampling() & 0xff, getState().getScan().getDataLength()));
            getState().getScan().setOffsetY(MathHelper.max(comp.getVerticalSampling() & 0xff, getState().getScan().getOffsetY()));
        }

        for (ColorComponent comp : this.state.getScan().getComponents())
        {
            // mcuCount is the component's blocks per row, ceil(width*hs / (maxH*8)): width 100
            // with maxH 2 gives ceil(100/16) = 7 for hs 1 and ceil(200/16) = 13 for hs 2;
            // blockCount is the same count down the height.
            comp.mcuCount = DivisionHelper.ceilDiv((getState().getScan().getWidth() & 0xffff) * (comp.getHorizontalSampling() & 0xff), getState().getScan().getDataLength() * 8);
            comp.setBlockCount(DivisionHelper.ceilDiv((getState().getScan().getHeight() & 0xffff) * (comp.getVerticalSampling() & 0xff), getState().getScan().getOffsetY() * 8));

            int mod = comp.mcuCount % (comp.getVerticalSampling() & 0xff);
            comp.setLastColumnBlocks(mod == 0 ? (comp.getVerticalSampling() & 0xff) : mod);
            // lastRowBlocks is blockCount modulo vs, or vs when that is zero: 13 block rows with
            // vs 2 give 1, and 12 give 2.
            mod = comp.getBlockCount() % (comp.getVerticalSampling() & 0xff);
            comp.setLastRowBlocks(mod == 0 ? (comp.getVerticalSampling() & 0xff) : mod);
        }
        this.setupComponentLayout();
        this.resetBuffers();

        this.state.setRect(getSharedTable());
        int componentCount = AnyElement.MAX_COMPONENTS;
        // Every slot starts null; the decode routines allocate a component's grid when a scan
        // first reaches it.
        coefficients = new QuantizationTable[componentCount][][];
        auxCoefficients = new QuantizationTable[componentCount][][];

        setFrameInfo(new FrameInfo(state.getScan(), this.getState().getScan().getComponents(), this.getState().getScan().getDataLength(), this.state.getScan().getOffsetY()));
    }


    /** 
     Reads the quantization tables from the specified stream.
     
     @param stream The stream.
     @return The quantization tables found.
    */
    public static QuantTable[] readNativeSegments(JpegWriter2 stream)
    {
        // Reads 16-bit words, takes the low byte as the marker and collects every quantization
        // table found. It stops at the end marker or when the stream runs out, and skips other
        // segments by their length; the start marker has no length and is passed over.
        JpegBitReader scanner = new JpegBitReader(stream);
        List<QuantTable> items = new List<QuantTable>();
        boolean endLoop = false;

        while (!endLoop && scanner.hasBytes())
        {
            int[] marker = new int[]{0};
            scanner.readUInt16(marker);
            byte segmentStart = (byte) marker[0];

            switch (segmentStart)
            {
                case -37:
                    items.addRange(ArrayExtensions.asEnumerable(QuantTable.readQuantTables(scanner)));
                    break;
                case -39:
                    endLoop = true;
                    break;
                case -40:
                    continue;
                default:
                    int[] length = new int[]{0};
                    scanner.readUInt16(length);
                    scanner.skip(length[0] - 2);
                    break;
            }
        }
        return (QuantTable[]) items.toArray(new QuantTable[0]);
    }

    public void setSegment(ConversionContext value)
    {
        this.segment = value;
    }


    /**
     * Decodes the MCU rows first..line: it resets the caches and coefficient grids, rewinds the
     * reader and runs runScanLoop with scan data consumption on. emitTile is subscribed to row
     * updates for the duration, so each completed row becomes a DecodedTile on tileEvent, and the
     * finally block removes it even when decoding throws. prepareScan must have run before, since
     * this writes into the outer arrays it allocates.
     */
    public void decode(int first, int line, int height, Rectangle rect)
    {
        plainCache.clear();
        compressedCache.clear();

        for (int i = 0; i < AnyElement.MAX_COMPONENTS; i++)
        {
            coefficients[i] = null;
            auxCoefficients[i] = null;
        }
        // Rewinding makes the marker loop start from the beginning of the data on every call, so
        // tables and frame headers are read again each time.
        getState().getReader().reset();

        EventHandler<ScanUpdate> onRowUpdate =
                new EventHandler<ScanUpdate>() {
                    @Override
                    public void invoke(Object sender, ScanUpdate info) {
                        JpegDecoder.this.emitTile(sender, info);
                    }
                };

        // Subscribe stream handler.
        rowUpdateEvent.add(onRowUpdate);

        try
        {
            // A copy of rect is passed, so the loop works on its own rectangle.
            this.runScanLoop(getState().getReader(), rect.copy(), first, line, height, true);
        }
        finally
        {
            // Unsubscribe stream handler.
            rowUpdateEvent.remove(onRowUpdate);
        }
    }

    public void setBitStream(ScanDecoder value)
    {
        this.bitStream = value;
    }

    public void setFrameInfo(FrameInfo value)
    {
        this.frameInfo = value;
    }

    /**
     * Builds one MCU row of pixel planes, one per frame component, and raises tileEvent. If the
     * update carries fewer lowerRows than there are components, or any needed block of the row is
     * missing from coefficients, it returns without raising a tile, so a tile appears only when
     * every component of the row is present.
     */
    private void emitTile(Object sender, ScanUpdate info)
    {
        this.outputBuffer = new QuantTableSet(this.getState());
        byte[][] pixels = new byte[AnyElement.MAX_COMPONENTS][];

        // The plane width is the image width passed through DivisionHelper.roundUp with the MCU
        // width in pixels; the plane height is one MCU row, maxV*8, for example 16 when the
        // largest vertical sampling is 2.
        int maxX = DivisionHelper.roundUp(getState().getScan().getWidth() & 0xffff, getState().getScan().getDataLength() * 8);
        int maxY = getState().getScan().getOffsetY() * 8;

        for (int j = 0; j < getState().getScan().getComponents().length; j++)
        {
            pixels[j] = new byte[maxX * maxY];
        }

        for (int j = 0; j < getState().getScan().getComponents().length; j++)
        {
            if (j >= info.getLowerRows().length)
            {
                return;
            }
            ColorComponent component = getState().getScan().getComponents()[j];
            InverseDct resizer = InverseDctFactory.create(this.state, component);

            int height = (component.getVerticalSampling() & 0xff);

            // firstY is the component's first block row in this MCU row; subtracting lowerRows[j],
            // the window start sent with the update, turns it into a row index of coefficients[j].
            int firstY = (info.getRow() * (component.getVerticalSampling() & 0xff));

            for (int y = 0; y < height; y++)
            {
                int currentY = firstY + y - info.getLowerRows()[j];

                // Block rows beyond the component's blockCount don't exist, so the component stops
                // there.
                if (currentY >= component.getBlockCount())
                {
                    break;
                }

                for (int x = 0; x < component.mcuCount; x++)
                {
                    if (coefficients[j] == null)
                    {
                        return;
                    }

                    if (coefficients[j][currentY] == null)
                    {
                        return;
                    }

                    if (coefficients[j][currentY][x] == null)
                    {
                        return;
                    }

                    short[] samples;
                    if (coefficients[j][currentY][x].isUseDefault())
                    {
                        short[][] unpacked = new short[][]{null};
                        ShapePath.unpack(coefficients[j][currentY][x].getTable(), unpacked);
                        samples = unpacked[0];
                    }
                    else
                    {
                        samples = ShapePath.decode(coefficients[j][currentY][x].getTable(), AnyElement.BLOCK_SIZE);
                    }

                    // InverseDctFactory's transform turns the block's coefficients into samples,
                    // which toSquareMatrix arranges into rows; each row is copied to offset (y*8 +
                    // lineIndex)*maxX + x*8, so block x=2 of block row y=1 starts at column 16,
                    // row 8.
                    byte[][] decoded = MatrixUtils.toSquareMatrix(resizer.apply(samples, (component.getComponentId() & 0xff)));
                    int startX = x * 8;
                    int startY = y * 8;
                    for (int lineIndex = 0; lineIndex < decoded.length; lineIndex++)
                    {
                        byte[] decodedLine = decoded[lineIndex];
                        ByteArrayUtils.blockCopy(decodedLine, 0, pixels[j], (startY + lineIndex) * maxX + startX, decodedLine.length);
                    }
                }
            }
        }

        // The tile takes the update's rectangle and its MCU row index.
        DecodedTile tile = new DecodedTile(pixels, info.getRect().copy(), info.getRow());
        this.notifyTile(tile);
    }

    /** 
     Reads the Huffman tables from the specified stream.
     
     @param stream The stream.
     @return The Huffman tables found.
    */
    public static HuffmanTable[] readWords(JpegWriter2 stream)
    {
        // Works like readNativeSegments but collects Huffman tables instead of quantization
        // tables.
        JpegBitReader scanner = new JpegBitReader(stream);
        List<HuffmanTable> items = new List<HuffmanTable>();
        boolean endLoop = false;

        while (!endLoop && scanner.hasBytes())
        {
            int[] marker = new int[]{0};
            scanner.readUInt16(marker);
            byte segmentStart = (byte) marker[0];

            switch (segmentStart)
            {
                case -60:
                    items.addRange(ArrayExtensions.asEnumerable(HuffmanTable.readHuffmanTables(scanner)));
                    break;
                case -39:
                    endLoop = true;
                    break;
                case -40:
                    continue;
                default:
                    int[] length = new int[]{0};
                    scanner.readUInt16(length);
                    scanner.skip(length[0] - 2);
                    break;
            }
        }
        return (HuffmanTable[]) items.toArray(new HuffmanTable[0]);
    }

    /**
     * Hash-map key that compares short arrays by content. The hash is computed once in the
     * constructor and the array is kept as given, so an array used as a key must not change
     * afterwards or later lookups will miss it.
     */
    private static class ShortArrayKey
    {
        private short[] values;
        private final int hash;

        public ShortArrayKey(short[] values)
        {
            this.values = values;
            hash = Arrays.hashCode(values);
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) return true;
            if (other == null || getClass() != other.getClass()) return false;

            ShortArrayKey that = (ShortArrayKey) other;

            return Arrays.equals(values, that.values);
        }

        @Override
        public int hashCode()
        {
            return hash;
        }
    }

    /**
     * Returns the stored form of a block's coefficients and sets packed[0] to show which form:
     * true for an array from ShapePath.tryPack, false for one from ShapePath.encode. Values
     * already seen in this decode call return the array stored for them, so identical blocks share
     * one array.
     */
    private short[] resolveDecodedData(CoefficientBlock data, boolean[] packed)
    {
        packed[0] = true;
        ShortArrayKey key = new ShortArrayKey(data.getValues());

        if (!plainCache.containsKey(key) && !compressedCache.containsKey(key))
        {
            short[][] raw = new short[][]{null};
            // tryPack returning false means the values have no packed form; they are then encoded
            // from a BLOCK_SIZE copy.
            boolean wroteBack = !ShapePath.tryPack(data.getValues(), raw);
            short[] packedValues = raw[0];

            if (wroteBack)
            {
                short[] incomingValues = new short[AnyElement.BLOCK_SIZE];
                // The copy gives encode a full BLOCK_SIZE array, with zeros after any shorter
                // input.
                System.arraycopy(data.getValues(), 0, incomingValues, 0, data.getValues().length);
                short[] defaultTableData = ShapePath.encode(incomingValues);

                compressedCache.put(key, defaultTableData);
                packed[0] = false;
                return defaultTableData;
            }

            plainCache.put(key, packedValues);
            return packedValues;
        }

        // A hit in plainCache leaves packed[0] true.
        if (plainCache.containsKey(key))
        {
            return plainCache.get(key);
        }

        // Any other key is known to be in compressedCache, so packed[0] becomes false.
        short[] decodedTableData = compressedCache.get(key);
        packed[0] = false;
        return decodedTableData;
    }


    /**
     * Event data for rangeEvent, raised once at the end marker with the window first..line given
     * to runScanLoop.
     */
    public static class RowRange extends EventArgs
    {
        private int start;

        public int getEnd()
        {
            return end;
        }

        private int end;

        private void setStart(int value)
        {
            this.start = value;
        }

        public RowRange(int start, int end)
        {
            this.setStart(start);
            this.setEnd(end);
        }

        private void setEnd(int value)
        {
            this.end = value;
        }
    }

    /**
     * Event data for tileEvent: one pixel plane per component slot, MAX_COMPONENTS slots with the
     * unused ones null, the pixel rectangle and the MCU row index. The planes array is kept as
     * given, while the rectangle is copied when set and when read.
     */
    public static class DecodedTile extends EventArgs
    {
        private byte[][] pixels;
        private int index;
        private Rectangle rect = new Rectangle();

        private void setIndex(int value)
        {
            this.index = value;
        }

        private void setRect(Rectangle value)
        {
            this.rect = value.copy();
        }

        private void setPixels(byte[][] value)
        {
            this.pixels = value;
        }

        public byte[][] getPixels()
        {
            return pixels;
        }

        /**
         Initializes a new instance of the <see cref="DecodedTile"/> class.
         
         @param pixels The pixels.
         @param rect The rect.
         @param index The index.
        */
        public DecodedTile(byte[][] pixels, Rectangle rect, int index)
        {
            this.setPixels(pixels);
            // Force copy.
            this.setRect(new Rectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight()));
            this.setIndex(index);
        }

        public int getIndex()
        {
            return this.index;
        }

        /**
         A copy of the rectangle which surrounds the tile.
         
        */
        public Rectangle getRect()
        {
            return this.rect.copy();
        }
    }

    /** 
     Represents an update regarding which scan line has been updated and is ready to be used.
     
    */
    static class ScanUpdate extends EventArgs
    {
        /** 
         The scan line.
         
        */
        private int row;

        public int getRow()
        {
            return this.row;
        }

        private void setRow(int value)
        {
            this.row = value;
        }

        private Rectangle rect = new Rectangle();

        public Rectangle getRect()
        {
            return this.rect.copy();
        }

        private void setRect(Rectangle value)
        {
            this.rect = value.copy();
        }

        private boolean last;

        private void setLast(boolean value)
        {
            this.last = value;
        }

        private int[] lowerRows;

        private void setLowerRows(int[] value)
        {
            this.lowerRows = value;
        }

        public int[] getLowerRows()
        {
            return this.lowerRows;
        }

        /** 
         Initializes a new instance of the <see cref="ScanUpdate"/> class.
         
         @param row The scan line.
         @param lowerRows The lower rows.
         @param last if set to <c>true</c> [last].
         @param viewPort The view port rect.
        */
        public ScanUpdate(int row, int[] lowerRows, boolean last, Rectangle viewPort)
        {
            // lowerRows is required and copied, so the update keeps the values it was built with
            // even if the source array changes later.
            if (lowerRows == null)
            {
                throw new ArgumentNullException("lowerRows");
            }

            this.setRow(row);
            this.setLowerRows(new int[lowerRows.length]);
            System.arraycopy(lowerRows, 0, this.getLowerRows(), 0, lowerRows.length);
            this.setLast(last);
            // Force copy
            this.setRect(new Rectangle(viewPort.getX(), viewPort.getY(), viewPort.getWidth(), viewPort.getHeight()));
        }
    }

    /** 
     Handles the row update.
     
    */
    private EventHandler<ScanUpdate> rowUpdateHandler;

    /**
     * Calls the dispatcher that rowUpdateEvent installed; in the code shown only decode subscribes
     * to that event, with emitTile.
     */
    private void notifyRowUpdate(ScanUpdate info)
    {
        EventHandler<ScanUpdate> handler = this.rowUpdateHandler;
        if (handler != null)
        {
            handler.invoke(this, info);
        }
    }

    private EventHandler<RowRange> rangeHandler;

    /**
     * Raised at the end marker; reaches the handlers added to the public rangeEvent.
     */
    private void notifyRange(RowRange range)
    {
        EventHandler<RowRange> handler = this.rangeHandler;
        if (handler != null)
        {
            handler.invoke(this, range);
        }
    }

    private EventHandler<DecodedTile> tileHandler;

    /**
     * Raised by emitTile for each finished tile; reaches the handlers added to the public
     * tileEvent.
     */
    private void notifyTile(DecodedTile tile)
    {
        EventHandler<DecodedTile> handler = this.tileHandler;
        if (handler != null)
        {
            handler.invoke(this, tile);
        }
    }

    /** 
     Row update event.
     
    */
    private final Event<EventHandler<ScanUpdate>> rowUpdateEvent =
            new Event<EventHandler<ScanUpdate>>() {
                {
                    // The Event's instance initializer stores into rowUpdateHandler a dispatcher
                    // that calls every handler added to this event, in iteration order; it runs
                    // during field initialization, so the notify methods can reach subscribers
                    // once construction finishes.
                    JpegDecoder.this.rowUpdateHandler = new EventHandler<ScanUpdate>() {
                        @Override
                        public void invoke(Object sender, ScanUpdate info) {
                            for (Iterator iterator = handlers.iterator(); iterator.hasNext();) {
                                EventHandler item = (EventHandler) iterator.next();
                                item.invoke(sender, info);
                            }
                        }
                    };
                }
            };

    /**
     * Public event carrying each DecodedTile; its initializer installs the same kind of dispatcher
     * into tileHandler.
     */
    public final Event<EventHandler<DecodedTile>> tileEvent =
            new Event<EventHandler<DecodedTile>>() {
                {
                    JpegDecoder.this.tileHandler = new EventHandler<DecodedTile>() {
                        @Override
                        public void invoke(Object sender, DecodedTile info) {
                            for (Iterator iterator = handlers.iterator(); iterator.hasNext();) {
                                EventHandler item = (EventHandler) iterator.next();
                                item.invoke(sender, info);
                            }
                        }
                    };
                }
            };

    /**
     * Public event raised once per runScanLoop that reaches the end marker; its initializer
     * installs the dispatcher used by notifyRange.
     */
    public final Event<EventHandler<RowRange>> rangeEvent =
            new Event<EventHandler<RowRange>>() {
                {
                    JpegDecoder.this.rangeHandler = new EventHandler<RowRange>() {
                        @Override
                        public void invoke(Object sender, RowRange info) {
                            for (Iterator iterator = handlers.iterator(); iterator.hasNext();) {
                                EventHandler item = (EventHandler) iterator.next();
                                item.invoke(sender, info);
                            }
                        }
                    };
                }
            };

    /**
     * True between reading a scan header and consuming its data; consumeScanData refuses to run
     * while it is false.
     */
    private boolean dataPending = false;

    public void setState(DecoderState value)
    {
        this.state = value;
    }

    /**
     Consumes the scan.
     
    */
    private void consumeScanData(int first, int line, int height, Rectangle rect)
    {
        // Consuming without a preceding scan header is treated as a corrupt image.
        if (this.dataPending == false)
        {
            throw new ImageLoadException(StringExtensions.Empty, new ImageFormatException("Cannot consume data. No data to consume."));
        }

        // setupLayout must run for every scan, since mcuRowScale depends on whether the scan has
        // one component or several.
        this.setupLayout();
        // One-component scans are walked block by block, and scans with several components MCU by
        // MCU; within each kind, progressive frames use the routines that carry coefficients
        // between scans.
        if (this.state.getScanHeader().componentIds.length == 1)
        {
            boolean stateOfScan = this.getState().getScan().isProgressive();
            Rectangle newReact = rect.copy();
            if (stateOfScan)
            {
                decodeSingleComponent(first, line, height, newReact);
            }
            else
            {
                decodeSingleLine(first, line, height, newReact);
            }
        }
        else
        {
            boolean stateOfScan = this.getState().getScan().isProgressive();
            Rectangle newReact = rect.copy();
            if (stateOfScan)
            {
                decodeInterleavedBlocks(first, line, height, newReact);
            }
            else
            {
                decodeInterleavedPlain(first, line, height, newReact);
            }
        }
    }

    /**
     * Lays out the blocks of the current scan and then starts the scan decoder, so it must follow
     * the scan header read and a prepareScan for the frame. The scan header's restart interval is
     * reused to hold the number of blocks per MCU, and scratch holds the frame position of each
     * block's component in MCU order.
     */
    public void buildScanOrder()
    {
        int count = getState().getScanHeader().componentIds.length;
        int i = 0;
        if (count == 1)
        {
            int[] scratch = new int[1];
            int index = this.findComponentIndex(getState().getScanHeader().componentIds[0]);
            ColorComponent currentComponent = this.getState().getScan().getComponents()[index];
            scratch[0] = index;

            // A one-component scan is not interleaved: each MCU is a single block of that
            // component.
            currentComponent.setBlockColumns(1);
            currentComponent.setBlockRows(1);
            currentComponent.setBlocksPerMcu(1);

            // MCUs per row is then the component's own blocks per row.
            this.state.setCurrentRow(currentComponent.mcuCount);
            this.getState().getScanHeader().setScratch(scratch);
            this.getState().getScanHeader().setRestartInterval(1);
        }
        else
        {
            // For several components, MCUs per row is ceil(width / (maxH*8)): width 100 with maxH
            // 2 gives 7.
            this.state.setCurrentRow(DivisionHelper.ceilDiv((this.state.getScan().getWidth() & 0xffff), (this.state.getScan().getDataLength()) * 8));
            ColorComponent currentComponent;
            int index;
            // Reset to 0 so it can count the blocks appended to scratch below.
            this.getState().getScanHeader().setRestartInterval(0);
            for (; i < getState().getScanHeader().componentIds.length; i++)
            {
                index = this.findComponentIndex(this.getState().getScanHeader().componentIds[i]);
                currentComponent = this.getState().getScan().getComponents()[index];

                currentComponent.setBlocksPerMcu((currentComponent.getHorizontalSampling() & 0xff) * (currentComponent.getVerticalSampling() & 0xff));
                currentComponent.setBlockColumns(currentComponent.getHorizontalSampling() & 0xff);
                currentComponent.setBlockRows(currentComponent.getVerticalSampling() & 0xff);

                // Appends the component's position once per block of its MCU share: components at
                // positions 0, 1 and 2 with sampling 2x2, 1x1 and 1x1 give scratch [0,0,0,0,1,2]
                // and a count of 6; a count reaching scratch's length is reported as corrupt
                // sampling.
                for (int j = currentComponent.getBlocksPerMcu(); j > 0; j--)
                {
                    int next = this.getState().getScanHeader().getRestartInterval();
                    int[] scratch = this.getState().getScanHeader().getScratch();
                    if (next >= scratch.length)
                    {
                        throw new ImageLoadException(StringExtensions.Empty, new ImageFormatException("Corrupted Jpeg scan component sampling definition. Cannot load image."));
                    }
                    this.getState().getScanHeader().setRestartInterval(next + 1);
                    scratch[next] = index;
                }
            }
        }
        getBitStream().startScan();
    }


    /**
     Setups the layout.
     
    */
    public void setupLayout()
    {
        // segmentLength is the number of MCU rows, ceil(height / (maxV*8)): height 100 with maxV 2
        // gives 7.
        this.getState().setSegmentLength(DivisionHelper.ceilDiv(this.getState().getScan().getHeight() & 0xffff, this.getState().getScan().getOffsetY() * 8));

        if (this.state.getScanHeader().componentIds.length > 1)
        {
            this.state.setMcuRowScale(1);
        }
        else
        {
            int componentIndex = this.state.getScanHeader().getScratch()[0];
            ColorComponent currentComponent = this.state.getScan().getComponents()[componentIndex];

            // A one-component scan has one block row per step, so mcuRowScale becomes that
            // component's vertical sampling.
            this.state.setMcuRowScale(currentComponent.getVerticalSampling() & 0xff);
        }
    }

    /** 
     Setups the component related data.
     
    */
    public void setupComponentLayout()
    {
        // Copies the frame width and height into its precision and quantTable fields as unsigned
        // 16-bit values, and sets the frame's hSampling and vSampling and every component's block
        // width and height to 8.
        FrameHeader frame = this.getState().getScan();

        frame.precision = (getState().getScan().getWidth() & 0xffff);
        frame.quantTable = (getState().getScan().getHeight() & 0xffff);

        frame.hSampling = 8;
        frame.vSampling = 8;

        for (ColorComponent component : this.state.getScan().getComponents())
        {
            component.blockWidth = frame.hSampling;
            component.blockHeight = frame.vSampling;
        }
    }

    private void resetBuffers()
    {
    }
    public void readNewSegments(JpegWriter2 writer) { throw new UnsupportedOperationException("JpegDecoder.readNewSegments is not available here"); }
}
