/*
 * Holds one long background-mode value on top of the header-based property it extends. Its equals,
 * hashCode and toString each take the superclass result first and then add this value, so two
 * items match only when both the inherited fields and the mode match.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.enums.BackgroundMode;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class BackgroundModeItem extends BaseProperty {
    public final long getBackgroundMode() {
        return backgroundMode;
    }

    public final void setBackgroundMode(long value) {
        backgroundMode = value;
    }

    public BackgroundModeItem(RecordHeader header) {
        super(header);
    }

    protected final boolean fieldsEqual(BackgroundModeItem other) {
        return super.equalsFields(other) && backgroundMode == other.backgroundMode;
    }

    @Override
    public boolean equals(Object obj) {
        // Null never matches and the same instance always does. Otherwise both objects must report
        // the same TypeHelper type before the cast in the last branch is reached.
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        else if (TypeHelper.referenceEquals(this, obj))
            return true;
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        else
            return fieldsEqual((BackgroundModeItem) obj);
    }

    @Override
    public int hashCode() {
        // Multiplies the inherited hash by 397 and XORs in the low 32 bits of the mode; for
        // example, an inherited hash of 1 and a mode of 2 give 397 ^ 2 = 399.
        return super.hashCode() * 397 ^ (int) backgroundMode;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, BackgroundMode: {1}", super.toString(), EnumHelper.getName(BackgroundMode.class, getBackgroundMode()));
    }

    private long backgroundMode;
}
