/*
 * Encodes per-channel coefficient planes of an image as a sequence of JPEG scans. The constructors
 * copy the size rectangle and call initialize, which picks quantization tables, frame components,
 * the scan list, the encoder and the progressive flag from the options' step and mode. They then
 * allocate one plane per colour channel. For each scan, encodeScan calls prepareScanComponent to
 * set frame and component geometry, rebuild the DCT transform and, when progressive, derive
 * Huffman tables through a statistics pass in collectScanBlocks. Blocks are then cut from the
 * planes by buildSingleBlock or buildInterleavedBlock, passed through the Dequantizer and handed
 * to the scan encoder. The JpegFrame is the shared state: scan index, header sizes and component
 * counters written by one method are read by the others.
 */
package com.aspose.slides.internal.jpeg2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.dct.DctTransform;
import com.aspose.slides.internal.imaging.ColorModel;
import com.aspose.slides.internal.jpeg.BitWriter;
import com.aspose.slides.internal.jpeg.CoefficientBlock;
import com.aspose.slides.internal.jpeg.ColorComponent;
import com.aspose.slides.internal.jpeg.ComponentBlocks;
import com.aspose.slides.internal.jpeg.FrameHeader;
import com.aspose.slides.internal.jpeg.HuffmanTable;
import com.aspose.slides.internal.jpeg.JpegFrame;
import com.aspose.slides.internal.jpeg.JpegWriter2;
import com.aspose.slides.internal.jpeg.QuantTable;
import com.aspose.slides.internal.jpeg.ScanHeader;
import com.aspose.slides.internal.huffman.HuffmanEncoder;
import com.aspose.slides.internal.jpegencoder.RawEncoder;
import com.aspose.slides.internal.jpegencoder.ScanEncoder;
import com.aspose.slides.internal.jpegutil.CmykTables;
import com.aspose.slides.internal.jpegutil.JpegConstants;
import com.aspose.slides.internal.jpegutil.JpegMath;
import com.aspose.slides.internal.jpegutil.StandardTables;
import com.aspose.slides.internal.jpegutil.YcbcrTables;
import com.aspose.slides.internal.tiff.ImageOptions;
import com.aspose.slides.internal.quantization.Dequantizer;
import com.aspose.slides.ms.System.MathHelper;

public class JpegFrameBuilder {
    /**
     * Options captured by initialize; step and mode select the setup, and the quant scale feeds
     * every quantization table built here.
     */
    private ImageOptions params;
    private JpegFrame frame;
    /**
     * Derived from the image height and the largest vertical sampling, not from the width;
     * encodeScan and collectScanBlocks use it as the row bound for interleaved scans. The frame's
     * own getMcusPerRow is a separate, width-based value.
     */
    private int mcusPerRow;
    /**
     * One plane per colour channel, indexed by component index; each sample row has a stride of
     * frame.getMcusPerRow() times 8 entries, which is how both block builders address it.
     */
    private short[][] coefficients;
    /**
     * Bound to the frame in initialize; buildTables runs at the start of every scan and dequantize
     * on every group of blocks.
     */
    private Dequantizer blockBuilder;
    /**
     * Rebuilt for each scan in prepareScanComponent from that scan's components only, so it fits
     * just the current scan.
     */
    private DctTransform dctTransform;
    /**
     * RawEncoder or HuffmanEncoder depending on mode; it gets initTables, encode and reset for
     * each scan, plus countStatistics, countBlock and buildCodes when progressive is set.
     */
    private ScanEncoder scanWriter;
    /**
     * When true, prepareScanComponent collects block statistics before each scan and installs
     * Huffman tables built from them; when false the fixed tables from initBlockDescriptors are
     * used. Steps 2 to 4 set it even in mode 0.
     */
    private boolean progressive;
    /**
     * A private copy of the rectangle passed to the constructor; initialize reads its width and
     * height, so it must be filled before initialize runs.
     */
    private Rectangle bitWriter = new Rectangle();

    public JpegFrameBuilder(Rectangle writer, ImageOptions imageOptions, ColorModel imageModel) {
        // The copy must come first, because initialize sizes the frame header from getWriter(),
        // which returns this field.
        writer.copyTo(this.bitWriter);

        this.initialize(imageOptions);
        // One plane per channel of the image model; every component index named by the scans must
        // be below this count, so the four-component setups of steps 2 and 3 need four channels.
        this.setCoefficients(new short[imageModel.getChannelCount()][]);

        try {
            for (int i = 0; i < imageModel.getChannelCount(); i++) {
                // Each plane holds mcuRows times mcusPerRow times blockSize entries, using the
                // rounded counts initialize stored on the frame.
                this.getCoefficients()[i] =
                        new short[this.getFrame().getMcuRows() * this.getFrame().getMcusPerRow() * JpegConstants.blockSize];
            }
        } catch (OutOfMemoryError e) {
            // An allocation failure is rethrown as the library's OutOfMemoryException, with the
            // original error kept as the cause.
            throw new OutOfMemoryException("FrameworkException: Not enough memory to " +
                    "process jpeg file.", e);
        }
    }


