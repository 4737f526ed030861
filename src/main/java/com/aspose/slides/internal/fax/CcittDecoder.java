/*
 * Decodes CCITT fax-compressed TIFF strips into an int-per-pixel buffer and hands that buffer to
 * an output sink. decode wraps the region in a StripDecoder, which reads the strip options when it
 * is built and picks one of four row decoders by TIFF compression value: modified Huffman runs,
 * T.4 with EOL codes, T.4 mixing 1D and 2D rows, or T.6 2D-only. RegionPartitioner then calls
 * process, which decodes the region into one array and passes it to a RowCopyFilter. The filter is
 * run through the partitioner again to cut sub-rectangles out of that array. All row decoders
 * share one BitReader and one SymbolRunModel, and decoding errors either throw or are recorded as
 * a range, depending on the StripState mode.
 */
package com.aspose.slides.internal.fax;

import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.compression2.BitReader;
import com.aspose.slides.internal.compression2.CodeSymbol;
import com.aspose.slides.internal.compression2.DecodeResult;
import com.aspose.slides.internal.compression2.SymbolRunModel;
import com.aspose.slides.internal.raster.OutputSink;
import com.aspose.slides.internal.raster.RegionProcessor;
import com.aspose.slides.internal.decoding.DecoderException;
import com.aspose.slides.internal.faxcodes.CodeTables;
import com.aspose.slides.internal.imaging.LabeledFlag;
import com.aspose.slides.internal.imaging.RegionPartitioner;
import com.aspose.slides.internal.imaging.StripState;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff.constants.TiffCompression;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff2.TiffStripImage;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Strip image whose decode entry point builds the decoder chain. Its fill order and compression
 * come from the fields and options read at the bottom of the class.
 */
public class CcittDecoder extends TiffStripImage {

    /**
     * Upper bound on pixels per processed region. It is only checked when it is positive; while it
     * stays at its default of zero, process performs no size check.
     */
    private static int memoryLimit;

    @Override
    public void decode(TiffStream stream, Rectangle region, OutputSink output) {
        // Each call builds a new StripDecoder, so bit-reader position and row state are not
        // carried between decode calls.
        StripDecoder stripDecoder = new StripDecoder(this, stream, output, region.copy());
        RegionPartitioner.processWhole(region.copy(), stripDecoder);
    }

    /**
     * Error-handling mode and row index passed to every codec. It may be null, in which case
     * CodecBase keeps mode 0 and errors throw.
     */
    private final StripState stripState;

    public CcittDecoder(TiffOptions options, int width, int height, StripState stripState) {
        super(options, width, height);
        this.stripState = stripState;
    }

    public static int getMemoryLimit() {
        return memoryLimit;
    }

    /**
     * Adapts the row decoders to RegionProcessor. The constructor fixes the decoding algorithm and
     * the starting bit position, and process may then be called for each rectangle the partitioner
     * produces.
     */
    private static class StripDecoder implements RegionProcessor {

        private final OutputSink output;
        private final BaseDecoder decoder;

