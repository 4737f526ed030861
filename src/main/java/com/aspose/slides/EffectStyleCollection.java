package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

/**
 * This collection contains Effect Styles as defined for the current theme.
 */
public final class EffectStyleCollection implements IEffectStyleCollection, ParentObject {
    /**
     * The version starts at 1, so a computed sum is nonzero while no wrap occurs.
     */
    private long version = 1;

    /**
     * Each bump also resets the cached sum and notifies subscribers.
     */
    private void incrementVersion() {
        version++;

        notifyCollectionChanged();
    }

    /**
     * Zero means the sum has not been computed. A real sum whose low 32 bits are 0 is recomputed
     * on every call.
     */
    private long cachedVersionSum = 0;

    private static EffectCallback changeCallback;
    final static com.aspose.slides.internal.runtime.Event<EffectCallback> changeDelegate = new com.aspose.slides.internal.runtime.Event<EffectCallback>() {
        {
            EffectStyleCollection.changeCallback = new EffectCallback() {
                @Override
                public void run() {
                    // invoke every registered handler
                    for (EffectCallback callback : invocationList) {
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }
            };
        }
    };

    /**
     * The cache is reset before subscribers run, so handlers that read the sum get a fresh value.
     */
    private void notifyCollectionChanged() {
        cachedVersionSum = 0;

        if (changeCallback != null && !changeDelegate.isEmpty()) {
            changeCallback.run();
        }
    }

    /**
     * This collection's one handler on the static EffectStyle delegate. The delegate removes by
     * identity, so the same instance is added for every style and removed again in reloadStyles.
     */
    private final EffectAction styleChangedHandler = new EffectAction() {
        @Override
        public void execute() {
            notifyCollectionChanged();
        }

        @Override
        public String getDelegateId() {
            return "Aspose.Slides.Theme.EffectStyleCollection.OnEffectStyleCollectionChanged()";
        }
    };

    final void reloadStyles() {
        // The current sum is folded into version before the styles go away, so the version after
        // clearing still differs from every earlier one.
        version = computeVersionSum();

        List.Enumerator<IEffectStyle> enumerator = styles.iterator();
        try {
            while (enumerator.hasNext()) {
                EffectStyle effectStyle = (EffectStyle) enumerator.next();
                // changeDelegate is the static EffectStyle delegate shared by all styles. It is
                // reached here through an instance.
                effectStyle.changeDelegate.removeHandler(styleChangedHandler);
            }
        } finally {
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // The bump happens before the clear, so the cache is already invalidated when the styles
        // are removed.
        incrementVersion();

        styles.clear();
    }

    /**
     * Add an EffectStyle to collection. and attach change handlers to it.
     */
    final IEffectStyle addEffectStyle() {
        EffectStyle style = new EffectStyle(this);
        // The handler is on the shared static delegate, so a change to any style invalidates this
        // collection's cached sum.
        style.changeDelegate.addHandler(styleChangedHandler);

        styles.addItem(style);

        // The bump follows the add, so subscribers see the new style in the collection.
        incrementVersion();

        return style;
    }

    /**
     * Clear collection and copy effect data from another EffectStyleCollection to this EffectStyleCollection.
     */
    final void copyFrom(EffectStyleCollection sourceCollection) {
        // reloadStyles folds the sum into version, detaches the old styles, bumps, then clears. Styles added
        // afterwards are counted on the next computeVersionSum, because the cache is already 0.
        reloadStyles();

        IGenericEnumerator<IEffectStyle> enumerator = sourceCollection.iterator();
        try {
            while (enumerator.hasNext()) {
                EffectStyle sourceStyle = (EffectStyle) enumerator.next();

                // Each copy is a new EffectStyle parented to this collection. The source styles
                // are not shared.
                EffectStyle copyStyle = new EffectStyle(this);

                copyStyle.copyFrom(sourceStyle);
                copyStyle.changeDelegate.addHandler(styleChangedHandler);

                styles.addItem(copyStyle);
            }
        } finally {
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Clear collection and copy effective data to this EffectStyleCollection.
     */
    final void setEffectiveData(IEffectStyleCollectionEffectiveData effectiveData) {
        // Same fold, bump and clear as copyFrom, rebuilt from effective data.
        reloadStyles();

        IGenericEnumerator<IEffectStyleEffectiveData> enumerator = effectiveData.iterator();
        try {
            while (enumerator.hasNext()) {
                IEffectStyleEffectiveData effectStyleEffectiveData = enumerator.next();
                EffectStyle copyStyle = new EffectStyle(this);
                copyStyle.setEffectiveData(effectStyleEffectiveData);

                copyStyle.changeDelegate.addHandler(styleChangedHandler);

                styles.addItem(copyStyle);
            }
        } finally {
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Compute version sum of all EffectStyles in the collection, and return the sum.
     */
    final long computeVersionSum() {
        // Recomputes only when the cache's low 32 bits are 0. For example, version 3 with styles
        // at versions 5 and 7 gives 15. All arithmetic wraps at 32 bits.
        if ((cachedVersionSum & 0xffffffffL) == 0) {
            cachedVersionSum = version;

            List.Enumerator<IEffectStyle> enumerator = styles.iterator();
            try {
                while (enumerator.hasNext()) {
                    EffectStyle effectStyle = (EffectStyle) enumerator.next();
                    cachedVersionSum = (cachedVersionSum & 0xffffffffL) +
                            (effectStyle.computeVersion() & 0xffffffffL) &
                            0xffffffffL;
                }
            } finally {
                if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        return cachedVersionSum;
    }

    EffectStyleCollection(FormatScheme parent) {
        this.formatScheme = parent;
        this.styles = new List<IEffectStyle>();
    }

    private final List<IEffectStyle> styles;

    @Override
    public final void copyTo(SystemArray array, int index) {
        styles.copyTo(array, index);
    }

    @Override
    public final Object getSyncRoot() {
        // The collection is its own sync root. isSynchronized reports false.
        return this;
    }

    /**
     * Gets EffectStyle by index.
     */
    @Override
    public final IEffectStyle get_Item(int index) {
        return styles.get_Item(index);
    }

    @Override
    public final boolean isSynchronized() {
        return false;
    }

    /**
     * Gets number of EffectStyles inside this collection.
     */
    @Override
    public final int size() {
        return styles.size();
    }

    @Override
    public final IGenericEnumerator<IEffectStyle> iterator() {
        return styles.iterator();
    }

    private FormatScheme formatScheme;

    /**
     * Gets the immediate parent object.
     */
    @Override
    public final ParentObject getParent_Immediate() {
        return formatScheme;
    }

    @Override
    public final IGenericEnumerator<IEffectStyle> iteratorJava()
    {
        return styles.iteratorJava();
    }
}
