/*
 * Base node for all records here, holding a length, a depth and a timestamp that each record's
 * constructor copies from a source node.
 */
package com.aspose.slides.internal.model2;


public class ValueNode extends com.aspose.slides.internal.textlayout4.IntValue
{
    private long length = (long)0L;
    private int depth;
    private long timestamp;

    public ValueNode() {
    }

    public final void setDepth(int value)
    {
        depth = value;
    }

    /**
     * A null source throws NullPointerException, because its fields are read directly.
     */
    public ValueNode(ValueNode source)
    {
        length = source.length;
        depth = source.depth;
        this.setTimestamp(source.getTimestamp());
    }

    public final void setTimestamp(long value)
    {
        timestamp = value;
    }

    public final long getTimestamp()
    {
        return timestamp;
    }

    public int defaultSize()
    {
        return 6;
    }

    public final void reset()
    {
        // Default size 6 halves to 3, so reset sets the length to 3; the mask keeps the low 32
        // bits of the int quotient as a non-negative long.
        setLength(defaultSize() / 2 & 0xffffffffL);
    }

    public final void setLength(long value)
    {
        length = value;
    }

    public final long getLength()
    {
        return length;
    }

    public final int getDepth()
    {
        return depth;
    }
}
