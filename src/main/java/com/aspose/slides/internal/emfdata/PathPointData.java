/*
 * Adds an int data word to a path point and decodes bit fields from it: bit 0 marks a Bezier
 * point, bits 2 to 7 give a run count, and the second byte packs a point type and its flags.
 * Equality and the hash depend only on this word, together with the exact runtime class.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Represents an EMF+ Path Point Data Object.
 */
public class PathPointData extends PointBase {

    private int data;

    public final void setData(int value) {
        data = value;
    }

    protected final boolean isEqualToData(PathPointData other) {
        return data == other.data;
    }

    @Override
    public boolean equals(Object obj){
        if (TypeHelper.referenceEquals(null, obj)) return false;

        if (TypeHelper.referenceEquals(this, obj)) return true;

        if (TypeHelper.getTypeOf(obj) != TypeHelper.getTypeOf(this)) return false;

        return isEqualToData((PathPointData) obj);
    }

    public final boolean isBezier(){
        return (data & 1) == 1;
    }

    @Override
    public int hashCode(){

        return data;
    }

    public final int getData(){
        return data;
    }

    public final byte getRunCount(){

        // For example, data 0x35 has the low byte 0011 0101, so isBezier is true and the run count
        // is 0x34 >> 2 = 13; six bits always fit in a byte without turning negative.
        return (byte)((data & 0xfc) >> 2);
    }

    public final PathPointType getPointType(){

        // the second byte holds the type in its high nibble and the flags in its low nibble
        int value = data >> 8 & 0xff;
        PathPointType pathPointType = new PathPointType();
        // For data 0x1200 the second byte is 0x12, which gives type 1 and flags 2.
        pathPointType.setType(value >> 4 & 0xf);
        pathPointType.setFlags(value & 0xf);

        return pathPointType;
    }

    @Override
    public String toString(){
        return StringHelper.format("Data: {0}, Bezier: {1}, RunCount: {2}, PointType: {3}", data, this.isBezier(), getRunCount(), getPointType());
    }
}
