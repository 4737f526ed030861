/*
 * Adds a long style value and a MetafileHeader to StructRecord. Equality is exact-type and
 * value-based, and the 397-based hash covers the base info and both fields. The setters fill the
 * fields after construction and the getters read them back unchanged.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.MetafileHeader;
import com.aspose.slides.ms.System.TypeHelper;

public class PenRecord3 extends StructRecord {
    private long penStyle;
    private MetafileHeader penColor;

    public final long getPenStyle() {
        return penStyle;
    }

    public final void setPenStyle(long value) {
        penStyle = value;
    }

    public final void setPenColor(MetafileHeader value) {
        penColor = value;
    }

    /**
     * Base info is checked first through equalsInfo. Because && short-circuits, the field checks
     * run only when the base info matches.
     */
    protected final boolean sameAs(PenRecord3 other) {
        return super.equalsInfo(other) && penStyle == other.penStyle && TypeHelper.objectEquals(penColor, other.penColor);
    }

    public PenRecord3(RecordInfo info) {
        super(info);
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((PenRecord3) obj);
    }

    public int hashCode() {
        int result = super.hashCode();
        // Only the low 32 bits of penStyle enter the hash.
        result = (result * 397) ^ (int) penStyle;
        result = (result * 397) ^ ((penColor != null) ? penColor.hashCode() : 0);
        return result;
    }

    public final MetafileHeader getPenColor() {
        return penColor;
    }
}