        public StripDecoder(CcittDecoder owner, TiffStream tiffStream, OutputSink output, Rectangle region) {
            this.output = output;
            // Strip offsets are only used for their count here; the reader gets the stream,
            // options, image height, strip count and fill order.
            long[] ls = owner.getOptions().getStripOffsets();
            int mode = owner.getFillOrder();
            Stream stream = tiffStream.getStream();
            TiffOptions options = owner.getOptions();
            int height = owner.getHeight();
            int length = ls.length;
            BitReader bits = new BitReader(stream, options, height, length, mode);
            // Positions the reader at the symbol for the region's first row. The result seeds the
            // row writer so that its row counting starts in step with the reader.
            int firstSymbol = bits.decodeSymbol(region.getY());
            int width = owner.getWidth();
            // TIFF photometric value 0 is WhiteIsZero, so the writer must know which pixel value
            // represents white.
            boolean whiteIsZero = owner.getOptions().getPhotometric() == 0;
            SymbolRunModel rowWriter = new SymbolRunModel(region.copy(), width, firstSymbol, whiteIsZero);
            StripState state = owner.stripState;
            // Dispatch on the TIFF compression tag. Value 2 is CCITT modified Huffman, 3 is T.4
            // and 4 is T.6; any other value throws, naming the enum constant.
            switch (owner.getCompression()) {
            case 3:
                long t4Options = owner.getOptions().getT4Options();
                // T4Options bit 1 requests uncompressed mode. It is rejected before any decoder is
                // built.
                if ((t4Options & 2L) == 2L) {
                    throw new DecoderException("Uncompressed mode is not supported for CcittFax3.");
                }

                // T4Options bit 0 means rows may be 2D coded. Only the hybrid decoder reads the
                // per-row tag bit that follows each EOL.
                if ((t4Options & 1L) == 1L) {
                    decoder = new HybridDecoder(owner.getWidth(), bits, rowWriter, state, region.copy());
                } else {
                    decoder = new MixedModeDecoder(owner.getWidth(), bits, rowWriter, state, region.copy());
                }

                break;
            // T.6 rows are all 2D coded against the previous row, starting from an imaginary
            // all-white reference line.
            case 4:
                decoder = new TwoDimOnlyDecoder(owner.getWidth(), bits, rowWriter, state, region.copy());
                break;
            // Modified Huffman uses no EOL codes, only runs, with byte alignment between rows.
            case 2:
                decoder = new OneDimDecoder(owner.getWidth(), bits, rowWriter, state, region.copy());
                break;
            default:
                String s = StringHelper.concat("The compression ",
                        EnumHelper.getName(TiffCompression.class, owner.getCompression()), " is not supported");
                throw new DecoderException(s);
            }
        }

        @Override
        public void process(Rectangle region) {

            // The size check runs before the buffer is allocated. With a limit of 1000, for
            // example, a 40x30 region (1200 pixels) throws OutOfMemoryException.
            int size = region.getWidth() * region.getHeight();
            if (CcittDecoder.getMemoryLimit() > 0 && size > CcittDecoder.getMemoryLimit()) {
                throw new OutOfMemoryException();
            }
            // One buffer holds every pixel of the region in row-major order, width times height.
            int[] data = decoder.decodeRow(region.copy());

            // The filter keeps the full decoded buffer and region, so any sub-rectangle the
            // partitioner passes to it can be sliced out of that one array.
            RowCopyFilter rowCopy = new RowCopyFilter(data, output, region.copy());
            RegionPartitioner.processWhole(region.copy(), rowCopy);
        }

        /**
         * Decodes one 2D-coded row against a reference line. The reference line is stored as
         * successive run lengths, and refPos is the running sum of the lengths consumed up to
         * refIndex.
         */
        private static class TwoDimRowDecoder extends CodecBase {

            /**
             * Pixel column reached in the row being decoded. Setting it to width ends the while
             * loop in decodeTwoDimRow, which is how every error path stops the row.
             */
            private int column;

            // changes of the reference line
            private int[] changes;
            /**
             * Index of the next unconsumed run length in changes; refPos already includes every
             * length before it.
             */
            private int refIndex;

            // we store position indicated by index to implement -=
            private int refPos;

            /**
             * Row width in pixels; a row is complete once column reaches it.
             */
            private final int width;

            public TwoDimRowDecoder(SymbolRunModel rowWriter, int width, BitReader bits, StripState state) {
                super(bits, rowWriter, state);
                this.width = width;
            }

