/*
 * Tracks a reference as a current value beside a baseline set at construction or by reset. The two
 * conditional setters test different things. setIfUnmodified writes only while the current value
 * still equals the baseline. setIfModified writes only when the new value differs from the
 * baseline, and it never sets the value back to the baseline. setIf applies setIfModified only
 * when its condition holds. Equality and hashing both call methods on the current value, so they
 * throw NullPointerException when it is null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

class TrackedReference<T> extends ValueType {
    private T value;
    private T originalValue;
    private boolean tracked;

    TrackedReference(T init) {
        value = init;
        originalValue = init;
        tracked = true;
    }

    final public T getValue() {
        return value;
    }

    public void copyInto(TrackedReference dest) {
        dest.value = value;
        dest.originalValue = originalValue;
        dest.tracked = tracked;
    }


    public TrackedReference copy() {
        TrackedReference<T> clone = new TrackedReference<T>();
        this.copyInto(clone);
        return clone;
    }


    /**
     * Only the current value is taken; the baseline and tracked flag stay unchanged.
     */
    final void assignFrom(TrackedReference<T> value) {
        this.value = value.value;
    }


    /**
     * Example: with baseline A and value A, passing B sets B. Passing C after that leaves B,
     * because B no longer equals A.
     */
    final void setIfUnmodified(T newValue) {
        if (TypeHelper.objectsEqual(value, originalValue)) {
            value = newValue;
        }
    }


    final void setValue(T newValue) {
        value = newValue;
    }

    /** The same for a parent that is a versioned component rather than a ParentObject (effective portion and light rig data). */
    final void setIfModified(Object parent, T newValue) {
        // Any parent that is not a ParentObject is passed on as null. Both overloads then decide
        // on the values alone.
        setIfModified(parent instanceof ParentObject ? (ParentObject) parent : null, newValue);
    }

    final void setIfModified(ParentObject parent, T newValue) {
        // Example: with baseline A and value B, passing A leaves B, because only a value different
        // from the baseline is written.
        if (!TypeHelper.objectsEqual(newValue, originalValue)) {
            value = newValue;
        }
    }

    final public boolean isEqualTo(TrackedReference<T> other) {
        // Calls equals on this instance's value, so a null current value throws
        // NullPointerException.
        return value.equals(other.value);
    }

    public static <T> boolean notEqual(TrackedReference<T> left, TrackedReference<T> right) {
        return !areEqual(left, right);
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

    public static <T> boolean areEqual(TrackedReference<T> left, TrackedReference<T> right) {
        // The copy shares right's value, so this gives the same result as left.isEqualTo(right).
        return left.isEqualTo(right.copy());
    }

    public TrackedReference() {
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object dest) {
        this.copyInto((TrackedReference) dest);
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

        return TypeUtil.isInstanceOf(that, TrackedReference.class)
                && this.isEqualTo(TypeUtil.castTo(that, TrackedReference.class).copy());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
