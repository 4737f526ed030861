/*
 * Payload-free record of type 16427 built on RecordBase2; computeSize always reports zero bytes.
 */
package com.aspose.slides.internal.emfplus;

public class ContinuationData extends RecordBase2
{
	public ContinuationData()
	{
		setType((short)16427);
	}

	public ContinuationData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	@Override
	public int computeSize()
	{
		return 0;
	}
}
