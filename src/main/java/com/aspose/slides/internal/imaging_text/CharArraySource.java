/*
 * Exposes a char array as a CharSource: length and charAt read the array directly, and toString
 * converts the whole array.
 */
package com.aspose.slides.internal.imaging_text;

import com.aspose.slides.ms.System.StringHelper;

public class CharArraySource implements CharSource
{
    private char[] chars;

    public CharArraySource(char[] chars)
    {
        // The array is kept as given, so later changes to it show through.
        this.chars = chars;
    }

    @Override
    public final int length()
    {
        return chars.length;
    }

    @Override
    public final char charAt(int index)
    {
        return chars[index];
    }

    @Override
    public String toString() {
        return StringHelper.valueOf(chars);
    }
}
