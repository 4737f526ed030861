/*
 * Adds a single long key to the header-based data record it extends. Equality needs matching
 * inherited fields and keys, and the hash multiplies the inherited hash by 397 and XORs in the
 * key's low 32 bits.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.TypeHelper;

public class KeyItem extends AbstractDataRecord {
    public final long getKey() {
        return key;
    }

    public final void setKey(long value) {
        key = value;
    }

    public KeyItem(RecordHeader header) {
        super(header);
    }

    protected final boolean fieldsEqual(KeyItem other) {
        return super.equalsFields(other) && key == other.key;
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
            return fieldsEqual((KeyItem) obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 397 ^ (int) key;
    }

    private long key;
}
