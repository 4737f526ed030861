/*
 * Wraps a custom line cap record together with a stored cap size, comparing both when checking
 * equality and building text output from both.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Represents an EMF+ Custom End Cap Data Object.
 */
public class CustomEndCap extends MetafileRecord {
    private CustomLineCapRecord customCap;
    private int customCapSize;

    public final CustomLineCapRecord getCustomCap() {
        return customCap;
    }

    public final void setCustomCapSize(int value) {
        customCapSize = value;
    }

    public final void setCustomCap(CustomLineCapRecord value) {
        customCap = value;
    }

    protected final boolean isEqualToCap(CustomEndCap other) {
        // The caps are compared by value through TypeHelper.valuesEqual, and the stored sizes by
        // plain int comparison.
        return TypeHelper.valuesEqual(customCap, other.customCap) && customCapSize == other.customCapSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this))
            return false;

        return isEqualToCap((CustomEndCap) obj);
    }

    public final int getCustomCapSize() {
        return customCapSize;
    }

    @Override
    public int hashCode() {
        // A null cap hashes as 0 before being combined with the stored size.
        return ((customCap != null ? customCap.hashCode() : 0) * 397) ^ customCapSize;
    }

    @Override
    public String toString() {
        return StringHelper.format("CustomEndCap: {0}, CustomEndCapSize: {1}", customCap, customCapSize);
    }

    @Override
    public int getSize() {
        // The size is four bytes plus the wrapped cap's own size, or just four when no cap is set;
        // the stored customCapSize field does not take part in it.
        return 4 + (customCap != null ? customCap.getSize() : 0);
    }
}
