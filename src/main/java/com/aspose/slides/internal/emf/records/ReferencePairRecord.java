/*
 * Holds a ShortRectangle key and two Item values for one record, set after construction through
 * setters. It compares and hashes all three on top of the base record info.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.TypeHelper;

/**
 Record that holds a key and a pair of items.
*/
public class ReferencePairRecord extends RecordBase2 {
    private ShortRectangle key;
    private Item primary;
    private Item secondary;

    /**
     Gets the key of a pair.
    */
    public final ShortRectangle getKey() {
        return key;
    }

    /**
     Gets the first item in a pair.
    */
    public final Item getPrimary() {
        return primary;
    }

    /**
     * The setters store references without checks, so any of the three may be null. hashCode maps
     * a null to 0.
     */
    public final void setPrimary(Item value) {
        primary = value;
    }

    public final void setSecondary(Item value) {
        secondary = value;
    }

    public final void setKey(ShortRectangle value) {
        key = value;
    }

    protected final boolean equalsFields(ReferencePairRecord other) {
        return super.equalsInfo(other)
                && TypeHelper.objectEquals(key, other.key)
                && TypeHelper.objectEquals(primary, other.primary)
                && TypeHelper.objectEquals(secondary, other.secondary);
    }

    public ReferencePairRecord(RecordInfo value) {
        super(value);

    }

    /**
     * Requires the exact same runtime type, so a subclass instance never equals a
     * ReferencePairRecord.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((ReferencePairRecord)obj);
    }

    public final Item getSecondary() {
        return secondary;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Order matters: the key, then primary, then secondary are each folded in as hash * 397 ^
        // value. Swapping primary and secondary therefore usually changes the hash.
        hashCode = (hashCode * 397) ^ (this.key != null ? this.key.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.primary != null ? this.primary.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.secondary != null ? this.secondary.hashCode() : 0);
        return hashCode;
    }
}