            /**
             * Reads mode codes until the column reaches the row width, advancing the shared row
             * writer for each one. setReferenceLine must be called first so that changes and
             * column are initialised.
             */
            public void decodeTwoDimRow() {
                // With no reference line, 2D decoding is impossible, so the error is reported and
                // the row is abandoned.
                if (this.changes == null) {
                    this.reportError("Cannot perform 2d decoding. Missing changes from previous row.");
                    this.column = this.width;
                    return;
                }

                // Each iteration peeks a 7-bit token without consuming it, looks up the mode
                // table, then skips only as many bits as the matched code actually uses.
                while (this.column < this.width) {
                    DecodeResult result = bits.readToken(7, true).copy();
                    if (result.status != 0) {
                        this.reportError(result.message);
                        this.column = this.width;
                        return;
                    }

                    CodeSymbol codeSymbol = CodeSymbol.fromTable(CodeTables.getModeTable(), result.value);
                    // Only the low byte of getBits holds the code length, hence the mask.
                    bits.skipBits(codeSymbol.getBits() & 0xff);

                    switch (codeSymbol.getLength()) {
                    case 1: // pass
                        int runLength;

                        // A pass needs two more reference run lengths; with fewer left the row is
                        // abandoned.
                        if (this.refIndex + 1 >= this.changes.length) {
                            this.reportError("Cannot do pass. There is no more changes exist.");
                            this.column = this.width;
                            break;
                        }

                        // advance the reference position by two changes
                        this.refPos += this.changes[this.refIndex++];
                        this.refPos += this.changes[this.refIndex++];

                        runLength = this.refPos - this.column;

                        this.rowWriter.advance(runLength);
                        this.column += runLength;
                        break;
                    case 2: // horizontal
                        int color = this.rowWriter.getColor();
                        // The table bit width for the first run follows the current color and is
                        // swapped for the second, since a horizontal code always carries two runs
                        // of opposite color.
                        int firstType = color == 0 ? 12 : 13;
                        int secondType = firstType == 12 ? 13 : 12;

                        // If either run fails, the error has already set column to width, so
                        // breaking out ends the row.
                        if (!decodeHorizontal(firstType)) {
                            break;
                        }

                        if (!decodeHorizontal(secondType)) {
                            break;
                        }

                        // After horizontal runs, whole pairs of reference runs that end at or
                        // before the new column are skipped. The refIndex < length-1 bound
                        // guarantees that both elements of the pair exist.
                        while (this.refIndex < this.changes.length - 1 &&
                                this.refPos + this.changes[this.refIndex] <= this.column) {
                            this.refPos += this.changes[this.refIndex++];
                            this.refPos += this.changes[this.refIndex++];
                        }

                        break;
                    case 3: // vertical0
                        addVerticalCode(0);
                        break;
                    // Vertical codes give an offset from the next reference change. The value from
                    // the table is used as-is for one code family and negated for the other.
                    case 4: // vertical1
                        addVerticalCode(codeSymbol.getValue());
                        break;
                    case 5: // vertical2
                        addVerticalCode(-codeSymbol.getValue());
                        break;
                    // An extension code fills the rest of the row with the current color and ends
                    // it.
                    case 12: // extension
                        int remaining = this.width - this.column;
                        if (remaining > 0) {
                            this.rowWriter.advance(remaining);
                            this.column += remaining;
                        }

                        break;
                    }
                }
            }

            /**
             * Installs a new reference line and resets all cursors. It must be called before each
             * 2D row that uses a different reference line.
             */
            public void setReferenceLine(int[] changes) {
                this.changes = changes;
                this.refIndex = 0;
                this.refPos = 0;
                this.column = 0;
            }

