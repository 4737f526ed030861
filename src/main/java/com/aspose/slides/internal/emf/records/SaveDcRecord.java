/*
 * Header-only record whose no-argument constructor sets the record type to 33.
 */
package com.aspose.slides.internal.emf.records;

public class SaveDcRecord extends AttributeBase
{
	public SaveDcRecord()
	{
		setType(33L);
	}

	public SaveDcRecord(RecordInfo source)
	{
		super(source);
	}
}