    /**
     * Builds the blocks of one MCU at column x and row y for a scan with several components.
     * Samples for each component are gathered into a buffer of mcuCount*8 rows by mcuIndex*8
     * columns, reshaped row by row, run through that component's forward DCT and cut into 8x8
     * blocks. Blocks are appended component by component in scan order, into a ComponentBlocks
     * sized from the block count prepareScanComponent stored on the frame.
     */
    private ComponentBlocks buildInterleavedBlock(int x, int y) {
        ScanHeader scanHeader = this.frame.getScans().get_Item(this.frame.scanIndex);
        ComponentBlocks ret = new ComponentBlocks(this.frame.getScanIndex());
        // Indexed by component index rather than by position in the scan, so components absent
        // from this scan stay null.
        short[][] preparedCoefficients = new short[JpegConstants.componentCount][];

        for (int j = 0; j < scanHeader.componentIds.length; j++) {
            int index = scanHeader.componentIds[j];
            if (preparedCoefficients[index] == null) {
                preparedCoefficients[index] =
                        new short[scanHeader.getMcuCount() * scanHeader.getMcuIndex() * JpegConstants.blockSize];
            }
        }

        int yy = 0;

        // Walks the mcuCount*8 sample rows of MCU row y; with mcuCount 2 and y = 3 that is rows 48
        // to 63.
        for (int i = y * 8 * scanHeader.getMcuCount(); i < (y + 1) * 8 * scanHeader.getMcuCount(); i++) {
            for (int j = 0; j < scanHeader.componentIds.length; j++) {
                int n = scanHeader.componentIds[j];
                // Source offset is the row start i*mcusPerRow*8 plus x*mcuIndex*8 columns; with
                // mcusPerRow 16, mcuIndex 2, i = 48 and x = 1 that is (768 + 2)*8 = 6160, and 16
                // entries are taken.
                System.arraycopy(this.coefficients[n], (this.frame.getMcusPerRow() * i + scanHeader.getMcuIndex() * x) * 8,
                        preparedCoefficients[scanHeader.componentIds[j]], yy, scanHeader.getMcuIndex() * 8);
            }
            // Each gathered row is packed right after the previous one, so every component's
            // buffer receives its rows at the same offsets.
            yy += scanHeader.getMcuIndex() * 8;
        }

        // Runs across all components rather than restarting per component, which is what places
        // each component's blocks after the previous component's.
        int blockIndex = 0;
        for (int k = 0; k < scanHeader.componentIds.length; k++) {
            int componentIndex = scanHeader.componentIds[k];
            ColorComponent component = this.frame.getHeader().getComponents()[scanHeader.componentIds[k]];
            short[][] mcuBlock = new short[scanHeader.getMcuCount() * 8][];

            for (int i = 0; i < scanHeader.getMcuCount() * 8; i++) {
                mcuBlock[i] = new short[scanHeader.getMcuIndex() * 8];
                // Rebuilds the gathered rows as a two-dimensional array for the DCT, one row of
                // mcuIndex*8 entries for each of the mcuCount*8 sample rows.
                System.arraycopy(preparedCoefficients[componentIndex & 0xff], i * (scanHeader.getMcuCount() * 8),
                        mcuBlock[i], 0, scanHeader.getMcuIndex() * 8);
            }

            // The transform is looked up by the component's id byte, masked to the range 0 to 255.
            short[][] transformed =
                    this.dctTransform.getComponentTransform(component.getComponentId() & 0xff).forward(mcuBlock);
            // The restart-marker and scan-index counts hold the vertical and horizontal sampling
            // set in prepareScanComponent; a component with both equal to 2 yields its blocks in
            // the order top-left, top-right, bottom-left, bottom-right.
            for (int i = 0; i < component.getRestartMarkers(); i++) {
                for (int j = 0; j < component.getScanIndex(); j++) {
                    ret.getBlocks()[blockIndex] = new CoefficientBlock();
                    int n = 0;
                    for (int b = 0; b < 8; b++) {
                        for (int c = 0; c < 8; c++) {
                            // Values are stored in row-major order within the block, 8 per row.
                            ret.getBlocks()[blockIndex].getValues()[n] = transformed[i * 8 + b][j * 8 + c];
                            n++;
                        }
                    }

                    blockIndex++;
                }
            }
        }

        return ret;
    }

