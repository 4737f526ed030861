/*
 * Holds a count, a flags value and an array of int codes, and turns the codes into ColorRef
 * objects on demand. setCodes and getGlyphs share a cache: a new codes array discards it, and the
 * next getGlyphs call rebuilds it. equals and hashCode cover flags, count and code contents but
 * not the cached glyphs.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;
import java.util.Arrays;

public class GlyphRun extends MetaObject {
    private int count;
    private int flags;
    private int[] codes;
    private ColorRef[] glyphs;

    public final int getCount() {
        return count;
    }

    public final void setCount(int value) {
        count = value;
    }

    /**
     * The high 16 bits are not checked and are kept, so 0x10300 passes; two runs that differ only
     * there compare unequal.
     */
    public final void setFlags(int value) {
        // only the value 768 is accepted in the low 16 bits
        if ((value & 0xFFFF) != 768) {
            throw new ArgumentOutOfRangeException("value");
        }
        this.flags = value;
    }

    public final int[] getCodes() {
        return codes;
    }

    /**
     * Passing the same array instance keeps the glyphs already built from it, even if its contents
     * were edited in place.
     */
    public final void setCodes(int[] value) {
        // drop the cached glyphs when the codes change
        if (codes != value) {
            glyphs = null;
        }
        codes = value;
    }

    protected final boolean sameGlyphs(GlyphRun other) {
        return flags == other.flags && count == other.count &&
                Arrays.equals(codes, other.codes);
    }

    /**
     * Builds one ColorRef per code at the same index. codes must be set, since codes.length is
     * read directly.
     */
    private void buildGlyphs() {
        this.glyphs = new ColorRef[codes.length];
        for (int i = 0; i < glyphs.length; i++) {
            glyphs[i] = new ColorRef(codes[i]);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameGlyphs((GlyphRun) obj);
    }

    /**
     * Returns the cached array itself, not a copy.
     */
    public final ColorRef[] getGlyphs() {
        if (glyphs == null) {
            buildGlyphs();
        }

        return glyphs;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode is content-based, matching the Arrays.equals comparison in sameGlyphs.
        int hashCode = IntFormatter.hashCode(flags);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(count);
        hashCode = (hashCode * 397) ^ Arrays.hashCode(codes);
        return hashCode;
    }
}
