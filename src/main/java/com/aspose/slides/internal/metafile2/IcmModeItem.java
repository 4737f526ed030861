/*
 * Stores one long ICM mode on the header-based property it extends. Equality, hashing and text
 * output are each layered over the superclass result.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.enums.IcmMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class IcmModeItem extends BaseProperty {
    /**
     * The no-argument form sets type code 98 itself through setType. The header form passes the
     * header to the superclass and never calls setType.
     */
    public IcmModeItem() {
        setType(98L);
    }

    public final long getIcmMode() {
        return icmMode;
    }

    public IcmModeItem(RecordHeader header) {
        super(header);
    }

    public final void setIcmMode(long value) {
        icmMode = value;
    }

    protected final boolean fieldsEqual(IcmModeItem other) {
        return super.equalsFields(other) && icmMode == other.icmMode;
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
            return fieldsEqual((IcmModeItem) obj);
    }

    @Override
    public int hashCode() {
        // Mixes the mode's low 32 bits into the inherited hash after multiplying it by 397.
        return super.hashCode() * 397 ^ (int) icmMode;
    }

    @Override
    public String toString() {
        // Prints the mode by its name through EnumHelper.getName against IcmMode, not as a raw
        // number.
        return StringHelper.format("{0}, IcmMode: {1}", super.toString(), EnumHelper.getName(IcmMode.class, icmMode));
    }

    private long icmMode;
}
