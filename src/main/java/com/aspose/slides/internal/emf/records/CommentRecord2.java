package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 Comment to the metafile.
*/
public class CommentRecord2 extends RecordInfo {
    /**
     Initializes a new instance from the given record.
     @param value The record.
    */
    public CommentRecord2(RecordInfo value) {
        super(value);

    }

    /**
     * Declared size of the comment data. Nothing in this class checks it against any buffer.
     */
    private long dataSize;

    /**
     Gets the size of the comment data.
    */
    public final long getDataSize() {
        return dataSize;
    }

    public final void setDataSize(long value) {
        dataSize = value;
    }

    /**
     * Leaves the base record at its defaults and dataSize at 0.
     */
    public CommentRecord2() {
        super();
    }

    /**
     Compares the fields.
     @param other The other instance.
     @return Whether two instances are equal.
    */
    protected final boolean equalsFields(CommentRecord2 other) {
        return super.equalsInfo(other)
                && dataSize == other.dataSize;
    }

    /**
     Determines whether the specified object is equal to the current record.
     @param obj The object to compare with the current object.
     @return whether the specified object is equal to the current object.
    */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((CommentRecord2)obj);
    }

    /**
     Serves as a hash function for a particular type.
     @return A hash code for the current record.
    */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Only the low 32 bits of dataSize reach the hash, while equals compares the full long.
        hashCode = (hashCode * 397) ^ (int)this.dataSize;
        return hashCode;
    }

    /**
     Returns a string that represents the current object.
     @return A string that represents the current object.
    */
    @Override
    public String toString() {
        return StringHelper.format("{0}, DataSize: {1}", super.toString(), dataSize);
    }

    /**
     Comment identifiers.
    */
    public static final class CommentIdentifier extends EnumHelper {

        static {
            // Registers the constants with Long as their underlying type, so values are given as
            // long literals.
            register(new PlainEnumInfo(CommentIdentifier.class, Long.class) {
                {
                    addConstant("EMR_COMMENT_EMFSPOOL", 0x00000000L);
                    addConstant("EMR_COMMENT_EMFPLUS", 0x2B464D45L);
                    addConstant("EMR_COMMENT_PUBLIC", 0x43494447L);
                }
            });
        }

        /**
         * Private, so the class is used only through its registered constants and is never
         * instantiated.
         */
        private CommentIdentifier() {
        }
    }
}
