/*
 * Table element read from a data region, with nothing beyond construction. Its lazy builder
 * creates the element under the builder's key when createElement is called.
 */
package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.AnyElement;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.tables.LazyTableBuilder;

public class SliceView extends AnyElement
{
	public static class SliceViewBuilder extends LazyTableBuilder
	{
		@Override
		protected Element2 createElement(ReadableData element)
		{
			// The element takes the builder's key as its cell address.
			return new SliceView(getKey(), element);
		}

		public static SliceViewBuilder create(CellAddress address, WritableData data)
		{
				// Static factory that just calls the protected constructor.
				return new SliceViewBuilder(address, data);
		}

		protected SliceViewBuilder(CellAddress address, WritableData data) 
		{
			super(address, data);
		}
	}


	protected SliceView(CellAddress address, ReadableData stream) 
	{
		super ( address, stream);	
	}
}
