/*
 * Reads fields at fixed byte offsets that follow the OpenType OS/2 table layout: version, weight
 * class, embedding flags, the 10-byte PANOSE block, four Unicode range words, selection flags and
 * two code page range words. Os2TableBuilder only creates an Os2Table over supplied data, and each
 * getter reads directly from that data on every call.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.tables.LazyTableBuilder;
import com.aspose.slides.internal.tables.Table;

public class Os2Table extends Table
{

	public static class Os2TableBuilder extends LazyTableBuilder
	{

		protected Os2TableBuilder( CellAddress key, WritableData arena )
		{
			super( key, arena );
		}

		public static Os2TableBuilder create( CellAddress key, WritableData data )
		{
			return ( new Os2TableBuilder( key, data ) );
		}

		@Override
		protected Element2 subBuildTable( ReadableData data )
		{
			return ( new Os2Table( getKey(), data ) );
		}
	}


	private Os2Table( CellAddress key, ReadableData data )
	{
		super( key, data );
	}

	public final int getVersion()
	{
		return ( data.readUShort( 0 ) );
	}

	public final int getFsType()
	{
		return ( data.readUShort( 8 ) );
	}

	public final int getWeightClass()
	{
		return ( data.readUShort( 4 ) );
	}

	public final byte[] getPanose()
	{
		// A new 10-byte array is filled from byte 32 on each call.
		byte cp[] = new byte[ 10 ];
		data.readBytes( 32, cp, 0, 10 );
		return ( cp );
	}

	/**
	 * The four range words sit back to back, 4 bytes apart, covering bytes 42 to 57.
	 */
	public final long getUnicodeRange1()
	{
		return ( data.readULong( 42 ) );
	}

	public final long getUnicodeRange2()
	{
		return ( data.readULong( 46 ) );
	}

	public final long getUnicodeRange3()
	{
		return ( data.readULong( 50 ) );
	}

	public final long getUnicodeRange4()
	{
		return ( data.readULong( 54 ) );
	}

	public final int getFsSelection()
	{
		return ( data.readUShort( 62 ) );
	}

	public final long getCodePageRange1()
	{
		// Code page ranges exist only from version 1 on, so version 0 data returns 0 instead of
		// reading bytes at 78 or 82 that may not be present.
		if ( getVersion() > 0 )
		{
			return ( data.readULong( 78 ) );
		}
		else
		{
			return ( 0L );
		}
	}

	public final long getCodePageRange2()
	{
		if ( getVersion() > 0 )
		{
			return ( data.readULong( 82 ) );
		}
		else
		{
			return ( 0L );
		}
	}
}
