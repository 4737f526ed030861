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
    boolean hasNext();
    Object next();
}
