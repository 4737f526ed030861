/*
 * Element over a source, or over a slice of one, with an optional extra source and a depth counter
 * that starts at 0 and changes only through setDepth.
 */
package com.aspose.slides.internal.tables;

import com.aspose.slides.internal.data.Source;

public abstract class RangeElement extends Element2
{
    private int depth;
    private Source extra;


    protected RangeElement(Source inner)
    {
        this(inner, null);

    }

    protected RangeElement(Source inner, int offset, int size)
    {
        this((Source)inner.slice(offset, size));
    }

    protected RangeElement(Source inner, Source extra)
    {
        super(inner);
        this.depth = 0;
        this.extra = extra;
    }

    protected final void setDepth(int value)
    {
        this.depth = value;
    }

    public static abstract class RangeElementBuilder extends com.aspose.slides.internal.tables.Element2.ElementBuilder
    {
        protected RangeElementBuilder()
        {
            // Starts with no scope, so builds return null until a source exists or the builder is
            // dirty.
            super(null);
        }

    }

}
