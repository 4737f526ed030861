package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Record holding one clip rectangle. The field starts as a new ShortRectangle, so getClip returns
 * non-null until setClip is given null.
 */
public class ClipRecord extends RecordBase2 {
    /**
     * The rectangle defining a clip region.
     */
    private ShortRectangle clip = new ShortRectangle();

    /**
     * The rectangle defining a clip region.
     */
    public final ShortRectangle getClip() {
        return clip;
    }

    public final void setClip(ShortRectangle value) {
        clip = value;
    }

    /**
     * Checks that both objects are equals
     *
     * @param other Object to match
     * @return @c true if both objects are equal; otherwise, @c false
     */
    protected final boolean matchesClipRecord(ClipRecord other) {
        return super.equalsInfo(other) && TypeHelper.areEqual(this.clip, other.clip);
    }

    public ClipRecord(RecordInfo commentRecord) {
        super(commentRecord);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesClipRecord((ClipRecord) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The null check is still needed because setClip accepts null.
        result = (result * 397) ^ (clip != null ? clip.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, Clip: {1}", super.toString(), getClip());
    }
}
