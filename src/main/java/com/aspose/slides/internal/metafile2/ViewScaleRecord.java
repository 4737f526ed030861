/*
 * Keeps horizontal and vertical scale ratios as separate integer numerators and denominators on
 * top of BaseProperty state built from a header. The four values are stored as given and are not
 * reduced, and a zero denominator is stored like any other value. Equality requires the exact same
 * class, all four values and the superclass fields. hashCode folds the values in the order XNum,
 * XDenom, YNum, YDenom, and toString prints them in that same order.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ViewScaleRecord extends BaseProperty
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
    //   The horizontal denominator.

    public final int getXDenom()
    {
        return xDenom;
    }

    //
    //   The vertical denominator.

    public final int getYDenom()
    {
        return yDenom;
    }

    //
    //   Sets the horizontal numerator.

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
    //   Sets the horizontal denominator.

    public final void setXDenom(int value)
    {
        xDenom = value;
    }

    //
    //   Sets the vertical denominator.

    public final void setYDenom(int value)
    {
        yDenom = value;
    }


    protected final boolean equalsFields(ViewScaleRecord other)
    {
        return super.equalsFields(other) && xNum == other.xNum && xDenom == other.xDenom && yNum == other.yNum &&
               yDenom == other.yDenom;
    }

    public ViewScaleRecord(RecordHeader base)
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
        // Because the classes must match exactly, a WindowScaleRecord holding the same four values
        // never equals this record.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return this.equalsFields((ViewScaleRecord) obj);
    }

    public int hashCode()
    {
        int hash = super.hashCode();
        // Each step multiplies by 397 before the XOR, so swapping a numerator with its
        // denominator, for example 1/2 versus 2/1, usually changes the hash.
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
