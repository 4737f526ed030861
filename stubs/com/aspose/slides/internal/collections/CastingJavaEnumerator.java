package com.aspose.slides.internal.collections;

import java.util.Iterator;
import java.util.function.Function;
import java.util.function.Predicate;

/** Stand-in for the library's converting enumerator over a Java iterator (not in the tree): written from its callers under com/aspose. */
public class CastingJavaEnumerator<T> extends CastingEnumerator<T> {
    public CastingJavaEnumerator(Iterator<?> source, Function<Object, ? extends T> converter, Predicate<Object> filter) {
        super(source, converter, filter);
    }
}
