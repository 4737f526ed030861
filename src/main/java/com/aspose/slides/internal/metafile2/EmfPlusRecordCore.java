/*
 * Wraps RecordBase with a single Rectangle payload that takes part in equality and hashing. equals
 * requires an identical runtime type before it compares the base fields and the payload.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfPlusRecordCore extends RecordBase {

    private Rectangle payload;

    public final Rectangle getPayload() {
        return payload;
    }

    public final void setPayload(Rectangle value) {
        payload = value;
    }

    protected final boolean equalsFields(EmfPlusRecordCore other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(payload, other.payload);
    }

    public EmfPlusRecordCore(RecordHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((EmfPlusRecordCore) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Computes (base hash * 397) ^ payload hash, with 0 for a null payload.
        hashCode = (hashCode * 397) ^ (payload != null ? payload.hashCode() : 0);
        return hashCode;
    }
}
