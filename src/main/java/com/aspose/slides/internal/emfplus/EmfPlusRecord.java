/*
 * Abstract record base that adds only constructors; one hands a header to the superclass.
 */
package com.aspose.slides.internal.emfplus;

public abstract class EmfPlusRecord extends EmfPlusRecordHeader
{
	protected EmfPlusRecord(EmfPlusRecordHeader header)
	{
		super(header);
	}

	public EmfPlusRecord()
	{
	}
}
