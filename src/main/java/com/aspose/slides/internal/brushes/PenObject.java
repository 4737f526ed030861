/*
 * Represents a versioned pen made of a type, a PenData block and a brush, and converts it into a
 * Pen through toRecord. The conversion reads the pen data's flag bits to decide which optional
 * settings to copy from its optional data block, so the pen data and brush must be set first.
 * Equality and hashing combine the base version with the type, pen data and brush, and getSize
 * adds the sizes of the pen data and the brush.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PenObject extends VersionedObject
{
    private int type;

    private PenData penData;

    public final PenData getPenData()
    {
        return penData;
    }

    private BrushData2 brush;

    public final void setType(int value)
    {
        // Zero is the only accepted type; any other value throws before the field changes, so the
        // stored type stays 0.
        if (value != 0)
        {
            throw new ArgumentOutOfRangeException("value");
        }

        type = value;
    }

    public final void setBrush(BrushData2 value)
    {
        brush = value;
    }

    public final void setPenData(PenData value)
    {
        penData = value;
    }

    protected final boolean equalsPen(PenObject other)
    {
        // The inherited version check must pass as well as the pen's own fields; nulls are handled
        // by objectEquals.
        return super.equalsVersion(other) && type == other.type && TypeHelper.objectEquals(penData, other.penData)
                       && TypeHelper.objectEquals(brush, other.brush);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if (TypeHelper.referenceEquals(null, obj))
        {
            result = false;
        }
        else if (TypeHelper.referenceEquals(PenObject.this, obj))
        {
            result = true;
        }
        else if (TypeHelper.getType(obj) != TypeHelper.getType(PenObject.this))
        {
            result = false;
        }
        else
        {
            result = this.equalsPen((PenObject) obj);
        }

        return result;
    }

    public final Pen toRecord()
    {
        // The brush is turned into a paint brush first and the width comes straight from the pen
        // data; both must be non-null here.
        Pen pen = new Pen(this.getBrush().createBrush());
        pen.setWidth(this.getPenData().getWidth());
        OptionalData optionalData = this.getPenData().getOptionalData();
        // Optional settings are applied only when their bit is set in the pen data flags.
        if ((this.getPenData().getFlags() & 0x80L) > 0)
        {
            pen.setDashOffset(optionalData.getDashOffset());
        }
        if ((this.getPenData().getFlags() & 0x1L) > 0)
        {
            pen.applyTransform(optionalData.getTransform().toMatrix());
        }
        if ((this.getPenData().getFlags() & 0x2L) > 0)
        {
            pen.setStartCap((int)optionalData.getStartCap());
        }
        if ((this.getPenData().getFlags() & 0x4L) > 0)
        {
            pen.setEndCap((int)optionalData.getEndCap());
        }
        if ((this.getPenData().getFlags() & 0x8L) > 0)
        {
            pen.setLineJoin(optionalData.getLineJoin());
        }
        if ((this.getPenData().getFlags() & 0x10L) > 0)
        {
            pen.setMiterLimit(optionalData.getMiterLimit());
        }
        if ((this.getPenData().getFlags() & 0x200L) > 0)
        {
            pen.setAlignment(optionalData.getAlignment());
        }
        if ((this.getPenData().getFlags() & 0x400L) > 0)
        {
            pen.setCompoundArray(optionalData.getCompoundLine().getValues());
        }
        // The line-style bit is handled before the dashed-line bit on purpose: with flags 0x120
        // the style is set first and then replaced by 5 along with the explicit dash pattern, so
        // the custom pattern wins.
        if ((this.getPenData().getFlags() & 0x20L) > 0)
        {
            pen.setDashStyle(optionalData.getLineStyle());
        }
        if ((this.getPenData().getFlags() & 0x100L) > 0)
        {
            pen.setDashStyle(5);
            pen.setDashPattern(optionalData.getDashedLine().getDashes());
        }
        if ((this.getPenData().getFlags() & 0x40L) > 0)
        {
            pen.setDashCap(optionalData.getDashedLineCap());
        }
        if ((this.getPenData().getFlags() & 0x800L) > 0)
        {
            // Custom caps are stored as CustomEndCap records, and their inner cap object is
            // converted into a line cap.
            pen.setCustomStartCap(optionalData.getCustomStartCap().getEndCap().toLineCap());
        }
        if ((this.getPenData().getFlags() & 0x1000L) > 0)
        {
            pen.setCustomEndCap(optionalData.getCustomEndCap().getEndCap().toLineCap());
        }
        return pen;
    }

    @Override
    public int hashCode()
    {
        // Starts from the inherited version hash, then folds in type, pen data and brush,
        // multiplying by 397 between steps; a missing pen data or brush counts as 0.
        int unchecked1 = super.hashCode() * 397;
        int unchecked2 = (unchecked1 ^ type) * 397;
        int unchecked3 = unchecked2 ^ (penData != null ? penData.hashCode() : 0);
        int unchecked4 = unchecked3 * 397;
        int unchecked5 = unchecked4 ^ (brush != null ? brush.hashCode() : 0);

        return unchecked5;
    }

    public final BrushData2 getBrush()
    {
        return brush;
    }

    @Override
    public String toString()
    {
        String result = StringHelper.format("{0}, Type: {1}, PenData: [{2}], BrushObject: [{3}]", super.toString(),
                                            type, penData, brush);

        return result;
    }

    @Override
    public int getSize()
    {
        // Adds the pen data's data size, a fixed 8 and the brush's size; neither part may be null
        // here.
        int size = getPenData().getDataSize() + 8 + getBrush().getSize();

        return size;
    }
}
