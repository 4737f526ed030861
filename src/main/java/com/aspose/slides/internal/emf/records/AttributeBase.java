/*
 * Adds no state of its own; subclasses hand their record info straight to RecordInfo.
 */
package com.aspose.slides.internal.emf.records;

public abstract class AttributeBase extends com.aspose.slides.internal.emf.records.RecordInfo
{
    protected AttributeBase(RecordInfo info)
    {
        super(info);
    }

    public AttributeBase()
	{
	}
}
