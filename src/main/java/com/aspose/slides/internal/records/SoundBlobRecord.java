package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Contains array of a byte
 * 
 * 
 */
public class SoundBlobRecord extends ByteArrayRecord
{
	/**
	 * Only the record type differs; storage and IO come from ByteArrayRecord.
	 */
	public SoundBlobRecord()
	{
		super(TypeUtil.castToInt32(1059, 9));
	}
}
