/*
 * Declares a block coder: symbol and range input, decoding a byte block into ints with a table
 * buffer, building two tables, and progress queries.
 */
package com.aspose.slides.internal.codec;

public interface BlockCoder {
    void writeSymbol(int symbol);

    void setRange(int from, int to);

    void decodeBlock(byte[] srcbuff, int len, int[] outbuff, int[] tableBuffer);

    void buildTables(int[] table1, int[] table2);

    int nextCount();

    boolean isFinished();
}