            /**
             * Decodes one run of a horizontal code, summing codes until a finishing code arrives.
             * It returns false after reporting an error, in which case column has already been set
             * to width.
             */
            private boolean decodeHorizontal(int tableBits) {
                int[] table = CodeTables.getWhiteTable();
                if (this.rowWriter.getColor() == 1) {
                    table = CodeTables.getBlackTable();
                }

                int runLength = 0;
                // Symbol kinds 9 to 11 only add to runLength and loop again, while kinds 7 and 8
                // add their value and complete the run. For example, a 64 followed by a 5 gives a
                // run of 69.
                while (true) {
                    DecodeResult result = bits.readToken(tableBits, true).copy();
                    // A zero or negative token value is treated as an error, like a bad status.
                    if (result.value <= 0 || result.status != 0) {
                        this.reportError(result.message);
                        this.column = this.width;
                        return false;
                    }

                    CodeSymbol codeSymbol = CodeSymbol.fromTable(table, result.value);
                    bits.skipBits(codeSymbol.getBits() & 0xff);
                    switch (codeSymbol.getLength()) {
                    // Kinds 0 and 12 are both reported as EOL, which cannot occur in the middle of
                    // a horizontal code.
                    case 0:
                        this.reportError("EOL has been found");
                        this.column = this.width;
                        return false;
                    case 7:
                    case 8:
                        runLength += codeSymbol.getValue();
                        this.rowWriter.advance(runLength);
                        // Flipping after each run means the second call in a horizontal code
                        // decodes the opposite color.
                        this.rowWriter.flipColor();
                        this.column += runLength;
                        return true;
                    case 9:
                    case 10:
                    case 11:
                        runLength += codeSymbol.getValue();
                        break;
                    case 12:
                        this.reportError("EOL has been found");
                        this.column = this.width;
                        return false;
                    }
                }
            }

            /**
             * Writes the run that ends at the next reference change shifted by c, then flips color
             * and moves the reference cursor past the new column.
             */
            private void addVerticalCode(int c) {

                // advance the reference change past the current column if needed
                int refChange = this.refIndex < this.changes.length ? this.refPos + this.changes[this.refIndex] : this.refPos;

                // When past the row start, or when the shifted target would be negative, reference
                // pairs are skipped until the change lies beyond the current column. For example,
                // with changes {4,6}, column 0 and c = 1, the loop is skipped and refChange is 4.
                if (this.column > 0 || refChange + c < 0) {
                    int counter = 1;
                    while (this.refIndex + counter + 1 < this.changes.length) {
                        if (refChange <= this.column || refChange + c <= this.column) {
                            refChange += this.changes[this.refIndex + counter];
                            counter++;
                            refChange += this.changes[this.refIndex + counter];
                            counter++;
                        } else {
                            break;
                        }
                    }
                }

                // Continuing that example: run = 4 + 1 - 0 = 5, so five pixels are written and
                // column becomes 5.
                int runLength = (refChange + c) - this.column;

                // A run that is zero or negative is only accepted at the very first reference
                // index; anywhere else the row is abandoned.
                if (runLength <= 0 && this.refIndex > 0) {
                    this.reportError("Vertical code is incorrect.");
                    this.column = this.width;
                    return;
                }

                this.rowWriter.advance(runLength);
                this.rowWriter.flipColor();
                this.column = refChange + c;

                // If the reference cursor is at or behind the new column, one run length is
                // consumed and then whole pairs are skipped. In the example, refPos becomes 4 and
                // refIndex becomes 1; no pair is skipped because refIndex is not below length-1.
                if (this.refPos <= this.column) {
                    if (this.refIndex < this.changes.length) {
                        this.refPos += this.changes[this.refIndex++];
                        while (this.refPos < this.width &&
                                this.refIndex < this.changes.length - 1 &&
                                this.refPos + this.changes[this.refIndex] <= this.column) {
                            this.refPos += this.changes[this.refIndex++];
                            this.refPos += this.changes[this.refIndex++];
                        }
                    }
                } else {

                    // Otherwise the cursor steps back by one run length; at index 0 that is
                    // impossible, and the row is abandoned.
                    if (this.refIndex != 0) {
                        this.refPos -= this.changes[--this.refIndex];
                    } else {
                        this.reportError("Cannot adjust reference position backwards. No more changes exist.");
                        this.column = this.width;
                        return;
                    }
                }
            }
        }

        /**
         * Shared 1D run decoding for the modified Huffman and T.4 decoders. It alternates white
         * and black runs until the column count or an end-of-row code is reached.
         */
        private abstract static class RunLengthDecoder extends BaseDecoder {