    /**
     * Builds the single 8x8 block at block column x and row y for a one-component scan by copying
     * eight 8-entry runs from that component's plane. The values go into the block as they are,
     * without the dctTransform pass that buildInterleavedBlock applies. For x = 2, y = 1 and a
     * frame mcusPerRow of 16, rows 8 to 15 are read and the first run starts at (8*16 + 2)*8 =
     * 1040.
     */
    private ComponentBlocks buildSingleBlock(int x, int y) {
        // The scan lists exactly one component here, so its first id selects the plane.
        int index = this.frame.getScans().get_Item(this.frame.scanIndex).componentIds[0];
        ComponentBlocks ret = new ComponentBlocks(1);
        short[] destination = new short[JpegConstants.blockSize];
        int yy = 0;

        for (int i = y * 8; i < (y + 1) * 8; i++) {
            System.arraycopy(this.coefficients[index], (i * this.frame.getMcusPerRow() + x) * 8, destination, yy, 8);
            yy += 8;
        }

        ret.getBlocks()[0] = new CoefficientBlock();
        ret.getBlocks()[0].setValues(destination);
        return ret;
    }

    /**
     * Does the same as the other constructor, then attaches a BitWriter over jpegWriter to the
     * frame that initialize created; the rectangle is copied here and copied again into bitWriter.
     */
    public JpegFrameBuilder(Rectangle writer, ImageOptions imageOptions, JpegWriter2 jpegWriter,
                            ColorModel imageModel) {
        this(writer.copy(), imageOptions, imageModel);

        this.frame.setBitWriter(new BitWriter(jpegWriter));
    }

    public JpegFrame getFrame() {
        return this.frame;
    }

    /**
     * Returns the live planes, not a copy; writes made through the returned array are what
     * encodeScan later reads.
     */
    public short[][] getCoefficients() {
        return coefficients;
    }

