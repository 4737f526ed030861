/*
 * Groups three RgbColor values as one record with value equality. equals needs the same runtime
 * type and each slot to match through TypeHelper.areEqual, and hashCode folds the slots in
 * primary, secondary, tertiary order with a 397 multiplier.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorTriple extends ImageRecord {
    private RgbColor primary;
    private RgbColor tertiary;
    private RgbColor secondary;

    public final RgbColor getPrimary() {
        return primary;
    }

    public final RgbColor getTertiary() {
        return tertiary;
    }

    public final RgbColor getSecondary() {
        return secondary;
    }

    public final void setPrimary(RgbColor value) {
        primary = value;
    }

    public final void setTertiary(RgbColor value) {
        tertiary = value;
    }

    public final void setSecondary(RgbColor value) {
        secondary = value;
    }

    protected final boolean fieldsEqual(ColorTriple other) {
        return TypeHelper.areEqual(primary, other.primary) && TypeHelper.areEqual(secondary, other.secondary) && TypeHelper.areEqual(tertiary, other.tertiary);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.fieldsEqual((ColorTriple) obj);
        }
    }

    @Override
    public int hashCode() {
        // A null color adds 0, so a triple whose three colors are all null hashes to 0 (0*397^0
        // twice).
        int hashCode = primary != null ? primary.hashCode() : 0;
        hashCode = (hashCode * 397) ^ (secondary != null ? secondary.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (tertiary != null ? tertiary.hashCode() : 0);
        return hashCode;
    }
}
