/*
 * Holds an id, a second type value, a name string and a byte array on top of FlaggedRecord state
 * built from a RecordInfo. Setters fill all four fields, and equals and hashCode combine them with
 * the inherited state. Only id and type2 have getters here.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class NamedDataRecord extends FlaggedRecord {
    private long id;
    private long type2;
    private String name;
    private byte[] data;

    public final long getId() {
        return id;
    }

    public final long getType2() {
        return type2;
    }

    public final void setId(long value) {
        id = value;
    }

    public final void setType2(long value) {
        type2 = value;
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * The base fields come from equalsRecord, name is compared by StringHelper, and data by
     * ArrayEquals.bytesEqual.
     */
    protected final boolean fieldsEqual(NamedDataRecord other) {
        return super.equalsRecord(other) && id == other.id && type2 == other.type2
                && StringHelper.areEqual(name, other.name)
                && ArrayEquals.bytesEqual(data, other.data);
    }

    public NamedDataRecord(RecordInfo source) {
        super(source);
    }

    /**
     * Null fails, identity passes, and both objects must report the same type from
     * TypeHelper.getType before fieldsEqual runs.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
            return false;
        return fieldsEqual((NamedDataRecord) obj);
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order id, type2, name, data. A null name or a null array
        // contributes 0. A non-null array is hashed by wrapping it with SystemArray.wrapVector and
        // taking that wrapper's hashCode.
        int prime = 397;
        int num = super.hashCode();
        {
            num = num * prime;
            {
                num = num ^ (int) this.id;
            }
            {
                num = num * prime;
                {
                    num = num ^ (int) this.type2;
                }
                {
                    num = num * prime;
                    {
                        num = num ^ (this.name != null ? this.name.hashCode() : 0);
                    }
                    {
                        num = num * prime;
                        {
                            num = num
                                    ^ (this.data != null
                                            ? SystemArray.wrapVector(this.data).hashCode()
                                            : 0);
                        }
                    }
                }
            }
        }
        return num;
    }
}