            /**
             * Sum of pending codes for a run whose finishing code has not yet been read. It
             * survives across calls.
             */
            private int pendingRun;
            /**
             * Pixels written so far in the current row. It is reset only when the writer reports
             * an empty row.
             */
            private int codedRuns;
            /**
             * Row width in pixels that ends 1D decoding.
             */
            private final int columns;

            protected RunLengthDecoder(int columns, BitReader bits, SymbolRunModel rowWriter, StripState state, Rectangle region) {
                super(bits, rowWriter, state, region.copy());
                this.columns = columns;
            }

            protected void decodeRuns() {

                // A fresh row restarts the count; otherwise decoding resumes a partly decoded row.
                if (this.rowWriter.isEmpty()) {
                    this.codedRuns = 0;
                }

                boolean isRowEnded = false;
                int color = this.rowWriter.getColor();
                while (this.codedRuns < this.columns && !isRowEnded) {

                    // White and black codes are read with different peek widths and tables, both
                    // chosen from the color the writer currently holds.
                    int metrics = color == 0 ? 12 : 13;
                    int[] table = CodeTables.getBlackTable();

                    if (color == 0) {
                        table = CodeTables.getWhiteTable();
                    }

                    DecodeResult result = bits.readToken(metrics, true).copy();

                    // Status 2 is fatal: the error is reported and the row is marked complete.
                    if (result.status == 2) {
                        this.reportError(result.message);
                        this.codedRuns = this.columns;
                        break;
                    }

                    CodeSymbol codeSymbol;

                    if (result.status == 0) {
                        codeSymbol = CodeSymbol.fromTable(table, result.value);
                    } else {
                        // Any other non-zero status uses a default symbol, which is still skipped
                        // and dispatched below.
                        codeSymbol = CodeSymbol.createDefault();
                    }

                    bits.skipBits(codeSymbol.getBits() & 0xff);

                    switch (codeSymbol.getLength()) {
                    // Kinds 7 and 8 finish a run including any pending sum, then flip color so the
                    // next code is read with the other table.
                    case 7:
                    case 8:
                        int run = this.pendingRun + codeSymbol.getValue();
                        this.codedRuns += run;
                        this.pendingRun = 0;
                        this.rowWriter.advance(run);
                        this.rowWriter.flipColor();

                        color = this.rowWriter.getColor();
                        break;
                    // Kinds 9 to 11 only add to the pending sum; the color stays the same.
                    case 9:
                    case 10:
                    case 11:
                        this.pendingRun += codeSymbol.getValue();
                        break;
                    // Kind 12 ends the row early.
                    case 12:
                        isRowEnded = true;
                        break;
                    }
                }

                // An early-ended row is filled with the current color up to the full width.
                if (isRowEnded) {
                    int rest = this.columns - this.codedRuns;
                    if (rest > 0) {
                        this.rowWriter.advance(rest);
                    }
                }
            }
        }

        /**
         * Modified Huffman decoder: plain 1D rows with no EOL codes.
         */
        private static class OneDimDecoder extends RunLengthDecoder {

            public OneDimDecoder(int columns, BitReader bits, SymbolRunModel rowWriter, StripState state, Rectangle region) {
                super(columns, bits, rowWriter, state, region.copy());
            }

            @Override
            protected void decodeRows() {
                while (this.rowWriter.hasCapacity()) {
                    // At a row boundary the writer is restarted, a skip is attempted, and the
                    // reader is byte-aligned, because each modified Huffman row begins on a byte
                    // boundary.
                    if (this.rowWriter.reachedLimit()) {
                        this.rowWriter.restart();
                        trySkipRow();
                        this.bits.alignToByte();
                    }

                    decodeRuns();
                }
            }
        }

        /**
         * T.4 decoder where every row is 1D coded and preceded by an EOL.
         */
        private static class MixedModeDecoder extends RunLengthDecoder {

