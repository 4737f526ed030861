/*
 * Comment record that carries a comment identifier and a public comment identifier on top of the
 * fields inherited from CommentRecord2. It is built from an existing CommentRecord2, compares and
 * hashes both identifiers together with the inherited fields, and prints each identifier by its
 * enum name.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.enums.PublicCommentIdentifier;
import com.aspose.slides.ms.System.EnumFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class CommentRecord extends CommentRecord2 {
    private long commentIdentifier;
    private long publicCommentIdentifier;

    public final long getPublicCommentIdentifier() {
        return publicCommentIdentifier;
    }

    public final long getCommentIdentifier() {
        return commentIdentifier;
    }

    public final void setPublicCommentIdentifier(long value) {
        publicCommentIdentifier = value;
    }

    public final void setCommentIdentifier(long value) {
        commentIdentifier = value;
    }

    public CommentRecord(CommentRecord2 commentRecord) {
        super(commentRecord);
        // The data size is copied from the source record explicitly after the base constructor
        // runs; the two identifiers are not copied and stay 0 until their setters are called.
        setDataSize(commentRecord.getDataSize());
    }

    protected final boolean matchesCommentRecord(CommentRecord other) {
        // Unlike the sibling records, the inherited part is compared with equalsFields rather than
        // equalsInfo.
        return super.equalsFields(other) && this.commentIdentifier == other.commentIdentifier && this.publicCommentIdentifier == other.publicCommentIdentifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this)) return false;
        return matchesCommentRecord((CommentRecord) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The casts keep only the low 32 bits of each identifier, so identifiers differing only
        // above bit 31 hash alike but still compare unequal.
        result = (result * 397) ^ (int) commentIdentifier;
        result = (result * 397) ^ (int) publicCommentIdentifier;
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.format("{0}, CommentIdentifier: {1}, PublicCommentIdentifier: {2}", super.toString(), EnumFormatter.formatEnum(CommentRecord2.CommentIdentifier.class,
                getCommentIdentifier()), EnumFormatter.formatEnum(PublicCommentIdentifier.class, getPublicCommentIdentifier()));
    }
}
