/*
 * Reads and writes a character-map table laid out as a 6-byte header followed by one 12-byte
 * record per subtable. The header holds a zero word, the record count at byte 2 and, at byte 4,
 * the base offset of the subtable data. Each record holds platform, encoding, language, index,
 * data length and a data offset relative to that base. CmapTable reads these fields straight from
 * its ReadableData by record number, and CmapSubtableIterator walks the records through a
 * CmapPredicate such as CmapKeyMatcher, copying each match into a CmapSubtable keyed by a CmapKey.
 * CmapBuilder writes the same layout from its dictionary of subtables, and its getIndex computes
 * the same byte total that subSerialize returns.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.fontdata.WritableData;
import com.aspose.slides.internal.tables.CellAddress;
import com.aspose.slides.internal.elements.Container;
import com.aspose.slides.internal.tables.Element2;
import com.aspose.slides.internal.iterators.SimpleIterator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class CmapTable extends Container
{

	/**
	 * Builds CmapTable instances over supplied data and serializes its own subtable dictionary;
	 * with a null or empty dictionary it reports itself unavailable and a size of zero.
	 */
	public static class CmapBuilder extends Container.Builder
	{

		protected CmapBuilder( CellAddress key, WritableData arena )
		{
			super( key, arena );
		}

		public static CmapBuilder create( CellAddress key, WritableData data )
		{
			return ( new CmapBuilder( key, data ) );
		}

		@Override
		protected Element2 subBuildTable( ReadableData data )
		{
			return ( new CmapTable( getKey(), data ) );
		}

		@Override
		public boolean isAvailable()
		{
			return ( subtables != null && subtables.size() != 0 );
		}

		@Override
		protected void reset()
		{
			// Dropping the dictionary makes isAvailable false and getIndex return zero, and the
			// loaded flag is cleared along with it.
			subtables = null;
			super.setLoaded( false );
		}

		@Override
		public int getIndex()
		{
			if ( subtables == null || subtables.size() == 0 )
			{
				return ( 0 );
			}
			// The size is the 6-byte header plus 12 bytes per record plus each subtable's raw
			// bytes; for example, two subtables of 100 and 50 bytes give 6 + 24 + 150 = 180, the
			// same total subSerialize returns.
			int size = 6 + subtables.size() * 12;
			CmapSubtableEntry entry;
			Dictionary.Enumerator enumerator = subtables.iterator();
			try
			{
				while ( enumerator.hasNext() )
				{
					entry = ( CmapSubtableEntry ) ( ( KeyValuePair ) enumerator.next() ).getValue();
					size += entry.getData().length;
				}
			}
			finally
			{
				// Disposal sits in finally so the enumerator is released even when a cast or
				// getData throws part way through.
				if ( TypeUtil.isInstance( enumerator, IDisposable.class ) )
				{
					enumerator.dispose();
				}
			}

			return ( size );
		}

		@Override
		public int subSerialize( WritableData arena )
		{
			// offset walks the 12-byte records starting just past the header, while dataSize is
			// the running length of subtable bytes already written after the record block.
			int offset = 6;
			int headerSize = 6 + subtables.size() * 12;
			int dataSize = 0;
			arena.writeUShort( 0, 0 );
			arena.writeUShort( 2, subtables.size() );
			// Byte 4 holds headerSize, which CmapTable.getRecordsOffset reads back as the base
			// that each record's relative offset is added to.
			arena.writeUShort( 4, headerSize );
			CmapKey key;
			CmapSubtableEntry entry;
			Dictionary.Enumerator enumerator = subtables.iterator();
			try
			{
				while ( enumerator.hasNext() )
				{
					KeyValuePair pair = ( KeyValuePair ) enumerator.next();
					key = ( CmapKey ) pair.getKey();
					entry = ( CmapSubtableEntry ) pair.getValue();
					arena.writeUShort( offset + 0, key.getPlatformId() );
					arena.writeUShort( offset + 2, key.getEncodingId() );
					arena.writeUShort( offset + 4, key.getLanguage() );
					arena.writeUShort( offset + 6, key.getIndex() );
					arena.writeUShort( offset + 8, entry.getData().length );
					// The stored offset is relative to headerSize; with subtables of 100 and 50
					// bytes and headerSize 30, the first record stores 0 (bytes at 30) and the
					// second stores 100 (bytes at 130).
					arena.writeUShort( offset + 10, dataSize );
					offset += 12;
					// dataSize grows by the count writeBytes returns, so each following subtable
					// lands directly after the previous one.
					dataSize += arena.writeBytes( headerSize + dataSize, entry.getData() );
				}
			}
			finally
			{
				if ( TypeUtil.isInstance( enumerator, IDisposable.class ) )
				{
					enumerator.dispose();
				}
			}

			return ( headerSize + dataSize );
		}

		private Dictionary<CmapKey, CmapSubtableEntry> subtables;


	}



	/**
	 * Accepts only a record whose four fields all equal the values given at construction;
	 * findSubtable uses it for exact lookups.
	 */
	public static class CmapKeyMatcher implements CmapPredicate
	{

		public CmapKeyMatcher( int platform, int encoding, int lang, int indexField )
		{
			platform_ = platform;
			encoding_ = encoding;
			lang_ = lang;
			index = indexField;
		}

		@Override
		public final boolean matches( int platform, int encoding, int lang, int indexField )
		{
			return ( platform_ == platform && encoding_ == encoding && lang_ == lang && index == indexField );
		}

		private int platform_;
		private int encoding_;
		private int lang_;
		private int index;
	}


	/**
	 * Test that CmapSubtableIterator applies to each record's platform, encoding, language and
	 * index, passed in that order.
	 */
	public interface CmapPredicate
	{
		boolean matches( int p1, int p2, int p3, int p4 );
	}

	/**
	 * Holds one subtable as its CmapKey plus its raw bytes, independent of the table it was read
	 * from.
	 */
	public static class CmapSubtable
	{

		public CmapSubtable( int platform, int encoding, int lang, int indexField, byte[] data )
		{
			this( new CmapKey( platform, encoding, lang, indexField ), data );
		}

		protected CmapSubtable( CmapKey key, byte[] data )
		{
			this.key = key;
			this.data = data;
		}

		/**
		 * A null argument gives false and the same reference gives true, before key, format and
		 * data are compared.
		 */
		public final boolean isSameSubtable( CmapSubtable other )
		{
			if ( TypeHelper.referenceEquals( null, other ) )
			{
				return ( false );
			}
			if ( TypeHelper.referenceEquals( this, other ) )
			{
				return ( true );
			}
			else
			{
				return ( TypeHelper.areEqual( other.key, key ) && other.format == format && TypeHelper.areEqual( other.data, data ) );
			}
		}

		public final byte[] getData()
		{
			return ( data );
		}

		public final int getPlatformId()
		{
			return ( key.getPlatformId() );
		}

		public final int getEncodingId()
		{
			return ( key.getEncodingId() );
		}

		/**
		 * Decodes the subtable bytes as text using the charset that getCharsetName picks from
		 * platform and encoding; toString shows this result.
		 */
		public final String getCharsetName()
		{
			return ( decodeName( data, getPlatformId(), getEncodingId() ) );
		}

		@Override
		public boolean equals( Object obj )
		{
			if ( TypeHelper.referenceEquals( null, obj ) )
			{
				return ( false );
			}
			if ( TypeHelper.referenceEquals( this, obj ) )
			{
				return ( true );
			}
			// Objects whose TypeHelper type differs from CmapSubtable's type are unequal before
			// any field is compared.
			if ( TypeHelper.getType( obj ) != TypeUtil.typeOf( com.aspose.slides.internal.font2.CmapTable.CmapSubtable.class ) )
			{
				return ( false );
			}
			else
			{
				return ( isSameSubtable( ( CmapSubtable ) obj ) );
			}
		}

		@Override
		public int hashCode()
		{
			int hash = key.hashCode();
			for ( int offset = 0; offset < data.length; offset += 4 )
			{
				for ( int i = 0; i < 4 && i + offset < data.length; i++ )
				{
					hash |= ( data[ i ] & 0xff ) << 8 * i;
				}

			}

			return ( hash );
		}

		@Override
		public final String toString()
		{
			CharBuilder sb = new CharBuilder();
			sb.appendString( "[" );
			sb.appendObject( key );
			sb.appendString( ", \"" );
			sb.appendString( getCharsetName() );
			sb.appendString( "\"]" );
			return ( sb.toString() );
		}

		protected int format;
		public CmapKey key;
		protected byte data[];

		protected CmapSubtable()
		{
		}
	}


	/**
	 * Value type of CmapBuilder's dictionary; it adds nothing to CmapSubtable.
	 */
	public static class CmapSubtableEntry extends CmapSubtable
	{
	}


	/**
	 * Four-field identity of a subtable record, ordered by platform, then encoding, then language,
	 * then index.
	 */
	public static class CmapKey implements Comparable
	{

		public CmapKey( int platform, int encoding, int lang, int indexField )
		{
			platformId = platform;
			encodingId = encoding;
			language = lang;
			index = indexField;
		}

		/**
		 * Returns the first nonzero field difference; for example, keys (3,1,0,0) and (3,10,0,0)
		 * give 1 - 10 = -9. For values in the unsigned 16-bit range read from records, these
		 * subtractions cannot overflow.
		 */
		public final int compareKeys( CmapKey other )
		{
			int platformKey;
			if ( ( platformKey = platformId - other.platformId ) != 0 )
			{
				return ( platformKey );
			}
			int encodingKey;
			if ( ( encodingKey = encodingId - other.encodingId ) != 0 )
			{
				return ( encodingKey );
			}
			int languageKey;
			if ( ( languageKey = language - other.language ) != 0 )
			{
				return ( languageKey );
			}
			else
			{
				return ( index - other.index );
			}
		}

		public final boolean sameKey( CmapKey other )
		{
			if ( TypeHelper.referenceEquals( null, other ) )
			{
				return ( false );
			}
			if ( TypeHelper.referenceEquals( this, other ) )
			{
				return ( true );
			}
			else
			{
				return ( other.platformId == platformId && other.encodingId == encodingId && other.language == language && other.index == index );
			}
		}

		public final int getPlatformId()
		{
			return ( platformId );
		}

		public final int getEncodingId()
		{
			return ( encodingId );
		}

		public final int getLanguage()
		{
			return ( language );
		}

		public final int getIndex()
		{
			return ( index );
		}

		@Override
		public int compareTo( Object other )
		{
			return ( compareKeys( ( CmapKey ) other ) );
		}

		@Override
		public boolean equals( Object obj )
		{
			if ( TypeHelper.referenceEquals( null, obj ) )
			{
				return ( false );
			}
			if ( TypeHelper.referenceEquals( this, obj ) )
			{
				return ( true );
			}
			if ( TypeHelper.getType( obj ) != TypeUtil.typeOf( com.aspose.slides.internal.font2.CmapTable.CmapKey.class ) )
			{
				return ( false );
			}
			else
			{
				return ( sameKey( ( CmapKey ) obj ) );
			}
		}

		@Override
		public int hashCode()
		{
			// Packs the low bits of each field into separate bit ranges: language in bits 0-7,
			// platform in 12-15, index in 16-21 and encoding in 26-31. For example, platform 3,
			// encoding 1, language 0, index 0 gives 0x3000 | 0x4000000 = 0x4003000. Keys that
			// differ only in higher bits share a hash, which equals still tells apart.
			return ( ( index & 63 ) << 16 | ( language & 255 ) | ( platformId & 15 ) << 12 | ( encodingId & 63 ) << 26 );
		}

		@Override
		public final String toString()
		{
			CharBuilder sb = new CharBuilder();
			sb.appendString( "P=" );
			sb.appendInt( platformId );
			sb.appendString( ", E=0x" );
			// Encoding and language print in hex while platform and index print in decimal, for
			// example P=3, E=0xa, L=0x0, N=0.
			sb.appendString( StringHelper.format( "{0:x}", encodingId ) );
			sb.appendString( ", L=0x" );
			sb.appendString( StringHelper.format( "{0:x}", language ) );
			sb.appendString( ", N=" );
			sb.appendInt( index );
			return ( sb.toString() );
		}

		protected int platformId;
		protected int encodingId;
		protected int language;
		protected int index;
	}


	/**
	 * Walks record numbers from 0 up to the table's count and yields a new CmapSubtable for each
	 * record the predicate accepts, or for every record when the predicate is null.
	 */
	public static class CmapSubtableIterator implements SimpleIterator
	{

		public CmapSubtableIterator( CmapPredicate pred, CmapTable table )
		{
			index = 0;
			predicate = pred;
			this.table = table;
		}

		@Override
		public final boolean hasNext()
		{
			if ( predicate == null )
			{
				return ( index < table.getSubtableCount() );
			}
			// The loop skips rejected records and stops on a match without moving past it, so
			// repeated hasNext calls stay on the same record until next consumes it.
			for ( ; index < table.getSubtableCount(); index++ )
			{
				if ( predicate.matches( table.getPlatformId( index ), table.getEncodingId( index ), table.getLanguage( index ), table.getIndex( index ) ) )
				{
					return ( true );
				}
			}

			return ( false );
		}

		@Override
		public final Object next()
		{
			if ( !hasNext() )
			{
				// Calling next after the records run out throws InvalidOperationException rather
				// than reading past the count.
				throw ( new InvalidOperationException() );
			}
			else
			{
				return ( table.getSubtable( index++ ) );
			}
		}

		private CmapPredicate predicate;
		private CmapTable table;
		private int index;

		{
			index = 0;
		}
	}


	private CmapTable( CellAddress key, ReadableData data )
	{
		super( key, data );
	}

	/**
	 * The record count is the unsigned word at byte 2; the index-taking accessors below do not
	 * check index against it.
	 */
	public final int getSubtableCount()
	{
		return ( data.readUShort( 2 ) );
	}

	/**
	 * Records start after the 6-byte header and are 12 bytes apart, so record 2 begins at byte 30.
	 */
	private static int getRecordOffset( int index )
	{
		return ( 6 + index * 12 );
	}

	public final int getPlatformId( int index )
	{
		return ( data.readUShort( getRecordOffset( index ) + 0 ) );
	}

	public final int getEncodingId( int index )
	{
		return ( data.readUShort( getRecordOffset( index ) + 2 ) );
	}

	private int getRecordsOffset()
	{
		return ( data.readUShort( 4 ) );
	}

	/**
	 * A record's bytes start at the base from byte 4 plus the relative offset at record byte 10,
	 * which mirrors what subTableSerialize writes.
	 */
	private int getSubtableOffset( int index )
	{
		return ( getRecordsOffset() + data.readUShort( getRecordOffset( index ) + 10 ) );
	}

	private int getSubtableLength( int index )
	{
		return ( data.readUShort( getRecordOffset( index ) + 8 ) );
	}

	public final int getLanguage( int index )
	{
		return ( data.readUShort( getRecordOffset( index ) + 4 ) );
	}


	public final int getIndex( int index )
	{
		return ( data.readUShort( getRecordOffset( index ) + 6 ) );
	}

	/**
	 * A new array is filled on each call, so callers can keep or change it without affecting the
	 * table data.
	 */
	public final byte[] getSubtableData( int index )
	{
		int length = getSubtableLength( index );
		byte cp[] = new byte[ length ];
		data.readBytes( getSubtableOffset( index ), cp, 0, length );
		return ( cp );
	}

	public final SimpleIterator filter( CmapPredicate pred )
	{
		return ( new CmapSubtableIterator( pred, this ) );
	}

	/**
	 * Returns the first record that matches all four fields, or null when none does; a later
	 * record with the same key is never reached.
	 */
	public final CmapSubtable findSubtable( int platform, int encoding, int lang, int index )
	{
		SimpleIterator iter = filter( new CmapKeyMatcher( platform, encoding, lang, index ) );
		if ( iter.hasNext() )
		{
			return ( ( CmapSubtable ) iter.next() );
		}
		else
		{
			return ( null );
		}
	}

	public final CmapSubtable getSubtable( int index )
	{
		return ( new CmapSubtable( getPlatformId( index ), getEncodingId( index ), getLanguage( index ), getIndex( index ), getSubtableData( index ) ) );
	}

	/**
	 * Platform 0, and platform 3 with encoding 0 or 1, keep UTF-16BE; the listed platform 3 and
	 * platform 1 encodings get their own names; any other pair yields null.
	 */
	private static String getCharsetName( int platformId, int encodingId )
	{
		String name = "UTF-16BE";
		switch ( platformId )
		{
		case 3: // '\003'
			switch ( encodingId )
			{
			case 0: // '\0'
			case 1: // '\001'
				break;
			case 2: // '\002'
				name = "windows-933";
				break;
			case 3: // '\003'
				name = "windows-936";
				break;
			case 4: // '\004'
				name = "windows-950";
				break;
			case 5: // '\005'
				name = "windows-949";
				break;
			case 6: // '\006'
				name = "ms1361";
				break;
			case 10: // '\n'
				name = "UCS-4";
				break;
			default:
				name = null;
				break;
			}
			break;

		case 1: // '\001'
			switch ( encodingId )
			{
			case 0: // '\0'
				name = "MacRoman";
				break;

			case 1: // '\001'
				name = "Shift_JIS";
				break;

			case 21: // '\025'
				name = "MacThai";
				break;

			case 2: // '\002'
				name = "Big5";
				break;

			case 3: // '\003'
				name = "EUC-KR";
				break;

			case 25: // '\031'
				name = "EUC-CN";
				break;

			case 4: // '\004'
				name = "MacArabic";
				break;

			case 5: // '\005'
				name = "MacHebrew";
				break;

			case 6: // '\006'
				name = "MacGreek";
				break;

			case 7: // '\007'
			case 23: // '\027'
			case 27: // '\033'
			case 29: // '\035'
				name = "MacCyrillic";
				break;

			case 8: // '\b'
				name = "MacSymbol";
				break;

			case 24: // '\030'
			default:
				name = null;
				break;
			}
			break;

		case 0: // '\0'
			break;

		default:
			name = null;
			break;
		}
		return ( name );
	}

	private static String decodeName( byte data[], int platformId, int encodingId )
	{
		// The charset name is normalized, the matching decoder is looked up, and that decoder
		// turns the raw subtable bytes into a string.
		return ( LookupHelper.fromName( StringHelper.normalize( getCharsetName( platformId, encodingId ) ) ).getString( data ) );
	}

	/**
	 * Wraps findSubtable and returns only the bytes, or null when no record matches.
	 */
	public final byte[] getData( int p, int e, int l, int index )
	{
		CmapSubtable subtable = findSubtable( p, e, l, index );
		if ( subtable != null )
		{
			return ( subtable.getData() );
		}
		else
		{
			return ( null );
		}
	}
}
