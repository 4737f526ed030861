package com.aspose.slides.internal.imaging_text;

/**
 * In ListCursorImpl, pop returns the next item, isEmpty is true while one remains, and clear
 * removes the last one returned.
 */
public interface ListCursor<T>
{
    void clear();

    T pop();

    boolean isEmpty();
    /** Iteration in the callers' form: hasNext is isEmpty, next pops. */
    default boolean hasNext() { return isEmpty(); }
    default T next() { return pop(); }
}
