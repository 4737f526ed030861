/*
 * Wraps a lexer token as a keyword value that keeps the token's type and text; toCss returns the
 * text as it is, and two keywords are equal only when both parts match.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.errors.CodedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class Keyword extends com.aspose.slides.internal.model.CssValueBase
{
    private short kind;
    private String text;

    @Override
    public void setFromString(String str)
    {
        throw new CodedException((byte)9);
    }

    @Override
    protected boolean equalsValue(com.aspose.slides.internal.model.CssValueBase other)
    {
        // tryCast gives null for anything that is not a Keyword, so other value types compare
        // unequal.
        Keyword o = TypeUtil.tryCast(other, Keyword.class);
        boolean isNull = TypeHelper.referenceEquals(null, o);
        boolean cond = !isNull;
        if (cond)
        {
            cond = !TypeHelper.referenceEquals(this, o);
            if (cond)
            {
                // Both the token type and the text are compared.
                return ShortFormatter.areEqual(kind, o.kind)
                        && (text == null ? o.text == null : text.equals(o.text));
            }
        }
        // Reached for null input, which returns false, and for the same instance, which returns
        // true; distinct keywords return inside the block.
        return !isNull;
    }

    public Keyword(com.aspose.slides.internal.lexer.Token token)
    {
        super((short)3);
        kind = token.getType();
        text = token.getText();
    }

    @Override
    public String toCss()
    {
        return this.text;
    }
}
