/*
 * Header record with version, format, offset, length and a ShortRectangle payload. The version and
 * format setters each reject all but one value, while the other setters store what they are given.
 * equals and hashCode take in all five fields, the payload through its own equality and hash.
 * Until their setters run, version and format keep the default 0, which those setters would
 * reject.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class TableHeader extends MetaObject {
    private long version;
    private long format;
    private long offset;
    private long length;
    private ShortRectangle payload;

    public final long getOffset() {
        return offset;
    }

    /**
     * Only the low 32 bits are checked, so 0x100000020L passes and is stored unmasked.
     */
    public final void setVersion(long value) {
        // only the value 32 is accepted
        if ((value & 0xFFFFFFFFL) != 32L) {
            throw new ArgumentOutOfRangeException("value");
        }

        version = value;
    }

    public final void setPayload(ShortRectangle value) {
        payload = value;
    }

    protected final boolean sameHeader(TableHeader other) {
        return version == other.version && format == other.format &&
                offset == other.offset && length == other.length &&
                TypeHelper.objectsEqual(payload, other.payload);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameHeader((TableHeader) obj);
    }

    public final void setOffset(long value) {
        offset = value;
    }

    /**
     * Uses the same masking as setVersion, so 0x100000001L is accepted and kept as given.
     */
    public final void setFormat(long value) {
        // only the value 1 is accepted
        if ((value & 0xFFFFFFFFL) != 1L) {
            throw new ArgumentOutOfRangeException("value");
        }

        format = value;
    }

    public final void setLength(long value) {
        length = value;
    }

    /**
     * The four longs enter through int casts, and a null payload contributes 0.
     */
    @Override
    public int hashCode() {
        int hashCode = (int) version;
        hashCode = (hashCode * 397) ^ (int) format;
        hashCode = (hashCode * 397) ^ (int) offset;
        hashCode = (hashCode * 397) ^ (int) length;
        hashCode = (hashCode * 397) ^ (payload != null ? payload.hashCode() : 0);
        return hashCode;
    }
}
