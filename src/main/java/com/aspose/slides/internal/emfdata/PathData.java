/*
 * Represents a path record on a versioned header: a point count, an array of points, flags, an
 * array of per-point types, alignment padding and a reserved short. toGraphicsPath turns the
 * points and types into a GraphicsPath and picks its fill mode from the flags. getSize works out
 * the byte length from the element kinds found in the arrays. As a side effect, it replaces
 * padding with a new array whenever the total is not a multiple of four. Equality and hashing
 * include padding, so calling getSize can change their outcome.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.emfenums.PathPointFlags;
import com.aspose.slides.internal.flags.FlagHelper;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public final class PathData extends VersionedRecord
{
    /**
     * Compared and hashed separately from points.length. When its low 32 bits are nonzero, getSize
     * requires points to be non-null or it throws NullPointerException.
     */
    private long pointCount;
    private PointBase[] points;
    private short flags;
    private PointBase[] pointTypes;
    private byte[] padding;
    private short reserved;

    public final long getPointCount()
    {
        return pointCount;
    }

    public final short getFlags()
    {
        return flags;
    }

    public final void setPointCount(long value)
    {
        pointCount = value;
    }

    public final void setReserved(short value)
    {
        reserved = value;
    }

    public final void setFlags(short value)
    {
        flags = value;
    }

    public final void setPointTypes(PointBase[] value)
    {
        pointTypes = value;
    }

    public final void setPadding(byte[] value)
    {
        padding = value;
    }

    public final void setPoints(PointBase[] value)
    {
        points = value;
    }

    private boolean isEqualPathData(PathData obj)
    {
        return super.isSameVersion(obj) &&
                this.pointCount == obj.pointCount &&
                this.flags == obj.flags &&
                MetricsHelper.objectsEqual(this.points, obj.points) &&
                MetricsHelper.objectsEqual(this.pointTypes, obj.pointTypes) &&
                MetricsHelper.bytesEqual(this.padding, obj.padding) &&
                this.reserved == obj.reserved;
    }

    public final byte[] getPadding()
    {
        return padding;
    }

    public final GraphicsPath toGraphicsPath()
    {
        // The type array is sized from pointTypes and the point array from points; the two lengths
        // are not cross-checked here.
        byte[] pathTypes = new byte[getPointTypes2().length];
        PointF2[] pathPoints = (PointF2[])(SystemArray.getStorage(
            SystemArray.newArray(TypeUtil.getTypeOf(PointF2.class), getPoints().length)));

        for (int i = 0; i < getPointTypes2().length; i++)
        {
            // Every type entry must be a PathPointType or the cast throws ClassCastException. Its
            // value is narrowed to a byte.
            pathTypes[i] = (byte)((PathPointType)getPointTypes2()[i]).getValue();
        }

        for (int i = 0; i < getPoints().length; i++)
        {
            // Copies each point's float form into the matching element of pathPoints.
            getPoints()[i].toPointF().copyTo(pathPoints[i]);
        }

        GraphicsPath result = new GraphicsPath(pathPoints, pathTypes);
        int fillmode;

        // Fill mode is 1 when FlagHelper.hasFlag reports flag value 13 set on flags, and 0
        // otherwise.
        if (FlagHelper.hasFlag(getFlags(), 13))
        {
            fillmode = 1;
        }
        else
        {
            fillmode = 0;
        }

        result.setFillMode(fillmode);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;

        // PathData is final, so this is an exact type match. The field comparison that follows
        // also checks the base version.
        return TypeUtil.isInstanceOf(obj,PathData.class) && isEqualPathData((PathData)obj);
    }

    public final PointBase[] getPoints()
    {
        return points;
    }

    @Override
    public int hashCode()
    {
        // Starts from the base class hash, then mixes in each field with multiply-by-397-and-XOR.
        // Arrays are hashed through list views.
        int result = super.hashCode();

        result = (result * 397) ^ (int)pointCount;
        result = (result * 397) ^ (int)flags;
        result = (result * 397) ^ (points != null ? SystemArray.toList(points).hashCode() : 0);
        result = (result * 397) ^ (pointTypes != null ? SystemArray.toList(pointTypes).hashCode() : 0);
        result = (result * 397) ^ (padding != null ? SystemArray.toList(padding).hashCode() : 0);
        result = (result * 397) ^ ShortFormatter.hashOf(reserved);

        return result;
    }

    public final short getPointTypes()
    {
        return reserved;
    }

    public final PointBase[] getPointTypes2()
    {
        return pointTypes;
    }

    @Override
    public String toString()
    {
        CharBuilder points = new CharBuilder();
        if (getPoints() != null)
        {
            for (PointBase point : getPoints())
            {
                // Each point is followed by a comma, so the output ends with one, for example
                // "p1,p2,".
                points.appendFormatted("{0},", point);
            }
        }

        CharBuilder pointTypes = new CharBuilder();
        if (this.pointTypes != null)
        {
            for (PointBase point : getPointTypes2())
            {
                pointTypes.appendFormatted("{0},", point.toString());
            }
        }

        return StringHelper.format(

               "{0}" + ", " +
                "PathPointCount: {1}" + ", " +
                "PathPointFlags: {2}" + ", " +
                "PathPoints: [{3}]" + ", " +
                "PathPointTypes: [{4}]" + ", " +
                "AlignmentPadding: {5}" + ", " +
                "Reserved: {6}",

            super.toString(),
            pointCount,
            (EnumHelper.getName(PathPointFlags.class, flags)),
            points,
            pointTypes,
            padding,
            reserved);
    }

    @Override
    public int getSize()
    {
        // Starts from 12 fixed bytes.
        int size = 12;
        if ((pointCount & 0xFFFFFFFFL) > 0L)
        {
            if (points.length > 0)
            {
                // The first point's type sets the width for all points: 4 bytes each for
                // ShortPoint, otherwise 8. For example, three ShortPoints add 12, giving 24.
                size += TypeUtil.isInstanceOf(points[0],ShortPoint.class) ? (points.length * 4) : (points.length * 8);
            }
        }
        if (pointTypes != null && pointTypes.length > 0)
        {
            // PathPointType entries take 1 byte each and PathPointData entries 2 bytes each. Any
            // other first-element type adds nothing. Continuing the example, three PathPointType
            // entries make 27.
            if (TypeUtil.isInstanceOf(pointTypes[0],PathPointType.class))
            {
                size += pointTypes.length;
            }
            else if (TypeUtil.isInstanceOf(pointTypes[0],PathPointData.class))
            {
                size += pointTypes.length * 2;
            }
        }

        // pad the record to a multiple of four bytes
        int dif = size % 4;
        if (dif != 0)
        {
            // Continuing the example, 27 % 4 = 3, so one byte of padding brings the total to 28.
            // When the size is already aligned, padding keeps whatever value it had before.
            padding = new byte[4 - dif];
            size += padding.length;
        }

        return size;
    }
}
