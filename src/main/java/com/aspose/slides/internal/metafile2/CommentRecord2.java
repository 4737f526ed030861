/*
 * Represents an EMF comment record that carries a comment identifier and an array of EMF+ record
 * headers. The no-argument constructor sets record type 70. The copying constructor takes the base
 * fields and the data size from an existing comment record. The stored sizes are not kept in step
 * with the records automatically: updateSize must be called after the array changes so that the
 * data size and total size agree with it. toString lists every embedded record on its own indented
 * line under the base summary.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.EnumNames;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class CommentRecord2 extends EmfCommentRecord {
    public CommentRecord2() {
        setType(70L);
    }

    private long commentIdentifier;

    /**
     * Get comment identifier.
     *
     * @return comment identifier
     */
    public final long getCommentIdentifier() {
        return commentIdentifier;
    }

    /**
     * Construct from a base comment record.
     *
     * @param commentRecord base
     */
    public CommentRecord2(EmfCommentRecord commentRecord) {
        super(commentRecord);
        // The data size is copied explicitly after the base constructor runs, so the new record
        // keeps the source's payload size until updateSize recomputes it.
        setDataSize(commentRecord.getDataSize());
    }

    /**
     * Set comment identifier.
     *
     * @param value comment identifier
     */
    public final void setCommentIdentifier(long value) {
        commentIdentifier = value;
    }

    private EmfPlusRecordHeader[] records;

    /**
     * Set records.
     *
     * @param value records
     */
    public final void setRecords(EmfPlusRecordHeader[] value) {
        records = value;
    }

    /**
     * Compares the base comment fields, then the identifier, then the record arrays through
     * MetricsHelper.
     */
    protected final boolean isEqualTo(CommentRecord2 that) {
        return super.equalsFields(that) && (commentIdentifier == that.commentIdentifier) &&
                MetricsHelper.objectsEqual(records, that.records);
    }

    /**
     * Is equals.
     *
     * @param o object
     * @return true if equals
     */
    @Override
    public boolean equals(Object o) {
        if (TypeHelper.referenceEquals(null, o)) return false;
        if (TypeHelper.referenceEquals(this, o)) return true;
        if (TypeHelper.getType(o) != TypeHelper.getType(this)) return false;
        return isEqualTo(((CommentRecord2) o));
    }

    /**
     * Update DataSize and Size fields.
     */
    public final void updateSize() {
        // The size starts at 4 bytes and adds each record's aligned size. For example, aligned
        // sizes of 12 and 20 give a data size of 36 and a total of 8 + 36 + 4 = 48. A null records
        // array throws a NullPointerException in this loop.
        int size = 4;
        for (EmfPlusRecordHeader record : records) {
            size += record.getAlignedSize();
        }
        // The mask reads the int sum as an unsigned 32-bit value, so the stored data size is never
        // negative.
        setDataSize(size & 0xFFFFFFFFL);
        setSize((int) (8 + (getDataSize() & 0xFFFFFFFFL) + 4));
    }

    /**
     * Get hash code.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Folds in the identifier's low 32 bits and then the record array with the 397
        // multiply-and-XOR scheme; null records add 0.
        int result = super.hashCode();
        result = (result * 397) ^ (int) commentIdentifier;
        result = (result * 397) ^ ((records != null) ? SystemArray.wrapVector(records).hashCode() : 0);
        return result;
    }

    /**
     * Get records.
     *
     * @return records
     */
    public final EmfPlusRecordHeader[] getRecords() {
        return records;
    }

    /**
     * Get object description.
     *
     * @return description
     */
    @Override
    public String toString() {
        CharBuilder builder = new CharBuilder();

        builder.clear();
        // Each record is written on its own line prefixed by two tabs so the list nests under the
        // summary; records must be non-null here as well.
        for (EmfPlusRecordHeader record : getRecords()) {
            builder.appendLine(StringHelper.concat("\t\t", record.toString()));
        }

        // The identifier is shown by its name from EmfCommentConstants rather than as a raw
        // number.
        return StringHelper.format("{0}, CommentIdentifier: {1}, EmfPlusRecords: {2}",
                super.toString(),
                EnumNames.getName(EmfCommentRecord.EmfCommentConstants.class, commentIdentifier),
                builder.toString()
        );
    }
}
