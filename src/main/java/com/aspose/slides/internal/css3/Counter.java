/*
 * Represents a counter(name) or counter(name, style) CSS value and turns it either into a
 * NumberFormat with no separator or back into CSS text; setFromString always throws.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.errors.CodedException;

public class Counter extends CssValue
{
    private com.aspose.slides.internal.model.PrimitiveValue name;
    /**
     * May be null; toCharValue and toCss both check for it, while name is dereferenced without a
     * check.
     */
    private com.aspose.slides.internal.model.PrimitiveValue style;

    public Counter(com.aspose.slides.internal.model.PrimitiveValue name, com.aspose.slides.internal.model.PrimitiveValue style)
    {
        super((short)23);
        this.name = name;
        this.style = style;
    }

    @Override
    public void setFromString(String string)
    {
        throw new CodedException((byte)15);
    }

    @Override
    public com.aspose.slides.internal.model.NumberFormat toCharValue()
    {
        com.aspose.slides.internal.model.PrimitiveValue currentStyle = style;
        // The third NumberFormat argument, the separator, is always null here, unlike in Counters.
        return new com.aspose.slides.internal.model.NumberFormat(name.getStringValue(), currentStyle != null ? currentStyle.getStringValue() : null, null);
    }

    @Override
    public String toCss()
    {
        CharBuilder stringBuilder = new CharBuilder();
        stringBuilder.appendString("counter(");
        stringBuilder.appendString(name.getStringValue());
        // Name "item" and style "upper-roman" give counter(item, upper-roman); a null style gives
        // counter(item).
        if (style != null)
        {
            stringBuilder.appendString(", ");
            stringBuilder.appendString(style.getStringValue());
        }
        stringBuilder.appendString(")");
        return stringBuilder.toString();
    }
}
