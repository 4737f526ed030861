/*
 * Tracks a value as a current value beside a baseline set at construction or by reset.
 * Construction refuses values whose runtime type matches SystemArray or EffectColorData and throws
 * InvalidOperationException. A null init passes every check. Most setters compare with
 * objectsEqual, but isUnmodified compares by reference with ==. So after a value that is equal but
 * a distinct object is stored, isUnmodified reports false. isEqualTo handles null current values,
 * but hashCode throws NullPointerException for them.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

class TrackedValue<T> extends ValueType {
    private T value;
    private T originalValue;
    private boolean tracked;

    TrackedValue(T init) {
        // Each check runs only for a non-null init and compares the runtime type of init against
        // one fixed type.
        if (init != null &&
                TypeUtil.typeOf(init.getClass()) == TypeUtil.typeOf(SystemArray.class)) {
            throw new InvalidOperationException("Use special TrackedArray<T> class instead.");
        }
        if (init != null &&
                TypeUtil.typeOf(init.getClass()) == TypeUtil.typeOf(EffectColorData.class)) {
            throw new InvalidOperationException("BaseEffectiveData (i.e. IEffectiveData) objects are already trackable.");
        }
        if (init != null &&
                TypeUtil.typeOf(init.getClass()) == TypeUtil.typeOf(EffectColorData.class)) {
            throw new InvalidOperationException("ColorEffectiveData is already trackable.");
        }
        value = init;
        originalValue = init;
        tracked = true;
    }

    final public T getValue() {
        return value;
    }


    final void setValue(T newValue) {
        value = newValue;
    }

    /**
     * Only the current value is taken from the other instance; the baseline and tracked flag stay
     * unchanged.
     */
    final void assignFrom(TrackedValue<T> value) {
        this.value = value.value;
    }

    public TrackedValue copy() {
        TrackedValue<T> clone = new TrackedValue<T>();
        this.copyInto(clone);
        return clone;
    }

    public void copyInto(TrackedValue dest) {
        dest.value = value;
        dest.originalValue = originalValue;
        dest.tracked = tracked;
    }

    final public boolean isUnmodified() {
        // Uses reference identity. A separately created object that is equal to the baseline still
        // makes this return false.
        return value == originalValue;
    }

    /** The same for a parent that is a versioned component rather than a ParentObject (effective portion and light rig data). */
    final void setIfModified(Object parent, T newValue) {
        setIfModified(parent instanceof ParentObject ? (ParentObject) parent : null, newValue);
    }

    /**
     * When newValue equals the baseline, the current value is kept and is not set back to the
     * baseline.
     */
    final void setIfModified(ParentObject parent, T newValue) {
        if (!TypeHelper.objectsEqual(newValue, originalValue)) {
            value = newValue;
        }
    }

    final void setIfUnmodified(T newValue) {
        // Returns before the second test, so passing the baseline value never changes anything.
        if (TypeHelper.objectsEqual(newValue, originalValue)) {
            return;
        }
        // Example: with baseline 1 and value 1, passing 2 sets 2. Passing 3 after that leaves 2,
        // because 2 differs from the baseline.
        if (TypeHelper.objectsEqual(value, originalValue)) {
            value = newValue;
        }
    }

    final public boolean isEqualTo(TrackedValue<T> other) {
        // Two null values count as equal, and a null value never equals a non-null one.
        if (value == null && other.value == null) return true;
        if (value == null && other.value != null) return false;
        // Here value is non-null; when other.value is null, equals returns false under the
        // Object.equals contract.
        return value.equals(other.value);
    }

    final void reset(T initValue) {
        value = originalValue = initValue;
        tracked = true;
    }

    /**
     * When condition is false, nothing changes.
     */
    final void setIf(boolean condition, ParentObject parent, T newValue) {
        if (condition) {
            setIfModified(parent, newValue);
        }
    }

    public static <T> boolean areEqual(TrackedValue<T> left, TrackedValue<T> right) {
        // The copy shares right's value, so this gives the same result as left.isEqualTo(right).
        return left.isEqualTo(right.copy());
    }

    public TrackedValue() {
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object dest) {
        this.copyInto((TrackedValue) dest);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public boolean equals(Object that) {
        if (TypeHelper.referenceEquals(null, that)) {
            return false;
        }

        // Any object that is not a TrackedValue compares unequal.
        return TypeUtil.isInstanceOf(that, TrackedValue.class)
                && this.isEqualTo(TypeUtil.castTo(that, TrackedValue.class).copy());
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the current value is null, even though isEqualTo
        // accepts a null value.
        return value.hashCode();
    }
}
