/*
 * Base type for character-to-glyph subtables. It holds a platform id, an encoding id and the font
 * table provider, and gives default lookup, map-building, read and write methods that subclasses
 * override. The defaults return glyph 0 or a null map, or do nothing. Subclasses use isNotUcs4 and
 * toBytes to decide how a character code becomes bytes before lookup.
 */
package com.aspose.slides.internal.cmap2;

import com.aspose.slides.internal.binary.BinaryWriter;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.font7.FontTableBase;
import com.aspose.slides.internal.font7.GlyphMap;
import com.aspose.slides.internal.font7.GlyphTable;
import com.aspose.slides.ms.System.ShortBytes;

public class CmapSubtable
{
	private int platformId;
	private int encodingId;
	private FontTableBase provider;

	public CmapSubtable(int platformId, int encodingId, FontTableBase provider)
	{
		// Chaining sets the provider first, so with the one-argument constructor both ids stay 0.
		this(provider);
		this.platformId = platformId;
		this.encodingId = encodingId;
	}

	public int getGlyph(int charCode)
	{
		return 0;
	}

	public CmapSubtable(FontTableBase provider)
	{
		this.provider = provider;
	}

	public GlyphMap buildCharMap(GlyphTable cmapTable)
	{
		return null;
	}

	public void read(ReaderWrapper reader)
	{
	}

	public void write(BinaryWriter writer)
	{
	}

	public final boolean isNotUcs4()
	{
		// Both ids are masked to their low 16 bits, so this returns false only for platform 3 with
		// encoding 4, and true for any other pair.
		return (platformId & 65535) != 3 || (encodingId & 65535) != 4;
	}

	public final byte[] toBytes(int charCode)
	{
		// For that 3/4 pair the low 16 bits of the code are encoded as one UTF-16 char and
		// converted into big5, so the length of the result depends on that encoding; any other
		// pair cuts the code to a short and splits it with ShortBytes.
		if ((platformId & 65535) == 3 && (encodingId & 65535) == 4)
		{
			Encoding big5 = LookupHelper.fromName("big5");
			byte[] bytes = Encoding.getUnicode().encodeAll(new char[] { (char) (charCode & 65535) });
			bytes = Encoding.convert(Encoding.getUnicode(), big5, bytes);
			return bytes;
		}

		return ShortBytes.toBytes((short) charCode);
	}

	public final FontTableBase getProvider()
	{
		return provider;
	}

	public final int getPlatformId()
	{
		return platformId;
	}

	public final int getEncodingId()
	{
		return encodingId;
	}
}
