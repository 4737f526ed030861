/*
 * Immutable value holding a PendingIntent and a no-op flag, with value-based equals, hashCode and
 * toString built from both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean z) {
        // A null intent is rejected. The following throw null raises NullPointerException even if
        // the helper returns, so a null intent is never stored.
        if (pendingIntent == null) {
            ProtoSerializationDispatcher.throwNullPointer("Null pendingIntent");
            throw null;
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewInfoBase) {
            ReviewInfoImpl reviewInfo = (ReviewInfoImpl) ((ReviewInfoBase) obj);
            return this.pendingIntent.equals(reviewInfo.pendingIntent) && this.isNoOp == reviewInfo.isNoOp;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fields are mixed with the multiplier 1000003, and 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output has the form "ReviewInfo{pendingIntent=…, isNoOp=true}".
        return HashCombiner2.concat(AdErrorMappingsKt.concatThree("ReviewInfo{pendingIntent=", this.pendingIntent.toString(), ", isNoOp="), this.isNoOp, "}");
    }
}
