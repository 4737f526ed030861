/*
 * Extends a comment record with a start index, a count and an array of items, and is built from an
 * existing CommentRecord2 whose data size it copies. Equality and the hash cover the inherited
 * fields plus all three values. Items are compared element by element through
 * ArrayEquals.objectsEqual and hashed through ArrayHelper.wrapVector.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class IndexedArrayProperty extends com.aspose.slides.internal.emf.records.CommentRecord2
{
    private long startIndex;
    private com.aspose.slides.internal.items.ArrayItem[] items;
    private long count;

    public final void setStartIndex(long value)
    {
        startIndex = value;
    }

    protected final boolean isIndexedArrayEqual(IndexedArrayProperty objectData)
    {
        return super.equalsFields(objectData) && startIndex == objectData.startIndex && count == objectData.count && com.aspose.slides.internal.textlayout4.ArrayEquals.objectsEqual(items, objectData.items);
    }

    public IndexedArrayProperty(CommentRecord2 record)
    {
        super(record);
        // Carries the source record's data size over to the new instance.
        setDataSize(record.getDataSize());
    }

	@Override
	public  boolean equals(java.lang.Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return isIndexedArrayEqual(((IndexedArrayProperty) (obj)));
	}

    @Override
    public  int hashCode()
    {

        // startIndex and count are longs that are narrowed to their low 32 bits before mixing,
        // each followed by a multiply by 397.
        int hashCode = (super.hashCode() * 397) ^ (int) startIndex;

        hashCode = (hashCode * 397) ^ (int) count;

        return (hashCode * 397) ^ (items != null ? ArrayHelper.wrapVector(items).hashCode() : 0);
    }

    public final void setCount(long value)
    {
        count = value;
    }
}
