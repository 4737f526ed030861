/*
 * Pairs an array's current contents with a baseline array that was set at construction or by
 * reset. assignFrom and updateValue never store the caller's array. They either keep the current
 * array or allocate a new array of the same runtime component type and copy the elements into it.
 * setData, reset and the copy methods store references as given. Equality compares only the
 * current arrays, through equalsArray, and the hash is taken from the wrapped current array.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;

class TrackedArray<T> extends ValueType {
    private T[] data;
    private T[] originalData;
    private boolean tracked;

    TrackedArray(T[] init) {
        data = init;
        originalData = init;
        tracked = true;
    }

    // Restores the original array, then copies the other array's contents when they differ.
    final void assignFrom(TrackedArray<T> value) {
        // The current array first falls back to the baseline reference. A later difference then
        // replaces it with a private copy.
        Object[] original = data = originalData;
        if (!TypeHelper.objectsEqual(value.data, original)) {
            // Uses the source's runtime component type, so the new array has the same element
            // class. Elements are copied by reference from index 0.
            data = (T[]) Array.newInstance(value.data.getClass().getComponentType(), value.data.length);
            SystemArray.wrapVector(value.data).copyTo(SystemArray.wrapVector(data), 0);
        }
    }

    public TrackedArray copy() {
        TrackedArray<T> clone = new TrackedArray<T>();
        this.copyInto(clone);
        return clone;
    }

    /**
     * Unlike assignFrom, this does not fall back to the baseline first. If newData matches the
     * baseline, the current array is left as it was.
     */
    final void updateValue(ParentObject parent, T[] newData) {
        if (!TypeHelper.objectsEqual(newData, originalData)) {
            data = (T[]) Array.newInstance(newData.getClass().getComponentType(), newData.length);
            SystemArray.wrapVector(newData).copyTo(SystemArray.wrapVector(data), 0);
        }
    }


    /**
     * Stores the caller's array itself, so later writes to that array show through getData.
     */
    final void setData(T[] newData) {
        data = newData;
    }

    /**
     * Makes the array both current and baseline again, sharing one reference.
     */
    final void reset(T[] newData) {
        data = originalData = newData;
        tracked = true;
    }

    final public boolean isEqualTo(TrackedArray<T> other) {
        return ExceptionHandler.equalsArray(data, other.data);
    }

    public static <T> boolean areEqual(TrackedArray<T> left, TrackedArray<T> right) {
        // The copy shares right's arrays, so this gives the same result as left.isEqualTo(right).
        return left.isEqualTo(right.copy());
    }

    final public T[] getData() {
        return data;
    }


    public TrackedArray() {
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object dest) {
        this.copyInto((TrackedArray) dest);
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

        // Any object that is not a TrackedArray compares unequal.
        return TypeUtil.isInstanceOf(that, TrackedArray.class)
                && this.isEqualTo(TypeUtil.castTo(that, TrackedArray.class).copy());
    }

    /**
     * Shallow: dest shares both arrays, so element writes through one instance are seen by the
     * other.
     */
    public void copyInto(TrackedArray dest) {
        dest.data = data;
        dest.originalData = originalData;
        dest.tracked = tracked;
    }

    @Override
    public int hashCode() {
        return SystemArray.wrapVector(data).hashCode();
    }
}
