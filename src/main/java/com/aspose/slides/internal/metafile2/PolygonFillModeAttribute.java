/*
 * Stores one long polygon fill mode on a property record. It has value equality, a hash that mixes
 * the mode into the inherited hash, and a toString that names the mode through the PolygonFillMode
 * enum.
 */
package com.aspose.slides.internal.metafile2;

public class PolygonFillModeAttribute extends BaseProperty {
    private long polygonFillMode;

    public final long getPolygonFillMode() {
        return this.polygonFillMode;
    }

    public final void setPolygonFillMode(long value) {
        this.polygonFillMode = value;
    }

    protected final boolean equalsPolygonFillMode(PolygonFillModeAttribute polygonFillModeAttribute) {
        // Needs a non-null argument, which equals provides after checking that both objects have
        // the same exact class.
        return super.equalsFields(polygonFillModeAttribute) && this.polygonFillMode == polygonFillModeAttribute.polygonFillMode;
    }

    public PolygonFillModeAttribute(final RecordHeader baseStructure) {
        super(baseStructure);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsPolygonFillMode((PolygonFillModeAttribute) obj);
    }

    @Override
    public int hashCode() {
        // The mode is cast to int first, so 2 and 0x100000002 hash the same while still comparing
        // unequal.
        return (super.hashCode() * 397) ^ (int) this.polygonFillMode;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format("{0}, PolygonFillMode: {1}",
                super.toString(), com.aspose.slides.ms.System.EnumHelper.toEnumName(
                        com.aspose.slides.internal.emfmodes.PolygonFillMode.class, this.getPolygonFillMode()));
    }
}
