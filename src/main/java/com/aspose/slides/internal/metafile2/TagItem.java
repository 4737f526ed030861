/*
 * Adds a single long tag to the header-based property it extends. Two items are equal only when
 * TypeHelper reports the same type and both the inherited fields and the tags match. The hash
 * multiplies the inherited hash by 397 and XORs in the tag's low 32 bits.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.TypeHelper;

public class TagItem extends BaseProperty {
    public final long getTag() {
        return tag;
    }

    public final void setTag(long value) {
        tag = value;
    }

    public TagItem(RecordHeader header) {
        super(header);
    }

    protected final boolean fieldsEqual(TagItem other) {
        return super.equalsFields(other) && tag == other.tag;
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
            return fieldsEqual((TagItem) obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 397 ^ (int) tag;
    }

    private long tag;
}
