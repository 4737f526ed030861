/*
 * Represents a counters() CSS value with a name, a separator and an optional style, and turns it
 * into a NumberFormat or back into CSS text; setFromString always throws.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.errors.CodedException;

public class Counters extends CssValue
{

    @Override
    public void setFromString(String string)
    {
        throw new CodedException((byte)15);
    }
    private com.aspose.slides.internal.model.PrimitiveValue name;
    private com.aspose.slides.internal.model.PrimitiveValue style;
    /**
     * Required: toCharValue and toCss both dereference it without a null check, unlike style.
     */
    private com.aspose.slides.internal.model.PrimitiveValue separator;

    public Counters(com.aspose.slides.internal.model.PrimitiveValue name, com.aspose.slides.internal.model.PrimitiveValue style, com.aspose.slides.internal.model.PrimitiveValue separator)
    {
        super((short)23);
        this.name = name;
        this.style = style;
        this.separator = separator;
    }

    @Override
    public com.aspose.slides.internal.model.NumberFormat toCharValue()
    {
        com.aspose.slides.internal.model.PrimitiveValue currentStyle = style;
        // NumberFormat takes name, style and separator in that order, while the CSS text below
        // writes the separator before the style.
        return new com.aspose.slides.internal.model.NumberFormat(name.getStringValue(), currentStyle != null ? currentStyle.getStringValue() : null, separator.getStringValue());
    }

    @Override
    public String toCss()
    {
        CharBuilder stringBuilder = new CharBuilder();
        stringBuilder.appendString("counters(");
        stringBuilder.appendString(name.getStringValue());
        stringBuilder.appendString(", ");
        stringBuilder.appendString(separator.getStringValue());
        // Strings are appended as they are, with no quoting, so name "sec", separator "." and
        // style "decimal" give counters(sec, ., decimal); a null style drops the last part.
        if (style != null)
        {
            stringBuilder.appendString(", ");
            stringBuilder.appendString(style.getStringValue());
        }
        stringBuilder.appendString(")");
        return stringBuilder.toString();
    }
}