    /**
     * Rebuilds the frame from scratch: the step picks tables and components, the mode picks
     * baseline (raw encoder, fixed scan list) or progressive (Huffman encoder, multi-pass scans),
     * and the frame size and MCU counts are derived last. Step 0 with mode 1 throws
     * NotImplementedException; any other unknown mode or step throws ArgumentOutOfRangeException.
     * Calling it again after construction replaces the frame but leaves the coefficient planes at
     * their earlier size.
     */
    public void initialize(ImageOptions imageOptions) {
        this.params = imageOptions;

        this.setFrame(new JpegFrame());
        this.frame.setOptions(this.params);

        // Created after setFrame so it binds to the new frame rather than a previous one.
        this.blockBuilder = new Dequantizer(this.getFrame());

        // 0xC0 is the baseline (SOF0) marker, 0xC2 the progressive (SOF2) one.
        switch (imageOptions.getStep()) {
            // Step 0 uses a single component in one single-component scan with the fixed Huffman
            // tables.
            case 0: {
                this.initGrayTables();
                this.progressive = false;
                switch (this.params.getMode()) {
                    case 0: {
                        this.scanWriter = new RawEncoder(this.getFrame());

                        this.frame.setHeader(new FrameHeader((byte) 0xC0, new ColorComponent[1]));
                        this.progressive = false;
                        this.frame.getHeader().getComponents()[0] = new ColorComponent((byte) 1, (byte) 2, (byte) 2,
                                (byte) 0, (byte) 0, (byte) 0);
                        this.frame.setScans(new List<ScanHeader>());
                        this.frame.getScans().addItem(new ScanHeader());
                        this.frame.getScans().get_Item(0).componentIds = new int[]{0};

                        this.initBlockDescriptors();
                    }
                    break;

                    case 1: {
                        throw new NotImplementedException();
                    }

                    default: {
                        throw new ArgumentOutOfRangeException("CompressionType");
                    }
                }
            }
            break;

            // Step 1 uses the three YCbCr components: mode 0 writes them in one interleaved scan
            // with fixed tables, mode 1 follows the ten scans from createScanSpecs with tables
            // built from statistics.
            case 1: {
                this.initGrayTables();
                this.progressive = false;
                switch (this.params.getMode()) {
                    case 0: {
                        this.scanWriter = new RawEncoder(this.getFrame());

                        this.frame.setHeader(new FrameHeader((byte) 0xC0, createYcbcrComponents()));
                        this.progressive = false;
                        this.frame.setScans(this.createInterleavedScan());
                        this.initBlockDescriptors();
                    }
                    break;

                    case 1: {
                        this.scanWriter = new HuffmanEncoder(this.getFrame());
                        this.frame.setHeader(new FrameHeader((byte) 0xC2, createYcbcrComponents()));
                        // createScanSpecs returns an array, so it is wrapped back into a List for
                        // the frame.
                        this.frame.setScans(new List<ScanHeader>(com.aspose.slides.ms.System.SystemArray
                                .asGenericList(this.createScanSpecs())));
                        this.progressive = true;
                    }
                    break;

                    default: {
                        throw new ArgumentOutOfRangeException("CompressionType");
                    }
                }
            }
            break;

            case 2:
            case 3:
            case 4: {
                // Steps 2, 3 and 4 share this case; step 4 uses three components and only
                // quantization table 0, while steps 3 and 2 use four components, each with its own
                // table set.
                if (imageOptions.getStep() == 4) {
                    this.initGrayscaleDcTable();
                    this.progressive = true;
                    switch (this.params.getMode()) {
                        case 0: {
                            this.scanWriter = new RawEncoder(this.frame);
                            this.frame.setHeader(new FrameHeader((byte) 0xC0, createRgbComponents()));
                            this.frame.setScans(this.createSequentialScan());
                        }
                        break;

                        case 1: {
                            this.scanWriter = new HuffmanEncoder(this.frame);
                            this.frame.setHeader(new FrameHeader((byte) 0xC2, createRgbComponents()));

                            this.frame.setScans(this.createProgressiveScansRgb());
                        }
                        break;

                        default: {
                            throw new ArgumentOutOfRangeException("CompressionType");
                        }
                    }
                } else if (imageOptions.getStep() == 3) // Cmyk.
                {
                    // The CMYK path stops before building any table unless both option values are
                    // present.
                    if (this.params.getHeader() == null || this.params.getPreview() == null) {
                        throw new ArgumentException("Icc profiles needed to perform saving in CMYK format.");
                    }

                    this.initCmykTables();
                    this.progressive = true;
                    switch (this.params.getMode()) {
                        case 0: {
                            this.scanWriter = new RawEncoder(this.getFrame());
                            this.frame.setHeader(new FrameHeader((byte) 0xC0, createCmykComponents()));
                            this.frame.setScans(this.createSeparateScans());
                        }
                        break;

                        case 1: {
                            this.scanWriter = new HuffmanEncoder(this.getFrame());
                            this.frame.setHeader(new FrameHeader((byte) 0xC2, createCmykComponents()));
                            this.frame.setScans(this.createProgressiveScansCmyk());
                        }
                        break;

                        default: {
                            throw new ArgumentOutOfRangeException("CompressionType");
                        }
                    }
                } else
                {
                    // Step 2 builds the same four-component frame and scans as step 3, but from
                    // the YCbCr quantization tables and without the option check.
                    this.initYcbcrTables();
                    this.progressive = true;
                    switch (this.params.getMode()) {
                        case 0: {
                            this.scanWriter = new RawEncoder(this.getFrame());
                            this.frame.setHeader(new FrameHeader((byte) 0xC0, createCmykComponents()));
                            this.frame.setScans(this.createSeparateScans());
                        }
                        break;

                        case 1: {
                            this.scanWriter = new HuffmanEncoder(this.getFrame());
                            this.frame.setHeader(new FrameHeader((byte) 0xC2, createCmykComponents()));
                            this.frame.setScans(this.createProgressiveScansCmyk());
                        }
                        break;

                        default: {
                            throw new ArgumentOutOfRangeException("CompressionType");
                        }
                    }
                }
            }
            break;

            default: {
                throw new ArgumentOutOfRangeException("ColorType");
            }
        }

        // Only the low 16 bits of the rectangle size are kept; a width of 70000 becomes 4464.
        this.frame.getHeader().setWidth(this.getWriter().getWidth() & 0xffff);
        this.frame.getHeader().setHeight(this.getWriter().getHeight() & 0xffff);

        // After this loop the header's data length holds the largest horizontal sampling and
        // offsetY the largest vertical sampling over every component, and both feed the MCU counts
        // below.
        for (ColorComponent component : this.frame.getHeader().getComponents()) {
            this.frame.getHeader()
                    .setDataLength(MathHelper.max(this.frame.getHeader().getDataLength(), component.getHorizontalSampling() & 0xff));
            this.frame.getHeader()
                    .setOffsetY(MathHelper.max(this.frame.getHeader().getOffsetY(), component.getVerticalSampling() & 0xff));
        }

        // Height-based, and used by encodeScan as the number of MCU rows for interleaved scans.
        this.mcusPerRow = JpegMath
                .roundUp(this.frame.getHeader().getHeight() & 0xffff, this.frame.getHeader().getOffsetY() * 8);

        int mcuRows = JpegMath
                .divideRoundUp(this.frame.getHeader().getHeight() & 0xffff, this.frame.getHeader().getOffsetY() * 8);
        int mcusPerRow = JpegMath
                .divideRoundUp(this.frame.getHeader().getWidth() & 0xffff, this.frame.getHeader().getDataLength() * 8);
        // Both counts are rounded again with JpegMath.roundUp against 8 before being stored, and
        // the constructor sizes each plane from these stored values.
        this.frame.setMcuRows(JpegMath.roundUp(mcuRows, 8));
        this.frame.setMcusPerRow(JpegMath.roundUp(mcusPerRow, 8));
    }

