/*
 * Adds one long timestamp to the ListRecord2 base, with equality and hashing that require the same
 * runtime type, equal base fields and an identical timestamp.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class TimestampRecord extends ListRecord2 {
    private long timestamp;

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    protected final boolean sameTimestamp(TimestampRecord other) {
        return super.sameBase(other) && timestamp == other.timestamp;
    }

    public TimestampRecord(RecordInfo useInfo) {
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
        return sameTimestamp((TimestampRecord) obj);
    }

    @Override
    public int hashCode() {
        // The timestamp is cast to int, so two values differing only in their upper 32 bits hash
        // alike; for example, base 1 and timestamp 4 give 397 ^ 4 = 393.
        return (super.hashCode() * 397) ^ (int) timestamp;
    }
}
