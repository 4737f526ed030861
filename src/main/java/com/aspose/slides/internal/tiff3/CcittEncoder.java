/*
 * Turns packed RGB samples into bilevel CCITT run-length codes for a TIFF stream, using modified
 * Huffman (compression 2), T.4 (3) or T.6 (4) as the options select. writeSamples cuts the samples
 * into row slices and hands each slice to the one-dimensional or two-dimensional row encoder. Each
 * encoder finds run ends by comparing luminance with lineState and writes the runs through
 * writeRunLength. Column, open run length, reference cursor and total sample count live in fields,
 * so one row may arrive across several writeSamples calls. Two-dimensional rows are coded against
 * the previous row's runs, kept in refRuns, through tryPassMode and writeRunPair.
 */
package com.aspose.slides.internal.tiff3;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.compression2.BitWriter;
import com.aspose.slides.internal.compression2.CodePreset;
import com.aspose.slides.internal.compression2.TwoStateModel;
import com.aspose.slides.internal.ccitttables.CcittCodeTables;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff2.TiffStreamWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class CcittEncoder extends TiffStreamWriter {
    /**
     * Column of the next sample within the current row; when it reaches the width the row is
     * closed and it returns to 0.
     */
    private int bytePos;
    /**
     * Length of the run still open when a call returns, picked up by the next call so a row split
     * across calls keeps its runs whole.
     */
    private int runLength;
    /**
     * Cursor position in the reference row, moved by tryPassMode and reset to 0 at each row end in
     * two-dimensional coding.
     */
    private int refPos;
    private BitWriter bitWriter;
    /**
     * Runs of the current two-dimensional row, kept so they can become the next row's reference;
     * width + 1 slots hold a row where every pixel is its own run plus a leading zero-length run.
     */
    private int[] codingRuns;
    /**
     * Runs of the reference row; the array {width} stands for a row made of one single run.
     */
    private int[] refRuns;

    private int runIndex;

    /**
     * For a one-dimensional row this is the write index into refRuns and ends as its run count;
     * for two-dimensional rows it is the run cursor tryPassMode moves through refRuns.
     */
    private int rowsPerBlock;
    /**
     * Counts samples consumed, not bits: divided by the width it gives the row index, and modulo
     * the width the column.
     */
    private int bitPos;
    /**
     * Field initializers run after the superclass constructor returns, so getWidth and getOptions
     * already hold the values passed in.
     */
    private final TwoStateModel lineState = new TwoStateModel(getWidth(), getOptions().getPhotometric() == 0);

    private int encodeRowSegment1D(int[] samples, int offset, int end, int imageWidth, BitWriter bitWriter,
                                   int[] referenceRuns, int rowsToSkip) {
        // Luminance the current run's colour is compared with; lineState changes it at each run
        // end and restores it at each row start.
        int colorKey = lineState.getBound();
        int currentRunLength = runLength;

        for (int i = offset; i < end; i++) {
            int sample = samples[i];
            // The weights add up to 100, so greyscale spans 0 to 25500 and the threshold 255 * 50
            // = 12750 is half that span; pure white (25500) against a key of 0 ends the run.
            int greyscale = (((sample >> 16) & 0xff) * 30
                    + ((sample >> 8) & 0xff) * 59
                    + (sample & 0xff) * 11);

            // A large change of the weighted luminance ends the current run.
            if (MathHelper.abs(greyscale - colorKey) > 255 * 50) {
                if (referenceRuns != null) {
                    referenceRuns[rowsToSkip] = currentRunLength;
                    rowsToSkip++;
                }

                // If the first pixel of a row already differs from the key, the run written here
                // has length 0, so such a row opens with an empty run of the starting colour.
                writeRunLength(bitWriter, lineState.getTotal(), currentRunLength);
                lineState.update();
                colorKey = lineState.getBound();
                currentRunLength = 0;
            }

            currentRunLength++;
            bytePos++;

            // Closing the row writes its last run and byte-aligns the output, so a later call
            // resumes at column 0 with a fresh colour state.
            if (bytePos == imageWidth) {
                if (referenceRuns != null) {
                    referenceRuns[rowsToSkip] = currentRunLength;
                    rowsToSkip++;
                }

                writeRunLength(bitWriter, lineState.getTotal(), currentRunLength);
                bitWriter.alignToByte2();
                bitWriter.finish();

                lineState.reset();
                colorKey = lineState.getBound();
                bytePos = 0;
                currentRunLength = 0;
            }
        }

        runLength = currentRunLength;
        if (referenceRuns != null) {
            rowsPerBlock = rowsToSkip;
        }
        // Returns the number of samples consumed, which the caller adds to bitPos.
        return end - offset;
    }

    private int encodeRowSegment2D(int[] samples, int offset, int end, int imageWidth, BitWriter bitWriter,
                                   int[] referenceRuns, int[] rowsToSkip, int[] codingRuns, int[] runIndex,
                                   boolean appendEol, boolean flushAndClose) {
        // A run that tryPassMode cannot code by pass or vertical codes is held in pendingRunLength
        // and written with the following run as a horizontal pair.
        int lastPixel = lineState.getBound();
        int lastRunLength = runLength;
        boolean hasPendingRun = false;
        int pendingRunLength = 0;

        for (int i = offset; i < end; i++) {
            int sample = samples[i];
            int greyscale = (((sample >> 16) & 0xff) * 30
                    + ((sample >> 8) & 0xff) * 59
                    + (sample & 0xff) * 11);

            // A large change of the weighted luminance ends the current run.
            if (MathHelper.abs(greyscale - lastPixel) > 255 * 50) {
                if (codingRuns != null) {
                    codingRuns[runIndex[0]++] = lastRunLength;
                }

                if (hasPendingRun) {
                    writeRunPair(bitWriter, lineState, pendingRunLength, lastRunLength);
                    hasPendingRun = false;
                } else {
                    // Single-element arrays serve as out parameters, since tryPassMode shortens
                    // the run and moves the cursor.
                    int[] runLengthRef = new int[]{lastRunLength};
                    int[] refPosRef = new int[]{refPos};
                    hasPendingRun = tryPassMode(bytePos - lastRunLength, runLengthRef, refPosRef, referenceRuns,
                            rowsToSkip, bitWriter);
                    lastRunLength = runLengthRef[0];
                    refPos = refPosRef[0];

                    if (hasPendingRun) {
                        pendingRunLength = lastRunLength;
                    }
                }

                lineState.update();
                lastPixel = lineState.getBound();
                lastRunLength = 0;
            }

            lastRunLength++;
            bytePos++;

            if (bytePos == imageWidth) {
                if (codingRuns != null) {
                    codingRuns[runIndex[0]++] = lastRunLength;
                }

                if (hasPendingRun) {
                    writeRunPair(bitWriter, lineState, pendingRunLength, lastRunLength);
                    hasPendingRun = false;
                } else {
                    int[] runLengthRef = new int[]{lastRunLength};
                    int[] refPosRef = new int[]{refPos};
                    hasPendingRun = tryPassMode(bytePos - lastRunLength, runLengthRef, refPosRef, referenceRuns,
                            rowsToSkip, bitWriter);
                    lastRunLength = runLengthRef[0];
                    refPos = refPosRef[0];

                    // No run follows in this row, so the held run is paired with a zero-length
                    // run.
                    if (hasPendingRun) {
                        lineState.update();
                        writeRunPair(bitWriter, lineState, lastRunLength, 0);
                    }
                }

                lineState.reset();
                lastPixel = lineState.getBound();
                // Only calls with appendEol true byte-align here; the T.6 path passes false for
                // every row but the last of a group.
                if (appendEol) {
                    bitWriter.alignToByte2();
                }
                bitWriter.finish();
                bytePos = 0;
                // The next row's coding starts again at reference position 0.
                refPos = 0;
                lastRunLength = 0;
            }
        }

        runLength = lastRunLength;
        return end - offset;
    }

    // Writes a run as makeup codes followed by a terminating code.
    private static void writeRunLength(BitWriter bw, int type, int value) {
        int[] codeBook;
        if (type == 0) {
            codeBook = CcittCodeTables.getWhiteCodes();
        } else {
            codeBook = CcittCodeTables.getBlackCodes();
        }

        // Makeup entry 12 is emitted as often as needed while the run is at least its length, so
        // runs of any size break into codes.
        CodePreset limit = CodePreset.fromTriples(CcittCodeTables.getMakeupCodes(), 12);

        while (value >= limit.getRunLength()) {
            value -= limit.getRunLength();
            bw.writeBits(limit);
        }

        if (value >= CodePreset.fromTriples(CcittCodeTables.getMakeupCodes(), 0).getRunLength()) {
            // The index drops the six low bits of the run; for example a run of 1900 gives 1900 >>
            // 6 = 29, so entry 1 of the shared makeup table.
            CodePreset limit2 = CodePreset.fromTriples(CcittCodeTables.getMakeupCodes(), (value >> 6) - 28);
            bw.writeBits(limit2);
            value -= limit2.getRunLength();
        }

        if (value >= CodePreset.fromTriples(codeBook, 64).getRunLength()) {
            // For a run of 200, 200 >> 6 = 3 gives entry 66; what remains after subtracting its
            // run length selects the terminating entry below.
            CodePreset limit2 = CodePreset.fromTriples(codeBook, (value >> 6) + 63);
            bw.writeBits(limit2);
            value -= limit2.getRunLength();
        }

        bw.writeBits(CodePreset.fromTriples(codeBook, value));
    }

    /**
     * Writes the 12-bit code with value 1; with T4Options bit 1 set a 13th tag bit follows, 1 when
     * the row index is a multiple of groupSize and 0 otherwise, so with groups of 4 only rows 0,
     * 4, 8 carry tag 1.
     */
    private void writeEol(BitWriter bitWriter, long options, int groupSize, int rowsInGroup) {
        CodePreset value = new CodePreset();
        value.setRate(1);
        value.setSize(12);

        if ((options & 1) == 1) {
            value.setRate(value.getRate() * 2);
            if (rowsInGroup % groupSize == 0) {
                value.setRate(value.getRate() + 1);
            }
            value.setSize(value.getSize() + 1);
        }

        bitWriter.writeBits(value);
    }

    /**
     * Writes the horizontal code, then runA in the colour from nextState and runB in the colour
     * from getTotal.
     */
    private static void writeRunPair(BitWriter bw, TwoStateModel lineState, int runA, int runB) {
        bw.writeBits(CodePreset.createSmall());
        int nstate = lineState.nextState();
        writeRunLength(bw, nstate, runA);
        writeRunLength(bw, lineState.getTotal(), runB);
    }

    @Override
    public void writeSamples(int[] samples, Rectangle imageRectangle, TiffStream stream) {
        // Created once, so later calls keep writing through the writer built on the first call's
        // stream.
        if (bitWriter == null) {
            bitWriter = new BitWriter(stream, getWidth());
        }

        switch (getCompression()) {
            case 2:
                // Compression 2 keeps no reference runs and writes no EOL codes.
                encodeRowSegment1D(samples, 0, samples.length, getWidth(), bitWriter, null, 0);
                break;

            case 4: {
                int defaultGroupSize = getGroupSize();
                for (int i = 0; i < samples.length; i += getWidth()) {
                    if (bitPos % getWidth() == 0) {
                        rowsPerBlock = 0;
                    }

                    int end = MathHelper.min(samples.length, i + getWidth());

                    // At the start of each group the reference becomes one run spanning the whole
                    // row.
                    if (bitPos % (getWidth() * defaultGroupSize) == 0) {
                        refRuns = new int[]{getWidth()};
                    }

                    // Rows other than the image's last row and a group's last row record their
                    // runs so the next row can use them as reference.
                    if (bitPos < (getHeight() - 1) * getWidth()
                            && bitPos % (getWidth() * defaultGroupSize) < getWidth() * (defaultGroupSize - 1)) {
                        if (bitPos % getWidth() == 0) {
                            codingRuns = new int[getWidth() + 1];
                            runIndex = 0;
                        }

                        int[] rowNumberRef = new int[]{rowsPerBlock};
                        int[] runIndexRef = new int[]{runIndex};

                        bitPos += encodeRowSegment2D(samples, i, end, getWidth(), bitWriter, refRuns, rowNumberRef,
                                codingRuns, runIndexRef, false, false);

                        rowsPerBlock = rowNumberRef[0];
                        runIndex = runIndexRef[0];
                        // Only a finished row may become the reference; a partial row keeps
                        // collecting in codingRuns.
                        if (bitPos % getWidth() == 0) {
                            refRuns = codingRuns;
                        }
                    } else {
                        int[] rowNumberRef = new int[]{rowsPerBlock};
                        int[] runIndexRef = new int[]{runIndex};

                        bitPos += encodeRowSegment2D(samples, i, end, getWidth(), bitWriter, refRuns, rowNumberRef, null,
                                runIndexRef, true, true);

                        rowsPerBlock = rowNumberRef[0];
                        runIndex = runIndexRef[0];
                    }
                }
                break;
            }

            case 3: {
                // Bit 1 asks for two-dimensional coding, bit 2 for uncompressed mode, which is
                // rejected, and bit 4 for fill bits before each EOL.
                long t4options = getOptions().getT4Options();
                boolean fillBits = (t4options & 4) == 4;

                int defaultGroupSize;
                if ((t4options & 1) == 1) {
                    defaultGroupSize = getGroupSize();
                } else if ((t4options & 2) == 2) {
                    throw new NotSupportedException("The Uncompressed options are not supported by CCITT codec at the moment.");
                } else {
                    // A group size of 1 makes every row take the one-dimensional branch below.
                    defaultGroupSize = 1;
                }

                for (int i = 0; i < samples.length; i += getWidth()) {
                    int end = MathHelper.min(samples.length, i + getWidth());

                    if (bitPos % getWidth() == 0) {
                        if (fillBits) {
                            // Pad so that the EOL code ends on a byte boundary.
                            int count = bitWriter.getBitPosition() % 8;
                            count -= 4;
                            if (count < 0) {
                                count += 8;
                            }

                            CodePreset eol = new CodePreset();
                            eol.setRate(0);
                            eol.setSize(count);
                            bitWriter.writeBits(eol);
                        }

                        // An EOL precedes every row, the first one included.
                        writeEol(bitWriter, t4options, defaultGroupSize, bitPos / getWidth());
                        rowsPerBlock = 0;
                    }

                    // With groups of 4, row 0 of each group is coded one-dimensionally, rows 1 and
                    // 2 two-dimensionally while recording their runs, and row 3 two-dimensionally
                    // without recording.
                    if (bitPos % (getWidth() * defaultGroupSize) < getWidth()) {
                        if (bitPos % getWidth() == 0) {
                            refRuns = new int[getWidth() + 1];
                        }

                        bitPos += encodeRowSegment1D(samples, i, end, getWidth(), bitWriter, refRuns,
                                rowsPerBlock);
                    } else if (bitPos % (getWidth() * defaultGroupSize)
                            < getWidth() * (defaultGroupSize - 1)) {
                        if (bitPos % getWidth() == 0) {
                            codingRuns = new int[getWidth() + 1];
                            runIndex = 0;
                        }

                        int[] rowNumberRef = new int[]{rowsPerBlock};
                        int[] runIndexRef = new int[]{runIndex};

                        bitPos += encodeRowSegment2D(samples, i, end, getWidth(), bitWriter, refRuns, rowNumberRef,
                                codingRuns, runIndexRef, true, false);

                        rowsPerBlock = rowNumberRef[0];
                        runIndex = runIndexRef[0];
                        if (bitPos % getWidth() == 0) {
                            refRuns = codingRuns;
                        }
                    } else {
                        // The last row of a group is never a reference, so its runs are not kept.
                        int[] rowNumberRef = new int[]{rowsPerBlock};
                        int[] runIndexRef = new int[]{runIndex};

                        bitPos += encodeRowSegment2D(samples, i, end, getWidth(), bitWriter, refRuns, rowNumberRef,
                                null, runIndexRef, true, true);

                        rowsPerBlock = rowNumberRef[0];
                        runIndex = runIndexRef[0];
                    }
                }

                break;
            }

            default:
                throw new ArgumentOutOfRangeException(StringHelper.format("Compression {0} is not supported",
                        TypeUtil.box(getCompression())));
        }
    }

    // Writes pass and vertical codes against the reference runs; returns true when
    // the run still has to be written in horizontal mode.
    private static boolean tryPassMode(int startPosition, int[] endPositionRef, int[] referenceRunPositions, int[] referenceRuns,
                                       int[] referenceRunIndexRef, BitWriter bitWriter) {
        // startPosition is where the run begins and endPositionRef holds its length, turned into
        // an end position here; referenceRunPositions and referenceRunIndexRef form the shared
        // reference cursor and are updated in place so the next call resumes from them.
        boolean passMode = false;
        int endPosition = endPositionRef[0] + startPosition;

        // Each round steps one reference run forward, backs off two runs at a time while the
        // position two runs back still lies past the start, then steps two at a time while at or
        // before the start; stepping in pairs keeps the index parity.
        while (true) {
            if (referenceRunIndexRef[0] < referenceRuns.length) {
                int indexForward = referenceRunIndexRef[0];
                referenceRunIndexRef[0]++;
                referenceRunPositions[0] += referenceRuns[indexForward];
            }

            while (referenceRunPositions[0] > startPosition
                    && referenceRunIndexRef[0] > 2
                    && referenceRunPositions[0]
                    - referenceRuns[referenceRunIndexRef[0] - 1]
                    - referenceRuns[referenceRunIndexRef[0] - 2]
                    > startPosition) {
                referenceRunPositions[0] -= referenceRuns[referenceRunIndexRef[0] - 1]
                        + referenceRuns[referenceRunIndexRef[0] - 2];
                referenceRunIndexRef[0] -= 2;
            }

            while (startPosition > 0
                    && referenceRunPositions[0] <= startPosition
                    && referenceRunIndexRef[0] < referenceRuns.length - 1) {
                referenceRunPositions[0] += referenceRuns[referenceRunIndexRef[0]];
                referenceRunIndexRef[0]++;
                referenceRunPositions[0] += referenceRuns[referenceRunIndexRef[0]];
                referenceRunIndexRef[0]++;
            }

            // condValue is the reference change that follows the one the cursor rests on.
            int condValue = referenceRunPositions[0];
            if (referenceRunIndexRef[0] < referenceRuns.length) {
                condValue += referenceRuns[referenceRunIndexRef[0]];
            }

            // Pass example: start 5 and length 10 give end 15; a condValue of 12 writes a pass
            // code, leaves length 10 - (12 - 5) = 3 and restarts from 12.
            if (condValue < endPosition) {
                bitWriter.writeBits(CodePreset.createPass());
                endPositionRef[0] -= condValue - startPosition;
                startPosition = (referenceRunPositions[0] = condValue);
                referenceRunIndexRef[0]++;
                continue;
            }

            // Vertical example: reference change at 10 and run end at 12 give delta -2, within the
            // allowed range of -3 to 3.
            int delta = referenceRunPositions[0] - endPosition;
            if (delta >= -3 && delta <= 3) {
                bitWriter.writeBits(CodePreset.createVertical(delta));
                break;
            }

            // The last step is undone so the cursor is left where it was before the caller writes
            // the run horizontally.
            referenceRunIndexRef[0]--;
            referenceRunPositions[0] -= referenceRuns[referenceRunIndexRef[0]];
            passMode = true;
            break;
        }

        return passMode;
    }

    public CcittEncoder(TiffOptions options, int width, int height) {
        super(options, width, height);
    }
    /**
     * Read from the options on every call, so writeSamples follows the options as they stand at
     * that moment.
     */
    public int getCompression() { return getOptions().getCompression(); }
    private int groupSizeValue;
    /**
     * Rows per group for the two-dimensional modes, taken from groupSizeValue.
     */
    public int getGroupSize() { return this.groupSizeValue; }
}