    /**
     * Writes every scan in the frame's list to writer in order. For each scan, geometry and tables
     * are set up first, the scan header is written, then blocks are built, passed through the
     * Dequantizer and encoded row by row, and the encoder is reset before the next scan. Blocks
     * are cut straight from the coefficient planes, so those must hold the image data before this
     * call.
     */
    public void encodeScan(JpegWriter2 writer) {
        this.frame.scanIndex = 0;

        for (; this.frame.scanIndex < this.frame.getScans().size(); this.frame.scanIndex++) {
            // Must run before buildTables and block building: it sets offsetX, the MCU sizes, the
            // per-component counters and the DCT transform that the loop below reads, and in
            // progressive mode it also writes this scan's Huffman tables ahead of the scan header.
            this.prepareScanComponent();
            this.blockBuilder.buildTables();
            this.scanWriter.initTables();

            boolean interleaved = this.frame.getCurrentScan().componentIds.length != 1;
            ScanHeader.writeScanHeader(writer, this.getFrame().getHeader(),
                    this.getFrame().getScans().get_Item(this.frame.scanIndex));

            // Single-component scans step over the height rounded with roundUp against 8;
            // interleaved ones use the height-based mcusPerRow field. The column bound is offsetX,
            // set in prepareScanComponent.
            int maxY = (interleaved)
                       ? this.mcusPerRow
                       : JpegMath.roundUp(this.frame.getHeader().getHeight() & 0xffff, 8);

            for (int my = 0; my < maxY; my++) {
                for (int mx = 0; mx < this.frame.getHeader().getOffsetX(); mx++) {
                    // 8x8 block building.
                    ComponentBlocks blocks =
                            interleaved ? this.buildInterleavedBlock(mx, my) : this.buildSingleBlock(mx, my);
                    CoefficientBlock[] dequantized = this.blockBuilder.dequantize(blocks);
                    this.scanWriter.encode(dequantized);
                }
            }

            // Clears encoder state so the next scan starts fresh.
            this.scanWriter.reset();
        }

        // finish has an empty body, so nothing is written after the last scan here.
        this.finish();
    }

    public void setFrame(JpegFrame value) {
        this.frame = value;
    }

    /**
     * Replacement planes must keep the row stride of frame.getMcusPerRow() times 8 that both block
     * builders use.
     */
    public void setCoefficients(short[][] value) {
        this.coefficients = value;
    }

    /**
     * A single scan over components 0, 1 and 2 together, used by step 1 mode 0; its body matches
     * createSequentialScan.
     */
    private List<ScanHeader> createInterleavedScan() {
        List<ScanHeader> scanSpecs = new List<ScanHeader>();
        ScanHeader firstScan;

        firstScan = new ScanHeader();
        firstScan.componentIds = new int[]{0, 1, 2};
        scanSpecs.addItem(firstScan);
        return scanSpecs;
    }

    private void finish() {
    }

    /**
     * Runs the same block traversal as encodeScan but feeds countBlock instead of encode, then
     * returns the Huffman tables built from the counts. Its loop bounds and block builders must
     * stay in step with encodeScan, or the tables are built from different blocks than the ones
     * later encoded.
     */
    private HuffmanTable[] collectScanBlocks() {
        this.blockBuilder.buildTables();
        this.scanWriter.countStatistics();

        boolean interleaved = this.frame.getCurrentScan().componentIds.length != 1;
        int maxY = (interleaved) ? this.mcusPerRow : JpegMath.roundUp(this.frame.getHeader().getHeight() & 0xffff, 8);

        for (int my = 0; my < maxY; my++) {
            for (int mx = 0; mx < this.frame.getHeader().getOffsetX(); mx++) {
                // 8x8 Block building.
                ComponentBlocks blocks =
                        interleaved ? this.buildInterleavedBlock(mx, my) : this.buildSingleBlock(mx, my);
                CoefficientBlock[] dequantized = this.blockBuilder.dequantize(blocks);
                this.scanWriter.countBlock(dequantized);
            }
        }

        return this.scanWriter.buildCodes();
    }

    /**
     * Starts both table dictionaries empty and fills quantization tables 0 and 1 from the CMYK
     * sets scaled by the quant scale; the Huffman dictionary is left for the statistics pass,
     * since step 3 is always progressive.
     */
    private void initCmykTables() {
        this.getFrame().setQuantTables(new Dictionary<Byte, QuantTable>());
        this.getFrame().setHuffmanTables(new Dictionary<Byte, HuffmanTable>());

        this.getFrame().getQuantTables().set_Item((byte) 0,
                QuantTable.createScaled((byte) 0, CmykTables.luminanceQuant, this.params.getQuantScale(), true));
        this.getFrame().getQuantTables().set_Item((byte) 1,
                QuantTable.createScaled((byte) 1, CmykTables.chrominanceQuant, this.params.getQuantScale(), true));
    }

