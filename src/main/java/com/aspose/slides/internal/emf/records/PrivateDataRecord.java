/*
 * Extends a CommentRecord2 with a private byte array. The array is compared through
 * ArrayEquals.bytesEqual and hashed through a SystemArray wrapper, on top of the inherited comment
 * state.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PrivateDataRecord extends CommentRecord2 {
    private byte[] privateData;

    public final void setPrivateData(byte[] value) {
        privateData = value;
    }

    protected final boolean fieldsEqual(PrivateDataRecord other) {
        return super.equalsFields(other) && ArrayEquals.bytesEqual(privateData, other.privateData);
    }

    /**
     * Hands the source to the base constructor and then carries its data size over through
     * setDataSize.
     */
    public PrivateDataRecord(CommentRecord2 source) {
        super(source);
        setDataSize(source.getDataSize());
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((PrivateDataRecord) obj);
    }

    @Override
    public int hashCode() {
        // A null array contributes 0, which leaves the base hash times 397.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num
                        ^ (this.privateData != null
                        ? SystemArray.wrapVector(this.privateData).hashCode()
                        : 0);
            }
        }
        return num;
    }

    @Override
    public String toString() {
        return StringHelper.format(
                "{0}, PrivateData: {1}", super.toString(),
                this.privateData);
    }
}
