/*
 * Looks up per-glyph values in a table of 4-byte records, returning the first unsigned 16-bit word
 * of each record. HorizontalMetricsBuilder holds the metric and glyph counts, passes them to each
 * table it builds, and copies any later change into its cached table. Glyphs at or past the metric
 * count reuse the last record.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.tables.LazyTableBuilder;
import com.aspose.slides.internal.tables.Table;

public class HorizontalMetricsTable extends Table
{

	public static class HorizontalMetricsBuilder extends LazyTableBuilder
	{

		protected HorizontalMetricsBuilder( CellAddress key, WritableData arena )
		{
			super( key, arena );
		}

		public static HorizontalMetricsBuilder create( CellAddress key, WritableData data )
		{
			return ( new HorizontalMetricsBuilder( key, data ) );
		}

		@Override
		protected Element2 subBuildTable( ReadableData data )
		{
			return ( new HorizontalMetricsTable( getKey(), data, metricCount, glyphCount ) );
		}

		public final void setMetricCount( int value )
		{
			if ( value < 0 )
			{
				throw ( new InvalidOperationException( "Number of metrics can't be negative." ) );
			}
			// The builder keeps the count for future builds and also writes it into the cached
			// table so the two agree.
			metricCount = value;
			( ( HorizontalMetricsTable ) getCached() ).metricCount = value;
		}

		public final void setGlyphCount( int value )
		{
			if ( value < 0 )
			{
				throw ( new InvalidOperationException( "Number of glyphs can't be negative." ) );
			}
			glyphCount = value;
			( ( HorizontalMetricsTable ) getCached() ).glyphCount = value;
		}

		private int metricCount;
		private int glyphCount;

		{
			// -1 marks a count that has not been set; the setters accept only values from 0 up.
			metricCount = -1;
			glyphCount = -1;
		}
	}


	private HorizontalMetricsTable( CellAddress key, ReadableData data, int metricCount, int glyphCount )
	{
		super( key, data );
		this.metricCount = metricCount;
		this.glyphCount = glyphCount;
	}

	public final int getMetricOffset( int index )
	{
		if ( index > metricCount )
		{
			throw ( new IndexOutOfRangeException() );
		}
		// Each record is 4 bytes and only its first word is read, so index 3 reads bytes 12-13.
		return ( data.readUShort( 0 + index * ( 2 + 2 ) ) );
	}

	public final int getGlyphOffset( int index )
	{
		// Glyphs past the metric records share the last one; with metricCount 3, glyph 5 reads
		// record 2 at byte 8.
		if ( index < metricCount )
		{
			return ( getMetricOffset( index ) );
		}
		else
		{
			return ( getMetricOffset( metricCount - 1 ) );
		}
	}

	private int metricCount;
	private int glyphCount;

}