    /**
     * Fills quantization tables 0 and 1 from the standard luminance and chrominance sets and
     * clears the Huffman dictionary, which initBlockDescriptors or the statistics pass fills
     * afterwards.
     */
    private void initGrayTables() {
        this.getFrame().setQuantTables(new Dictionary<Byte, QuantTable>());
        this.getFrame().setHuffmanTables(new Dictionary<Byte, HuffmanTable>());
        this.getFrame().getQuantTables().set_Item((byte) 0,
                QuantTable.createScaled((byte) 0, StandardTables.luminanceQuant, this.params.getQuantScale(), true));
        this.getFrame().getQuantTables().set_Item((byte) 1,
                QuantTable.createScaled((byte) 1, StandardTables.chrominanceQuant, this.params.getQuantScale(), true));
    }

    /**
     * Four scans, one for each component index 0 to 3, used by steps 2 and 3 in mode 0.
     */
    private List<ScanHeader> createSeparateScans() {
        List<ScanHeader> scanSpecs = new List<ScanHeader>();

        for (int i = 0; i < 4; i++) {
            ScanHeader firstScan = new ScanHeader();
            firstScan.componentIds = new int[]{i};
            scanSpecs.addItem(firstScan);
        }

        return scanSpecs;
    }

    /**
     * Fills quantization tables 0 and 1 from the YCbCr sets for step 2, leaving the Huffman
     * dictionary empty for the statistics pass.
     */
    private void initYcbcrTables() {
        this.getFrame().setQuantTables(new Dictionary<Byte, QuantTable>());
        this.getFrame().setHuffmanTables(new Dictionary<Byte, HuffmanTable>());

        this.getFrame().getQuantTables().set_Item((byte) 0,
                QuantTable.createScaled((byte) 0, YcbcrTables.luminanceQuant, this.params.getQuantScale(), true));
        this.getFrame().getQuantTables().set_Item((byte) 1,
                QuantTable.createScaled((byte) 1, YcbcrTables.chrominanceQuant, this.params.getQuantScale(), true));
    }

    /**
     * One interleaved scan over components 0 to 2, used by step 4 mode 0.
     */
    private List<ScanHeader> createSequentialScan() {
        List<ScanHeader> scanSpecs = new List<ScanHeader>();
        ScanHeader firstScan;

        firstScan = new ScanHeader();
        firstScan.componentIds = new int[]{0, 1, 2};
        scanSpecs.addItem(firstScan);

        return scanSpecs;
    }

    /**
     * Fixed list of ten scans for step 1 mode 1: the first and seventh cover all three components
     * at once, the other eight one component each. The numeric values are passed to ScanHeader as
     * they stand.
     */
    private ScanHeader[] createScanSpecs() {
        List<ScanHeader> scanSpecs = new List<ScanHeader>(10);

        scanSpecs.addItem(new ScanHeader((byte) 0x00, (byte) 0x00, 0x00, 0x01, new int[]{0, 1, 2}));

        scanSpecs.addItem(new ScanHeader((byte) 0x01, (byte) 0x05, 0x00, 0x02, new int[]{0}));
        scanSpecs.addItem(new ScanHeader((byte) 0x01, (byte) 0x3f, 0x00, 0x01, new int[]{2}));
        scanSpecs.addItem(new ScanHeader((byte) 0x01, (byte) 0x3f, 0x00, 0x01, new int[]{1}));
        scanSpecs.addItem(new ScanHeader((byte) 0x06, (byte) 0x3f, 0x00, 0x02, new int[]{0}));
        scanSpecs.addItem(new ScanHeader((byte) 0x01, (byte) 0x3f, 0x02, 0x01, new int[]{0}));

        scanSpecs.addItem(new ScanHeader((byte) 0x00, (byte) 0x00, 0x01, 0x00, new int[]{0, 1, 2}));

        scanSpecs.addItem(new ScanHeader((byte) 0x01, (byte) 0x3f, 0x01, 0x00, new int[]{2}));
        scanSpecs.addItem(new ScanHeader((byte) 0x01, (byte) 0x3f, 0x01, 0x00, new int[]{1}));
        scanSpecs.addItem(new ScanHeader((byte) 0x01, (byte) 0x3f, 0x01, 0x00, new int[]{0}));

        return scanSpecs.toArray(new ScanHeader[0]);
    }

