/*
 * Carries one long layout mode on top of a property record. It has value equality, a hash that
 * extends the inherited one, and a toString that appends the mode's enum name to the inherited
 * text.
 */
package com.aspose.slides.internal.metafile2;

public class LayoutAttribute extends BaseProperty {
    private long layoutMode;

    public final long getLayoutMode() {
        return this.layoutMode;
    }

    public final void setLayoutMode(long value) {
        this.layoutMode = value;
    }

    protected final boolean equalsLayout(LayoutAttribute layoutAttribute) {
        return super.equalsFields(layoutAttribute) && this.layoutMode == layoutAttribute.layoutMode;
    }

    public LayoutAttribute(final RecordHeader baseStructure) {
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
        return equalsLayout((LayoutAttribute) obj);
    }

    @Override
    public int hashCode() {
        // With an inherited hash of 1 and mode 3, the result is 397 ^ 3 = 398; the cast drops the
        // high 32 bits of the mode.
        return (super.hashCode() * 397) ^ (int) this.layoutMode;
    }

    @Override
    public String toString() {
        // The stored long is turned into a name by looking it up in the LayoutMode enum class; the
        // text is the inherited string followed by ", LayoutMode: " and that name.
        return com.aspose.slides.ms.System.StringHelper.format("{0}, LayoutMode: {1}",
                super.toString(), com.aspose.slides.ms.System.EnumHelper.toEnumName(
                        com.aspose.slides.internal.emfmodes.LayoutMode.class, this.getLayoutMode()));
    }
}
