package com.aspose.slides.internal.collections;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import java.util.Iterator;
import java.util.function.Function;
import java.util.function.Predicate;

/** Stand-in for the library's converting enumerator (not in the tree): written from its callers under com/aspose. Yields each source item that passes the filter (all when it is null), converted. */
public class CastingEnumerator<T> implements IGenericEnumerator<T> {
    private final Iterator<?> source;
    private final Function<Object, ? extends T> converter;
    private final Predicate<Object> filter;
    private Object pending;
    private boolean hasPending;

    public CastingEnumerator(Iterator<?> source, Function<Object, ? extends T> converter, Predicate<Object> filter) {
        this.source = source;
        this.converter = converter;
        this.filter = filter;
    }

    @Override
    public boolean hasNext() {
        while (!hasPending && source.hasNext()) {
            Object item = source.next();
            if (filter == null || filter.test(item)) {
                pending = item;
                hasPending = true;
            }
        }
        return hasPending;
    }

    @Override
    public T next() {
        if (!hasNext())
            throw new java.util.NoSuchElementException();
        hasPending = false;
        Object item = pending;
        pending = null;
        return converter.apply(item);
    }

    @Override
    public void reset() {
        if (!(source instanceof com.aspose.slides.Collections.IEnumerator))
            throw new UnsupportedOperationException("reset of this source is not available here");
        ((com.aspose.slides.Collections.IEnumerator<?>) source).reset();
        hasPending = false;
        pending = null;
    }

    @Override
    public void dispose() {
        if (source instanceof com.aspose.slides.ms.System.IDisposable)
            ((com.aspose.slides.ms.System.IDisposable) source).dispose();
    }
}