    /**
     * Sets up the frame for the scan at frame.scanIndex. A single-component scan gets a one-block
     * MCU with each per-component counter set to 1; an interleaved scan gets MCU width and height
     * from the largest sampling, per-component block counts and a scratch list naming the
     * component of each block in the MCU. It then builds the DCT transform for the scan's
     * components, collects statistics and installs Huffman tables when progressive, and writes any
     * table not yet written.
     */
    private void prepareScanComponent() {
        ScanHeader scanSpec = this.frame.getScans().get_Item(this.frame.scanIndex);

        if (scanSpec.componentIds.length == 1) {
            // Single-component scans cover the width in 8-pixel blocks whatever the component's
            // sampling.
            this.frame.getHeader().setOffsetX(JpegMath.roundUp(0xffff & this.frame.getHeader().getWidth(), 8));
            this.frame.setPaddedHeight(this.frame.getHeader().getComponents()[scanSpec.componentIds[0]]
                    .getVerticalSampling() & 0xff);
            this.frame.getHeader().getComponents()[scanSpec.componentIds[0]].setScanIndex(1);
            this.frame.getHeader().getComponents()[scanSpec.componentIds[0]].setRestartMarkers(1);
            this.frame.getHeader().getComponents()[scanSpec.componentIds[0]].setBlockColumns(1);
            this.frame.getHeader().getComponents()[scanSpec.componentIds[0]].setSpectralStart(1);

            scanSpec.setScratch(new int[1]);
            scanSpec.getScratch()[0] = scanSpec.componentIds[0];

            // The frame's block count per MCU becomes 1, matching the one block buildSingleBlock
            // returns.
            this.frame.setScanIndex(1);
            scanSpec.setMcuIndex(1);
            scanSpec.setMcuCount(1);
        } else {
            this.frame.getHeader().setOffsetX(JpegMath
                    .roundUp(this.frame.getHeader().getWidth() & 0xffff, this.frame.getHeader().getDataLength() * 8));
            this.frame.setPaddedHeight(JpegMath
                    .roundUp(this.frame.getHeader().getHeight() & 0xffff, this.frame.getHeader().getOffsetY() * 8));
            // Counters are reset here and rebuilt below by incrementing and taking maxima.
            this.frame.setScanIndex(0);

            scanSpec.setMcuIndex(0);
            scanSpec.setMcuCount(0);

            for (int i = 0; i < scanSpec.componentIds.length; i++) {
                ColorComponent c = this.frame.getHeader().getComponents()[scanSpec.componentIds[i]];

                c.setScanIndex(c.getHorizontalSampling() & 0xff);
                c.setRestartMarkers(c.getVerticalSampling() & 0xff);
                scanSpec.setMcuIndex(MathHelper.max(scanSpec.getMcuIndex(), c.getHorizontalSampling() & 0xff));
                scanSpec.setMcuCount(MathHelper.max(scanSpec.getMcuCount(), c.getVerticalSampling() & 0xff));
                // Blocks per MCU for this component: horizontal times vertical sampling, e.g. 2*2
                // = 4.
                c.setBlockRows(c.getRestartMarkers() * c.getScanIndex());
                c.mcuCount = JpegMath.roundUp(
                        (this.frame.getHeader().getWidth() & 0xffff) * (c.getHorizontalSampling() & 0xff),
                        this.frame.getHeader().getDataLength() * 8);
                c.setBlockCount(JpegMath.roundUp(
                        (this.frame.getHeader().getHeight() & 0xffff) * (c.getVerticalSampling() & 0xff),
                        this.frame.getHeader().getOffsetY() * 8));
                // The remainder gives the block columns in the last, partial MCU column; a zero
                // remainder means that column is full, so the whole sampling count is used. With 7
                // and sampling 2 that is 1; with 8 it is 2.
                int colCount = c.mcuCount % c.getScanIndex();
                c.setBlockColumns((colCount == 0) ? c.getScanIndex() : colCount);
                // The same remainder rule applied to block rows, stored as the spectral start.
                int rowCount = c.getBlockCount() % c.getRestartMarkers();
                c.setSpectralStart((rowCount == 0) ? c.getRestartMarkers() : rowCount);

                // Appends the component id once per block it contributes, so the frame's counter
                // ends as the total blocks per MCU: 4 + 1 + 1 = 6 for samplings 2x2, 1x1 and 1x1.
                // It writes into the scan's existing scratch array, which must already be long
                // enough.
                for (int j = c.getBlockRows(); j > 0; j--) {
                    int p = this.frame.getScanIndex();
                    this.frame.setScanIndex(p + 1);
                    scanSpec.getScratch()[p] = scanSpec.componentIds[i];
                }
            }
        }

        // Collects the scan's components in scan order for the DCT transform.
        ColorComponent[] tempComponents = new ColorComponent[this.frame.getCurrentScan().componentIds.length];

        for (int i = 0; i < this.frame.getCurrentScan().componentIds.length; i++) {
            tempComponents[i] = this.frame.getHeader().getComponents()[this.frame.getCurrentScan().componentIds[i]];
        }

        this.dctTransform = new DctTransform(tempComponents, this.frame.getHeader().getDataLength(),
                this.frame.getHeader().getOffsetY());

        if (this.progressive) {
            // The statistics pass builds blocks, so it needs the DCT transform created just above.
            HuffmanTable[] blocks = this.collectScanBlocks();

            for (HuffmanTable huffmanTable : blocks) {
                // Tables are keyed by tableInfo, replacing any earlier table with the same key, so
                // a later scan can overwrite a table set by an earlier one.
                this.frame.getHuffmanTables().set_Item(huffmanTable.tableInfo, huffmanTable);
            }
        }

        // Only tables whose isWritten() is false go to the output, each in its own call.
        for (HuffmanTable table : this.frame.getHuffmanTables().getValues()) {
            if (!table.isWritten()) {
                HuffmanTable.writeHuffmanTables(this.frame.getJpegWriter().getOutput(),
                        new HuffmanTable[]{table});
            }
        }
    }

