/*
 * Abstract header subclass without state, extended by the smoothing, text contrast and text
 * rendering hint records.
 */
package com.aspose.slides.internal.emfplus;

public abstract class AttributeBase extends EmfPlusRecordHeader
{
    protected AttributeBase(EmfPlusRecordHeader header)
    {
        super(header);
    }

    public AttributeBase()
    {
        
    }
    
}
