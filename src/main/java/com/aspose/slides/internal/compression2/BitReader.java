/*
 * Reads bits from one strip of a stream at a time. decodeSymbol picks a strip index from the
 * linear table, and loadState opens a StreamSegmentReader over that strip's offset and byte count.
 * readToken and readChunk then pull chunks from that reader, so decodeSymbol must run before
 * either of them. readToken refills the shared bit buffer byte by byte and reports its outcome in
 * a DecodeResult, while symbolAt and peekSymbol look up neighbouring table boundaries.
 */
package com.aspose.slides.internal.compression2;

import com.aspose.slides.internal.codec.ArithmeticTable;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.CacheKey;
import com.aspose.slides.internal.imaging.StreamSegmentReader;
import com.aspose.slides.internal.io.ChunkSource;
import com.aspose.slides.internal.tiff.TiffOptions;
import com.aspose.slides.internal.tiff2.PixelConverter;

public class BitReader extends BitBuffer implements ChunkSource {

    private StreamSegmentReader blockDecoder;
    private int symbolIndex;
    private byte[] inputBytes;
    private int inputLength;
    private final Stream context;
    private final int mode;
    private final ArithmeticTable linearTable;
    private final long[] lowWords;
    private final long[] highWords;

    public int getSymbolIndex() {
        return symbolIndex;
    }

    /**
     * Peeks rather than consumes: it fills the buffer to at least tokenbits bits and returns its
     * low 32 bits, masked to tokenbits when flag is set; the bits stay buffered until skipBits
     * drops them.
     */
    public DecodeResult readToken(int tokenbits, boolean flag) {
        boolean complete = true;
        int errorLabel = 0;
        String errorText = null;
        int errorValue = 0;

        // Pull bytes into the bit buffer until it holds the requested number of bits.
        while (bitCount < tokenbits) {
            if (bytePos >= inputLength) {
                CacheKey chunk = blockDecoder.readNext().getResult();
                // A nonzero chunk length is a status code; it stops the fill, and the chunk's key
                // becomes the result message.
                errorLabel = chunk.length;
                if (errorLabel != 0) {
                    complete = false;
                    // Status 1 with some bits already buffered counts as success: bitCount is
                    // raised to tokenbits and the partial buffer is returned with status 0,
                    // unmasked because complete stays false.
                    if (errorLabel == 1 && bitCount != 0) {
                        bitCount = tokenbits;
                        errorValue = (int) (bitBuffer & 0xffffffffL);
                        errorLabel = 0;
                    }

                    errorText = chunk.key;
                    break;
                }

                inputBytes = chunk.bytes;
                inputLength = chunk.offset;
                bytePos = 0;
                // mode comes from the fill order; in mode 1 each new chunk goes through
                // PixelConverter.invertBytes before its bytes are used.
                if (mode == 1) {
                    PixelConverter.invertBytes(inputBytes, 0, inputLength);
                }
            }

            // Each byte lands just above the bits already held, at position bitCount & 31, and the
            // buffer is kept to 32 bits; with 5 bits held, byte 0xAB occupies bits 5 to 12.
            long next = (long) ((int) inputBytes[bytePos++] & 255) & 0xffffffffL;
            bitBuffer = 0xffffffffL & (bitBuffer & 0xffffffffL | next << (bitCount & 31) & 0xffffffffL);
            bitCount += 8;
        }

        if (complete) {
            errorValue = (int) (bitBuffer & 0xffffffffL);

            // With tokenbits 3 and buffer 0b10110, the mask leaves 0b110 = 6.
            if (flag)
                errorValue &= (1 << (tokenbits)) - 1;
        }

        DecodeResult result = new DecodeResult();
        result.message = errorText;
        result.value = errorValue;
        result.status = errorLabel;
        return result;
    }

    /**
     * A value of 0 or less skips the search and selects strip 0. The return is that strip's table
     * boundary, not the argument: with 0, 30, 60, 100, a diff of 45 selects strip 1 and returns
     * 30.
     */
    public int decodeSymbol(int diff) {
        symbolIndex = diff > 0 ? linearTable.findIndex(diff) : 0;

        loadState();
        return linearTable.valueAt(symbolIndex);
    }

    public BitReader(Stream context, TiffOptions specs, int maxPitch, int levels, int step) {
        this.context = context;
        this.mode = specs.getFillOrder();
        this.linearTable = new ArithmeticTable(maxPitch, levels, step);
        this.lowWords = specs.getStripOffsets();
        this.highWords = specs.getStripByteCounts();
    }

    private void loadState() {
        long startOffset = lowWords[symbolIndex];
        long segmentSize = highWords[symbolIndex];
        // The offset and size are masked to unsigned 32-bit values before the segment reader is
        // built.
        blockDecoder = new StreamSegmentReader(context, startOffset & 0xffffffffL,
                segmentSize & 0xffffffffL);
        reset();
        // Clearing the input makes bytePos 0 >= inputLength 0, so the next readToken fetches the
        // new strip's first chunk at once.
        inputBytes = null;
        inputLength = 0;
    }

    /**
     * Returns the boundary after the interval that holds diff, clamped at the top: with 0, 30, 60,
     * 100, diff 45 gives 60, diff 100 gives 100, and diff 0 or less gives 30.
     */
    public int symbolAt(int diff) {
        int index = diff > 0 ? linearTable.findIndex(diff) : 0;
        index++;
        index = index >= linearTable.size() ? index - 1 : index;
        return linearTable.valueAt(index);
    }

    public int peekSymbol() {
        // Feeding the current strip's own boundary back into symbolAt yields the boundary after
        // it.
        int position = linearTable.valueAt(symbolIndex);
        return symbolAt(position);
    }

    @Override
    public CacheKey readChunk() {
        // Here invertBytes runs when mode is 2. A nonzero status drops the input buffer, and
        // bytePos is left as it was.
        CacheKey chunk = blockDecoder.readNext().getResult();
        if (chunk.length == 0) {
            inputBytes = chunk.bytes;
            inputLength = chunk.offset;
            if (mode == 2) {
                PixelConverter.invertBytes(inputBytes, 0, inputLength);
            }
        } else {
            inputBytes = null;
            inputLength = 0;
        }

        return chunk;
    }

    public ArithmeticTable getLinearTable() { return this.linearTable; }
    private int stripIndex;
    public int getStripIndex() { return this.stripIndex; }
}
