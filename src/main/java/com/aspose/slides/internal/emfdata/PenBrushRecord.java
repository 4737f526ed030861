/*
 * Pairs pen data with a brush object under a graphics version and turns them into a native Pen in
 * toNativeRecord. The brush supplies the pen's fill and the pen data supplies the width. Each set
 * bit in the pen data flags copies one optional setting from the optional data onto the Pen.
 * Equality requires the same runtime class, version, type, pen data and brush.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PenBrushRecord extends VersionedRecord {
    private int type;
    private BrushObject brushObject;
    private PenData penData;

    public final int getType() {
        return type;
    }

    public final void setType(int value) {
        // Only a type of 0 is accepted; any other value throws ArgumentOutOfRangeException and
        // leaves the stored type unchanged.
        if (value != 0) {
            throw new ArgumentOutOfRangeException("value");
        }
        type = value;
    }

    public final void setBrushObject(BrushObject value) {
        this.brushObject = value;
    }

    public final void setPenData(PenData value) {
        penData = value;
    }

    protected final boolean isEqualToRecord(PenBrushRecord other) {
        return super.isSameVersion(other) && type == other.type && TypeHelper.valuesEqual(penData, other.penData)
                && TypeHelper.valuesEqual(brushObject, other.brushObject);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;

        if (TypeHelper.referenceEquals(this, obj))
            return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this))
            return false;

        return isEqualToRecord((PenBrushRecord) obj);
    }

    public final BrushObject getBrushObject() {
        return brushObject;
    }

    @Override
    public int hashCode() {
        // The inherited version hash is the seed, and type, pen data and brush are then folded in
        // with 397, with null parts counting as 0.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ type;
        hashCode = (hashCode * 397) ^ (penData != null ? penData.hashCode() : 0);
        return (hashCode * 397) ^ (brushObject != null ? brushObject.hashCode() : 0);
    }

    public final PenData getPenData() {
        return penData;
    }

    public final Pen toNativeRecord() {
        // Brush object and pen data must both be set before this call; the optional data is read
        // up front but used only under a matching flag bit.
        Pen pen = new Pen(getBrushObject().toNativeBrush());
        pen.setWidth(getPenData().getPenWidth());
        PenData2 data = getPenData().getOptionalData();
        // each flag bit marks an optional field present in the pen data
        if ((getPenData().getFlags() & 0x80L) > 0L) {
            pen.setDashOffset(data.getDashOffset());
        }
        if ((getPenData().getFlags() & 1L) > 0L) {
            pen.applyTransform(data.getTransformMatrix().toMatrix());
        }
        if ((getPenData().getFlags() & 2L) > 0L) {
            pen.setStartCap((int) data.getStartCap());
        }
        if ((getPenData().getFlags() & 4L) > 0L) {
            pen.setEndCap((int) data.getEndCap());
        }
        if ((getPenData().getFlags() & 8L) > 0L) {
            pen.setLineJoin(data.getJoin());
        }
        if ((getPenData().getFlags() & 0x10L) > 0L) {
            pen.setMiterLimit(data.getMiterLimit());
        }
        if ((getPenData().getFlags() & 0x200L) > 0L) {
            pen.setAlignment(data.getPenAlignment());
        }
        if ((getPenData().getFlags() & 0x400L) > 0L) {
            pen.setCompoundArray(data.getCompoundLineData().toFloatArray());
        }
        if ((getPenData().getFlags() & 0x20L) > 0L) {
            // This step and the 0x100 step below both set the dash style; because 0x100 is checked
            // later, a custom dash pattern replaces the line style with style 5 when both bits are
            // set.
            pen.setDashStyle(data.getLineStyle());
        }
        if ((getPenData().getFlags() & 0x100L) > 0L) {
            pen.setDashStyle(5);
            pen.setDashPattern(data.getDashedLineData().toFloatArray());
        }
        if ((getPenData().getFlags() & 0x40L) > 0L) {
            pen.setDashCap(data.getDashedLineCapType());
        }
        if ((getPenData().getFlags() & 0x800L) > 0L) {
            // The custom cap flags need the matching cap data and its wrapped cap to be present in
            // the optional data.
            pen.setCustomStartCap(data.getCustomStartCapData().getCustomCap().toCustomLineCap());
        }
        if ((getPenData().getFlags() & 0x1000L) > 0L) {
            pen.setCustomEndCap(data.getCustomEndCapData().getCustomCap().toCustomLineCap());
        }
        return pen;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, Type: {1}, PenData: [{2}], BrushObject: [{3}]", super.toString(), type,
                penData, brushObject);
    }

    @Override
    public int getSize() {
        // The size is eight fixed bytes plus the sizes of the pen data and the brush, so both must
        // be set before the size is requested.
        return 8 + getPenData().getSize() + getBrushObject().getSize();
    }
}
