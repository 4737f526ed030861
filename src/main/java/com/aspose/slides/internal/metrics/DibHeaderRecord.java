/*
 * Holds DIB header fields in an ImageRecord subclass rather than a RecordBase one, with plain
 * getters and setters. sizeImage and xPelsPerMeter are longs, so unsigned 32-bit values fit
 * without turning negative. Only the reserved field is checked.
 */
package com.aspose.slides.internal.metrics;

public class DibHeaderRecord extends com.aspose.slides.internal.metafile5.ImageRecord {

    private int reserved;

    private int planes;

    private int bitCount;

    private int compression;

    private int colorsUsed;
    private long sizeImage;

    public final int getPlanes() {
        return planes;
    }

    public final void setPlanes(int value) {
        planes = value;
    }

    public final int getBitCount() {
        return bitCount;
    }

    public final void setBitCount(int value) {
        bitCount = value;
    }

    public final int getCompression() {
        return compression;
    }

    public final void setCompression(int value) {
        compression = value;
    }

    public final int getColorsUsed() {
        return colorsUsed;
    }

    public final void setColorsUsed(int value) {
        colorsUsed = value;
    }

    public final long getSizeImage() {
        return sizeImage;
    }

    public final void setSizeImage(long value) {
        sizeImage = value;
    }

    private long xPelsPerMeter;

    public final long getXPelsPerMeter() {
        return xPelsPerMeter;
    }

    public final void setXPelsPerMeter(long value) {
        xPelsPerMeter = value;
    }

    public final int getReserved() {
        return reserved;
    }

    public final void setReserved(int value) {
        // Any value with nonzero low 16 bits throws ArgumentException before the field changes.
        // Bits above those are not tested, so 0x10000 is stored while 0x0001 throws.
        if ((0xFFFF & value) != 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("SHOULD be 0x0000");
        }
        reserved = value;
    }

}
