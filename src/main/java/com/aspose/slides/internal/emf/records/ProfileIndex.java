/*
 * Keeps a ShortRectangle kind, an array of Item entries and a separate count on the RecordBase2
 * base. The setters store each value as given, and only the count and the items can be read back.
 * Two indexes are equal when their runtime types match, sameBase accepts them, the kinds are equal
 * by value, the counts match and ArrayEquals.objectsEqual accepts the item arrays. hashCode
 * combines the same fields in that order.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ProfileIndex extends RecordBase2 {
    private ShortRectangle kind;
    private Item[] items;
    /**
     * Held apart from the array; no code in this class ties it to items.length.
     */
    private long count;

    public final long getCount() {
        return count;
    }

    public final void setCount(long value) {
        count = value;
    }

    public final void setKind(ShortRectangle value) {
        kind = value;
    }

    /**
     * The array reference is stored, so getItems returns the caller's own array and edits through
     * it affect equality.
     */
    public final void setItems(Item[] value) {
        items = value;
    }

    protected final boolean sameRecord(ProfileIndex other) {
        return super.sameBase(other) && TypeHelper.valuesEqual(kind, other.kind) && count == other.count
                && ArrayEquals.objectsEqual(items, other.items);
    }

    public ProfileIndex(RecordInfo useInfo) {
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
        return sameRecord((ProfileIndex) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (kind != null ? kind.hashCode() : 0);
        // The count is cast to int before it is mixed in, so only its low 32 bits affect the hash.
        hashCode = (hashCode * 397) ^ (int) count;
        hashCode = (hashCode * 397) ^ (items != null ? SystemArray.wrapVector(items).hashCode() : 0);
        return hashCode;
    }

    public final Item[] getItems() {
        return items;
    }
}
