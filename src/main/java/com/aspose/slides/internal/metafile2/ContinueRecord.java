/*
 * Adds an IntPair, an RgbaColor and a long length to RecordBase; each is set after construction,
 * and all three take part in equality and hashing.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.internal.geometry.RgbaColor;

public class ContinueRecord extends RecordBase {
    private IntPair comment;
    private long length;
    private RgbaColor header;

    public final IntPair getComment() {
        return comment;
    }

    protected final boolean equalsRecord(ContinueRecord other) {
        return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(comment, other.comment) &&
                com.aspose.slides.ms.System.TypeHelper.areEqual(header, other.header) &&
                length == other.length;
    }

    /**
     * The parameter named header is the RecordHeader passed to RecordBase. It shadows the
     * RgbaColor field of the same name, which stays null until setHeader is called.
     */
    public ContinueRecord(RecordHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            // Only an exact runtime type match can be equal.
            return false;
        }
        return equalsRecord((ContinueRecord) obj);
    }

    public final long getLength() {
        return length;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^
                (comment != null ? comment.hashCode() : 0);
        hashCode = (hashCode * 397) ^
                (header != null ? header.hashCode() : 0);
        // Only the low 32 bits of length reach the hash, while equality compares the full long.
        hashCode = (hashCode * 397) ^ (int) (long) (length);
        return hashCode;
    }

    public final RgbaColor getHeader() {
        return header;
    }

    public final void setLength(long value) {
        length = value;
    }

    public final void setHeader(RgbaColor value) {
        header = value;
    }

    public final void setComment(IntPair value) {
        comment = value;
    }
}
