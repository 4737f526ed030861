/*
 * Holds a style rectangle, flags, a float width and height, and a GlyphRun value for a record
 * built on RecordBase from a RecordHeader. Every field is set through its setter. Equality
 * compares the floats through FloatHelper and hashing also uses FloatHelper, so both treat the
 * float fields the same way.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.emf.GlyphRun;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class TransformRecord extends RecordBase {
    private Rectangle style;

    /**
     * Get style.
     *
     * @return style
     */
    public final Rectangle getStyle() {
        return style;
    }

    private long flags;

    /**
     * Get flags.
     *
     * @return flags
     */
    public final long getFlags() {
        return flags;
    }

    private float width;

    public final void setWidth(float value) {
        width = value;
    }

    private float height;

    public final void setHeight(float value) {
        height = value;
    }

    public final void setFlags(long value) {
        flags = value;
    }

    private GlyphRun transform;

    public final void setTransform(GlyphRun value) {
        transform = value;
    }

    public final void setStyle(Rectangle value) {
        style = value;
    }

    /**
     * Compares the base fields, style and flags, then width and height through
     * FloatHelper.floatEquals, and the GlyphRun last.
     */
    protected final boolean isEqualTo(TransformRecord that) {
        return super.equalsFields(that) && TypeHelper.areEqual(style, that.style) &&
                flags == that.flags && FloatHelper.floatEquals(width, that.width) && FloatHelper.floatEquals(height, that.height) && TypeHelper.areEqual(transform, that.transform);
    }

    /**
     * Construct from base record header.
     *
     * @param header base
     */
    public TransformRecord(RecordHeader header) {
        super(header);
    }

    /**
     * Is equals.
     *
     * @param o object
     * @return true if equals
     */
    @Override
    public boolean equals(Object o) {
        // The runtime types must match exactly, so subclass instances never compare equal to a
        // TransformRecord.
        if (TypeHelper.referenceEquals(null, o)) return false;
        if (TypeHelper.referenceEquals(this, o)) return true;
        if (TypeHelper.getType(o) != TypeHelper.getType(this)) return false;
        return isEqualTo(((TransformRecord) o));
    }

    /**
     * Get width.
     *
     * @return width
     */
    public final float getWidth() {
        return width;
    }

    /**
     * Get hash code.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Fields are folded in the same order isEqualTo checks them, each by multiplying by 397
        // and XORing. Width and height are hashed with FloatHelper.floatHashCode, to match how
        // they are compared. A null style or transform adds 0.
        int result = super.hashCode();
        result = (result * 397) ^ ((style != null) ? style.hashCode() : 0);
        result = (result * 397) ^ (int) flags;
        result = (result * 397) ^ FloatHelper.floatHashCode(width);
        result = (result * 397) ^ FloatHelper.floatHashCode(height);
        result = (result * 397) ^ ((transform != null) ? transform.hashCode() : 0);
        return result;
    }

    /**
     * Get height.
     *
     * @return height
     */
    public final float getHeight() {
        return height;
    }

    /**
     * Get transform.
     *
     * @return transform
     */
    public final GlyphRun getTransform() {
        return transform;
    }
}
