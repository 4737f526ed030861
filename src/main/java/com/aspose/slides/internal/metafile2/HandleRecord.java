/*
 * Holds a single Rectangle handle on RecordBase and includes it in equality and hashing; no
 * toString override here, so the inherited one is used.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;

public class HandleRecord extends RecordBase {
    private Rectangle handle;

    public final Rectangle getHandle() {
        return handle;
    }

    protected final boolean equalsRecord(HandleRecord other) {
        return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(handle, other.handle);
    }

    /**
     * The header goes to RecordBase; handle stays null until setHandle is called.
     */
    public HandleRecord(RecordHeader header) {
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
            // Only an exact runtime type match can be equal, so a HandleBaseRecord with the same
            // handle is never equal to this.
            return false;
        }
        return equalsRecord((HandleRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Example: an inherited hash of 2 and a null handle give (2 * 397) ^ 0 = 794.
        hashCode = (hashCode * 397) ^ (handle != null ? handle.hashCode() : 0);
        return hashCode;
    }

    public final void setHandle(Rectangle value) {
        handle = value;
    }
}
