package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Contains array of a byte
 * 
 */
public class FontBlobRecord extends ByteArrayRecord
{
	/**
	 * Initializes new instance of <see cref="FontBlobRecord"/> class.
	 */
	FontBlobRecord()
	{
		super(TypeUtil.castToInt32(1064, 9));
	}
}
