/*
 * Holds a basic pen record (style bits, colour and width) and converts it into a Pen for a
 * GraphicsState. toPen reads both colour and width, so both must be set before it is called. It
 * applies width, dash, cap and join settings from separate nibbles of the style, then uses the
 * state's flatness as the miter limit. Equality and hashing use style, width and colour, and
 * equals only matches objects of the exact same runtime type.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.gdi.PenStyle;
import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics2.Item;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

public class LogPen extends MetaRecord
{
    private long style;

    public long getStyle()
    {
        return style;
    }

    private ColorValue color;

    private Item width;

    public com.aspose.slides.internal.color.Pen toPen(GraphicsState state)
    {
        // A style whose dash style bits are 5 returns null, so callers must handle a missing pen,
        // whatever the other bits are.
        if ((getStyle() & 0xf) == 5)
        {
            return null;
        }

        // This colour-only pen is kept when the pen type bits are neither 0 nor 0x10000.
        Pen pen = new Pen(getColor().getColor());

        // pen type bits
        switch ((int)(getStyle() & 0xf0000 & 0xffffffffL))
        {
            case 0:
                // For pen type 0, a width of exactly 1 is replaced by the transform-derived width,
                // e.g. 2/(1+1)=1 under an identity scale and 0.5 under a scale of 2; any other
                // width is used as given.
                if (getWidth().getValue() == 1)
                {
                    Matrix2 factor_ = state.createIdentityTransform();
                    float factor_x = 2.0f / (factor_.getElements()[0] + factor_.getElements()[3]);
                    pen = new Pen(getColor().getColor(), factor_x);
                }
                else
                {
                    pen = new Pen(getColor().getColor(), (float) getWidth().getValue());
                }

                break;

            case 0x10000:
                pen = new Pen(getColor().getColor(), (float) getWidth().getValue());

                break;
        }

        // dash style bits
        switch ((int)(getStyle() & 0xf & 0xffffffffL))
        {
            case 0:
            case 6:
                pen.setDashStyle(0);
                break;
            case 1:
                pen.setDashStyle(1);
                break;
            case 2:
                pen.setDashStyle(2);
                break;
            case 3:
                pen.setDashStyle(3);
                break;
            case 4:
                pen.setDashStyle(4);
                break;
            case 8:
                // This dash style applies only when the pen type bits are 0.
                if ((int)(getStyle() & 0xf0000 & 0xffffffffL) == 0)
                {
                    pen.setDashStyle(2);
                }

                break;
            case 7:
                // This record carries no style entries, so the user style falls back to dash style
                // 0 with a debug warning.
                Debug.writeLine("Warning: EmfPenStyle.PS_USERSTYLE for EmfLogPen");
                pen.setDashStyle(0);
                break;
        }

        // end cap bits
        switch ((int)(getStyle() & 0xf00 & 0xffffffffL))
        {
            case 0:
                // Unlike the extended pen, value 0 sets the start and end caps but not the dash
                // cap.
                pen.setStartCap(2);
                pen.setEndCap(2);
                break;
            case 0x100:
                pen.setStartCap(1);
                break;
            case 0x200:
                pen.setStartCap(0);
                break;
        }

        // line join bits
        switch ((int)(getStyle() & 0xf000 & 0xffffffffL))
        {
            case 0x2000:
                pen.setLineJoin(0);
                break;
            case 0:
                pen.setLineJoin(2);
                break;
            case 0x1000:
                pen.setLineJoin(1);
                break;
        }

        // The miter limit is taken from the state's flatness.
        pen.setMiterLimit(state.getFlatness());

        return pen;
    }

    public void setStyle(long value)
    {
        style = value;
    }

    public void setColor(ColorValue value)
    {
        color = value;
    }

    public final void setWidth(Item value)
    {
        width = value;
    }

    protected final boolean equalsPen(LogPen other)
    {
        // Width and colour may be null; objectsEqual compares them.
        return style == other.style && TypeHelper.objectsEqual(width, other.width) && TypeHelper.objectsEqual(color, other.color);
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

        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
        {
            return false;
        }

        return equalsPen((LogPen)obj);
    }

    public int getWidthValue()
    {
        // Truncates the width value to int; a null width throws NullPointerException here, and
        // toString reaches this call too.
        return (int) width.getValue();
    }

    public int hashCode()
    {
        int num = (int)style;
        num = num * 397 ^ (width != null ? width.hashCode() : 0);
        num = num * 397 ^ (color != null ? color.hashCode() : 0);
        return num;
    }

    public final Item getWidth()
    {
        return width;
    }

    public ColorValue getColor()
    {
        return color;
    }

    public String toString()
    {
        return StringHelper.format("PenStyle: {0}, Width: {1}, ActualWidth: {2}, ColorRef: {3}", ValueConverter.convert(PenStyle.class, getStyle()), getWidth(), getWidthValue(), getColor());
    }
}
