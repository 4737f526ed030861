/*
 * Holds a first value and an optional second value; toCase returns them as a ValuePair, and toCss
 * joins them with a space. create gives the same result as the constructor, and setFromString
 * throws.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.errors.CodedException;
import com.aspose.slides.ms.System.StringHelper;

public class PairValue extends CssValue
{
    public static PairValue create(com.aspose.slides.internal.model.PrimitiveValue first, com.aspose.slides.internal.model.PrimitiveValue second)
    {
        return new PairValue(first, second);
    }

    @Override
    public void setFromString(String s)
    {
        throw new CodedException((byte)15);
    }
    /**
     * Public and mutable; toCss reads them on every call, so a change made after construction
     * shows in its output.
     */
    public com.aspose.slides.internal.model.PrimitiveValue first;
    public com.aspose.slides.internal.model.PrimitiveValue second;

    public PairValue(com.aspose.slides.internal.model.PrimitiveValue first, com.aspose.slides.internal.model.PrimitiveValue second)
    {
        super((short)29);
        this.first = first;
        this.second = second;
    }

    @Override
    public com.aspose.slides.internal.model.ValuePair toCase()
    {
        return new com.aspose.slides.internal.model.ValuePair(first, second);
    }

    @Override
    public String toCss()
    {
        CharBuilder stringBuilder = new CharBuilder();
        // first is used without a null check and must be set; only second is optional.
        stringBuilder.appendString(first.toCss());
        // With second null only the first value is written, such as "10px"; otherwise the result
        // is "10px 20px".
        if (second != null)
        {
            stringBuilder.appendString(StringHelper.concat(" ", second.toCss()));
        }
        return stringBuilder.toString();
    }
}
