/*
 * Splits a string into floats with NumberTokenizer and stops at the first failed read; the value
 * "none" gives an empty list.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

public class FloatListParser
{
    public static List<Float> parse(String inputString)
    {
        if (StringHelper.equals("none", inputString, (short) 3))
            return new List<Float>();
        List<Float> result = new List<Float>();
        NumberTokenizer tokenizer = new NumberTokenizer(inputString);
        float num;
        while (true)
        {
            num = tokenizer.nextNumber();
            // isEnd is checked before adding, so the sentinel from a failing read is never stored.
            if (tokenizer.isEnd())
                break;
            result.addItem(num);
        }
        return result;
    }
}
