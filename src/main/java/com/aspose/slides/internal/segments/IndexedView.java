/*
 * A table element read from a data region, created through its lazy builder under the builder's
 * key. It reads integer values by index through the inner data, and getHalfLength reports half of
 * the element's size.
 */
package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.AnyElement;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.tables.LazyTableBuilder;

public class IndexedView extends AnyElement
{
	public static class IndexedViewBuilder extends LazyTableBuilder
	{
		@Override
		protected Element2 createElement(ReadableData element)
		{
			// The element takes the builder's key as its cell address.
			return new IndexedView(getKey(), element);
		}

		public static IndexedViewBuilder create(CellAddress address, WritableData data)
		{
				return new IndexedViewBuilder(address, data);
		}

		protected IndexedViewBuilder(CellAddress address, WritableData data) 
		{
			super(address, data);
		}
	}


	protected IndexedView(CellAddress address, ReadableData stream) 
	{
		super ( address, stream);	
	}

	public final int getIndexedValue(int index)
	{
		// Delegates directly to the inner data's getValue with the same index.
		return this.inner.getValue(index);
	}

	public final int getHalfLength()
	{
		// Integer division truncates, so a size of 7 gives 3.
		return (int)(getSize() / 2);
	}
}
