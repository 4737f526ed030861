/*
 * A BaseRecord subtype whose only behaviour is stamping its own type code when it is created
 * empty.
 */
package com.aspose.slides.internal.emfplus2;

public class EmfPlusSetupRecord extends BaseRecord
{
    public EmfPlusSetupRecord()
    {
        setType((short) 16427);
    }

    public EmfPlusSetupRecord(Record record)
    {
        super(record);
    }
}
