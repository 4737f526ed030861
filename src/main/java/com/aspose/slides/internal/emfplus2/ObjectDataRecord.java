/*
 * Describes an object definition record that has a total size and a versioned object, plus an id,
 * a type and a continuation bit, all decoded from the inherited flags. The id is the low byte, the
 * type is bits 8 to 14 and the continuation flag is bit 15, so all three are views of one flags
 * value rather than separate fields. Equality and hashing cover only the total size and the object
 * data; toString also prints the decoded flag parts, with the type shown by name through the
 * ObjectType enum.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.VersionedObject;
import com.aspose.slides.internal.emfplusenums.ObjectType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class ObjectDataRecord extends AbstractRecord
{
    private int totalObjectSize;

    public final int getTotalObjectSize()
    {
        return totalObjectSize;
    }

    public final void setTotalObjectSize(int value)
    {
        totalObjectSize = value;
    }

    private VersionedObject objectData;

    public final VersionedObject getObjectData()
    {
        return objectData;
    }

    public final void setObjectData(VersionedObject value)
    {
        objectData = value;
    }

    private byte[] payload;

    public final void setPayload(byte[] value)
    {
        payload = value;
    }

    public ObjectDataRecord()
    {
        setType((short) 16392);
    }

    public ObjectDataRecord(Record record)
    {
        super(record);
    }

    protected final boolean isEqualTo(ObjectDataRecord other)
    {
        // Compares only the total size and the object data; the id, type and continuation bits are
        // not compared.
        return getTotalObjectSize() == other.getTotalObjectSize() &&
               TypeHelper.equals(getObjectData(), other.getObjectData());
    }

    public final byte getObjectId()
    {
        return getLowByte();
    }

    // bits 8..14 of the flags hold the object type
    public final byte getObjectType()
    {
        // For flags 0x8305, the mask gives 0x0300, which shifts to 3; bit 15 is dropped so that
        // the continuation bit never leaks into the type.
        return (byte) ((getFlags() & 0x7F00) >> 8);
    }

    public final boolean isContinuable()
    {
        // Bit 15 sits directly above the type bits, which is why getObjectType masks with 0x7F00
        // rather than 0xFF00.
        return testFlag(15);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equals = false;
        if (TypeHelper.referenceEquals(null, obj))
        {
            equals = false;
        }
        else
        {
            if (TypeHelper.referenceEquals(this, obj))
            {
                equals = true;
            }
            else
            {
                if (TypeHelper.getType(obj) != TypeHelper.getType(this))
                {
                    equals = false;
                }
                else
                {
                    equals = isEqualTo((ObjectDataRecord) obj);
                }
            }
        }


        return equals;
    }

    @Override
    public int hashCode()
    {
        // The total size times 397, XORed with the object's hash, or with 0 when no object is set;
        // this matches the two fields that isEqualTo compares.
        return (getTotalObjectSize() * 397) ^ (getObjectData() != null ? getObjectData().hashCode() : 0);
    }

    @Override
    public String toString()
    {
        // The object data is printed on a new line inside brackets, after the decoded flag parts.
        return StringHelper.format(
                "{0}, IsContinuable: {1}, ObjectType: {2}, ObjectId: {3}, TotalObjectSize: {4}, ObjectData: \n[{5}]",
                super.toString(), isContinuable(),
                EnumHelper.toString(ObjectType.class, getObjectType()),
                getObjectId(), getTotalObjectSize(),
                getObjectData());
    }
}
