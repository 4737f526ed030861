/*
 * Abstract layer over Record whose two constructors simply forward to Record's matching
 * constructors.
 */
package com.aspose.slides.internal.emfplus2;

public abstract class RecordBase extends Record
{
    protected RecordBase(Record baseRecord)
    {
        super(baseRecord);
    }

    public RecordBase()
    {
        super();
    }
}
