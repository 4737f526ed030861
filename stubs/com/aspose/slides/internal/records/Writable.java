package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's persist-object interface (not in the tree): written from its callers in internal.records.
 * A record that the persist directory points at keeps its persist id (SlideContainer holds it as its case value);
 * PptDocument sets it with setStart, DocumentStream reads it with getId.
 */
public interface Writable
{
    long getCaseValue();

    void setCaseValue(long value);

    default long getId()
    {
        return getCaseValue();
    }

    /** The persist id (PresentationContainer's slide lists name a slide by it). */
    default long getPersistId()
    {
        return getCaseValue();
    }

    default void setStart(long persistId)
    {
        setCaseValue(persistId);
    }
}
