/*
 * Holds a pen definition and turns it into a drawing-layer Pen in toRecord. The definition is a
 * style bit field, a width, a color, a brush code kept in actualWidth, a hatch code and a table of
 * custom dash lengths. toRecord first picks the pen's brush from actualWidth and the hatch code.
 * It then reads separate bit groups of penStyle for width mode, dash style, caps and line join,
 * taking the current matrix and the resolution from the GraphicsState passed in. The setters must
 * fill the fields first; equals and hashCode cover all eight fields, including the DibImage brush.
 */
package com.aspose.slides.internal.emf;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.brush.Fill;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.emfflags.PenStyle;
import com.aspose.slides.internal.emfstyles.BrushStyle;
import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.geometry.RgbaColor;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class Pen extends EmfObject
{
    /**
     * Dash lengths, each read as an unsigned 32-bit value. When the dash nibble is 7, toRecord
     * reads the first numStyleEntities entries, so the array must be at least that long.
     */
    private long[] dibPattern;
    private RgbaColor colorRef;
    private DibImage brush;
    /**
     * A bit field that toRecord splits by masks: bits 0-3 give the dash style, bits 8-11 the caps,
     * bits 12-15 the line join and bits 16-19 the width type.
     */
    private long penStyle;
    private int actualWidth;
    private long brushHatch;
    /**
     * Number of entries taken from dibPattern. It is treated as unsigned in the loop bound but
     * cast to int for the array size.
     */
    private long numStyleEntities;
    private long width;

    public long getPenStyle()
    {
        return penStyle;
    }

    /**
     * Truncates the width to int; stored widths between 2^31 and 2^32 - 1 come out negative.
     */
    public int getWidthValue()
    {
        return (int)getWidth();
    }

    public final long getWidth()
    {
        return width;
    }

    public final int getActualWidth()
    {
        return actualWidth;
    }

    /**
     * Returns null for dash nibble 5 or brush code 1, and throws NotImplementedException for brush
     * codes 3, 5 and 6. colorRef must be non-null, because the default brush is built from it
     * before any branch runs.
     */
    public com.aspose.slides.internal.color.Pen toRecord(GraphicsState graphicsState)
    {
        // Dash style bits 5 return no pen, whatever the other bits are.
        if ((getPenStyle() & 0xf) == 5)
            return null;

        // This solid colorRef brush is kept for brush code 0 and for any code the switch below
        // does not handle.
        com.aspose.slides.internal.color.Blend brush = new SolidBrush(getColorRef().toArgb().toColor());
        com.aspose.slides.internal.color.Pen pen;

        switch (getActualWidth())
        {
            // Brush style 1 yields no pen
            case 1:
                return null;

            case 2:
                // Uses the same hatch-to-brush mapping as Brush.toRecord, except that Fill gets
                // only colorRef, with no second color.
                switch ((int) getBrushHatch())
                {
                    case 1:
                        brush = (new Fill(1, getColorRef().toArgb().toColor()));
                        break;
                    case 2:
                        brush = (new Fill(2, getColorRef().toArgb().toColor()));
                        break;
                    case 3:
                        brush = (new Fill(3, getColorRef().toArgb().toColor()));
                        break;
                    case 4:
                        brush = (new Fill(4, getColorRef().toArgb().toColor()));
                        break;
                    case 5:
                        brush = (new Fill(5, getColorRef().toArgb().toColor()));
                        break;
                    case 6:
                        brush = (new SolidBrush(getColorRef().toArgb().toColor()));
                        break;
                    case 7:
                        Debug.writeLine("EmfHatchStyle.HS_DITHEREDCLR");
                        brush = (new SolidBrush(getColorRef().toArgb().toColor()));
                        break;
                    case 8:
                        brush = new SolidBrush(graphicsState.getFillFactory().toColor());
                        break;
                    case 9:
                        Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                        brush = (new SolidBrush(graphicsState.getFillFactory().toColor()));
                        break;
                    case 10:
                        brush = (new SolidBrush(graphicsState.getPenFactory().toColor()));
                        break;
                    case 11:
                        Debug.writeLine("EmfHatchStyle.HS_DITHEREDTEXTCLR");
                        brush = (new SolidBrush(graphicsState.getPenFactory().toColor()));
                        break;
                    default:
                        brush = (new Fill(0, getColorRef().toArgb().toColor()));
                        break;
                }

                break;

            case 3:
            case 5:
            case 6:
                throw new NotImplementedException();

            default:
                break;
        }

        // A pen with no width argument. It stays in use when the width-type bits are neither 0 nor
        // 0x10000.
        pen = new com.aspose.slides.internal.color.Pen(brush);

        // The width is taken as is or derived from the current transform, depending on the type bits
        switch ((int)((int) getPenStyle() & (int) 0x000f0000 & (int)0xffffffffL))
        {
            // (int)0xffffffffL is -1, so the final & leaves the masked bits unchanged and the
            // switch sees only bits 16-19. Type 0x10000 uses the width field as an unsigned value.
            case 65536:
                pen = new com.aspose.slides.internal.color.Pen(brush, getWidth() & 0xffffffffL);
                break;

            case 0:
            {
                com.aspose.slides.internal.brush.Matrix2 matrix = graphicsState.createMatrix();
                // Divides 2 by the sum of the absolute diagonal elements of the current matrix; a
                // diagonal of 2 and 2 gives 2/4 = 0.5. If both elements are 0, the float division
                // gives Infinity instead of throwing.
                float width = 2f / (MathHelper.abs(matrix.getElements()[0]) + MathHelper.abs(matrix.getElements()[3]));

                pen = new com.aspose.slides.internal.color.Pen(brush, width);
            }

            break;
        }

        switch ((int)((int) getPenStyle() & (int) 0x0000000f & (int)0xffffffffL))
        {
            // Dash nibbles 0 and 6 both map to dash style 0, and 1 to 4 pass through unchanged.
            // Other nibbles not listed leave the dash style as it is.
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

            // Nibble 8 sets dash style 2 only when the width-type bits are 0; otherwise the dash
            // style is left unchanged.
            case 8:
                if ((int)((int) getPenStyle() & (int) 0x000f0000 & (int)0xffffffffL) == 0)
                {
                    pen.setDashStyle(2);
                }

                break;

            // Each custom dash is a dibPattern value times geometricWidth. geometricWidth is 1
            // unless the width type is 0x10000, where it is the diagonal sum divided by 4. With a
            // diagonal of 2 and 2 that is (2+2)/2/2 = 1, so a dibPattern entry of 3 gives a dash
            // of 3.0.
            case 7:
            {
                pen.setDashStyle(5);

                float[] pattern = new float[(int) getNumStyleEntities()];
                float geometricWidth = 1.0f;

                if ((int)((int) getPenStyle() & (int) 0x000f0000 & (int)0xffffffffL) == 0x00010000)
                {
                    com.aspose.slides.internal.brush.Matrix2 matrix = graphicsState.createMatrix();
                    geometricWidth = (MathHelper.abs(matrix.getElements()[0]) + MathHelper.abs(matrix.getElements()[3])) / 2.0f;
                    geometricWidth /= 2.0f;
                }

                // If dibPattern holds fewer entries than the count, the loop throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < (getNumStyleEntities() & 0xffffffffL); i++)
                {
                    pattern[i] = (getDibPattern()[i] & 0xffffffffL) * geometricWidth;
                }

                pen.setDashPattern(pattern);
                break;
            }
        }


        // Cap bits 0 set the start, end and dash caps to 2, while 0x100 and 0x200 change only the
        // end cap. Other values leave the caps unchanged.
        switch ((int)((int) getPenStyle() & (int) 0x00000f00 & (int)0xffffffffL))
        {
            case 0:
                pen.setStartCap(2);
                pen.setEndCap(2);
                pen.setDashCap(2);
                break;

            case 256:
                pen.setEndCap(1);
                break;

            case 512:
                pen.setEndCap(0);
                break;
        }

        // Join bits 0, 0x1000 and 0x2000 choose line join 2, 1 and 0; other values leave the join
        // unchanged.
        switch ((int)((int) getPenStyle() & (int) 0x0000f000 & (int)0xffffffffL))
        {
            case 0:
                pen.setLineJoin(2);
                break;

            case 0x00001000:
                pen.setLineJoin(1);
                break;

            case 0x00002000:
                pen.setLineJoin(0);
                break;
        }

        // Every pen that reaches this point gets its miter limit from the state's resolution.
        pen.setMiterLimit(graphicsState.getResolution());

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

    public final void setActualWidth(int value)
    {
        actualWidth = value;
    }

    public void setPenStyle(long value)
    {
        penStyle = value;
    }

    public void setColorRef(RgbaColor value)
    {
        colorRef = value;
    }

    public final void setDibPattern(long[] value)
    {
        dibPattern = value;
    }

    protected final boolean equalsPen(Pen rhs)
    {
        // Arrays are compared through MetricsHelper.longsEqual, and the color and the DibImage
        // through ObjectHelper.areEqual. Together these cover all eight fields.
        return penStyle == rhs.penStyle
                && width == rhs.width
                && actualWidth == rhs.actualWidth
                && ObjectHelper.areEqual(colorRef, rhs.colorRef)
                && brushHatch == rhs.brushHatch
                && numStyleEntities == rhs.numStyleEntities
                && MetricsHelper.longsEqual(dibPattern, rhs.dibPattern)
                && ObjectHelper.areEqual(getBrush(), rhs.getBrush());
    }

    public final long getBrushHatch()
    {
        return brushHatch;
    }

    public final long getNumStyleEntities()
    {
        return numStyleEntities;
    }

    public final long[] getDibPattern()
    {
        return dibPattern;
    }

    public final DibImage getBrush()
    {
        return brush;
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

        // Runtime types must match exactly, so a subclass never equals a plain Pen.
        if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
        {
            return false;
        }

        return equalsPen((Pen) obj);
    }

    @Override
    public int hashCode()
    {
        // Folds in the same eight fields as equalsPen, using multiply by 397 then xor. Long fields
        // contribute only their low 32 bits and actualWidth only its low 16 bits, which still
        // keeps equal pens hashing alike.
        int result = (int)penStyle;
        result = (result * 397) ^ (int)width;
        result = (result * 397) ^ (actualWidth & 0xffff);
        result = (result * 397) ^ (null != colorRef ? colorRef.hashCode() : 0);
        result = (result * 397) ^ (int)brushHatch;
        result = (result * 397) ^ (int)numStyleEntities;
        result = (result * 397) ^ (null != dibPattern ? SystemArray.wrapVector(dibPattern).hashCode() : 0);
        result = (result * 397) ^ (null != getBrush() ? getBrush().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // The BrushStyle slot shows actualWidth as a BrushStyle enum constant, and the ActualWidth
        // slot shows getWidthValue, the width truncated to int.
        return StringHelper.format("PenStyle: {0}, Width: {1}, ActualWidth: {2}, BrushStyle: {3}, ColorRef: {4}, BrushHatch: {5}, NumStyleEntities: {6}, BrushDibPattern: {7}", TypeHelper.toEnumObject(PenStyle.class, getPenStyle()), getWidth(), getWidthValue(), TypeHelper.toEnumObject(BrushStyle.class, getActualWidth()), getColorRef(), getBrushHatch(), getNumStyleEntities(), getBrush());
    }

    public RgbaColor getColorRef()
    {
        return colorRef;
    }
}
