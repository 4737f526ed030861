package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's interface of a record that keeps an offset (not in the tree): written from its
 * implementer PresentationContainer.
 */
public interface OffsetHolder
{
    long getOffset();

    void setOffset(long value);
}
