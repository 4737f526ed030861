/*
 * Stores a window scale as two integer ratios, XNum/XDenom and YNum/YDenom, on top of BaseProperty
 * state from the header given to the constructor. Values are kept as set and are not reduced, and
 * a zero denominator is stored like any other. equals demands the exact same class, equal
 * superclass fields and all four numbers. hashCode and toString both walk the numbers in the order
 * XNum, XDenom, YNum, YDenom.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class WindowScaleRecord extends BaseProperty
{
    private int xNum;
    private int yNum;
    private int xDenom;
    private int yDenom;

    //
    //    The horizontal numerator.

    public final int getXNum()
    {
        return xNum;
    }

    //
    //    The vertical numerator.

    public final int getYNum()
    {
        return yNum;
    }

    //
    //    The horizontal denominator.

    public final int getXDenom()
    {
        return xDenom;
    }

    //
    //    The vertical denominator.

    public final int getYDenom()
    {
        return yDenom;
    }

    //
    //    Sets the horizontal numerator.

    public final void setXNum(int value)
    {
        xNum = value;
    }

    //
    //   Sets the vertical numerator.

    public final void setYNum(int value)
    {
        yNum = value;
    }

    //
    //    Sets the horizontal denominator.

    public final void setXDenom(int value)
    {
        xDenom = value;
    }

    //
    //    Sets the vertical denominator.

    public final void setYDenom(int value)
    {
        yDenom = value;
    }


    protected final boolean equalsFields(WindowScaleRecord other)
    {
        return super.equalsFields(other) && xNum == other.xNum && xDenom == other.xDenom && yNum == other.yNum &&
               yDenom == other.yDenom;
    }

    public WindowScaleRecord(RecordHeader base)
    {
        super(base);
    }

    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        // Because the classes must match exactly, a ViewScaleRecord holding the same four numbers
        // is never equal to this record.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((WindowScaleRecord) obj);
    }

    public int hashCode()
    {
        int hash = super.hashCode();
        // The multiply-by-397 between steps makes order matter, so the ratios 1/2 and 2/1 on the x
        // axis usually hash differently.
        hash = (hash * 397) ^ xNum;
        hash = (hash * 397) ^ xDenom;
        hash = (hash * 397) ^ yNum;
        hash = (hash * 397) ^ yDenom;
        return hash;
    }

    public String toString()
    {
        return StringHelper
            .format("{0}, XNum: {1}, XDenom: {2}, YNum: {3}, YDenom: {4}", super.toString(), this.getXNum(),
                this.getXDenom(), this.getYNum(), this.getYDenom());
    }
}
