package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.buffers.DataBlock;
import com.aspose.slides.internal.buffers.DataBuffer;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.tables.ElementBuilder;
import com.aspose.slides.internal.tables.Table;

/**
 * Table view with no members of its own. Only its builder adds behaviour.
 */
public class SliceView extends Table
{
	public static class SliceViewBuilder extends ElementBuilder
	{
		@Override
		protected Element2 createElement(DataBuffer element)
		{
			// Each element gets the builder's address and the given buffer.
			return new SliceView(getAddress(), element);
		}

		public static SliceViewBuilder create(CellAddress address, DataBlock data)
		{
				return new SliceViewBuilder(address, data);
		}

		protected SliceViewBuilder(CellAddress address, DataBlock data) 
		{
			super(address, data);
		}
	}


	protected SliceView(CellAddress address, DataBuffer stream) 
	{
		super ( address, stream);	
	}
}
