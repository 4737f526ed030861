/*
 * Reads a big-endian 16-bit value from a JpegBitReader after skipping two bytes. A truncated read
 * leaves 0 or only the high byte.
 */
package com.aspose.slides.internal.jpeg;

public class Word {
    private int value;

    public int getValue() {
        return this.value;
    }

    public static Word read(JpegBitReader reader) {
        Word word = new Word();
        reader.skip(2);
        int[] result = new int[1];
        reader.readUInt16(result);
        word.setValue(result[0] & 0xffff);
        return word;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
