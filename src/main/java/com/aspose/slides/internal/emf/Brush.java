/*
 * Holds a brush definition made of a style code, a hatch code and a color, and turns it into a
 * drawing-layer fill through toRecord. For some hatch codes, toRecord takes its colors from the
 * fill and pen factories of the GraphicsState passed in. The setters fill the three fields, and
 * toRecord, equals, hashCode and toString read them. Equality and hashing both use all three
 * fields, so brushes built with the same values compare equal and hash alike.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.internal.brush.Fill;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.emfflags.HatchStyle;
import com.aspose.slides.internal.emfstyles.BrushStyle;
import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class Brush extends FontRecord
{
    /**
     * Raw style code. toRecord acts only on 0x0000 and 0x0002, and toString shows it as a
     * BrushStyle enum constant.
     */
    private int brushStyle;
    /**
     * Hatch code, read only when the style is 0x0002. It is held as a long, but toRecord and
     * hashCode use only its low 32 bits through an int cast.
     */
    private long brushHatch;
    private RgbaColor colorRef;

    public final int getBrushStyle()
    {
        return brushStyle;
    }

    /**
     * Returns null for any style other than 0x0000 and 0x0002. colorRef must be set first, because
     * style 0x0000, hatch codes 1 to 7 and the default case all call toArgb on it.
     */
    public final com.aspose.slides.internal.color.Blend toRecord(GraphicsState graphicsState)
    {
        if (getBrushStyle() == 0x0000)
            return new com.aspose.slides.internal.color.SolidBrush(getColorRef().toArgb().toColor());

        if (getBrushStyle() == 0x0002)
        {
            switch ((int) getBrushHatch())
            {
                // Hatch codes 1 to 5 pass the same number to Fill as its first argument, with
                // colorRef as the first color and the state's pen color as the second. For
                // example, hatch 3 with a red colorRef gives new Fill(3, red, penColor).
                case 0x0001:
                {
                    Fill fill = new Fill(1, getColorRef().toArgb().toColor(), graphicsState.getPenFactory().toColor());
                    return fill;
                }

                case 0x0002:
                {
                    Fill fill = new Fill(2, getColorRef().toArgb().toColor(), graphicsState.getPenFactory().toColor());
                    return fill;
                }

                case 0x0003:
                {
                    Fill fill = new Fill(3, getColorRef().toArgb().toColor(), graphicsState.getPenFactory().toColor());
                    return fill;
                }

                case 0x0004:
                {
                    Fill fill = new Fill(4, getColorRef().toArgb().toColor(), graphicsState.getPenFactory().toColor());
                    return fill;
                }

                case 0x0005:
                {
                    Fill fill = new Fill(5, getColorRef().toArgb().toColor(), graphicsState.getPenFactory().toColor());
                    return fill;
                }

                // Codes 6 and 7 both give a plain solid brush of colorRef; 7 also writes a debug
                // line.
                case 0x0006:
                {
                    com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(getColorRef().toArgb().toColor());
                    return brush;
                }

                case 0x0007:
                {
                    Debug.writeLine("EmfHatchStyle.HS_DITHEREDCLR");
                    com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(getColorRef().toArgb().toColor());
                    return brush;
                }

                // Codes 8 and 9 take the solid color from the state's fill factory, and codes 10
                // and 11 take it from the pen factory; colorRef is not read for any of them.
                case 0x0008:
                {
                    com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(graphicsState.getFillFactory().toColor());
                    return brush;
                }

                case 0x0009:
                {
                    Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                    com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(graphicsState.getFillFactory().toColor());
                    return brush;
                }

                case 0x000a:
                {
                    com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(graphicsState.getPenFactory().toColor());
                    return brush;
                }

                case 0x000b:
                {
                    Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                    com.aspose.slides.internal.color.SolidBrush brush = new com.aspose.slides.internal.color.SolidBrush(graphicsState.getPenFactory().toColor());
                    return brush;
                }

                // Any other hatch code, including 0, falls back to Fill index 0 with the same two
                // colors as codes 1 to 5.
                default:
                    return new Fill(0, getColorRef().toArgb().toColor(), graphicsState.getPenFactory().toColor());
            }
        }

        return null;
    }

    public final void setBrushStyle(int value)
    {
        brushStyle = value;
    }

    public final void setBrushHatch(long value)
    {
        brushHatch = value;
    }

    public final void setColorRef(RgbaColor value)
    {
        colorRef = value;
    }

    /**
     * Compares all three fields, with colorRef going through ObjectHelper.areEqual. rhs must be
     * non-null, which equals checks before calling this.
     */
    protected final boolean equalsBrush(Brush rhs)
    {
        return brushStyle == rhs.brushStyle
                && ObjectHelper.areEqual(colorRef, rhs.colorRef)
                && brushHatch == rhs.brushHatch;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }

        // Runtime types must match exactly, so a subclass instance never equals a plain Brush,
        // even when the field values are the same.
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
        {
            return false;
        }

        return equalsBrush((Brush) obj);
    }

    public final long getBrushHatch()
    {
        return brushHatch;
    }

    @Override
    public int hashCode()
    {
        // Folds in the same three fields as equalsBrush, using multiply by 397 then xor. For style
        // 2, a null colorRef and hatch 3: result is 2, then 2*397 ^ 0 = 794, then 794*397 ^ 3 =
        // 315218 ^ 3 = 315217.
        int result = brushStyle & 0xffff;
        result = (result * 397) ^ (null != colorRef ? colorRef.hashCode() : 0);
        result = (result * 397) ^ (int)brushHatch;
        return result;
    }

    public final RgbaColor getColorRef()
    {
        return colorRef;
    }

    /**
     * Both codes are shown as enum constants through TypeHelper.toEnumObject, and colorRef through
     * its own string form.
     */
    @Override
    public String toString()
    {
        return StringHelper.format("[BrushStyle: {0}, ColorRef: {1}, BrushHatch: {2}]", TypeHelper.toEnumObject(BrushStyle.class, brushStyle), colorRef, TypeHelper.toEnumObject(HatchStyle.class, brushHatch));
    }
}
