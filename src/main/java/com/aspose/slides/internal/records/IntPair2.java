/*
 * Mutable pair of ints stored as two consecutive 32-bit values, first then second; the no-argument
 * constructor starts the pair at 0 and 1.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class IntPair2 {

    private int first;
    private int second;

    public IntPair2() {
        this.first = 0;
        this.second = 1;
    }

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return this.first;
    }

    public void setFirst(int value) {
        this.first = value;
    }

    public int getSecond() {
        return this.second;
    }

    public void setSecond(int value) {
        this.second = value;
    }

    /**
     * Reads 8 bytes in the same order writeTo writes them, overwriting both fields.
     */
    void readFrom(BinaryReader reader) {
        this.first = reader.readInt32();
        this.second = reader.readInt32();
    }

    void writeTo(BinaryWriter writer) {
        writer.writeInt32(this.first);
        writer.writeInt32(this.second);
    }

}
