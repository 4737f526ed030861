/*
 * Mutable integer width/height pair with value-style copying, equality and hashing, plus
 * conversion to and from a platform-native size object through the shared DrawingCodecRegistry
 * instance. copy, cloneValue, Clone and clone each build a new Size2 and fill it through copyTo.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

public  class Size2 extends com.aspose.slides.internal.runtime.ValueType
{
    private int width;
    private int height;

    public Size2()
    {
        width = 0;
        height = 0;
    }

    public static <T> Size2 fromObject(T obj)
    {
        return fromNative(obj);
    }

    public Size2 cloneValue()
    {
        return copy();
    }

    public static <T> Size2 fromNative(T obj)
    {
        // A null native object maps to a 0 by 0 size rather than to null.
        if (obj == null) {
            return new Size2(0, 0);
        }

        return DrawingCodecRegistry.getInstance().fromNativeSize(obj);
    }

    public int getHeight()
    {
        return height;
    }
    public int getWidth()
    {
        return width;
    }

    public  Size2 copy()
    {
        Size2 size = new Size2();
        copyTo(size);
        return size;
    }

    public Size2(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
    public static SizeF toSizeF( Size2 size)
    {
        return  new SizeF(size.getWidth(), size.getHeight());
    }

    /** 
     Converts this &lt;see cref="Size2"/&gt; to a human readable string.
     @return A string representation of this &lt;see cref="Size2"/&gt;.
    */
    public String toString()
    {
        return StringHelper.format("{{Width={0}, Height={1}}}", getWidth(), getHeight());
    }



    @SuppressWarnings("unchecked")

    public static <T> T toNative( Size2 size)
    {
        // Returns null for null, unlike fromNative. The cast to T is unchecked, so a mismatched T
        // fails only where the caller assigns the result.
        if (size == null) {
            return null;
        }

        return (T) DrawingCodecRegistry.getInstance().toNativeSize(size);
    }
    private boolean sameAs(Size2 comp)
    {
        return (comp.getWidth() == getWidth()) &&
                (comp.getHeight() == getHeight());
    }

    public void copyTo(Size2 dest)
    {
        dest.setWidth( getWidth());
        dest.setHeight( getHeight());
    }
    public void setWidth(int value)
    {
        width = value;
    }
    public void setHeight(int value)
    {
        height = value;
    }

    public static boolean areEqual( Size2 sz1,  Size2 sz2)
    {
        // Delegates to sz1.equals, so a null sz1 throws NullPointerException; isNotEqual likewise
        // dereferences both arguments.
        return sz1.equals( sz2);
    }

    public boolean isEmpty()
    {
        // Both fields must be zero, so a 0 by 5 size is not empty.
        return (getWidth() == 0) && (getHeight() == 0);
    }
    public static boolean isNotEqual( Size2 sz1,  Size2 sz2)
    {
        return ((sz1.getWidth() != sz2.getWidth()) ||
                (sz1.getHeight() != sz2.getHeight()));
    }

    public Size2 Clone()
    {
        return copy();
    }

    public void CloneTo(Object target)
    {
        copyTo((Size2) target);
    }

    public Object clone()
    {

        return copy();
    }
    public boolean equals(Object obj)
    {
        // With assertions enabled, a null argument raises AssertionError here; otherwise the next
        // check returns false.
        assert obj != null;
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof  Size2)) {
            return false;
        }

        return sameAs(( Size2)obj);
    }

    public int hashCode()
    {
        // XOR of the fields, so swapped sizes collide: 2 by 3 and 3 by 2 both hash to 1.
        return getWidth() ^ getHeight();
    }

    /**
     * Shared 0 by 0 instance, equal to a new Size2().
     */
    public static Size2 EMPTY = new Size2();

}
