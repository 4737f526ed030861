package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.buffers.DataBlock;
import com.aspose.slides.internal.buffers.DataBuffer;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.tables.ElementBuilder;
import com.aspose.slides.internal.tables.Table;

/**
 * Table whose values are read by index through the buffer.
 */
public class IndexedView extends Table
{
	public static class IndexedViewBuilder extends ElementBuilder
	{
		@Override
		protected Element2 createElement(DataBuffer element)
		{
			// The view takes the builder's address and the given buffer.
			return new IndexedView(getAddress(), element);
		}

		public static IndexedViewBuilder create(CellAddress address, DataBlock data)
		{
				return new IndexedViewBuilder(address, data);
		}

		protected IndexedViewBuilder(CellAddress address, DataBlock data) 
		{
			super(address, data);
		}
	}


	protected IndexedView(CellAddress address, DataBuffer stream) 
	{
		super ( address, stream);	
	}

	public final int getIndexedValue(int index)
	{
		return this.buffer.getValue(index);
	}

	/**
	 * Integer division rounds down, so a size of 7 gives 3.
	 */
	public final int getHalfLength()
	{
		return (int)(getSize() / 2);
	}
}
