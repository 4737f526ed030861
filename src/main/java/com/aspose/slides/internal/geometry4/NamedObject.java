/*
 * Group element with a name and an arbitrary tag object. The visitor's acceptClass decides whether
 * the children are visited and whether leaveNamedObject is then called.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.visiting.VisitContext;

public class NamedObject extends ElementGroup
{
    private String name;
    private Object tag;

    /**
     * The tag is returned exactly as it was stored; the visit logic never reads it.
     */
    public final Object getTag()
    {
        return tag;
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext context)
    {
        // Children are visited, and leaveNamedObject called, only when acceptClass returns
        // true.
        if (visitor.acceptClass(this))
        {
            super.accept(visitor, context);
            visitor.leaveNamedObject(this);
        }
    }

    public final void setTag(Object value)
    {
        tag = value;
    }

    public final void setName(String value)
    {
        name = value;
    }

    public final String getName()
    {
        return name;
    }
}
