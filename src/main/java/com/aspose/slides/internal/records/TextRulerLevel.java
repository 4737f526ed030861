/*
 * Holder for one ruler level's indent and margin, each with its own presence flag so that absence
 * stays distinct from a stored zero; getters build a new Nullable on each call.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.Nullable;

public class TextRulerLevel
{
    private short indentValue;
    private boolean hasIndent;

    private short marginValue;
    private boolean hasMargin;

    public final Nullable<Short> getIndent()
    {
        if (!hasIndent)
        {
            return new Nullable<Short>();
        }

        return new Nullable<Short>(indentValue);
    }

    public final Nullable<Short> getMargin()
    {
        if (!hasMargin)
        {
            return new Nullable<Short>();
        }

        return new Nullable<Short>(marginValue);
    }

    public final void setIndent(Nullable<Short> value)
    {
        if (value.hasValue())
        {
            indentValue = value.getValue();
        }

        // An empty value clears hasIndent; the old indentValue stays in the field but is never
        // returned.
        hasIndent = value.hasValue();
    }

    public final void setMargin(Nullable<Short> value)
    {
        if (value.hasValue())
        {
            marginValue = value.getValue();
        }

        // Likewise, an empty margin clears hasMargin and leaves marginValue unused.
        hasMargin = value.hasValue();
    }
}
