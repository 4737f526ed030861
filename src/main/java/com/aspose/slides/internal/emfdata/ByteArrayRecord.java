/*
 * Holds four independent byte arrays behind plain accessors and compares and hashes them by
 * content rather than by reference. Equality requires the exact same runtime class, so a subclass
 * instance never equals a plain ByteArrayRecord even when its arrays are identical. The reported
 * size is fixed at 1024 bytes whatever the arrays hold.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ByteArrayRecord extends RecordData {
    private byte[] firstBytes;
    private byte[] secondBytes;
    private byte[] thirdBytes;
    private byte[] fourthBytes;

    public final void setFirstBytes(byte[] value) {
        // The array is stored as given, so changes the caller makes to it afterwards show up in
        // this record.
        firstBytes = value;
    }

    public final void setSecondBytes(byte[] value) {
        secondBytes = value;
    }

    public final void setThirdBytes(byte[] value) {
        thirdBytes = value;
    }

    public final void setFourthBytes(byte[] value) {
        fourthBytes = value;
    }

    protected final boolean isEqualToArrays(ByteArrayRecord other) {
        // Arrays are compared in the order first, third, second, fourth; the order does not change
        // the result, and hashCode uses the same order.
        return MetricsHelper.bytesEqual(getFirstBytes(), other.getFirstBytes())
                && MetricsHelper.bytesEqual(getThirdBytes(), other.getThirdBytes())
                && MetricsHelper.bytesEqual(getSecondBytes(), other.getSecondBytes())
                && MetricsHelper.bytesEqual(getFourthBytes(), other.getFourthBytes());
    }

    public final byte[] getSecondBytes() {
        return secondBytes;
    }

    public final byte[] getThirdBytes() {
        return thirdBytes;
    }

    public final byte[] getFourthBytes() {
        return fourthBytes;
    }

    public final byte[] getFirstBytes() {
        return firstBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this))
            return false;

        return isEqualToArrays((ByteArrayRecord) obj);
    }

    @Override
    public int hashCode() {
        // Each null array contributes 0, and the running value is multiplied by 397 before each
        // following array is mixed in.
        int hashCode = (getFirstBytes() != null ? SystemArray.wrapVector(getFirstBytes()).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (getThirdBytes() != null ? SystemArray.wrapVector(getThirdBytes()).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (getSecondBytes() != null ? SystemArray.wrapVector(getSecondBytes()).hashCode() : 0);
        return (hashCode * 397) ^ (getFourthBytes() != null ? SystemArray.wrapVector(getFourthBytes()).hashCode() : 0);
    }

    @Override
    public int getSize() {
        return 1024;
    }
}
