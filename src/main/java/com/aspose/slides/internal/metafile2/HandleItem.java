/*
 * Attaches one TextMetrics value, exposed as the handle, to the header-based property it extends.
 * Items are compared and hashed by the inherited fields plus that value.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.TextMetrics;
import com.aspose.slides.ms.System.TypeHelper;

public class HandleItem extends BaseProperty {
    public final TextMetrics getHandle() {
        return handle;
    }

    public final void setHandle(TextMetrics value) {
        handle = value;
    }

    public HandleItem(RecordHeader header) {
        super(header);
    }

    protected final boolean fieldsEqual(HandleItem other) {
        return super.equalsFields(other) && TypeHelper.areEqual(handle, other.handle);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        else if (TypeHelper.referenceEquals(this, obj))
            return true;
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        else
            return fieldsEqual((HandleItem) obj);
    }

    @Override
    public int hashCode() {
        // A null handle adds 0. This class does not override toString, so printing an item gives
        // the inherited form without the metrics.
        return super.hashCode() * 397 ^ (handle != null ? handle.hashCode() : 0);
    }

    private TextMetrics handle;
}
