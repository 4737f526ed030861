/*
 * Record holding one layout mode number beside the base info of AttributeBase. It compares by base
 * info plus mode, hashes by folding the mode into the base hash, and prints the mode as the name
 * EnumHelper finds for it in LayoutDirection.
 */
package com.aspose.slides.internal.emf.records;

public class LayoutModeRecord extends AttributeBase {
    private long layoutMode;

    public final long getLayoutMode() {
        return layoutMode;
    }

    public final void setLayoutMode(long layoutMode) {
        this.layoutMode = layoutMode;
    }

    protected final boolean sameAs(LayoutModeRecord other) {
        return super.equalsInfo(other)
                && this.layoutMode == other.layoutMode;
    }

    public LayoutModeRecord(RecordInfo ri) {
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
        return sameAs((LayoutModeRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Only the low 32 bits of the long mode reach the hash; for example, base hash 1 and mode
        // 2 give 397 XOR 2 = 399.
        hash = (hash * 397) ^ (int) this.layoutMode;
        return hash;
    }

    @Override
    public String toString() {
        // The text starts with the base toString, then adds ", LayoutMode: " followed by the enum
        // name of the mode.
        return com.aspose.slides.ms.System.StringHelper.format(
                "{0}, LayoutMode: {1}",
                super.toString(),
                com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.gdi.LayoutDirection.class, this.getLayoutMode()));
    }
}
