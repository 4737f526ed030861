/*
 * Holds a string as two bytes per char, low byte first, with flag 3. getText decodes the bytes
 * through UnicodeEncoding, trims trailing zero chars and caches the result.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringExtensions;

public class TextStringAtom extends TextDataAtom
{
    private String cachedString;

    public TextStringAtom()
    {
        setFlags(3);
    }

    public TextStringAtom(String value)
    {
        setFlags(3);
        char[] chars = StringExtensions.toCharArray(value);
        // The buffer holds four bytes per char plus two, twice what the loop fills, and the
        // unfilled bytes stay zero; for example, "ab" gives 10 bytes: 61 00 62 00 and then six
        // zeros.
        int dataSize = (value.length() * TypeUtil.castInt(4)) + 2;
        byte[] data = new byte[dataSize];

        // each character is stored as two bytes, low byte first
        for (int i = 0, byteT = 0; i < chars.length; ++i, byteT += 2) {
			data[byteT] = (byte) chars[i];
			data[byteT + 1] = (byte) (chars[i] >> 8);
		}
        // The final two bytes form a zero terminator.
        data[dataSize - 1] = data[dataSize - 2]  = (byte)0;
        setData(data);
    }

    @Override
    protected void decodeValue()
    {
        UnicodeEncoding unicodeEncoding = new UnicodeEncoding();
        char[] chars = unicodeEncoding.getChars(getData());
        // If getChars returns null, the cache stays null and each later getText decodes again.
        if (chars != null)
        {
            // Trimming removes the zero padding and terminator, so "ab" decodes back to "ab"; a
            // string that really ends in a zero char loses it too.
            cachedString = StringExtensions.trimEnd(StringExtensions.newString(chars), (char) 0);
        }
    }

    public final String getText()
    {
        // Null stands for "not yet decoded".
        if (cachedString == null)
        {
            decodeValue();
        }
        return cachedString;
    }
}
