/*
 * Holds an arc as a start angle, a sweep angle and a bounding rectangle, tied to the brush id
 * inherited from BrushObject. Equality and hashing cover the brush id, both angles and the
 * rectangle, but not other header fields. computeSize depends on the rectangle, which must be set
 * before sizes are computed.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.RectangleBase;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ArcRecord extends BrushObject
{
    private float startAngle;
    private RectangleBase rectData;
    private float sweepAngle;

    public ArcRecord()
    {
        setType((short)16400);
    }

    public final float getStartAngle()
    {
        return startAngle;
    }

    /**
     * Adds 360 only once: -90 is stored as 270, so values from -360 up to 0 land from 0 up to 360,
     * and non-negative values are kept as given.
     */
    public final void setStartAngle(float value)
    {
        // negative angles are stored as their positive equivalent
        startAngle = value < 0 ? value + 360 : value;
    }

    public final float getSweepAngle()
    {
        return sweepAngle;
    }

    public final void setSweepAngle(float value)
    {
        sweepAngle = value;
    }

    public final RectangleBase getRectData()
    {
        return rectData;
    }

    public final void setRectData(RectangleBase value)
    {
        rectData = value;
    }

    public ArcRecord(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    protected final boolean equalsArc(ArcRecord other)
    {
        {
            return getBrushId() == other.getBrushId()
                    && FloatHelper.areEqual(startAngle, other.startAngle)
                    && FloatHelper.areEqual(sweepAngle, other.sweepAngle)
                    && TypeHelper.areEqual(rectData, other.rectData);
        }
    }

    @Override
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
        // Requires the exact same runtime class, so an instance never equals an object of a
        // subclass or superclass.
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsArc((ArcRecord)obj);
    }

    public final boolean isFlag14Set()
    {
        {
            return isFlagSet(14);
        }
    }

    @Override
    public int hashCode()
    {
        {
            // Each step multiplies the running hash by 397 before the XOR, since * binds tighter
            // than ^; a null rectangle adds 0.
            int hashCode = getBrushId();
            hashCode = hashCode * 397 ^ FloatHelper.getHashCode(startAngle);
            hashCode = hashCode * 397 ^ FloatHelper.getHashCode(sweepAngle);
            hashCode = hashCode * 397 ^ (rectData != null ? rectData.hashCode() : 0);
            return hashCode;
        }
    }

    @Override
    public String toString()
    {
        return StringHelper.format("{0}, StartAngle: {1}, SweepAngle: {2}, RectData: {3}", super.toString(), startAngle, sweepAngle, rectData);
    }

    @Override
    public int computeSize() {
        // Twelve fixed bytes plus the rectangle's own size; a null rectData throws
        // NullPointerException here.
        return 12 + rectData.getSize();
    }
}
