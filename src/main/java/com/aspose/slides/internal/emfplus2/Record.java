/*
 * Base class the records here build on, holding a type code, a kind, 16-bit flags, a size, a data
 * size and a stream offset. Several subclasses stamp their type in their constructors, and others
 * take it through the copy constructor. Individual flag bits are decoded with testFlag and the
 * byte accessors. Equality compares type, flags, size and data size, the hash also mixes in the
 * kind, and the offset appears only in toString.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.recordkinds.RecordKind;
import com.aspose.slides.internal.recordtypes.RecordType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ShortFormatter;

public class Record {
    private short type;
    private RecordKind kind;
    private short flags;
    private int size;
    private int dataSize;
    private long offset;

    public Record(RecordKind kind) {
        this.kind = kind;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return this.size;
    }

    public Record(Record source) {
        this(source.getKind());
        this.setType(source.getType());
        // Assigns the field directly instead of calling setFlags, so an override such as
        // DataRecord's nonzero check does not run while copying.
        this.flags = source.getFlags();
        this.size = source.getSize();
        this.dataSize = source.getDataSize();
        this.offset = source.offset;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public final void setType(short type) {
        this.type = type;
    }

    // True when the given bit of the flags is set.
    public final boolean testFlag(int bit) {
        int mask = 1 << bit;
        // For bit 14 the mask is 0x4000, so flags 0x4001 give true and 0x0001 give false.
        return (this.flags & mask) == mask;
    }

    protected final boolean fieldsEqual(Record other) {
        return this.type == other.type && this.flags == other.flags && this.size == other.size && this.dataSize == other.dataSize;
    }

    public Record() {
    }

    public short getFlags() {
        return this.flags;
    }

    public int getDataSize() {
        return this.dataSize;
    }

    public final RecordKind getKind() {
        return this.kind;
    }

    public final short getType() {
        return this.type;
    }

    public final byte getFlagsLow() {
        return (byte) (this.flags & 255);
    }

    public final byte getFlagsHigh() {
        // The short is sign-extended to int before masking, so the mask keeps only bits 8 to 15.
        // Flags 0x1234 give 0x12 here and 0x34 from getFlagsLow.
        return (byte) ((this.flags & '\uff00') >> 8);
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.fieldsEqual((Record) obj);
        }
    }

    public final byte getLowByte() {
        return (byte) (this.flags & 255);
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    public int hashCode() {
        return ((((this.kind != null ? this.kind.hashCode() : 0) * 397 ^ this.type) * 397 ^ ShortFormatter.getHashCode(this.flags)) * 397 ^ this.size) * 397 ^ this.dataSize;
    }

    public String toString() {
        return StringHelper.format("Type: {0}, Flags: {1}, Size: {2}, DataSize: {3}, Offset: {4}", EnumHelper.getName(RecordType.class, this.type), this.flags, this.size, this.dataSize, this.offset);
    }
}
