/*
 * Abstract base that gives subclasses two ways to build a RecordHeader. The protected constructor
 * takes an EmfMetafile, and the public one takes an existing header.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.metafile.EmfMetafile;

abstract public class ObjectRecordBase extends RecordHeader
{
	protected ObjectRecordBase(EmfMetafile metafile)
	{
		super(metafile);

	}

	public ObjectRecordBase(final RecordHeader source)
	{
		super(source);
	}
}
