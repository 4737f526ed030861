/*
 * Holds the settings of one run: size, level, three boolean flags and an optional byte. A new
 * instance has level 1, size 3, all flags false and no byte value, and RunPropertiesApplier
 * compares against those defaults. isEqualTo compares all six values. equals adds the null,
 * identity and exact-runtime-type checks before calling isEqualTo, and hashCode uses the five
 * plain fields.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.ITypedEquatable;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.TypeHelper;

class RunProperties implements ITypedEquatable<RunProperties> {
    /**
     * Starts at 3 from the constructor, not at 0.
     */
    private int size;

    public final void setSize(int value) {
        size = value;
    }

    public final int getSize() {
        return size;
    }

    private boolean italic;

    public final boolean isItalic() {
        return italic;
    }

    private boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    private boolean strikethrough;

    public final boolean isStrikethrough() {
        return strikethrough;
    }

    public final boolean isEqualTo(RunProperties other) {
        // A null argument is never equal.
        if (other == null) {
            return false;
        }

        return isEnabled() == other.isEnabled() && isItalic() == other.isItalic() && getLevel() == other.getLevel() && getSize() == other.getSize() && NullableValue.areEqual(
                getBytes(), other.getBytes()) && isStrikethrough() ==
                other.isStrikethrough();
    }

    /**
     * Starts at 1 from the constructor.
     */
    private int level;

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int value) {
        level = value;
    }

    public RunProperties() {
        setLevel(1);
        setSize(3);
    }

    /**
     * Starts with no value. getBytes returns the result of copy() rather than the field itself.
     */
    private NullableValue<Byte> bytes = new NullableValue<Byte>();

    public final NullableValue<Byte> getBytes() {
        return bytes.copy();
    }

    final boolean isDefault() {
        // The comparison is made against a new instance, so the defaults that count are whatever
        // the constructor sets.
        RunProperties other = new RunProperties();
        return ObjectComparer.areEqual(other, this);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        // Instances must have the same runtime type, so a subclass instance never equals a base
        // instance, even with equal values.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return isEqualTo((RunProperties) obj);
    }

    @Override
    public int hashCode() {
        // Built from the fields that isEqualTo compares, so equal instances share a hash code.
        int result = getSize();
        result = 31 * result + getLevel();
        result = 31 * result + (isItalic() ? 1 : 0);
        result = 31 * result + (isEnabled() ? 1 : 0);
        result = 31 * result + (isStrikethrough() ? 1 : 0);
        return result;
    }
}
