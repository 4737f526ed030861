package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's interface of an external object list child that holds an object reference atom (not in
 * the tree): written from its caller RecordLocator.findPersistEntry.
 */
public interface PersistEntryHolder
{
    PersistIdRecord getPersistIdRecord();
}
