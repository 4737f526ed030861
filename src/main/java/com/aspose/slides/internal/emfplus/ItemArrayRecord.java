/*
 * Record carrying an array of Rectangle items. It is built only from an existing header, and
 * equality combines the header comparison with the items.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class ItemArrayRecord extends RecordBase2
{
    private Rectangle[] items;

    public final Rectangle[] getItems()
    {
        return items;
    }

    public final void setItems(Rectangle[] value)
    {
        items = value;
    }

    public ItemArrayRecord(EmfPlusRecordHeader header)
    {
        super(header);    	
    }

    protected final boolean equalsItems(ItemArrayRecord other)
    {
        {
            return equalsHeader(other) && MetricsHelper.objectsEqual(getItems(), other.getItems());
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this))
        {
            return false;
        }
        return equalsItems((ItemArrayRecord)obj);
    }

    public final boolean isFlag7Set()
    {
        // Tests bit 7 with mask 0x80; the AND result is either 0 or 128, so comparing with 0 is
        // enough.
        return (getFlags() & 0x80) > 0;
    }

    public final short getMaskedValue()
    {
        // Clears bit 15 only: flags 0x8005 give 5, so the result is never negative.
        return (short)(getFlags() & 0x7FFF);
    }

    @Override
    public int hashCode()
    {
        int hashCode = super.hashCode();
        // The header hash is multiplied by 397 and XORed with the wrapped array's hash, or with 0
        // for null items.
        hashCode = hashCode * 397 ^ (getItems() != null ? SystemArray.wrap(getItems()).hashCode() : 0);
        return hashCode;
    }
}
