/*
 * Holds an extended pen record (style bits, width, brush style, hatch, colour and user dash
 * entries) and turns it into a Pen for a given GraphicsState. toPen first picks a brush from the
 * brush style and hatch. It then derives the width from the pen type bits and applies dash, cap
 * and join settings, each read from its own nibble of the style, and finally takes the state's
 * flatness as the miter limit. toPen reads colorRef, so colorRef must be set first. Equality
 * compares every field, and it compares the style entry arrays by content.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.brushes.BrushStyle;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.brush.Fill;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.gdi.PenStyle;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

public class ExtLogPen extends MetaRecord
{
    private ColorValue colorRef;

    private long penStyle;

    private long width;

    private int brushStyle;

    private long brushHatch;

    private CharValue brushDibPattern;

    private long numStyleEntities;

    /**
     * Raw dash lengths; toPen uses at most numStyleEntities of them, bounded by the array length.
     */
    private long[] styleEntries;

    public long getPenStyle()
    {
        return penStyle;
    }

    public int getActualWidth()
    {
        // Truncates the long width to int, so values above Integer.MAX_VALUE wrap.
        return (int)getWidth();
    }

    public final long getWidth()
    {
        return width;
    }

    public final int getBrushStyle()
    {
        return brushStyle;
    }

    public Pen toPen(GraphicsState state)
    {
        // Dash style bits 5 return null, whatever the other bits; callers must handle a missing pen.
        if ((getPenStyle() & 0xf) == 5)
        {
            return null;
        }

        // Solid colour is the default brush; brush style 0 and any style not handled below keep
        // it.
        Blend brush = new SolidBrush(getColorRef().getColor());

        switch (getBrushStyle())
        {
            case 0:
                break;

            case 1:
                // no pen for this brush style
                return null;

            case 2:

                // The hatch index is truncated to int: 1 to 5 become Fill patterns with that
                // index, 6 and 7 solid colour, 8 and 9 a copy of the state's font attributes, 10
                // and 11 a copy of its fill style, and anything else Fill pattern 0.
                switch ((int)getBrushHatch())
                {
                    case 1:
                        brush = new Fill(1, getColorRef().getColor());
                        break;

                    case 2:
                        brush = new Fill(2, getColorRef().getColor());
                        break;

                    case 3:
                        brush = new Fill(3, getColorRef().getColor());
                        break;

                    case 4:
                        brush = new Fill(4, getColorRef().getColor());
                        break;

                    case 5:
                        brush = new Fill(5, getColorRef().getColor());
                        break;

                    case 6:
                        brush = new SolidBrush(getColorRef().getColor());
                        break;

                    case 7:
                        Debug.writeLine("EmfHatchStyle.HS_DITHEREDCLR");
                        brush = new SolidBrush(getColorRef().getColor());
                        break;

                    case 8:
                        brush = new SolidBrush(state.getFontAttributes().copy());
                        break;

                    case 9:
                        Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                        brush = new SolidBrush(state.getFontAttributes().copy());
                        break;

                    case 10:
                        brush = new SolidBrush(state.getFillStyle().copy());
                        break;

                    case 11:
                        Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                        brush = new SolidBrush(state.getFillStyle().copy());
                        break;
                    default:
                        brush = new Fill(0, getColorRef().getColor());
                        break;
                }

                break;

            case 3:
                // Brush styles 3, 5 and 6 throw NotImplementedException, so toPen fails for them
                // instead of returning null.
                throw new NotImplementedException();

            case 5:
                throw new NotImplementedException();

            case 6:
                throw new NotImplementedException();
        }

        // This pen is kept when the pen type bits are neither 0 nor 0x10000.
        Pen pen = new Pen(brush);

        // pen type bits
        switch ((int)(getPenStyle() & 0xf0000 & 0xffffffffL))
        {
            case 0:

                Matrix2 factor_ = state.createIdentityTransform();
                // Width is the inverse of the mean diagonal scale: an identity scale of 1 gives
                // 2/(1+1)=1, and a scale of 2 gives 2/(2+2)=0.5.
                float factor_x = 2.0f / (factor_.getElements()[0] + factor_.getElements()[3]);
                pen = new Pen(brush, factor_x);

                break;

            case 0x10000:
                // Width is read as an unsigned 32-bit value.
                pen = new Pen(brush, getWidth() & 0xffffffffL);
                break;
        }

        // dash style bits
        switch ((int)(getPenStyle() & 0xf & 0xffffffffL))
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

            case 7:

                pen.setDashStyle(5);

                long[] entries = getStyleEntries();
                // Count is the smaller of the declared entry count and the array length, so a null
                // array yields an empty pattern; e.g. a declared count of 4 with 2 entries gives
                // 2.
                int count = (int)Math.min(getNumStyleEntities() & 0xffffffffL, entries != null ? entries.length : 0);

                float[] floatStyleEntries = new float[count];

                float factor = 1;

                if ((int)(getPenStyle() & 0xf0000 & 0xffffffffL) == 0x10000)
                {
                    Matrix2 mulMatrix = state.createIdentityTransform();
                    // For pen type 0x10000, entries are scaled by half the mean diagonal scale:
                    // with m0=m3=1 the factor is 0.5, so entries {4,2} become {2,1}. Other pen
                    // types keep a factor of 1.
                    factor = ((mulMatrix.getElements()[0] + mulMatrix.getElements()[3]) / 2.0f) / 2.0f;
                }

                for (int i = 0; i < count; i++)
                {
                    floatStyleEntries[i] = (entries[i] & 0xffffffffL) * factor;
                }

                pen.setDashPattern(floatStyleEntries);
                break;

            case 8:
                // This dash style only affects pens of type 0; other pen types keep the dash style
                // set earlier.
                if ((int)(getPenStyle() & 0xf0000 & 0xffffffffL) == 0)
                {
                    pen.setDashStyle(2);
                }

                break;
        }

        // end cap bits
        switch ((int)(getPenStyle() & 0xf00 & 0xffffffffL))
        {
            // Only value 0 sets all three caps; 0x100 and 0x200 change the start cap alone, and
            // other values leave the pen's defaults.
            case 0:
                pen.setStartCap(2);
                pen.setEndCap(2);
                pen.setDashCap(2);
                break;

            case 0x100:
                pen.setStartCap(1);
                break;

            case 0x200:
                pen.setStartCap(0);
                break;
        }

        // line join bits
        switch ((int)(getPenStyle() & 0xf000 & 0xffffffffL))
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

        // The miter limit comes from the state's flatness, not from this record.
        pen.setMiterLimit(state.getFlatness());

        return pen;
    }

    public final void setBrushHatch(long value)
    {
        brushHatch = value;
    }

    public final void setWidth(long value)
    {
        width = value;
    }

    public final void setNumStyleEntities(long value)
    {
        numStyleEntities = value;
    }

    public final void setBrushStyle(int value)
    {
        brushStyle = value;
    }

    public void setPenStyle(long value)
    {
        penStyle = value;
    }

    public void setColorRef(ColorValue value)
    {
        colorRef = value;
    }

    public final void setStyleEntries(long[] value)
    {
        styleEntries = value;
    }

    protected final boolean equalsExtPen(ExtLogPen other)
    {
        // Compares every field: style entry arrays by content, and nullable objects through
        // objectsEqual.
        return penStyle == other.penStyle && width == other.width && brushStyle == other.brushStyle && TypeHelper.objectsEqual(colorRef, other.colorRef) && brushHatch == other.brushHatch && numStyleEntities == other.numStyleEntities && ArrayEquals.longsEqual(styleEntries, other.styleEntries) && TypeHelper.objectsEqual(getBrushDibPattern(), other.getBrushDibPattern());
    }

    public final long getBrushHatch()
    {
        return brushHatch;
    }

    public final long getNumStyleEntities()
    {
        return numStyleEntities;
    }

    public final long[] getStyleEntries()
    {
        return styleEntries;
    }

    public final CharValue getBrushDibPattern()
    {
        return brushDibPattern;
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

        return equalsExtPen((ExtLogPen)obj);
    }

    public int hashCode()
    {
        int num = (int)penStyle;
        num = num * 397 ^ (int)width;
        // Because & binds tighter than ^, only the low 16 bits of brushStyle enter the hash.
        num = num * 397 ^ brushStyle & 65535;
        num = num * 397 ^ (colorRef != null ? colorRef.hashCode() : 0);
        num = num * 397 ^ (int)brushHatch;
        num = num * 397 ^ (int)numStyleEntities;
        // A null style entry array contributes 0 to the hash.
        num = num * 397 ^ (styleEntries != null ? SystemArray.wrapVector(styleEntries).hashCode() : 0);
        num = num * 397 ^ (getBrushDibPattern() != null ? getBrushDibPattern().hashCode() : 0);
        return num;
    }

    public String toString()
    {
        // Pen style and brush style are shown through ValueConverter as PenStyle and BrushStyle
        // values; the style entries are not printed.
        return StringHelper.format("PenStyle: {0}, Width: {1}, ActualWidth: {2}, BrushStyle: {3}, ColorRef: {4}, BrushHatch: {5}, NumStyleEntities: {6}, BrushDibPattern: {7}", ValueConverter.convert(PenStyle.class, getPenStyle()), getWidth(), getActualWidth(), ValueConverter.convert(BrushStyle.class, getBrushStyle()), getColorRef(), getBrushHatch(), getNumStyleEntities(), getBrushDibPattern());
    }

    public ColorValue getColorRef()
    {
        return colorRef;
    }
}
