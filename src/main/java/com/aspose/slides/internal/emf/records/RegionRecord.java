/*
 * Extends EmbeddedDataRecord with a LongPair region and compares and hashes that region together
 * with the inherited fields.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.TypeHelper;

public class RegionRecord extends EmbeddedDataRecord {
    private com.aspose.slides.internal.emf2.LongPair region;

    public RegionRecord(EmbeddedDataRecord source) {
        super(source);
        // The region is created here and has no setter, so getRegion always returns this same
        // non-null object; the payload header is then taken from the source.
        region = new com.aspose.slides.internal.emf2.LongPair();
        setPayloadHeader(source.getPayloadHeader());
    }

    public final com.aspose.slides.internal.emf2.LongPair getRegion() {
        return region;
    }

    protected final boolean fieldsEqual(RegionRecord other) {
        return super.equalsFields(other) && TypeHelper.areEqual(region, other.region);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((RegionRecord) obj);
    }

    @Override
    public int hashCode() {
        int prime = 397;
        // Multiplies by 397 before the block rather than inside it, which still yields the same
        // (base * 397) ^ regionHash form used by the other records.
        int num = super.hashCode() * prime;
        {
            num = num ^ (this.region != null ? this.region.hashCode() : 0);
        }
        return num;
    }
}
