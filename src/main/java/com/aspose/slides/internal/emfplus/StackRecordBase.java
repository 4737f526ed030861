/*
 * Abstract header subclass without state, extended by the two stack index records.
 */
package com.aspose.slides.internal.emfplus;

public abstract class StackRecordBase extends EmfPlusRecordHeader
{
    protected StackRecordBase(EmfPlusRecordHeader header)
    {
        super(header);
    }

    public StackRecordBase()
    {
        
    }
    
}
