/*
 * Packs three booleans (locked, read-only, visible) into a 16-bit value as bits 1, 2 and 4.
 * readFrom and writeTo convert between the fields and that value. copy and cloneT produce a new
 * instance with the same flags, and isSameFlags compares all three.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class VisibilityFlags implements IGenericCloneable {
    private boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean value) {
        locked = value;
    }

    private boolean readOnly;

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean value) {
        readOnly = value;
    }

    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {

        visible = value;
    }

    public VisibilityFlags() {
        setLocked(false);
        setReadOnly(false);
        setVisible(false);
    }

    /**
     * All three fields are filled from the reader, which must be positioned at the 16-bit value.
     */
    public VisibilityFlags(BinaryReader reader) {
        readFrom(reader);
    }

    public VisibilityFlags(boolean locked, boolean readOnly, boolean visible) {
        setLocked(locked);
        setReadOnly(readOnly);
        setVisible(visible);
    }

    public VisibilityFlags copy() {
        return new VisibilityFlags(isLocked(), isReadOnly(), isVisible());
    }

    int getRecordVersion() {
        return 2;
    }

    void readFrom(BinaryReader reader) {
        // Bits other than 1, 2 and 4 are ignored, so e.g. 13 (8+4+1) gives locked and visible true
        // and read-only false.
        short flags = reader.readInt16();
        setLocked((flags & 1) != 0);
        setReadOnly((flags & 2) != 0);
        setVisible((flags & 4) != 0);
    }

    void writeTo(BinaryWriter writer) {
        // E.g. locked and visible set with read-only clear gives 1 | 4 = 5.
        int flags = 0;
        if (isLocked()) {
            flags |= 1;
        }

        if (isReadOnly()) {
            flags |= 2;
        }

        if (isVisible()) {
            flags |= 4;
        }

        writer.writeUInt16(flags);
    }

    boolean isSameFlags(VisibilityFlags other) {
        if (isLocked() != other.isLocked()) {
            return false;
        }

        if (isReadOnly() != other.isReadOnly()) {
            return false;
        }

        return isVisible() == other.isVisible();
    }

    @Override
    public Object cloneT() {
        return copy();
    }
}
