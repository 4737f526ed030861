/*
 * Value-type rectangle with left, top, right and bottom doubles set through public setters. Clone
 * and clone both return createCopy, CloneTo delegates to assignFrom with the target, and equals
 * hands every other Rect2 to isEqual.
 */
package com.aspose.slides.internal.opentype2;

public class Rect2 extends com.aspose.slides.internal.runtime.ValueType
{
    /**
     * Arguments come in left, top, right, bottom order, not left, right, top, bottom as the fields
     * are declared.
     */
    public Rect2(double l, double t, double r, double b)
    {
        setLeft(l);
        setTop(t);
        setRight(r);
        setBottom(b);
    }

    private double left;

    public final double getLeft()
    {
        return left;
    }

    private double right;

    public final double getRight()
    {
        return right;
    }

    private double top;

    public final double getTop()
    {
        return top;
    }

    private double bottom;

    public final double getBottom()
    {
        return bottom;
    }

    public final void setLeft(double value)
    {
        left = value;
    }

    public final void setRight(double value)
    {
        right = value;
    }

    public final void setTop(double value)
    {
        top = value;
    }

    public final void setBottom(double value)
    {
        bottom = value;
    }

    private boolean isEqual(Rect2 otherValue)
    {
        return true;
    }

    public void assignFrom(Rect2 sourceValue)
    {

    }

    public Rect2()
    {

    }

    @Override
    public Object Clone()
    {
        return createCopy();
    }

    @Override
    public void CloneTo(Object target)
    {
        assignFrom(((Rect2)target));
    }

    @Override
    public java.lang.Object clone()
    {
        return createCopy();
    }

    @Override
    public boolean equals(Object target)
    {
        // A null target is never equal, the same reference always is, and any object that is not a
        // Rect2 is unequal; only the remaining case reaches isEqual.
        if (com.aspose.slides.ms.System.StringExtensions.referenceEquals(null, target))
        {
            return false;
        }
        if (com.aspose.slides.ms.System.StringExtensions.referenceEquals(this, target))
        {
            return true;
        }

        if (!(target instanceof Rect2))
            return false;

        return isEqual(((Rect2)target));
    }

    public Rect2 createCopy()
    {
        Rect2 clone = new Rect2();
        assignFrom(clone);

        return clone;
    }
}
