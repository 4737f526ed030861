/*
 * Gives read access to a table whose weight is the unsigned 16-bit word at byte 4.
 * FontTableBuilder creates a FontTable over the data it is handed, and it can read the same field
 * from its internal data before any table is built.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.tables.LazyTableBuilder;
import com.aspose.slides.internal.tables.Table;

public class FontTable extends Table
{

	public static class FontTableBuilder extends LazyTableBuilder
	{

		protected FontTableBuilder( CellAddress key, WritableData arena )
		{
			super( key, arena );
		}

		public static FontTableBuilder create( CellAddress key, WritableData data )
		{
			return ( new FontTableBuilder( key, data ) );
		}

		@Override
		protected Element2 subBuildTable( ReadableData data )
		{
			return ( new FontTable( getKey(), data ) );
		}

		public final int getWeight()
		{
			return ( getInternalData().readUShort( 4 ) );
		}
	}


	private FontTable( CellAddress key, ReadableData data )
	{
		super( key, data );
	}

	public final int getWeight()
	{
		return ( data.readUShort( 4 ) );
	}
}
