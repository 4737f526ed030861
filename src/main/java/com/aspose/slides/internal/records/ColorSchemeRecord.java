/*
 * Fixed-size record of header type 0x415 holding two IntPair2 colour values, two opacity bytes, an
 * enabled byte and a flags byte for visible and locked. readFields and writeFields use the same
 * field order. reset replaces the colours with fixed pairs and clears the rest, while a new
 * instance starts with default pairs and both opacities at 1.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ColorSchemeRecord extends Record {
    private IntPair2 primaryColor = new IntPair2();
    private IntPair2 secondaryColor = new IntPair2();
    private int opacity1 = 1;
    private int opacity2 = 1;
    private boolean enabled = false;
    private boolean visible = false;
    private boolean locked = false;

    /**
     * Twenty bytes: the two colour pairs, then the four single bytes written last.
     */
    @Override
    public int getSize() {
        return 20;
    }

    public final IntPair2 getSecondaryColor() {
        return secondaryColor;
    }

    public final IntPair2 getPrimaryColor() {
        return primaryColor;
    }

    public final void setOpacity1(int value) {
        opacity1 = value;
    }

    public final void setLocked(boolean value) {
        locked = value;
    }

    public final void setOpacity2(int value) {
        opacity2 = value;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        primaryColor.readFrom(reader);
        secondaryColor.readFrom(reader);
        // Bytes are masked to 0..255, so a stored 0xC8 reads as 200, not -56.
        opacity1 = reader.readByte() & 0xFF;
        opacity2 = reader.readByte() & 0xFF;
        enabled = (reader.readByte() & 0xFF) != 0;
        int flags = reader.readByte() & 0xFF;
        // Bit 0 is visible and bit 1 is locked, so flags 0x03 set both; any other bits are
        // dropped.
        visible = (flags & 0x01) != 0;
        locked = (flags & 0x02) != 0;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        primaryColor.writeTo(writer);
        secondaryColor.writeTo(writer);
        // The cast keeps only the low eight bits, so an opacity of 256 is written as 0.
        writer.writeByte((byte) opacity1);
        writer.writeByte((byte) opacity2);
        writer.writeByte((byte) (enabled ? 1 : 0));
        writer.writeByte((byte) ((visible ? 1 : 0) + (locked ? 2 : 0)));
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    ColorSchemeRecord() {
        getHeader().setType(0x415);
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isLocked() {
        return locked;
    }

    final void reset() {
        // New pair objects are created, so a pair obtained earlier from getPrimaryColor or
        // getSecondaryColor no longer belongs to this record.
        primaryColor = new IntPair2(-156200006, 1000000000);
        secondaryColor = new IntPair2(-946600019, 1000000000);
        this.opacity1 = 1;
        this.opacity2 = 1;
        enabled = false;
        visible = false;
        locked = false;
    }

    public final int getOpacity1() {
        return opacity1;
    }

    public final int getOpacity2() {
        return opacity2;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
