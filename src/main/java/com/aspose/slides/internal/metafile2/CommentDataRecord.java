/*
 * Extends a CommentRecord with a brush Rectangle, a second size value, an array of BoundsRecord
 * points and a raw byte array. It is built from a CommentRecord that has already been read,
 * copying that record's identifiers across. The extra fields are then filled through setters. The
 * arrays are compared with MetricsHelper helpers and hashed through SystemArray.wrapVector instead
 * of by reference.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.BoundsRecord;
import com.aspose.slides.internal.geometry.Rectangle;

public class CommentDataRecord extends CommentRecord {
    private Rectangle brush;

    public final Rectangle getBrush() {
        return brush;
    }

    private long dataSize2;
    private BoundsRecord[] points;
    private byte[] data;

    /**
     * Compares the ancestor fields through equalsFields, then brush, dataSize2, points and data.
     */
    protected final boolean equalsRecord(CommentDataRecord other) {
        return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(brush, other.brush)
                && dataSize2 == other.dataSize2 &&
                com.aspose.slides.internal.metafile5.MetricsHelper.objectsEqual(points, other.points) &&
                com.aspose.slides.internal.metafile5.MetricsHelper.bytesEqual(data, other.data);
    }

    /**
     * CommentRecord's constructor copies only the data size, and the two identifiers are private
     * to CommentRecord. Without the next two calls the new record would report 0 for both.
     */
    public CommentDataRecord(CommentRecord recordBase) {
        super(recordBase);
        setCommentIdentifier(recordBase.getCommentIdentifier());
        setPublicCommentIdentifier(recordBase.getPublicCommentIdentifier());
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
            return false;
        }
        return equalsRecord((CommentDataRecord) obj);
    }

    public final BoundsRecord[] getPoints() {
        return points;
    }

    @Override
    public int hashCode() {
        // Builds on CommentRecord's hash, which already mixes in both identifiers, then folds in
        // the four fields here; a null array adds 0.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (brush != null ? brush.hashCode() : 0);
        // Only the low 32 bits of dataSize2 reach the hash.
        hashCode = (hashCode * 397) ^ (int) (long) (dataSize2);
        hashCode = (hashCode * 397) ^
                (points != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(points)
                        .hashCode() : 0);
        hashCode = (hashCode * 397) ^
                (data != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(data)
                        .hashCode() : 0);
        return hashCode;
    }

    public final void setBrush(Rectangle value) {
        brush = value;
    }

    public final void setDataSize2(long value) {
        dataSize2 = value;
    }

    public final void setPoints(BoundsRecord[] value) {
        points = value;
    }

    public final void setData(byte[] value) {
        data = value;
    }

    public final long getDataSize2() {
        return dataSize2;
    }

    public final byte[] getData() {
        return data;
    }
}
