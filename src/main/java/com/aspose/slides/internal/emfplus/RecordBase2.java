/*
 * Abstract header subclass without state, extended by the matrix, pen, item-array and
 * post-multiply records.
 */
package com.aspose.slides.internal.emfplus;

public abstract class RecordBase2 extends EmfPlusRecordHeader
{
    protected RecordBase2(EmfPlusRecordHeader header)
    {
        super(header);
    }

    public RecordBase2()
    {
        
    }
    
}
