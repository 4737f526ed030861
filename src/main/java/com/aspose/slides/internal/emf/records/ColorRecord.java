/*
 * Stores one ColorValue on the attribute record base, with value equality, hashing and a text
 * form. equals first requires the exact same runtime type, then compares the base fields and the
 * colors with TypeHelper.valuesEqual. hashCode folds the color's own hash into the base hash, and
 * a null color counts as 0.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorRecord extends AttributeBase {
    private ColorValue color;

    public final ColorValue getColor() {
        return color;
    }

    public final void setColor(ColorValue value) {
        color = value;
    }

    /**
     * Both colors go through TypeHelper.valuesEqual instead of ==, so two distinct ColorValue
     * objects can still match.
     */
    protected final boolean sameColor(ColorRecord other) {
        return super.sameBase(other) && TypeHelper.valuesEqual(color, other.color);
    }

    public ColorRecord(RecordInfo useInfo) {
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
        return sameColor((ColorRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (color != null ? color.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // The color is handed to the formatter as an object, so its own string form appears after
        // the base text.
        return StringHelper.format("{0}, Color: {1}", super.toString(), getColor());
    }
}
