/*
 * Stores one origin Item on the attribute record base and gives it value equality, hashing and a
 * text form. equals rejects null and other runtime types, then compares the base fields and the
 * origins with TypeHelper.valuesEqual. hashCode folds the origin's hash into the base hash and
 * uses 0 for a null origin, which matches equals treating two null origins alike.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class OriginRecord extends AttributeBase {
    private Item origin;

    public final com.aspose.slides.internal.graphics2.Item getOrigin() {
        return origin;
    }

    public final void setOrigin(com.aspose.slides.internal.graphics2.Item value) {
        origin = value;
    }

    protected final boolean sameOrigin(OriginRecord other) {
        // valuesEqual compares the Items by value, so two separate but equal origin objects still
        // make the records equal.
        return super.sameBase(other) && TypeHelper.valuesEqual(origin, other.origin);
    }

    public OriginRecord(RecordInfo useInfo) {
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
        return sameOrigin((OriginRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (origin != null ? origin.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // The origin is passed as an object, so its own string form follows the base text.
        return StringHelper.format("{0}, Origin: {1}", super.toString(), getOrigin());
    }
}
