/*
 * Adds one TextMetric field to AttributeBase and defines equality and hashing over it plus the
 * inherited info. The TextMetric is held by reference, exactly as it was set.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.TextMetric;
import com.aspose.slides.ms.System.TypeHelper;

public class ClipRecord3 extends AttributeBase {
    private TextMetric clipRegion;

    public final TextMetric getClipRegion() {
        return clipRegion;
    }

    public final void setClipRegion(TextMetric value) {
        clipRegion = value;
    }

    protected final boolean sameAs(ClipRecord3 other) {
        return super.equalsInfo(other) && TypeHelper.objectEquals(clipRegion, other.clipRegion);
    }

    public ClipRecord3(RecordInfo info) {
        super(info);
    }

    /**
     * Equality needs identical runtime types. It then needs matching base info through equalsInfo
     * and a matching clipRegion through objectEquals.
     */
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((ClipRecord3) obj);
    }

    public int hashCode() {
        int result = super.hashCode();
        // A null clipRegion adds 0 after the 397 multiply, so an unset record still has a defined
        // hash.
        result = (result * 397) ^ ((clipRegion != null) ? clipRegion.hashCode() : 0);
        return result;
    }
}
