/*
 * Tracks effective effect data as a current value beside a baseline set at construction or by
 * reset. Unlike TrackedArray, every update stores the given reference without copying.
 * updateIfEnabled writes only while the given format reports itself enabled. Equality compares
 * only the current data through equalsData. The hash comes from the current data and throws
 * NullPointerException when that data is null.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.TypeHelper;

class TrackedEffect<TEffectEffectiveData extends EffectEffectiveData, TEffect extends EffectWrapper> extends ValueType {
    private TEffectEffectiveData data;
    private TEffectEffectiveData originalData;
    private boolean tracked;

    /**
     * Current and baseline start as the same reference.
     */
    TrackedEffect(TEffectEffectiveData init) {
        data = init;
        originalData = init;
        tracked = true;
    }

    final public TEffectEffectiveData getData() {
        return data;
    }


    public TrackedEffect copy() {
        TrackedEffect<TEffectEffectiveData, TEffect> clone = new TrackedEffect<TEffectEffectiveData, TEffect>();
        this.copyInto(clone);
        return clone;
    }

    /**
     * Sets both current and baseline to initData.
     */
    final void reset(TEffectEffectiveData initData) {
        data = originalData = initData;
        tracked = true;
    }

    final void setData(TEffectEffectiveData newData) {
        data = newData;
    }


    /**
     * format must not be null. When it is disabled, the current data is left alone and is not set
     * back to the baseline.
     */
    final void updateIfEnabled(EffectFormat format, TEffectEffectiveData newData) {
        if (format.isEnabled()) {
            data = newData;
        }
    }

    final public boolean isEqualTo(TrackedEffect<TEffectEffectiveData, TEffect> other) {
        return ExceptionHandler.equalsData(data, other.data);
    }

    /**
     * Takes only the other instance's current data. This instance's baseline and tracked flag stay
     * the same, unlike copyInto, which copies all three.
     */
    final void assignFrom(TrackedEffect<TEffectEffectiveData, TEffect> value) {
        data = value.data;
    }

    public TrackedEffect() {
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object dest) {
        this.copyInto((TrackedEffect) dest);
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

        return TypeUtil.isInstanceOf(that, TrackedEffect.class)
                && this.isEqualTo(TypeUtil.castTo(that, TrackedEffect.class).copy());
    }

    /**
     * Copies the references only; both instances then share the same data objects.
     */
    public void copyInto(TrackedEffect dest) {
        dest.data = data;
        dest.originalData = originalData;
        dest.tracked = tracked;
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