            public MixedModeDecoder(int columns, BitReader bits, SymbolRunModel rowWriter, StripState state, Rectangle region) {
                super(columns, bits, rowWriter, state, region.copy());
            }

            @Override
            protected void decodeRows() {
                while (this.rowWriter.hasCapacity()) {
                    if (this.rowWriter.reachedLimit()) {
                        this.rowWriter.restart();
                        trySkipRow();
                    }

                    // An EOL is expected only at the start of a row. A failed EOL search is
                    // reported and the loop retries, which relies on reportError either throwing
                    // or moving the writer on.
                    if (this.rowWriter.isEmpty()) {
                        LabeledFlag flag = readEol(this.bits).copy();
                        if (!flag.enabled) {
                            this.reportError(flag.label);
                            continue;
                        }
                    }

                    decodeRuns();
                }
            }
        }

        /**
         * T.4 decoder in which each EOL is followed by one tag bit that selects 1D or 2D coding
         * for the following row.
         */
        private static class HybridDecoder extends RunLengthDecoder {

            /**
             * Tag bit from the last EOL; when true the row is 1D coded, otherwise it is 2D coded
             * against refChanges.
             */
            private boolean flagBit;
            /**
             * Run lengths of the previous decoded row, taken from the writer before it restarts,
             * to be used as the reference line.
             */
            private int[] refChanges;
            private final TwoDimRowDecoder rowDecoder;

            public HybridDecoder(int columns, BitReader bits, SymbolRunModel rowWriter, StripState state, Rectangle region) {
                super(columns, bits, rowWriter, state, region.copy());
                this.rowDecoder = new TwoDimRowDecoder(rowWriter, columns, bits, state);
            }

            @Override
            protected final void decodeRows() {
                while (this.rowWriter.hasCapacity()) {
                    // The completed row's symbols become the next reference. If a row is skipped,
                    // that reference is no longer the row just above, so it is dropped.
                    if (this.rowWriter.reachedLimit()) {
                        this.refChanges = this.rowWriter.getSymbols();
                        this.rowWriter.restart();
                        if (trySkipRow()) {
                            this.refChanges = null;
                        }
                    }

                    if (this.rowWriter.isEmpty()) {
                        LabeledFlag flag = readEol(bits).copy();
                        if (flag.enabled) {
                            // The tag bit is peeked as a 1-bit token and skipped separately. A bad
                            // status is reported with the EOL label.
                            DecodeResult result = bits.readToken(1, true).copy();
                            if (result.status != 0) {
                                this.reportError(flag.label);
                                continue;
                            }

                            this.flagBit = result.value != 0;
                            this.bits.skipBits(1);

                            // The reference line is installed only for 2D rows. A 2D row with a
                            // null reference reports an error inside decodeTwoDimRow.
                            if (!this.flagBit) {
                                this.rowDecoder.setReferenceLine(this.refChanges);
                            }
                        } else {
                            this.reportError(flag.label);
                            continue;
                        }
                    }

                    if (this.flagBit) {
                        decodeRuns();
                    } else {
                        this.rowDecoder.decodeTwoDimRow();
                    }
                }
            }
        }

        /**
         * T.6 decoder: every row is 2D coded with no EOL codes, each against the row before it.
         */
        private static class TwoDimOnlyDecoder extends BaseDecoder {

            private final TwoDimRowDecoder rowDecoder;
            private final int initialWidth;

            public TwoDimOnlyDecoder(int initialWidth, BitReader bits, SymbolRunModel rowWriter, StripState state, Rectangle region) {
                super(bits, rowWriter, state, region.copy());
                this.rowDecoder = new TwoDimRowDecoder(rowWriter, initialWidth, bits, state);
                // The initial reference {width, 0} is a single run covering the whole width
                // followed by an empty one, so the first reference change sits at the right edge.
                this.rowDecoder.setReferenceLine(new int[]{initialWidth, 0});
                this.initialWidth = initialWidth;
            }

