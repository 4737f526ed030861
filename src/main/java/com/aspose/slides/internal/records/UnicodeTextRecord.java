/*
 * Same record with text encoded through UnicodeEncoding instead of one byte per char. Only setText
 * and getText are overridden; size, read and write come from TextByteRecord.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.ms.System.StringHelper;

public class UnicodeTextRecord extends TextByteRecord
{
    public UnicodeTextRecord(EscherContainer parent)
    {
        super(parent);
        getHeader().setRecordType(4000);
    }

    @Override
    public void setText(String value)
    {
        if (value != null)
        {
            data = new UnicodeEncoding().getBytes(StringHelper.toCharArray(value));
        }
    }

    @Override
    public String getText()
    {
        if (data.length > 0)
        {
            char[] chars = new UnicodeEncoding().getChars(data);
            // Empty data, or a null result from decoding, yields an empty string.
            if (chars != null)
            {
                return StringHelper.newString(chars);
            }
        }
        return "";
    }

}
