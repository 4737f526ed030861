/*
 * Groups a ShortRectangle kind, an array of ShortPoint entries, a size number and a byte payload
 * on the RecordBase2 base. The setters store each value as given, and only the size, entries and
 * payload can be read back. equals checks the runtime type, the base fields, the kind through
 * valuesEqual and the size, then the entries and payload through ArrayEquals. hashCode mixes the
 * same fields in that order.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortPoint;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ProfileData extends RecordBase2 {
    private ShortRectangle kind;
    private ShortPoint[] entries;
    /**
     * Set separately from the payload; no code in this class compares it with payload.length.
     */
    private long size;
    private byte[] payload;

    public final long getDataSize() {
        return size;
    }

    public final void setDataSize(long value) {
        size = value;
    }

    public final void setKind(ShortRectangle value) {
        kind = value;
    }

    /**
     * The caller's array is stored without copying, and getPayload hands back that same reference.
     */
    public final void setPayload(byte[] value) {
        payload = value;
    }

    public final void setEntries(ShortPoint[] value) {
        entries = value;
    }

    protected final boolean sameRecord(ProfileData other) {
        return super.sameBase(other) && TypeHelper.valuesEqual(kind, other.kind) && size == other.size
                && ArrayEquals.objectsEqual(entries, other.entries)
                && ArrayEquals.bytesEqual(payload, other.payload);
    }

    public ProfileData(RecordInfo useInfo) {
        super(useInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
            return false;
        return sameRecord((ProfileData) obj);
    }

    public final byte[] getPayload() {
        return payload;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (kind != null ? kind.hashCode() : 0);
        // The size is cast to int before mixing, so sizes that differ only above the low 32 bits
        // hash alike while equals still tells them apart.
        hashCode = (hashCode * 397) ^ (int) size;
        hashCode =
                (hashCode * 397) ^ (entries != null ? SystemArray.wrapVector(entries).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (payload != null ? SystemArray.wrapVector(payload).hashCode() : 0);
        return hashCode;
    }

    public final ShortPoint[] getEntries() {
        return entries;
    }
}
