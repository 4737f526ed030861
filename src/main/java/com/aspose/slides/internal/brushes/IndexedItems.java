/*
 * Stores a count and an array of glyph points. The count is kept apart from the array, and getSize
 * uses the count, not the array.
 */
package com.aspose.slides.internal.brushes;

import com.aspose.slides.internal.textlayout4.TextMeasurer;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public final class IndexedItems extends BoundaryData
{
	private int count;
	private GlyphPoint[] items;
	
	public final int getCount()
	{
		return this.count;
	}
	
	public final void setCount(int value)
	{
		this.count = value;
	}
	
	public final void setItems(GlyphPoint[] value)
	{
		this.items = value;
	}
	
	private boolean sameFields(IndexedItems other)
	{
		// The stored count and the array contents, compared element by element, must both match.
		return count == other.count && TextMeasurer.objectsEqual(items, other.items);
	}
	
	/**
	 * Determines whether the specified objects are equal.
	 * @return <b>true</b> if the specified object is equal to the current object; otherwise, <b>false</b>.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (null == obj)
		{
			return false;
		}
		
		if ((Object)this == obj)
		{
			return true;
		}
		
		return TypeUtil.isInstanceOf(obj,IndexedItems.class) && sameFields((IndexedItems)obj);
	}
	
	@Override
	public int hashCode()
	{
		int hashCode = count;
		hashCode *= 397;
		hashCode ^= items != null ? SystemArray.wrapVector(items).hashCode() : 0;
		return hashCode;
	}
	
	public final GlyphPoint[] getItems()
	{
		return items;
	}
	
	@Override
	public int getSize()
	{
		// Four bytes for the count plus eight per item, with the item number taken from count
		// rather than items.length. A count of 3 gives 4 + 24 = 28.
		return 4 + count * 8;
	}
}
