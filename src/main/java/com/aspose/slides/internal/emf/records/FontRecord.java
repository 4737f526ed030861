/*
 * Extends a CommentRecord with a ShortRectangle, a name and a long height. It is built from an
 * existing CommentRecord whose identifiers it copies. Equality compares the base comment state
 * through matchesCommentRecord, plus these three fields.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FontRecord extends CommentRecord {
    private ShortRectangle face;
    private String name;
    private long height;

    public final long getHeight() {
        return height;
    }

    public final void setHeight(long value) {
        height = value;
    }

    public final void setFace(ShortRectangle value) {
        face = value;
    }

    public final void setName(String value) {
        name = value;
    }

    /**
     * The name is compared with StringHelper.stringEquals and the height with ==, after the base
     * comment state matches.
     */
    protected final boolean sameAs(FontRecord other) {
        return super.matchesCommentRecord(other) && TypeHelper.objectEquals(face, other.face) && height == other.height && StringHelper.stringEquals(name, other.name);
    }

    /**
     * super(comment) runs first. The two identifier setters then copy values from the same source
     * record, so the new record reports the source's identifiers.
     */
    public FontRecord(CommentRecord comment) {
        super(comment);
        setCommentIdentifier(comment.getCommentIdentifier());
        setPublicCommentIdentifier(comment.getPublicCommentIdentifier());
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((FontRecord) obj);
    }

    public int hashCode() {
        int result = super.hashCode();
        result = (result * 397) ^ ((face != null) ? face.hashCode() : 0);
        result = (result * 397) ^ (int) height;
        // Uses the String hash of the name, and a null name adds 0.
        result = (result * 397) ^ ((name != null) ? name.hashCode() : 0);
        return result;
    }
}
