/*
 * Holds a pair of signed byte offsets with value semantics. equals and hashCode both use dx and
 * dy, and Clone, clone and deepCopy all build a fresh instance filled through copyTo.
 */
package com.aspose.slides;

/// <summary>
/// Represents a label offset as x and y byte values.
/// </summary>
class LabelOffset extends com.aspose.slides.internal.runtime.ValueType
{
    public LabelOffset(byte dx, byte dy)
    {
        this.dx = dx;
        this.dy = dy;
    }

    private byte dx;
    private byte dy;
    public final byte getDx()
    {
        return dx;
    }

    public final byte getDy()
    {
        return dy;
    }


    private boolean fieldsEqual(LabelOffset obj)
    {
        return obj.dx == dx && obj.dy == dy;
    }

    /**
     * Overwrites the target's fields; outside the constructors this is the only place either field
     * is written.
     */
    public void copyTo(LabelOffset target)
    {
        target.dx = this.dx;
        target.dy = this.dy;
    }

    public LabelOffset() {};

    @Override
    public Object Clone() {return deepCopy();}
    @Override
    public void CloneTo(Object target) {copyTo((LabelOffset)target);}

    @Override
    public Object clone() {return deepCopy();}

    @Override
    public boolean equals(Object obj)
    {
        // Checks run in order: null gives false, the same instance gives true, another type gives
        // false, and only then are the fields compared.
        if (com.aspose.slides.ms.System.ObjectUtils.isSame(null, obj))
            return false;

        if (com.aspose.slides.ms.System.ObjectUtils.isSame(this, obj))
            return true;

        if (!(obj instanceof LabelOffset))
            return false;

        return fieldsEqual((LabelOffset)obj);
    }

    /**
     * Hashes the same two fields equals compares, so equal offsets hash alike.
     */
    @Override
    public int hashCode() {return java.util.Objects.hash(dx, dy);}
    

    public LabelOffset deepCopy()
    {
        LabelOffset dst = new LabelOffset();
        copyTo(dst);
        return dst;
    }
    
    

    @Override
    public String toString()
    {
        return com.aspose.slides.ms.System.StringUtils.format("Dx = {0:00}; Dy = {1:00}", dx, dy);
    }
}
