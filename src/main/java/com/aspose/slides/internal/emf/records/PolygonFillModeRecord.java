/*
 * Record holding a polygon fill mode number beside AttributeBase's info. It compares by info plus
 * mode, hashes the low 32 bits of the mode into the base hash, and prints the mode as its FillMode
 * enum name.
 */
package com.aspose.slides.internal.emf.records;

public class PolygonFillModeRecord extends AttributeBase {
    private long polygonFillMode;

    public final long getPolygonFillMode() {
        return polygonFillMode;
    }

    /**
     * Any long is accepted here. Nothing checks it against FillMode's values, so what toString
     * prints for other numbers is up to EnumHelper.
     */
    public final void setPolygonFillMode(long polygonFillMode) {
        this.polygonFillMode = polygonFillMode;
    }

    protected final boolean sameAs(PolygonFillModeRecord other) {
        return super.equalsInfo(other)
                && this.polygonFillMode == other.polygonFillMode;
    }

    public PolygonFillModeRecord(RecordInfo ri) {
        super(ri);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((PolygonFillModeRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // For example, base hash 0 and mode 1 give 0 XOR 1 = 1.
        hash = (hash * 397) ^ (int) this.polygonFillMode;
        return hash;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format(
                "{0}, PolygonFillMode: {1}",
                super.toString(),
                com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.gdi.FillMode.class, getPolygonFillMode()));
    }
}