            @Override
            protected void decodeRows() {
                while (this.rowWriter.hasCapacity()) {
                    if (this.rowWriter.reachedLimit()) {
                        int[] refLine = this.rowWriter.getSymbols();
                        this.rowWriter.restart();
                        // After a skipped row the reference is reset to the imaginary full-width
                        // line rather than the row that was just completed.
                        if (trySkipRow()) {
                            refLine = new int[]{this.initialWidth, 0};
                        }
                        this.rowDecoder.setReferenceLine(refLine);
                    }
                    this.rowDecoder.decodeTwoDimRow();
                }
            }
        }

        /**
         * Common driver for all row decoders. It allocates the region buffer, binds the writer to
         * it, and then calls the subclass's decodeRows.
         */
        private abstract static class BaseDecoder extends CodecBase {

            /**
             * True when the decoded region starts at the same left edge as the region given to the
             * constructor. Only then may trySkipRow consume a symbol.
             */
            private boolean atStart;
            /**
             * Left edge of the region given at construction, compared against each later region in
             * decodeRow.
             */
            private final int kFactor;

            /**
             * Scans for an EOL code, at least 11 zero bits followed by a one bit, and consumes it.
             * The returned flag is disabled with a message only on status 2.
             */
            protected static LabeledFlag readEol(BitReader bits) {
                boolean isValid = true;
                boolean isAllZeros = false;
                LabeledFlag flag = new LabeledFlag();
                flag.enabled = true;

                // read/skip 11 bits, should be zeros
                while (!isAllZeros) {
                    // The reader moves one bit at a time until 11 zero bits line up, so any bits
                    // before the EOL are discarded.
                    DecodeResult result = bits.readToken(11, false).copy();
                    if (result.status == 2) {
                        isValid = false;
                        flag.label = result.message;
                        flag.enabled = false;
                        break;
                    } else if (result.status == 0) {
                        int value = bits.peekBits(11);
                        if (value == 0) {
                            isAllZeros = true;
                            break;
                        }
                        bits.skipBits(1);
                    } else {
                        isValid = false;
                        break;
                    }
                }

                if (!isValid) {
                    return flag;
                }

                // Whole zero bytes after the first 11 zeros are consumed as EOL padding.
                boolean found = true;
                // EOL should exist
                do {
                    DecodeResult result = bits.readToken(8, false).copy();
                    if (result.status == 2) {
                        found = false;
                        flag.label = result.message;
                        flag.enabled = false;
                        break;
                    } else if (result.status == 0) {
                        int value = bits.peekBits(8);
                        if (value != 0) {
                            break;
                        }

                        bits.skipBits(8);
                    } else {
                        found = false;
                        break;
                    }
                }
                while (true);

                if (!found) {
                    return flag;
                }

                // Bits are consumed up to and including the first one bit, which ends the EOL.
                while (true) {
                    int value = bits.peekBits(1);
                    bits.skipBits(1);

                    if (value != 0) {
                        break;
                    }
                }

                return flag;
            }

            public int[] decodeRow(Rectangle region) {
                int[] data = new int[region.getWidth() * region.getHeight()];

                // Must be computed before decodeRows, because trySkipRow depends on it.
                this.atStart = this.kFactor == region.getLeft();

                // Binds the writer to the new buffer and region so that advance calls write into
                // data.
                this.rowWriter.generate(data, region.copy());
                decodeRows();
                return data;
            }

            protected BaseDecoder(BitReader bits, SymbolRunModel rowWriter, StripState state, Rectangle region) {
                super(bits, rowWriter, state);
                this.kFactor = region.getLeft();
            }

            protected abstract void decodeRows();

            /**
             * When at the region's left edge and the reader's next symbol matches the writer's
             * current one, that symbol is decoded and true is returned. Callers use true to reset
             * their reference line.
             */
            protected boolean trySkipRow() {
                boolean isSkipped = false;
                if (this.atStart && bits.peekSymbol() == this.rowWriter.getCurrent()) {
                    int current = rowWriter.getCurrent();
                    bits.decodeSymbol(current);
                    isSkipped = true;
                }

                return isSkipped;
            }
        }

