/*
 * Holds a GroupRecord, a size value and a mode value on RecordBase2, with exact-type value
 * equality, a matching hash and a readable text form. Values arrive through the setters and none
 * is derived from another, so rgnDataSize is whatever the caller set.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.GroupRecord;
import com.aspose.slides.internal.gdi.RegionMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class RegionRecord2 extends RecordBase2 {
    private long rgnDataSize;
    private GroupRecord rgnData;
    private long regionMode;

    public final long getRgnDataSize() {
        return rgnDataSize;
    }

    public final long getRegionMode() {
        return regionMode;
    }

    public final void setRgnDataSize(long value) {
        rgnDataSize = value;
    }

    public final void setRegionMode(long value) {
        regionMode = value;
    }

    public final void setRgnData(GroupRecord value) {
        rgnData = value;
    }

    /**
     * Compares the two longs before the GroupRecord, so a cheap mismatch ends the check early.
     */
    protected final boolean sameAs(RegionRecord2 other) {
        return super.equalsInfo(other) && rgnDataSize == other.rgnDataSize && regionMode == other.regionMode && TypeHelper.objectEquals(rgnData, other.rgnData);
    }

    public RegionRecord2(RecordInfo info) {
        super(info);
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((RegionRecord2) obj);
    }

    public final GroupRecord getRgnData() {
        return rgnData;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ (int) rgnDataSize;
        // regionMode is narrowed to int, which keeps only its low 32 bits.
        result = (result * 397) ^ (int) regionMode;
        result = (result * 397) ^ ((rgnData != null) ? rgnData.hashCode() : 0);
        return result;
    }

    /**
     * The mode is shown as the RegionMode constant name that EnumHelper.getName looks up from the
     * stored long. The other fields print as their values.
     */
    public String toString() {
        return StringHelper.format("{0}, RgnDataSize: {1}, RegionMode: {2}, RgnData: {3}", super.toString(), getRgnDataSize(), EnumHelper.getName(RegionMode.class, getRegionMode()), getRgnData());
    }
}
