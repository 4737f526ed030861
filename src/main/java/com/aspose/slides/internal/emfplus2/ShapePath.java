/*
 * Defines a record type that extends BrushBase with a RectData payload and adds value equality,
 * hashing and a text form. The no-argument constructor stamps the record with type 0x400E. The
 * copy constructor builds from an existing Record and leaves rectData null until setRectData is
 * called.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.emfplus2.RectData;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record that carries a brush id and rectangle data.
 */
public class ShapePath extends BrushBase {

    private RectData rectData;

    public ShapePath() {
        this.setType((short)0x400e);
    }
    public final void setRectData(RectData value)
    {
        rectData = value;
    }

    public ShapePath(Record baseRecord)
    {
        super(baseRecord);
    }

    /**
     * Compares only the brush id and rectData. Unlike RotatedMatrix, it does not call fieldsEqual,
     * so base record fields do not affect equality. TypeHelper.equals handles rectData being null
     * on either side.
     */
    protected final boolean isEqualTo(ShapePath other) {
        return (this.getBrushId() == other.getBrushId() &&
                TypeHelper.equals(this.rectData, other.rectData));
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        // Requires an exact runtime type match, so instances of subclasses are never equal to a
        // ShapePath.
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
        {
            return false;
        }

        return isEqualTo((ShapePath)obj);
    }

    public final boolean isFlagged() {
        // Passes flag index 14 to the base testFlag.
        return testFlag(14);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as isEqualTo. A null rectData contributes 0, so the hash is
        // then brushId times 397.
        return (this.getBrushId() * 397) ^ (rectData != null ? rectData.hashCode() : 0);
    }

    public final RectData getRectData() {
        return rectData;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, RectData: {1}", super.toString(), this.rectData);
    }
}
