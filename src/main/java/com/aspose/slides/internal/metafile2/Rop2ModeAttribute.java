/*
 * Stores one int Rop2 mode on a property record, with value equality, hashing, and a toString that
 * names the mode through the Rop2Mode enum.
 */
package com.aspose.slides.internal.metafile2;

public class Rop2ModeAttribute extends BaseProperty {

    private int rop2Mode;

    public final int getRop2Mode() {
        return this.rop2Mode;
    }

    public final void setRop2Mode(int value) {
        this.rop2Mode = value;
    }

    protected final boolean equalsRop2Mode(Rop2ModeAttribute rop2ModeAttribute) {
        // Compares all 32 bits of the mode, while hashCode uses only the low 16.
        return super.equalsFields(rop2ModeAttribute) && this.rop2Mode == rop2ModeAttribute.rop2Mode;
    }

    public Rop2ModeAttribute(final RecordHeader baseStructure) {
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
        return equalsRop2Mode((Rop2ModeAttribute) obj);
    }

    @Override
    public int hashCode() {
        // The & operator binds tighter than ^, so this is (super.hashCode() * 397) ^ (0xFFFF &
        // rop2Mode). With an inherited hash of 1 and mode 0x10005, the mask yields 5 and the
        // result is 397 ^ 5 = 392.
        return (super.hashCode() * 397) ^ 0x0000FFFF & this.rop2Mode;
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format("{0}, Rop2Mode: {1}",
                super.toString(), com.aspose.slides.ms.System.EnumHelper.toEnumName(
                        com.aspose.slides.internal.rop.Rop2Mode.class, this.getRop2Mode()));
    }
}
