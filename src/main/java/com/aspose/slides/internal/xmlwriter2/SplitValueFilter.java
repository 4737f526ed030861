/*
 * Takes one dash-separated segment from a property's string value, depending on which property is
 * asked for. For example, "en-US" gives "en" for 134 and "US" for 81. "zh-Hant-TW" gives "zh" and
 * "Hant", because the second segment stops at the next dash.
 */
package com.aspose.slides.internal.xmlwriter2;

import com.aspose.slides.internal.properties.PropertyParser;
import com.aspose.slides.internal.properties.PropertyValue;
import com.aspose.slides.internal.properties.StringValue;
import com.aspose.slides.ms.System.StringHelper;

public class SplitValueFilter extends com.aspose.slides.internal.properties.PropertyFilter
{
    @Override
    public PropertyValue filter(int parameter, PropertyValue parameters, PropertyParser parser,
                                                              GuideValue action)
    {
        String text = parameters.getString();
        PropertyValue value;
        char splitCharacter = '-';
        // Only the first dash matters for 134, and it is where 81 starts looking for the second
        // segment.
        int index = StringHelper.indexOf(text, splitCharacter);
        String splitText;
        // 134 takes the part before the first '-', 81 the part after it
        if (parameter == 134)
        {
            // Without a dash the whole text is the first segment, so the original value object is
            // returned unchanged rather than rebuilt.
            if (index == -1)
                return parameters;

            splitText = com.aspose.slides.ms.System.StringExtensions.substring(text, 0, index);
        }
        else
        {
            if (parameter == 81)
            {
                // Without a dash there is no second segment, so 81 yields null instead of an empty
                // string.
                if (index == -1)
                    return null;

                // Skips the dash itself so the segment starts on the character after it.
                index++;
                // A later dash ends the segment, so any third or further segments are ignored.
                int end = StringHelper.indexOf(text, splitCharacter, index);
                if (end != -1)
                {
                    splitText = com.aspose.slides.ms.System.StringExtensions.substring(text, index, end - index);
                }
                else
                {
                    // When no second dash exists, the segment runs to the end of the text, e.g.
                    // "de-CH" gives "CH".
                    splitText = StringHelper.substring(text, index);
                }
            }
            else
            {
                // Any property other than 134 or 81 is not handled by this filter and gives null.
                return null;
            }
        }
        value = StringValue.create(splitText);
        return value;
    }
}