    // One scan per component for each progressive step.
    private List<ScanHeader> createProgressiveScansCmyk() {
        // Builds 24 single-component scans: six passes, each adding one scan for each of
        // components 0 to 3 in order, with the pass-specific values given to ScanHeader.
        List<ScanHeader> result = new List<ScanHeader>();
        int r = 4;

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0, (byte) 0, 0, 1, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x01, (byte) 0x05, 0, 2, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x06, (byte) 0x3f, 0, 2, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x01, (byte) 0x3f, 0x02, 0x01, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0, (byte) 0, 0x01, 0, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x01, (byte) 0x3f, 0x01, 0, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        return result;
    }

    /**
     * Four components with ids 1 to 4; the second and third differ from the first and fourth only
     * in their last two arguments. Used by steps 2 and 3.
     */
    private static ColorComponent[] createCmykComponents() {
        return new ColorComponent[]{
                new ColorComponent((byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0),
                new ColorComponent((byte) 2, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 1),
                new ColorComponent((byte) 3, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 1),
                new ColorComponent((byte) 4, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0)};
    }

    // One scan per component for each progressive step.
    private List<ScanHeader> createProgressiveScansRgb() {
        // Same six passes as the CMYK list but over components 0 to 2, giving 18 scans.
        List<ScanHeader> result = new List<ScanHeader>();
        int r = 3;

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0, (byte) 0, 0, 1, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x01, (byte) 0x05, 0, 2, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x06, (byte) 0x3f, 0, 2, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x01, (byte) 0x3f, 0x02, 0x01, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0, (byte) 0, 0x01, 0, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        for (int cmykIndex = 0; cmykIndex < r; cmykIndex++) {
            ScanHeader header = new ScanHeader((byte) 0x01, (byte) 0x3f, 0x01, 0, 1);
            header.componentIds = new int[]{cmykIndex};
            result.addItem(header);
        }

        return result;
    }

    /**
     * Three components with ids 0 to 2, all built with the same remaining arguments; used by step
     * 4.
     */
    private static ColorComponent[] createRgbComponents() {
        return new ColorComponent[]{
                new ColorComponent((byte) 0, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0),
                new ColorComponent((byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0),
                new ColorComponent((byte) 2, (byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0)};
    }

    /**
     * Sets only quantization table 0 and leaves the Huffman dictionary empty for the statistics
     * pass, since step 4 is always progressive.
     */
    private void initGrayscaleDcTable() {
        this.getFrame().setQuantTables(new Dictionary<Byte, QuantTable>());
        this.getFrame().setHuffmanTables(new Dictionary<Byte, HuffmanTable>());
        this.getFrame().getQuantTables().set_Item((byte) 0,
                QuantTable.createScaled((byte) 0, StandardTables.luminanceQuant, this.params.getQuantScale(), true));
    }

    /**
     * Three components with ids 1 to 3; the first carries 2, 2 where the other two carry 1, 1, and
     * zeros where they carry ones. Used by step 1.
     */
    private static ColorComponent[] createYcbcrComponents() {
        return new ColorComponent[]{
                new ColorComponent((byte) 1, (byte) 2, (byte) 2, (byte) 0, (byte) 0, (byte) 0),
                new ColorComponent((byte) 2, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 1),
                new ColorComponent((byte) 3, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 1)};

    }

    /**
     * Installs the four standard Huffman tables under keys 0, 1, 16 and 17 for the mode 0 setups
     * of steps 0 and 1; with progressive false there, no statistics pass replaces them.
     */
    private void initBlockDescriptors() {
        this.getFrame().getHuffmanTables().set_Item((byte) 0,
                new HuffmanTable((byte) 0, (byte) 0, StandardTables.dcLumaBits, StandardTables.dcLumaValues));
        this.getFrame().getHuffmanTables().set_Item((byte) 1,
                new HuffmanTable((byte) 1, (byte) 0, StandardTables.acLumaBits, StandardTables.acLumaValues));
        this.getFrame().getHuffmanTables().set_Item((byte) 16,
                new HuffmanTable((byte) 0, (byte) 1, StandardTables.dcChromaBits, StandardTables.dcChromaValues));
        this.getFrame().getHuffmanTables().set_Item((byte) 17,
                new HuffmanTable((byte) 1, (byte) 1, StandardTables.acChromaBits, StandardTables.acChromaValues));
    }

    /**
     * Returns the stored rectangle itself rather than a copy, so changes made through it affect
     * the next call to initialize.
     */
    public Rectangle getWriter() {
        return this.bitWriter;
    }
}
