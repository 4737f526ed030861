package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.Bounds;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Comment record that adds a handle rectangle, numeric flags, an array of counts and the raw point
 * bytes.
 */
public class PolyDataRecord extends CommentRecord {
    private ShortRectangle handle;
    /** Counts of point indexes for each polydraw being specified. */
    private Bounds[] counts;
    private long flags;
    /** The points used in the polygon of polydraw. */
    private byte[] points;

    public final void setFlags(long value) {
        flags = value;
    }

    public final void setHandle(ShortRectangle value) {
        handle = value;
    }

    /** The points used in the polygon of polydraw. */
    public final void setPoints(byte[] value) {
        points = value;
    }

    /** Counts of point indexes for each polydraw being specified. */
    public final void setCounts(Bounds[] value) {
        counts = value;
    }

    /**
     * Checks that both objects are equals
     *
     * @param other Object to match
     * @return @c true if both objects are equal; otherwise, @c false
     */
    protected final boolean matchesPolyDataRecord(PolyDataRecord other) {
        // The arrays are compared through TextMeasurer helpers, not by reference, and hashCode
        // hashes them through SystemArray wrappers. Both sides must be kept in step so that equal
        // records hash alike.
        return super.matchesCommentRecord(other) && TypeHelper.areEqual(this.handle, other.handle) && this.flags == other.flags && ArrayEquals.objectsEqual(this.counts, other.counts) && ArrayEquals
                .bytesEqual(this.points, other.points);
    }

    /** Counts of point indexes for each polydraw being specified. */
    public final Bounds[] getCounts() {
        return counts;
    }

    public PolyDataRecord(CommentRecord commentRecord) {
        // The source is typed as CommentRecord because its two identifiers are copied below;
        // without these calls they would remain 0 on the new record.
        super(commentRecord);
        setCommentIdentifier(commentRecord.getCommentIdentifier());
        setPublicCommentIdentifier(commentRecord.getPublicCommentIdentifier());
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesPolyDataRecord((PolyDataRecord) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ (handle != null ? handle.hashCode() : 0);
        // Only the low 32 bits of flags enter the hash.
        result = (result * 397) ^ (int) flags;
        result = (result * 397) ^ (counts != null ? SystemArray.wrapVector(counts).hashCode() : 0);
        result = (result * 397) ^ (points != null ? SystemArray.wrapVector(points).hashCode() : 0);
        return result;
    }
}