        /**
         * Holds the reader and writer shared by all decoders, plus the error mode and row index
         * taken from the StripState.
         */
        private abstract static class CodecBase {

            protected final BitReader bits;
            protected final SymbolRunModel rowWriter;

            /**
             * Error mode: 1 and 2 record a range in the writer, and any other value, including the
             * default 0 used when state is null, makes errors throw.
             */
            private int mode;
            private int rowIndex;

            protected CodecBase(BitReader bits, SymbolRunModel rowWriter, StripState state) {
                this.bits = bits;
                this.rowWriter = rowWriter;

                if (state != null) {
                    this.mode = state.getMode();
                    this.rowIndex = state.getRowIndex();
                }
            }

            protected void reportError(String errorDetails) {

                // Mode 2 records a range beginning just after the writer's current position.
                if (this.mode == 2) {
                    rowWriter.setRange(rowWriter.getCurrent() + 1, rowIndex);
                } else if (this.mode == 1) {
                    int pos = bits.symbolAt(this.rowWriter.getCurrent());
                    rowWriter.setRange(pos, rowIndex);
                } else {
                    // The exception names the strip index reported by the reader and appends the
                    // decoder's detail message.
                    throw new DecoderException(
                            StringHelper.concat("Cannot decode strip ", IntFormatter2.format(bits.getStripIndex()), ". Details: ", errorDetails));
                }
            }
        }

        /**
         * Copies sub-rectangles of one decoded region buffer to the output sink.
         */
        private static class RowCopyFilter implements RegionProcessor {

            /**
             * Copy of the full decoded region, taken at construction, against which each later
             * region is offset.
             */
            private final Rectangle savedState = new Rectangle();
            private final OutputSink output;
            private final int[] rowData;

            public RowCopyFilter(int[] rowData, OutputSink output, Rectangle region) {
                this.output = output;
                this.rowData = rowData;
                region.copyTo(savedState);
            }

            @Override
            public void process(Rectangle region) {
                // When the requested region is the whole decoded region, the buffer is written
                // without copying.
                if (Rectangle.equal(region, savedState)) {
                    output.write(region.copy(), this.rowData, region.getLocation().copy(), new PointI(region.getRight(), region.getBottom()));
                } else {
                    int width = region.getWidth();
                    int size = region.getHeight() * width;
                    int[] is = new int[size];
                    // Rows to skip from the top of the buffer. For example, with savedState at top
                    // 10, width 100, and a region at top 12 covering the same columns, the copy
                    // starts at index 200.
                    int skipCount = region.getTop() - savedState.getTop();
                    int dataWidth = savedState.getWidth();
                    // When the region covers the same columns, its rows are contiguous in the
                    // buffer and one arraycopy is enough.
                    if (region.getLeft() == savedState.getLeft() && region.getRight() == savedState.getRight()) {
                        System.arraycopy(this.rowData, skipCount * dataWidth, is, 0, size);
                    } else {
                        int colOffset = region.getLeft() - savedState.getLeft();
                        int rows = region.getHeight();

                        // Otherwise each row is copied separately, starting colOffset pixels into
                        // the matching buffer row.
                        for (int r = 0; r < rows; r++, skipCount++) {
                            System.arraycopy(this.rowData, skipCount * dataWidth + colOffset, is, r * width, width);
                        }
                    }
                    output.write(region.copy(), is, region.getLocation().copy(), new PointI(region.getRight(), region.getBottom()));
                }
            }
        }
    }
    /**
     * Fill order handed to the BitReader. Its value is not set in this class.
     */
    private int fillOrder;
    public int getFillOrder() { return this.fillOrder; }
    /**
     * Compression is read from the options each time it is called, so the switch in StripDecoder
     * follows whatever value the options hold.
     */
    public int getCompression() { return getOptions().getCompression(); }
}
