/*
 * Holds a Rectangle, an array of PointS entries, a separate count and a raw payload on the
 * header-based record it extends, each set on its own through setters. Equality and hashing fold
 * in all four fields after the inherited ones, so a new field must be added to both fieldsEqual
 * and hashCode to keep equal objects hashing alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.PointS;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class EntriesItem extends RecordBase {
    public final Rectangle getStyle() {
        return style;
    }

    public final PointS[] getEntries() {
        return entries;
    }

    public final long getCount() {
        return count;
    }

    public final byte[] getPayload() {
        return payload;
    }

    /**
     * The count is stored apart from the entries array, and nothing here keeps it in step with
     * entries.length, so callers must set both.
     */
    public final void setCount(long value) {
        count = value;
    }

    public final void setStyle(Rectangle value) {
        style = value;
    }

    public final void setPayload(byte[] value) {
        payload = value;
    }

    public final void setEntries(PointS[] value) {
        entries = value;
    }

    protected final boolean fieldsEqual(EntriesItem other) {
        // Entries are compared through MetricsHelper.objectsEqual and the payload through
        // MetricsHelper.bytesEqual, after style and count.
        return super.equalsFields(other) && (TypeHelper.areEqual(style, other.style) && this.count == other.count
                && (MetricsHelper.objectsEqual(entries, other.entries) && MetricsHelper.bytesEqual(payload, other.payload)));
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        else if (TypeHelper.referenceEquals(this, obj))
            return true;
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        else
            return fieldsEqual((EntriesItem) obj);
    }

    @Override
    public int hashCode() {
        // A null style, entries array or payload adds 0, and the count contributes only its low 32
        // bits.
        return (((super.hashCode() * 397 ^ (style != null ? style.hashCode() : 0)) * 397 ^ (int) count) * 397 ^ (entries != null ? SystemArray.wrapVector(entries).hashCode() : 0)) * 397 ^ (payload != null ? SystemArray.wrapVector(payload).hashCode() : 0);
    }

    public EntriesItem(RecordHeader header) {
        super(header);
    }

    private Rectangle style;
    private PointS[] entries;
    private long count;
    private byte[] payload;
}
