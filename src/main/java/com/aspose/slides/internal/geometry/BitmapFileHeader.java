/*
 * Holds the 14-byte header that opens a BMP file and writes it field by field to a BinaryWriter.
 * The constructor presets the type word, while size and offset are left to the caller;
 * DibImage.toDibBytes sets both before it calls writeTo. equals and hashCode cover all five
 * fields, so headers with equal values compare equal and hash alike.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class BitmapFileHeader {
    private short type;
    private short reserved1;
    private int size;
    private short reserved2;
    private int offset;

    public final short getType() {
        return type;
    }

    public final int getSize() {
        return size;
    }

    public final void setSize(int value) {
        size = value;
    }

    public final void setOffset(int value) {
        offset = value;
    }

    /**
     * Writes 2+4+2+2+4 = 14 bytes in on-disk order (type, size, the two reserved words, offset),
     * which differs from the field declaration order, so reordering these calls would shift every
     * later field.
     */
    public final void writeTo(BinaryWriter target) {
        target.writeShort(this.getType());
        target.writeInt(this.getSize());
        target.writeShort(this.getReserved1());
        target.writeShort(this.getReserved2());
        target.writeInt(this.getOffset());
    }

    public final void setType(short value) {
        type = value;
    }

    protected final boolean fieldsEqual(BitmapFileHeader other) {
        return this.getType() == other.getType() && this.getSize() == other.getSize() && this.getReserved1() == other.getReserved1() && this.getReserved2() == other.getReserved2() && this.getOffset() == other.getOffset();
    }

    // 19778 is the "BM" signature.
    public BitmapFileHeader() {
        this.setType((short) 19778);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            // Compares exact runtime types, so a subclass instance never equals a base instance
            // even when every field matches.
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.fieldsEqual((BitmapFileHeader) obj);
        }
    }

    public final short getReserved1() {
        return reserved1;
    }

    @Override
    public int hashCode() {
        // Folds the five fields by multiplying by 397 and XOR-ing; int overflow simply wraps,
        // which does not matter for a hash.
        int hashCode = ShortFormatter.getHashCode(this.getType());
        hashCode = (hashCode * 397) ^ this.getSize();
        hashCode = (hashCode * 397) ^ ShortFormatter.getHashCode(this.getReserved1());
        hashCode = (hashCode * 397) ^ ShortFormatter.getHashCode(this.getReserved2());
        hashCode = (hashCode * 397) ^ this.getOffset();
        return hashCode;
    }

    public final short getReserved2() {
        return reserved2;
    }

    public final int getOffset() {
        return offset;
    }
}
