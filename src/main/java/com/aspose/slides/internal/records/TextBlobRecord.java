package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

/**
 * Contains array of a byte
 * 
 * 
 */
public class TextBlobRecord extends ByteArrayRecord
{
	/**
	 * Initializes new instance of <see cref="TextBlobRecord"/> class.
	 */
	TextBlobRecord()
	{
		super(TypeUtil.castToInt32(1063, 9));
	}
}
