package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's data-change listener (not in the tree): written from its caller, ByteArrayRecord.setData,
 * which tells it that the record's bytes were replaced.
 */
public interface DataChangeListener
{
    void onDataChanged();
}
