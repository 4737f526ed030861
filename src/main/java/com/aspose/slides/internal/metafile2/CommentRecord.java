/*
 * Specializes an EmfCommentRecord with two long identifiers, a comment identifier and a public
 * comment identifier. It is created from a base comment record and takes that record's data size;
 * the identifiers are set afterwards through the setters. equals, hashCode and toString all
 * include both identifiers. toString prints them as names looked up in EmfCommentConstants and
 * PublicCommentIdentifier.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emfenums.PublicCommentIdentifier;

public class CommentRecord extends EmfCommentRecord {
    private long commentIdentifier;

    protected final boolean equalsRecord(CommentRecord other) {
        // Both identifiers are compared as raw longs, after the inherited fields are checked
        // through equalsFields.
        return super.equalsFields(other) && commentIdentifier == other.commentIdentifier
                && publicCommentIdentifier == other.publicCommentIdentifier;
    }

    /**
     * Passes the base record up and copies its data size explicitly; the identifiers are not
     * copied here and start at 0.
     */
    public CommentRecord(EmfCommentRecord recordBase) {
        super(recordBase);
        setDataSize(recordBase.getDataSize());
    }

    private long publicCommentIdentifier;

    public final long getPublicCommentIdentifier() {
        return publicCommentIdentifier;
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
            return false;
        }
        return equalsRecord((CommentRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // The casts keep only the low 32 bits of each identifier.
        hashCode = (hashCode * 397) ^ (int) (long) (commentIdentifier);
        hashCode = (hashCode * 397) ^ (int) (long) (publicCommentIdentifier);

        return hashCode;
    }

    @Override
    public String toString() {
        final String format = "{0}, CommentIdentifier: {1}, PublicCommentIdentifier: {2}";
        // The raw identifier values are turned into names only here, for display; the stored longs
        // are unchanged.
        return com.aspose.slides.ms.System.StringHelper.format(format, super.toString(),
                com.aspose.slides.ms.System.EnumFormatter.formatEnum(
                        EmfCommentRecord.EmfCommentConstants.class,
                        getCommentIdentifier()),
                com.aspose.slides.ms.System.EnumFormatter.formatEnum(PublicCommentIdentifier.class,
                        getPublicCommentIdentifier()));
    }

    public final void setCommentIdentifier(long value) {
        commentIdentifier = value;
    }

    public final void setPublicCommentIdentifier(long value) {
        publicCommentIdentifier = value;
    }

    public final long getCommentIdentifier() {
        return commentIdentifier;
    }
}
