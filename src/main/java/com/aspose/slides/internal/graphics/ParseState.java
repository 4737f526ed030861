/*
 * A mutable holder of parsing state. Most of it is plain fields exposed through accessors that
 * only read or assign them, so every caller sharing an instance sees each update at once. Seven
 * value objects (bounds, left, right, marker, prefix, suffix and extra) are allocated once per
 * instance and filled in place by the copyInto methods. A reference obtained from one of their
 * getters therefore keeps seeing later copies.
 */
package com.aspose.slides.internal.graphics;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.codegen.RenderContext;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.emf2.LayoutKey;
import com.aspose.slides.internal.emf2.Range;
import com.aspose.slides.internal.textlayout4.ColorTable;

public final class ParseState {
    /**
     * Reference fields below start as null, and long, int and float fields start at zero, until a
     * setter runs. Nothing here validates a value.
     */
    private Pen header;
    private Blend body;
    private Font stream;
    private GraphicsPath table;
    private ColorTable token;
    private long cursor;
    private Object tag;
    private long pivot;
    private long start;
    private com.aspose.slides.internal.color.Region weight;
    private long offset;
    private long end;
    private com.aspose.slides.internal.color.Region scale;
    private LayoutKey origin;
    private long flag;
    private int column;
    private int row;
    private long mark;
    private int depth;
    private long limit;
    private long flags;
    private Range reader;
    private RenderContext owner;
    private Matrix2 readerState;
    private long base;
    private long length;
    private long size;
    private long index;
    private long position;
    private float ratio;
    private int count;

    public Matrix2 getReaderState ()
    {
        return readerState;
    }

    /**
     * Keeps the caller's instance rather than a copy. The copyInto methods further down work the
     * other way: they write into objects owned by this state.
     */
    public void setReaderState (Matrix2 value)
    {
        readerState = value;
    }
    public Pen getHeader () 
    {
        return header;
    }
    public Blend getBody () 
    {
        return body;
    }
    public GraphicsPath getTable () 
    {
        return table;
    }
    public void setTable (GraphicsPath value)
    {
        table = value;
    }
    public Object getTag () 
    {
        return tag;
    }
    public com.aspose.slides.internal.color.Region getWeight () {
        return weight;
    }
    public com.aspose.slides.internal.color.Region getScale() { return scale; }
    public void setScale (com.aspose.slides.internal.color.Region value)
    {
        scale = value;
    }
    /**
     * Returns the instance allocated at construction. copyIntoMarker overwrites its contents
     * without replacing it, so earlier callers holding it see the update.
     */
    public PointI getMarker() { return marker; }
    public long getStart () 
    {
        return start;
    }
    public void setStart (long value)
    {
        start = value;
    }
    public long getEnd () 
    {
        return end;
    }
    public void setEnd (long value)
    {
        end = value;
    }
    public long getOffset ()
    {
        return offset;
    }
    public void setOffset (long value)
    {
        offset = value;
    }
    public float getRatio () 
    {
        return ratio;
    }
    public void setRatio (float value)
    {
        ratio = value;
    }
    public long getMark () 
    {
        return mark;
    }
    public void setMark (long value)
    {
        mark = value;
    }
    public int getDepth () 
    {
        return depth;
    }
    public void setDepth (int value)
    {
        depth = value;
    }
    public long getLimit () 
    {
        return limit;
    }
    public void setLimit (long value)
    {
        limit = value;
    }
    public int getColumn () 
    {
        return column;
    }
    public void setColumn (int value)
    {
        column = value;
    }
    public int getRow () 
    {
        return row;
    }
    public void setRow (int value)
    {
        row = value;
    }
    public Range getReader () 
    {
        return reader;
    }
    public void setReader (Range value)
    {
        reader = value;
    }
    public RenderContext getOwner () 
    {
        return owner;
    }
    public void setOwner (RenderContext value)
    {
        owner = value;
    }
    public long getPivot () 
    {
        return pivot;
    }
    public void setPivot (long value)
    {
        pivot = value;
    }
    public long getCursor () 
    {
        return cursor;
    }
    public void setCursor (long value)
    {
        cursor = value;
    }
    public long getFlag () 
    {
        return flag;
    }
    public void setFlag (long value)
    {
        flag = value;
    }
    /**
     * flags and flag are separate fields with separate accessors, so setting one never changes the
     * other.
     */
    public long getFlags() {
        return flags;
    }
    public void setFlags(long value)
    {
        flags = value;
    }
    public long getPosition ()
    {
        return position;
    }
    public void setPosition (long value)
    {
        position = value;
    }

