/*
 * Adds one clip Rectangle to RecordBase and includes it in equality, hashing and the text form.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.Rectangle;

public class ClipRecord extends RecordBase {
    /**
     * Starts as a fresh Rectangle rather than null, so getClip returns an object unless setClip is
     * given null.
     */
    private Rectangle clip = new Rectangle();

    public final Rectangle getClip() {
        return clip;
    }

    protected final boolean equalsRecord(ClipRecord other) {
        return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(clip, other.clip);
    }

    public ClipRecord(RecordHeader header) {
        super(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            // Only an exact runtime type match can be equal, so a subclass never equals a plain
            // ClipRecord.
            return false;
        }
        return equalsRecord((ClipRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Example: an inherited hash of 1 and a null clip give (1 * 397) ^ 0 = 397.
        hashCode = (hashCode * 397) ^ (clip != null ? clip.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        final String format = "{0}, Clip: {1}";
        return com.aspose.slides.ms.System.StringHelper.format(format, super.toString(), getClip());
    }

    public final void setClip(Rectangle value) {
        clip = value;
    }
}
