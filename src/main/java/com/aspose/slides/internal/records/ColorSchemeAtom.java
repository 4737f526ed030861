/*
 * Keeps a list of eight colour values, starting from eight built-in entries, and reads or writes
 * them as eight consecutive 32-bit integers. copyFrom replaces the list with another atom's
 * entries.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ColorSchemeAtom extends Record {
    public ColorSchemeAtom() {
        colors.addItem(0xFFFFFFL);
        colors.addItem(0x000000L);
        colors.addItem(0x808080L);
        colors.addItem(0x000000L);
        colors.addItem(0xE3E0BBL);
        colors.addItem(0x993333L);
        colors.addItem(0x999900L);
        colors.addItem(0x00CC99L);

        getHeader().setInstance((short) 0x1);
        getHeader().setType(0x7F0);
    }

    /**
     * Field initialisers run before the constructor body, so this list already exists when the
     * constructor adds the defaults.
     */
    private List<Long> colors = new List<Long>();

    @Override
    public int getSize() {
        // Eight 4-byte values, 32 bytes, matching the loops in readFields and writeFields.
        return 8 * 4;
    }

    @Override
    protected void readFields(BinaryReader reader) {
        colors.clear();
        for (int i = 0; i < 8; i++) {
            colors.addItem(reader.readUInt32());
        }
    }

    @Override
    public void writeFields(BinaryWriter writer) {
        for (int i = 0; i < 8; i++) {
            // Narrowing keeps the low 32 bits, so 0xFFFFFFFF is written with the same bit pattern
            // that readUInt32 reads back. The list needs at least eight entries here.
            writer.writeInt32((int) (long) colors.get_Item(i));
        }
    }

    public final void copyFrom(ColorSchemeAtom other) {
        if (other == null) {
            return;
        }
        colors.clear();
        colors.addRange(other.getColors());
    }

    public final List<Long> getColors() {
        return colors;
    }
}
