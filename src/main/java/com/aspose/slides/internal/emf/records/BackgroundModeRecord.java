/*
 * Holds a single background mode number on the attribute record base and gives it value equality,
 * hashing and a readable form. Two records are equal only when their runtime types match, sameBase
 * accepts the base fields, and the mode numbers are identical. hashCode uses the same inputs, so
 * equal records hash alike.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.enums.BackgroundMode;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BackgroundModeRecord extends AttributeBase {
    private long backgroundMode;

    public final long getBackgroundMode() {
        return backgroundMode;
    }

    public final void setBackgroundMode(long value) {
        backgroundMode = value;
    }

    protected final boolean sameBackgroundMode(BackgroundModeRecord other) {
        return super.sameBase(other) && backgroundMode == other.backgroundMode;
    }

    public BackgroundModeRecord(RecordInfo useInfo) {
        super(useInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
            return false;
        return sameBackgroundMode((BackgroundModeRecord) obj);
    }

    @Override
    public int hashCode() {
        // The long mode is cast to int before it is mixed in. For a base hash of 1 and mode 2, the
        // result is 397 ^ 2 = 399.
        return (super.hashCode() * 397) ^ (int) backgroundMode;
    }

    @Override
    public String toString() {
        // The mode is formatted against the BackgroundMode enum type instead of being printed as a
        // bare long, and it follows the base record's own text.
        return StringHelper.format("{0}, BackgroundMode: {1}", super.toString(),
                EnumFormatter.format(BackgroundMode.class, getBackgroundMode()));
    }
}
