/*
 * Abstract record type that adds nothing of its own and only passes a source RecordHeader to its
 * base constructor.
 */
package com.aspose.slides.internal.metafile2;

public abstract class AbstractRecord2 extends RecordHeader
{
	protected AbstractRecord2(final RecordHeader source)
	{
		super(source);
	}
}
