/*
 * Wraps a single RgbaColor on the header-based property it extends. Equality, hashing and text
 * output each handle the superclass first and then add the color, compared through
 * TypeHelper.areEqual.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorItem extends BaseProperty {
    public final RgbaColor getColor() {
        return color;
    }

    public final void setColor(RgbaColor value) {
        color = value;
    }

    public ColorItem(RecordHeader header) {
        super(header);
    }

    protected final boolean fieldsEqual(ColorItem other) {
        return super.equalsFields(other) && TypeHelper.areEqual(color, other.color);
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
            return fieldsEqual((ColorItem) obj);
    }

    @Override
    public int hashCode() {
        // A null color adds 0, so the hash stays defined before setColor has been called.
        return super.hashCode() * 397 ^ (color != null ? color.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the color's own string form after the inherited text.
        return StringHelper.format("{0}, Color: {1}", super.toString(), getColor());
    }

    private RgbaColor color;
}
