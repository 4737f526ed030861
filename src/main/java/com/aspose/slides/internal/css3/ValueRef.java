/*
 * Passes CSS output and equality on to a wrapped target value; it can be created only through its
 * protected constructor.
 */
package com.aspose.slides.internal.css3;

import com.aspose.slides.internal.errors.CodedException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.TypeHelper;

public class ValueRef extends com.aspose.slides.internal.model.CssValueBase
{
    /**
     * toCss and equalsValue both dereference it without a null check.
     */
    private com.aspose.slides.internal.model.CssValueBase target;

    @Override
    public void setFromString(String str)
    {
        throw new CodedException((byte)9);
    }

    @Override
    protected boolean equalsValue(com.aspose.slides.internal.model.CssValueBase other)
    {
        ValueRef o = TypeUtil.tryCast(other, ValueRef.class);
        boolean isNull = TypeHelper.referenceEquals(null, o);
        boolean cond = !isNull;
        if (cond)
        {
            cond = !TypeHelper.referenceEquals(this, o);
            if (cond)
            {
                // Two distinct references are equal when their targets are equal by equals, not
                // when they are the same object.
                return target.equals(o.target);
            }
        }
        // Null or non-ValueRef input returns false, and the same instance returns true.
        return !isNull;
    }

    @Override
    public String toCss()
    {
        return target.toCss();
    }

    protected ValueRef()
    {
        super((short)0);
    }
}
