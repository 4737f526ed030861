/*
 * Character format whose text dump starts with its own header line; everything else is the base
 * behavior.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.encoding.CharBuilder;

public class CharacterFormatException extends CharacterFormatBase
{
    @Override
    public String toString()
    {
        CharBuilder builder = new CharBuilder();
        builder.appendLine("TextCFException9");
        builder.appendString(super.toString());
        return builder.toString();
    }
}
