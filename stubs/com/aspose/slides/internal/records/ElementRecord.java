package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's atom base of DwordRecord and RectRecord (not in the tree): written from its subclasses and callers in internal.records.
 */
public abstract class ElementRecord extends Record
{
    ElementRecord()
    {
    }
}
