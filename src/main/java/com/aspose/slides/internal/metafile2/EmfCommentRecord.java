/*
 * Extends the generic record header with one extra value, the comment data size, and includes it
 * in equality, hashing and the text form. A nested holder registers named comment-identifier
 * constants with EnumHelper.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfCommentRecord extends RecordHeader {
    public EmfCommentRecord(RecordHeader header) {
        super(header);
    }

    public EmfCommentRecord() {
    }

    /**
     * Only setDataSize assigns this value. Neither constructor derives it from the header.
     */
    private long dataSize;

    public final long getDataSize() {
        return dataSize;
    }

    protected final boolean equalsFields(EmfCommentRecord other) {
        return super.equalsFields(other) && dataSize == other.dataSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return equalsFields((EmfCommentRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // The (int) cast keeps only the low 32 bits of the size.
        hashCode = (hashCode * 397) ^ (int) (dataSize);
        return hashCode;
    }

    public final void setDataSize(long value) {
        dataSize = value;
    }

    @Override
    public String toString() {
        // Appends the size to the base text, for example "<base text>, DataSize: 12".
        return StringHelper.format("{0}, DataSize: {1}", super.toString(), dataSize);
    }

    /**
     * The static block registers three named Long constants when the class loads. The private
     * constructor stops instances from being made, so the class serves only as the lookup key for
     * EnumHelper.
     */
    public static final class EmfCommentConstants extends EnumHelper {
        static {
            EnumHelper.register(new PlainEnumInfo(EmfCommentConstants.class, Long.class) {{

                    addConstant("EMR_COMMENT_EMFSPOOL", 0L);
                    addConstant("EMR_COMMENT_EMFPLUS", 726027589L);
                    addConstant("EMR_COMMENT_PUBLIC", 1128875079L);
                }});
        }

        private EmfCommentConstants() {

        }
    }
}
