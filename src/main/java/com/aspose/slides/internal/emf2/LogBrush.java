/*
 * Holds a brush's style, hatch code and color and turns them into a drawing brush through
 * toRecord, which takes colors the brush itself lacks from a GraphicsState passed in by the
 * caller. Equality and hashing use the same three fields, and toString shows style and hatch by
 * their enum names.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.EnumHelper;

/**
    Defines the style, color, and pattern of a physical logical brush.
*/
public class LogBrush extends com.aspose.slides.internal.emf2.MetaObject
{
    private int style;
    /**
     * Read as a hatch code only when style is 2; with any other style it affects equality, hashing
     * and toString but not the built brush.
     */
    private long hatch;
    private com.aspose.slides.internal.graphics2.ColorValue color;

    /**
    * Style: A member of the BrushStyle enumeration that defines the brush style.
    */
    public final int getStyle()
    {
        return style;
    }

    /**
     * Only styles 0 and 2 produce a brush; any other style returns null, so callers must handle a
     * missing brush.
     */
    public final com.aspose.slides.internal.color.Blend toRecord(
        com.aspose.slides.internal.graphics.GraphicsState s)
    {
        // Style 0 is a solid brush, style 2 a hatched one.
        if (getStyle() == 0)
        {
            // Needs color to be set, because getColor() is dereferenced here and on the other
            // paths that use the brush's own color.
            return new com.aspose.slides.internal.color.SolidBrush(
                getColor().getColor().ch());
        }
        else if (getStyle() == 2)
        {
            // The long hatch is cast to int, keeping only its low 32 bits, so 0x100000001 is
            // treated as hatch 1.
            switch ((int)getHatch())
            {
                // Hatch codes 1 to 5 pass straight through as the Fill pattern number, paired with
                // the brush color and the state's fill-style color.
                case 1:
                    return new com.aspose.slides.internal.brush.Fill(1,
                                                                     getColor().getColor().ch(),
                                                                     s.getFillStyle().ch());
                case 2:
                    return new com.aspose.slides.internal.brush.Fill(2,
                                                                     getColor().getColor().ch(),
                                                                     s.getFillStyle().ch());
                case 3:
                    return new com.aspose.slides.internal.brush.Fill(3,
                                                                     getColor().getColor().ch(),
                                                                     s.getFillStyle().ch());
                case 4:
                    return new com.aspose.slides.internal.brush.Fill(4,
                                                                     getColor().getColor().ch(),
                                                                     s.getFillStyle().ch());
                case 5:
                    return new com.aspose.slides.internal.brush.Fill(5,
                                                                     getColor().getColor().ch(),
                                                                     s.getFillStyle().ch());
                // Codes 6 and 7 ignore the pattern and paint solid in the brush color; 7 also
                // writes a debug line.
                case 6:
                    return new com.aspose.slides.internal.color.SolidBrush(
                        getColor().getColor().ch());
                case 7:
                    com.aspose.slides.internal.diagnostics.Debug.writeLine("EmfHatchStyle.HS_DITHEREDCLR");
                    return new com.aspose.slides.internal.color.SolidBrush(
                        getColor().getColor().ch());
                // Codes 8 and 9 take their color from the state's font attributes rather than from
                // this brush.
                case 8:
                    return new com.aspose.slides.internal.color.SolidBrush(
                        s.getFontAttributes().ch());
                case 9:
                    com.aspose.slides.internal.diagnostics.Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                    return new com.aspose.slides.internal.color.SolidBrush(
                        s.getFontAttributes().ch());
                // Codes 10 and 11 take the state's fill-style color, so the brush color plays no
                // part.
                case 10:
                    return new com.aspose.slides.internal.color.SolidBrush(s
                                                                               .getFillStyle()
                                                                               .ch());
                case 11:
                    com.aspose.slides.internal.diagnostics.Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                    return new com.aspose.slides.internal.color.SolidBrush(s
                                                                               .getFillStyle()
                                                                               .ch());
                // Hatch 0 and any code above 11 fall here and build Fill pattern 0, e.g. hatch 12
                // gives Fill(0, color, fill style).
                default:
                    return new com.aspose.slides.internal.brush.Fill(0,
                                                                     getColor().getColor().ch(),
                                                                     s.getFillStyle().ch());
            }
        }
        // Reached for every style other than 0 and 2.
        return null;
    }

    public final void setStyle(int value)
    {
        style = value;
    }

    public final void setHatch(long value)
    {
        hatch = value;
    }

    public final void setColor(com.aspose.slides.internal.graphics2.ColorValue value)
    {
        color = value;
    }

    /**
    Compares the style, color and hatch of two LogBrush objects.
    */
    protected final boolean equalsFields(LogBrush other)
    {
        return style == other.style && TypeHelper.areEqual(color, other.color)
               && hatch == other.hatch;
    }

    /**
      Returns a value that indicates whether this instance is equal to a specified object.
    */
    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        else if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }

        return equalsFields((LogBrush)obj);
    }

    /**
    * BrushHatch: The hatch style for the brush.
    It is interpreted as a hatch style when the brush style is hatched.
    */
    public final long getHatch()
    {
        return hatch;
    }

    @Override
    public int hashCode()
    {
        // Masking style with 0xffff keeps only its low 16 bits; equal styles still hash alike, so
        // hashCode stays consistent with equals.
        int hashCode = (style & 0xffff) * 397;
        // Multiplication binds tighter than XOR, so this is ((h ^ colorHash) * 397) ^ hatch; for
        // style 2, null color and hatch 3: 794 becomes 315218, then 315217.
        hashCode = (hashCode ^ (color != null ? color.hashCode() : 0)) * 397 ^ (int)hatch;
        return hashCode;
    }

    /**
    * ColorRef: The solid color of the brush.
     */
    public final com.aspose.slides.internal.graphics2.ColorValue getColor()
    {
        return color;
    }

    @Override
    public java.lang.String toString()
    {
        // Style and hatch are shown through their enum names, while color uses its own string
        // form.
        return StringHelper.format("[BrushStyle: {0}, ColorRef: {1}, BrushHatch: {2}]",
                                   EnumHelper.getName(com.aspose.slides.internal.enums.BrushStyle.class, style), color,
                                   EnumHelper.getName(com.aspose.slides.internal.gdi.HatchStyle.class, hatch));
    }
}
