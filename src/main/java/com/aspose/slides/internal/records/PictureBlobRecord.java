package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Contains array of a byte
 * 
 */
public class PictureBlobRecord extends ByteArrayRecord
{
	/**
	 * Only the record type differs; storage and IO come from ByteArrayRecord.
	 */
	public PictureBlobRecord()
	{
		super(TypeUtil.castToInt32(1054, 9));
	}
}
