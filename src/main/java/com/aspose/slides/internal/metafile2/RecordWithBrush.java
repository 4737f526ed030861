/*
 * Adds a LongPair brush to the BaseProperty record and includes it in equality and hashing. The
 * brush stays null until setBrush is called, and both compareFields and hashCode accept that
 * state.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.LongPair;
import com.aspose.slides.ms.System.TypeHelper;

public class RecordWithBrush extends BaseProperty {
    private LongPair brush;

    public final LongPair getBrush() {
        return brush;
    }

    public final void setBrush(LongPair brush) {
        this.brush = brush;
    }

    protected final boolean compareFields(RecordWithBrush other) {
        return super.equalsFields(other) && TypeHelper.objectsEqual(this.brush, other.brush);
    }

    public RecordWithBrush(RecordHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            // The type check short-circuits before the cast, so an object of another type yields
            // false rather than an exception.
            return TypeHelper.getType(obj) == TypeHelper.getType(this) && this.compareFields((RecordWithBrush)obj);
        }
    }

    @Override
    public int hashCode() {
        int stage1 = super.hashCode() * 397;
        // A null brush contributes 0. For example, a base hash of 2 with no brush gives 794 ^ 0 =
        // 794.
        int stage2 = this.brush != null ? this.brush.hashCode() : 0;
        return stage1 ^ stage2;
    }
}
