/*
 * Payload-free record: the default constructor sets type 16433 and computeSize reports zero bytes.
 */
package com.aspose.slides.internal.emfplus;

public class AbstractPathData extends FlagsRecordBase
{
	public AbstractPathData()
	{
		setType((short)16433);
	}

	public AbstractPathData(EmfPlusRecordHeader header)
	{
		super(header);
	}

	@Override
	public int computeSize()
	{
		return 0;
	}
}
