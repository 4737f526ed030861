/*
 * Keeps one IntPair origin on the header-based property it extends and adds it to equality,
 * hashing and the text form after the inherited fields.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.IntPair;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class OriginItem extends BaseProperty {
    public final IntPair getOrigin() {
        return origin;
    }

    public final void setOrigin(IntPair value) {
        origin = value;
    }

    public OriginItem(RecordHeader header) {
        super(header);
    }

    protected final boolean fieldsEqual(OriginItem other) {
        // Origins are compared through TypeHelper.areEqual, so the pair type's own equality
        // decides the result.
        return super.equalsFields(other) && TypeHelper.areEqual(origin, other.origin);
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
            return fieldsEqual((OriginItem) obj);
    }

    @Override
    public int hashCode() {
        // A null origin adds 0, so an item whose origin was never set still hashes.
        return super.hashCode() * 397 ^ (origin != null ? origin.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the origin's own string form after the inherited text.
        return StringHelper.format("{0}, Origin: {1}", super.toString(), getOrigin());
    }

    private IntPair origin;
}
