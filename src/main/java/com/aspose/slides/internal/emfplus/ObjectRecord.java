/*
 * Describes an object-carrying Emf+ record. The object type and id are packed into the header,
 * while the total object size, the parsed object data and its raw bytes are stored fields set
 * after construction. computeSize delegates to the object data, so that data must be set before
 * sizing. Equality and hashing use only the total size and the parsed data, leaving out the raw
 * bytes and header bits.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.VersionedRecord;
import com.aspose.slides.internal.emfenums.ObjectType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/** 
 Emf+ record that carries an object together with its type and id
 */
public class ObjectRecord extends RecordBase
{
    public ObjectRecord()
    {
        // EmfPlusObject record type
        setType((short)16392);
    }
    public final void setObjectTypeFlags(byte value)
    {
        // Clears bits 8 to 14 first, so the old object type does not survive the OR below.
        this.setFlags((short)(this.getFlags() & ~0x7f00));
        // Shifts the unsigned value into the high byte and ORs it in, so flags 0x0003 with value 5
        // become 0x0503.
        this.setFlags((short)(((value & 0xff) << 8) | this.getFlags()));
    }

    /** 
     Gets object type
     
     @return Object type
     */
    public final byte getObjectType()
    {
        // Reads bits 8 to 14 back, so flags 0x8503 yield 5, leaving out bit 15, which
        // isContinuable reads.
        return (byte)((this.getFlags() & 0x7f00) >> 8);
    }

    private int totalObjectSize;

    /** 
     Gets total object size in bytes
     
     @return Total object size in bytes
     */
    public final int getTotalObjectSize()
    {
        return totalObjectSize;
    }

    private VersionedRecord objectData;

    /** 
     Gets object data
     
     @return Object data
     */
    public final VersionedRecord getObjectData()
    {
        return objectData;
    }

    private byte[] objectDataBytes;

    /** 
     Gets object data bytes
     
     @return Object data bytes
     */
    public final byte[] getObjectDataBytes()
    {
        return objectDataBytes;
    }

    public ObjectRecord(EmfPlusRecordHeader stream)
    { 
        super(stream); 
    }
    
    /**
     Gets object Id
     
     @return Object Id
     */
    public final byte getObjectId()
    {
        // The id comes from the header type byte rather than from a stored field.
        return this.getTypeByte();
    }

    /** 
     Indicates whether the object is continuable
     
     @return true if flag bit 15 is set
     */
    public final boolean isContinuable()
    {
        return isFlagSet(15);
    }    
    
    public final void setObjectType(byte value)
    {
        this.setFlagsLowByte((byte)value);
    }


    public final void setTotalObjectSize(int value)
    {
        totalObjectSize = value;
    }

    public final void setObjectData(VersionedRecord value)
    {
        objectData = value;
    }

    public final void setObjectDataBytes(byte[] value)
    {
        objectDataBytes = value;
    }

    @Override
    public int computeSize()
    {
        // The size equals the object data's own size; with objectData null this throws
        // NullPointerException.
        return getObjectData().getSize();
    }

    @Override
    public boolean equals(Object y)
    {
        if (TypeHelper.referenceEquals(null, y))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, y))
        {
            return true;
        }
        if (TypeHelper.typeOf(y) != TypeHelper.typeOf(this))
        {
            return false;
        }
        return isEqualTo((ObjectRecord)y);
    }

    protected final boolean isEqualTo(ObjectRecord y)
    {
        // objectDataBytes is not compared, so records that differ only in their raw bytes count as
        // equal.
        return getTotalObjectSize() == y.getTotalObjectSize()
                && (TypeHelper.areEqual(getObjectData(), y.getObjectData()));
    }

    @Override
    public int hashCode()
    {
        int hashCode = getTotalObjectSize();
        hashCode = (hashCode * 397) ^ (getObjectData() != null ? getObjectData().hashCode() : 0);
        return hashCode;
    }


    @Override
    public String toString()
    {
        // ObjectType.class supplies the name for the type bits, and the object data is printed in
        // brackets on a new line.
        return StringHelper.format(
                "{0}, IsContinuable: {1}, ObjectType: {2}, ObjectId: {3}, TotalObjectSize: {4}, ObjectData: \n[{5}]"
                , super.toString(), isContinuable(), EnumHelper.getName(ObjectType.class, (int)getObjectType()), getObjectId(),
                getTotalObjectSize(), getObjectData());
    }
}
