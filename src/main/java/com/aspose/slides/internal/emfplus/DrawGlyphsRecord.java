/*
 * Carries the payload of a glyph-drawing Emf+ record in plain fields that a reader fills through
 * setters after building the record from its header. Equality and hashing span all eight stored
 * fields. isColor and getObjectType read the inherited header flags and type byte rather than
 * stored state, so neither affects equality.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.FloatPoint;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.emfenums.DriverStringOptionsFlags;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class DrawGlyphsRecord extends SizedRecordBase
{
    public final byte getObjectType()
    {
        return this.getTypeByte();
    }
    
    /**
     * A long flags word kept apart from the header flags and exposed through getFlags4 and
     * setFlags4.
     */
    private long flags2;

    public final long getFlags4()
    {
        return flags2;
    }

    /** 
     Indicates whether color is used
     */
    final public boolean isColor()
    {
        // Tests bit 15 of the inherited header flags, not the separate flags2 word.
        return isFlagSet(15);

    }

    private int glyphCount;

    /** 
     Gets number of glyphs
     */
    public final int getGlyphCount()
    {
        return glyphCount;
    }

    private int brushId;

    /** 
     Gets brush identifier
     */
    public final int getBrushId()
    {
        return brushId;
    }

    private long objectId;

    public final long getObjectId()
    {
        return objectId;
    }

    private FloatPoint[] glyphs;

    public final FloatPoint[] getGlyphs()
    {
        return glyphs;
    }

    private short[] glyphPos;

    public final short[] getGlyphPos()
    {
        return glyphPos;
    }

    private String glyphsString;

    public final String getGlyphsString()
    {
        return glyphsString;
    }

    private Matrix2 transformMatrix;

    public final Matrix2 getTransformMatrix()
    {
        return transformMatrix;
    }

    public final void setFlags4(long value)
    {
        flags2 = value;
    }

    public final void setGlyphCount(int value)
    {
        glyphCount = value;
    }

    public final void setBrushId(int value)
    {
        brushId = value;
    }

    public final void setObjectId(long value)
    {
        objectId = value;
    }

    public final void setGlyphs(FloatPoint[] value)
    {
        glyphs = value;
    }

    public final void setGlyphPos(short[] value)
    {
        glyphPos = value;
    }

    public final void setGlyphsString(String value)
    {
        glyphsString = value;
    }

    public final void setTransformMatrix(Matrix2 value)
    {
        transformMatrix = value;
    }

    public DrawGlyphsRecord(EmfPlusRecordHeader stream)
    {
        super(stream);
    }

    @Override
    public boolean equals(Object y)
    {
        if (TypeHelper.referenceEquals(null, y))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, y))
        {
            return true;
        }
        if (TypeHelper.typeOf(y) != TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((DrawGlyphsRecord)y);
    }

    protected final boolean isEqualTo(DrawGlyphsRecord y)
    {
        // Arrays go through MetricsHelper helpers and the glyph string through
        // StringHelper.equals. Header fields are not compared, so records that differ only in
        // header flags count as equal.
        return brushId == y.brushId && objectId == y.objectId && glyphCount == y.glyphCount
                && MetricsHelper.objectsEqual(glyphs, y.glyphs) && MetricsHelper.shortsEqual(glyphPos, y.glyphPos)
                && flags2 == y.flags2 && TypeHelper.areEqual(transformMatrix, y.transformMatrix)
                && (StringHelper.equals(getGlyphsString(), y.getGlyphsString()));
    }

    @Override
    public int hashCode()
    {
        // Starts from brushId, then for each later field multiplies the running value by 397 and
        // xors in that field's hash, with null references adding 0. For example, brushId 2 and
        // objectId 5 give (2 * 397) ^ 5 = 794 ^ 5 = 799.
        int hashCode = brushId;
        // The cast keeps only the low 32 bits of objectId.
        hashCode = (hashCode * 397) ^ (int)objectId;
        hashCode = (hashCode * 397) ^ glyphCount;
        hashCode = (hashCode * 397) ^ (glyphs != null ? SystemArray.wrapVector(glyphs).hashCode() : 0);
        hashCode = (hashCode * 397) ^ (glyphPos != null ? SystemArray.wrapVector(glyphPos).hashCode() : 0);
        // Likewise, only the low 32 bits of flags2 reach the hash.
        hashCode = (hashCode * 397) ^ (int)flags2;
        hashCode = (hashCode * 397) ^ (transformMatrix != null ? transformMatrix.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (getGlyphsString() != null ? getGlyphsString().hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // EnumHelper.getName renders objectId as a DriverStringOptionsFlags name instead of a
        // number.
        return StringHelper.format(
                "{0}, ObjectId: {1}, BrushId: {2}, DriverStringOptionsFlags: {3}, GlyphCount: {4}, GlyphPos: {5}, Glyphs: {6}, GlyphsString: {7}, IsColor: {8}, MatrixPresent: {9}, TransformMatrix: {10}"
                , super.toString(), getObjectType(), getBrushId(),
                EnumHelper.getName(DriverStringOptionsFlags.class, getObjectId()), getGlyphCount(), getGlyphs(),
                getGlyphPos(), getGlyphsString(), isColor(), getFlags4(), getTransformMatrix());
    }
}
