/*
 * A FlagRecord subtype whose only behaviour is stamping its own type code when it is created
 * empty.
 */
package com.aspose.slides.internal.emfplus2;

public class EmfPlusRecordBase extends FlagRecord
{
    public EmfPlusRecordBase()
    {
        setType((short) 16433);
    }

    public EmfPlusRecordBase(Record record)
    {
        super(record);
    }
}
