/*
 * Decodes HTML entities in text; null or empty input is returned unchanged without calling the
 * decoder.
 */
package com.aspose.slides.internal.textutils;

import com.aspose.slides.internal.css.HtmlEntityDecoder;

public class TextHelper
{
    public static String decodeText(String text) {
        if (!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(text)) {
            return HtmlEntityDecoder.decode(text);
        }
        return text;
    }
}
