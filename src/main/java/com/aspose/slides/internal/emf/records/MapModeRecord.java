/*
 * Record holding a mapping mode number; unlike the AttributeBase records here, it extends
 * RecordInfo directly. It compares by the inherited info and the mode, hashes by folding the mode
 * into the inherited hash, and prints the mode as its MapMode enum name.
 */
package com.aspose.slides.internal.emf.records;

public class MapModeRecord extends RecordInfo {

    private long mapMode;

    public final long getMapMode() {
        return mapMode;
    }

    public final void setMapMode(long mapMode) {
        this.mapMode = mapMode;
    }

    protected final boolean sameAs(MapModeRecord other) {
        return super.equalsInfo(other)
                && this.mapMode == other.mapMode;
    }

    /**
     * Passes the given info to RecordInfo's constructor. The mode stays 0 until setMapMode is
     * called.
     */
    public MapModeRecord(RecordInfo ri) {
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
        return sameAs((MapModeRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // After the base hash is multiplied by 397, only the low 32 bits of the long mode are
        // XORed in.
        hash = (hash * 397) ^ (int) this.mapMode;
        return hash;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format(
                "{0}, MapMode: {1}",
                super.toString(),
                com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.gdi.MapMode.class, getMapMode()));
    }

}
