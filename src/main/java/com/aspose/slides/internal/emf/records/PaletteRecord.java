/*
 * Holds a ShortRectangle, a byte array and a long count on RecordBase, with value equality that
 * compares the bytes through ArrayEquals.bytesEqual. The setters store each value as given. The
 * array is kept by reference, so later changes the caller makes to it alter this record's equality
 * and hash.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PaletteRecord extends RecordBase {
    private ShortRectangle paletteEntry;
    private byte[] bits;
    private long count;

    public final void setCount(long value) {
        count = value;
    }

    public final void setPaletteEntry(ShortRectangle value) {
        paletteEntry = value;
    }

    public final void setBits(byte[] value) {
        bits = value;
    }

    protected final boolean sameAs(PaletteRecord other) {
        return super.equalsInfo(other) && TypeHelper.objectEquals(paletteEntry, other.paletteEntry) && count == other.count && ArrayEquals.bytesEqual(bits, other.bits);
    }

    public PaletteRecord(RecordInfo info) {
        super(info);
    }

    /**
     * An object of any other runtime type, including a subclass, is unequal before any field is
     * read.
     */
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((PaletteRecord) obj);
    }

    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ ((paletteEntry != null) ? paletteEntry.hashCode() : 0);
        // count contributes only its low 32 bits to the hash.
        result = (result * 397) ^ (int) count;
        result = (result * 397) ^ ((bits != null) ? SystemArray.wrapVector(bits).hashCode() : 0);
        return result;
    }
}
