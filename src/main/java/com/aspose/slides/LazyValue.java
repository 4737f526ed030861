/*
 * Holds a value that is fetched on demand from a loader. The loader is prepared once, before its
 * first load. After a load, the source's component holder is refreshed one time if the source is a
 * PVIObject.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;

class LazyValue
{
    private Object value;
    public final void setValue(Object value)
    {
        this.value = value;
        // Clearing the value also clears initialized, so the next load calls the loader's prepare
        // again before loading.
        if (value == null) this.initialized = false;
    }

    public final <P> void reloadIfChanged(P oldValue, P newValue)
    {
        // A reload happens only when the value is missing or not yet loaded and the old and new
        // values differ; a loaded value is kept even when the inputs change.
        if (!hasValue() || !loaded)
            if (!ExceptionHandler.areEqual(oldValue, newValue))
                load();
    }

    public final boolean hasValue()
    {
        return value != null;
    }

    private ParentObject source;
    private PVIObject loader;
    private boolean loaded;
    private boolean initialized;

    LazyValue(ParentObject source, PVIObject loader)
    {
        this.source = source;
        this.loader = loader;
    }

    public final void load()
    {
        // An existing value is never replaced here; only a missing value is fetched, after
        // initialize has run prepare.
        if (!hasValue())
        {
            initialize();
            value = loader.loadValue();
        }

        // The refresh runs at most once per instance, because setValue does not reset loaded.
        if (!loaded)
        {
            if (TypeUtil.isInstanceOf(source, PVIObject.class))
                ((PVIObject)source).getComponentHolder().refresh();
            loaded = true;
        }
    }

    public final Object getValue()
    {
        return value;
    }

    public final void initialize()
    {
        if (!initialized)
        {
            initialized = true;
            loader.prepare();
        }
    }
}
