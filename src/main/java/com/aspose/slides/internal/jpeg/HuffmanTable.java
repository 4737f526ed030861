/*
 * Builds a canonical Huffman code from a DHT definition, which gives the number of codes of each
 * length 1 to 16 plus the symbols in code order. It also reads and writes DHT segments. build()
 * derives the tables in a fixed order, each step using the previous one. The steps are the code
 * lengths, the codes, the per-length maximum codes and value offsets, then a symbol-to-code map
 * for encoding and an 8-bit prefix table for fast decoding. tableInfo packs the class in the high
 * nibble and the id in the low nibble.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.ArrayUtil;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.imageexceptions.ImageDataException;
import com.aspose.slides.internal.gzip.ImageLoadException;
import com.aspose.slides.ms.System.StringConstants;

public class HuffmanTable {
    /**
     * Symbol-to-code and symbol-to-length maps, replaced by 257-entry arrays when build() runs.
     */
    private int[] lookupCodes = new int[256];
    private int[] lookupSizes = new int[256];
    /**
     * Indexed by code length 1 to 17; filled by buildMaxCodes.
     */
    private int[] maxCodes;
    private int[] valOffsets;
    private byte numCodes;
    private byte[] codeSizes;
    private int[] codes;
    private short[] shortBuffer;
    private byte[] values = new byte[256];
    /**
     * Indexed by the next 8 input bits; an entry with length 0 means no code of at most 8 bits
     * starts with that prefix.
     */
    private int[] fastLengths = new int[256];
    private int[] fastValues = new int[256];
    public byte tableInfo;
    /**
     * Index 0 is unused; entries 1 to 16 are the code counts per length.
     */
    private byte[] bitCounts = new byte[17];
    private boolean written;

    public byte[] getBitCounts() {
        return bitCounts;
    }

    public byte getTableId() {
        // Low nibble; e.g. tableInfo 0x11 gives id 1 and class 1.
        return (byte)(tableInfo & 255 & 15);
    }

    public void setTableId(byte value) {
        // The value is ORed in without masking, so it must be 0 to 15 or it will corrupt the class
        // bits.
        this.tableInfo = (byte)((value & 255) | tableInfo & 255 & 240);
    }

    public byte getTableClass() {
        return (byte)((tableInfo & 255) >> 4);
    }

    public void setTableClass(byte value) {
        tableInfo = (byte)(((value & 255) << 4) | (tableInfo & 255 & 15));
    }

    public byte[] getValues() {
        return values;
    }

    public int[] getMaxCodes() {
        return maxCodes;
    }

    public int[] getValOffsets() {
        return valOffsets;
    }

    public int[] getLookupCodes() {
        return lookupCodes;
    }

    public int[] getLookupSizes() {
        return lookupSizes;
    }

    public int[] getFastLengths() {
        return fastLengths;
    }

    public int[] getFastValues() {
        return fastValues;
    }

    public boolean isWritten() {
        return written;
    }

    public HuffmanTable() {
    }

    public HuffmanTable(byte tableClass, byte tableId, byte[] codeLengths, byte[] codeValues) {
        this.setTableClass(tableClass);
        this.setTableId(tableId);
        this.bitCounts = codeLengths;
        this.values = codeValues;
        this.build();
    }

    /**
     * All tables are first buffered so the segment length, which counts its own two bytes, is
     * known. Example: one table with 12 symbols writes 1 + 16 + 12 = 29 bytes, so the length field
     * is 31.
     */
    public static void writeHuffmanTables(JpegWriter2 writer, HuffmanTable[] huffmanTables) {
        ByteBufferStream stream = new ByteBufferStream();
        // DHT marker
        writer.writeByte((byte) -1);
        writer.writeByte((byte) -60);

        for (HuffmanTable huffmanTable : huffmanTables) {
            stream.writeByte(huffmanTable.tableInfo);


            int numValues = 0;
            for (int j = 1; j <= 16; ++j) {
                stream.writeByte(huffmanTable.bitCounts[j]);
                numValues += huffmanTable.bitCounts[j] & 255;
            }

            for (int k = 0; k < numValues; ++k) {
                stream.writeByte(huffmanTable.values[k]);
            }

            huffmanTable.written = true;
        }

        writer.writeShort((int) ((stream.getLength() + 2) & '\uffff'));
        writer.writeBytes(stream.toArray());
    }

    /**
     * The segment length includes its own two bytes, so i starts at 2. Tables are read until the
     * length is used up, each taking 1 info byte, 16 counts and as many symbols as the counts add
     * up to.
     */
    public static HuffmanTable[] readHuffmanTables(JpegBitReader reader) {
        List<HuffmanTable> list = new List<HuffmanTable>();
        int[] t = new int[]{0};
        reader.readUInt16(t);
        int length = t[0];
        int i = 2;

        while (i < length) {
            HuffmanTable ht = new HuffmanTable();
            int[] tableInfo = new int[]{0};
            reader.readUInt8(tableInfo);
            ht.tableInfo = (byte) tableInfo[0];
            ++i;
            int count = 0;

            int j;
            int b;
            for (j = 1; j <= 16; ++j) {
                int[] codeCount = new int[]{0};
                reader.readUInt8(codeCount);
                b = codeCount[0];
                ht.bitCounts[j] = (byte) b;
                count += (b & 255);
            }

            i += 16;

            // The counts can total up to 16 * 255, but only 256 symbols fit in values, so any
            // larger table is rejected before it is read.
            if (count > ht.values.length) {
                throw new ImageLoadException(StringConstants.EMPTY,
                        new ImageDataException("Corrupted Jpeg huffman table definition. Cannot load image."));
            }

            for (j = 0; j < count; ++j) {
                int[] values = new int[]{0};
                reader.readUInt8(values);
                b = values[0];
                ht.values[j] = (byte) b;
            }

            i += count;
            ht.build();
            list.addItem(ht);
        }

        return list.toArray(new HuffmanTable[0]);
    }

    /**
     * Lists each code's length in code order and ends with 0. Example: bitCounts[2]=1 and
     * bitCounts[3]=5 give 2,3,3,3,3,3,0 with numCodes 6.
     */
    private void buildSizeTable() {
        this.codeSizes = new byte[257];
        byte k = 0;

        for (byte i = 1; (i & 255) <= 16; ++i) {
            for (int j = 1; j <= (bitCounts[i & 255] & 255); ++j) {
                codeSizes[k & 255] = i;
                ++k;
            }
        }

        codeSizes[k & 255] = 0;
        numCodes = k;
    }

    /**
     * valOffsets[len] is the index of the first code of that length minus that code, so a code's
     * symbol index is code + valOffsets[len]. maxCodes[len] is the largest code of that length, or
     * -1 if there is none, and entry 17 holds Integer.MAX_VALUE, which is above any code. With the
     * example above, length 3 starts at index 1 with code 2, so valOffsets[3] = -1, code 4 maps to
     * index 3, and maxCodes[3] = 6.
     */
    private void buildMaxCodes() {
        shortBuffer = new short[18];
        maxCodes = new int[18];
        valOffsets = new int[18];
        int k = 0;

        for (int i = 1; i <= 16; ++i) {
            if ((bitCounts[i] & 255) != 0) {
                valOffsets[i] = k - codes[k];
                k += bitCounts[i] & 255;
                maxCodes[i] = codes[k - 1];
            } else {
                maxCodes[i] = -1;
            }
        }

        maxCodes[17] = Integer.MAX_VALUE;
    }

    /**
     * Used for encoding: maps each symbol to its code and length; if a symbol appears twice, its
     * last entry wins.
     */
    private void buildLookup() {
        lookupCodes = new int[257];
        lookupSizes = new int[257];

        for (int i = 0; i < (numCodes & 255); ++i) {
            byte value = values[i];
            lookupCodes[value & 255] = codes[i];
            lookupSizes[value & 255] = codeSizes[i] & 255;
        }
    }

    /**
     * Canonical assignment: codes count up within a length, and the next code is doubled when the
     * length grows by one. With lengths 2,3,3,3,3,3 this gives 00, then 010 to 110. A length with
     * no codes just doubles code. A count that overruns the codes available at that length throws.
     */
    private void buildCodes() {
        codes = new int[257];
        int k = 0;
        int si = codeSizes[0] & 255;



        int code;
        for (code = 0; (codeSizes[k] & 255) != 0; code <<= 1) {
            while ((codeSizes[k] & 255) == si) {
                codes[k] = code;
                ++code;
                ++k;
            }

            if (code > (1 << si)) {
                throw new ImageLoadException(StringConstants.EMPTY,
                        new ImageDataException("Corrupted Jpeg huffman table definition. Cannot load image."));
            }

            ++si;
        }

    }

    /**
     * Every code of length len ≤ 8 fills all 2^(8-len) prefixes that start with it. Code 00 of
     * length 2 fills entries 0 to 63, and code 010 of length 3 fills 64 to 95. Only fastLengths is
     * cleared first, so stale fastValues stay behind entries whose length is 0.
     */
    private void buildFastLookup() {
        ArrayUtil.clear(getFastLengths(), 0, getFastLengths().length);
        int k = 0;

        for (short i = 1; i <= 8; ++i) {
            int j = 1;

            while (j <= (bitCounts[i] & 255)) {
                int code = codes[k];
                int pos = code << (8 - i);

                for (int l = 1 << (8 - i); l > 0; ++pos) {
                    fastLengths[pos] = i;
                    fastValues[pos] = values[k] & 255;

                    --l;
                }

                ++j;
                ++k;
            }
        }

    }

    /**
     * The order matters: buildCodes reads codeSizes, and the three later steps read codes.
     */
    public void build() {
        buildSizeTable();
        buildCodes();
        buildMaxCodes();
        buildLookup();
        buildFastLookup();
    }
}
