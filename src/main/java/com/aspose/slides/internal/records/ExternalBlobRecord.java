package com.aspose.slides.internal.records;

import com.aspose.slides.internal.util.TypeUtil;

/// <summary>
/// Contains array of a byte
/// </summary>
public class ExternalBlobRecord extends ByteArrayRecord
{
    /**
     * Only the record type differs; storage and IO come from ByteArrayRecord.
     */
    ExternalBlobRecord()
    {
        super(TypeUtil.castToInt32(11019, 9));
    }
}
