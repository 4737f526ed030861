/*
 * Record holding an int Rop2 mode beside AttributeBase's info. Equality uses the whole int while
 * the hash uses part of it, and toString prints the name EnumHelper finds for the mode in
 * Rop2Mode.
 */
package com.aspose.slides.internal.emf.records;

public class Rop2ModeRecord extends AttributeBase {
    private int rop2Mode;

    public final int getRop2Mode() {
        return rop2Mode;
    }

    public final void setRop2Mode(int rop2Mode) {
        this.rop2Mode = rop2Mode;
    }

    protected final boolean sameAs(Rop2ModeRecord other) {
        // sameAs compares all 32 bits, so modes 0x10003 and 3 are unequal even though they hash
        // alike.
        return super.equalsInfo(other)
                && this.rop2Mode == other.rop2Mode;
    }

    public Rop2ModeRecord(RecordInfo ri) {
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
        return sameAs((Rop2ModeRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // only the low 16 bits of the mode take part in the hash
        hash = (hash * 397) ^ this.rop2Mode & 0xFFFF;
        return hash;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format(
                "{0}, Rop2Mode: {1}",
                super.toString(),
                com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.rop.Rop2Mode.class, this.getRop2Mode()));
    }
}
