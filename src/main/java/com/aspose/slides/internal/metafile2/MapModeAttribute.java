/*
 * Stores a long mapping mode. Unlike the other single-value attributes here, it extends
 * RecordHeader directly, and its constructor takes another RecordHeader to pass to that
 * superclass. Equality, hashing and toString follow the same pattern as those attributes, with
 * toString naming the mode through the MapMode enum.
 */
package com.aspose.slides.internal.metafile2;

public class MapModeAttribute extends RecordHeader {

    private long mapMode;

    public final long getMapMode() {
        return this.mapMode;
    }

    public final void setMapMode(long value) {
        this.mapMode = value;
    }

    protected final boolean equalsMapMode(MapModeAttribute mapModeAttribute) {
        return super.equalsFields(mapModeAttribute) && this.mapMode == mapModeAttribute.mapMode;
    }

    /**
     * The header is handed straight to the RecordHeader constructor, which decides what is taken
     * from it.
     */
    public MapModeAttribute(RecordHeader baseStructure) {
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
        return equalsMapMode((MapModeAttribute) obj);
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits of the mode before the XOR, so 1 and 0x100000001
        // hash alike.
        return (super.hashCode() * 397) ^ (int) this.mapMode;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format("{0}, MapMode: {1}",
                super.toString(), com.aspose.slides.ms.System.EnumHelper.toEnumName(
                        com.aspose.slides.internal.emfmodes.MapMode.class, this.getMapMode()));
    }
}