    public void setBody (Blend value)
    {
        body = value;
    }
    public void setHeader (Pen value)
    {
        header = value;
    }

    public void setWeight (com.aspose.slides.internal.color.Region value)
    {
        weight = value;
    }
    public Font getStream() {
        return stream;
    }
    public void setStream(Font value)
    {
        stream = value;
    }
    public long getSize()
    {
        return size;
    }
    public void setSize(long value)
    {
        size = value;
    }

    public void setToken (ColorTable value)
    {
        token = value;
    }
    public void setTag (Object value)
    {
        tag = value;
    }
    public ColorTable getToken() {
        return token;
    }
    public LayoutKey getOrigin() { return origin; }
    public void setOrigin (LayoutKey value)
    {
        origin = value;
    }
    public long getBase() 
    {
        return base;
    }
    public void setBase(long value)
    {
        base = value;
    }
    public long getLength()
    {
        return length;
    }
    public void setLength(long value)
    {
        length = value;
    }
    public int getCount()
    {
        return count;
    }
    public void setCount(int value)
    {
        count = value;
    }
    public long getIndex()
    {
        return index;
    }
    public void setIndex(long value)
    {
        index = value;
    }


    /**
     * prefix and suffix are distinct Rectangle objects created with the instance. No setter
     * replaces them, so these getters never return null.
     */
    public Rectangle getPrefix()
    {
        return prefix;
    }
    public Rectangle getSuffix()
    {
        return suffix;
    }

    public PointI getExtra()
    {
        return extra;
    }

    /**
     * left and right are separate Color2 instances, so copyIntoLeft leaves right unchanged and the
     * reverse.
     */
    public Color2 getLeft()
    {
        return left;
    }
    public Color2 getRight()
    {
        return right;
    }

    /**
     * The prefix field keeps its own object, and value is passed to Rectangle.copyTo with prefix
     * as the target. A null value throws NullPointerException at that call, and the same holds for
     * the other copyInto methods.
     */
    public void  copyIntoPrefix (Rectangle value)
    {
        value.copyTo(prefix);
    }
    public void  copyIntoSuffix(Rectangle value)
    {
        value.copyTo(suffix);
    }

    public void  copyIntoExtra(PointI value)
    {
        value.copyTo(extra);
    }

    /**
     * No getter exposes bounds, so copyIntoBounds is the only member here that uses it.
     */
    public void copyIntoBounds(Rectangle value)
    {
        value.copyTo(bounds);
    }

    public void copyIntoLeft(Color2 value)
    {
        value.copyTo(left);
    }
    public void copyIntoRight(Color2 value)
    {
        value.copyTo(right);
    }
    public void copyIntoMarker(PointI value)
    {
        value.copyTo(marker);
    }


    /**
     * These initializers run when a ParseState is constructed, before any method can be called, so
     * the getters and copyInto methods above always find an object. The methods may appear earlier
     * in the class than these declarations because Java resolves fields across the whole class
     * body.
     */
    private Rectangle bounds = new Rectangle();
    private Color2 left = new Color2();
    private Color2 right = new Color2();
    private PointI marker = new PointI();
    private Rectangle prefix = new Rectangle();
    private Rectangle suffix=new Rectangle();
    private PointI extra=new PointI();
}
