/*
 * Stores a path in compact arrays. The builder appends only the non-zero parts of each segment to
 * separate lists and adds one flags byte per segment naming the lists that received a value; build
 * then copies the lists into arrays. As a result, a segment's entry in each array sits at the
 * count of earlier flags that have that bit set.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.SystemArray;

public class PathData
{

    /**
     * Reachable only through PathBuilder.build; copies the lists' current contents into fresh
     * arrays, so later builder calls do not change this object.
     */
    private PathData(PathBuilder builder)
    {
        this.lengths = toFloatArray(builder.getLengths());
        this.xs = toFloatArray(builder.getXs());
        this.ys = toFloatArray(builder.getYs());
        this.elements = builder.getElements().toArray(new PathData.Scale[0]);
        this.flags = toByteArray(builder.getFlags());
    }

    /**
     * Leaves every array null.
     */
    public PathData()
    {
    }

    private float[] toFloatArray(List<Float> list)
    {
        int size = list.size();
        float[] array = new float[size];
        SystemArray.copyArray(SystemArray.wrapVector(list.toArray(new Float[size])), SystemArray.wrapVector(array), size);
        return array;
    }

    private byte[] toByteArray(List<Byte> list)
    {
        int size = list.size();
        byte[] array = new byte[size];
        SystemArray.copyArray(SystemArray.wrapVector(list.toArray(new Byte[size])), SystemArray.wrapVector(array), size);
        return array;
    }

    public static class Scale
    {
        /**
         * Both factors start at 1.
         */
        private int horizontal = 1;
        private int vertical = 1;
    }

    private float[] lengths;
    private float[] xs;
    private float[] ys;
    private PathData.Scale[] elements;
    private byte[] flags;

    public static class PathBuilder
    {
        private List<Float> lengths = new List<Float>();
        private List<Float> xs = new List<Float>();
        private List<Float> ys = new List<Float>();
        private List<PathData.Scale> elements = new List<PathData.Scale>();
        private List<Byte> flags = new List<Byte>();

        public final List<PathData.Scale> getElements()
        {
            return elements;
        }

        public PathBuilder()
        {
        }

        /**
         * Adds no scale and zero offsets, so only a positive length is stored; a flags byte is
         * still appended.
         */
        public final void addLength(float value)
        {
            addSegment(null, value, 0, 0);
        }

        /**
         Adds the non-zero parts of a segment and records which parts are present as bit flags.
        */
        public final void addSegment(Scale scale, float length, float dx, float dy)
        {
            // Example: addSegment(null, 2.5f, 0, 3) stores 2.5 in lengths and 3 in ys, giving
            // flags 1 | 4 = 5.
            byte newFlags = 0;

            // Zero and negative lengths are both dropped, but negative dx and dy are kept because
            // those tests check for non-zero.
            if (length > 0)
            {
                lengths.addItem(length);
                newFlags |= 1;
            }


            if (dx != 0)
            {
                xs.addItem(dx);
                newFlags |= 2;
            }


            if (dy != 0)
            {
                ys.addItem(dy);
                newFlags |= 4;
            }


            if (scale != null)
            {
                elements.addItem(scale);
                newFlags |= 8;
            }

            // A flags byte is added on every call, even when it is 0, so flags has one entry per
            // addSegment call.
            flags.addItem(newFlags);
        }

        public final List<Float> getXs()
        {
            return xs;
        }

        public final List<Float> getLengths()
        {
            return lengths;
        }

        public final List<Float> getYs()
        {
            return ys;
        }

        public final List<Byte> getFlags()
        {
            return flags;
        }

        public final PathData build()
        {
            return new PathData(this);
        }
    }
}
