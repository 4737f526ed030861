/*
 * Holds the working glyph list that substitution lookups walk and rewrite. The constructor turns
 * each character of the shaping text into a GlyphInfo, taking the key from the font's glyph cache
 * and the value from the position at the same index. When reversed, init reverses the list once,
 * after it is built. getStartIndex, isInRange and advance then let callers walk the list from the
 * far end. Matchers share this list and read or change it in place through getGlyphs and glyphAt,
 * passing the current index as a one-element int array.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 Sequence of glyphs processed by substitution lookups.
 */
public class GlyphSequenceMatcher
{
	private boolean hasBacktrack;

	private int endIndex;

	public final int getEndIndex()
	{
		return endIndex;
	}
	public final void setEndIndex(int value)
	{
		endIndex = value;
	}

	private LookupFlags lookupFlags;

	public final LookupFlags getLookupFlags()
	{
		return lookupFlags;
	}
	public final void setLookupFlags(LookupFlags value)
	{
		lookupFlags = value;
	}

	/**
	 * The reference is final, but matchers replace and remove items, so the length can shrink
	 * while it is being walked.
	 */
	private final List<GlyphInfo> glyphs = new List<GlyphInfo>();

	public final List<GlyphInfo> getGlyphs()
	{
		return glyphs;
	}

	private int position;

	public final int getPosition()
	{
		return position;
	}
	public final void setPosition(int value)
	{
		position = value;
	}

	private boolean atEnd;

	public final boolean isAtEnd()
	{
		return atEnd;
	}
	public final void setAtEnd(boolean value)
	{
		atEnd = value;
	}


	public final int getLength()
	{
		return glyphs.size();
	}

	private final String text;


	private final boolean reversed;

	public final boolean isReversed()
	{
		return reversed;
	}

	private TrueTypeFont font;

	public final TrueTypeFont getFont()
	{
		return font;
	}

	/**
	 * Only the bound the walk is moving toward is checked. With length 3, a forward walk accepts 0
	 * to 2 and stops at 3, while a reversed walk accepts 2 down to 0 and stops at -1.
	 */
	public final boolean isInRange(int glyphIndex)
	{
		return isReversed() ? glyphIndex >= 0 : glyphIndex < getLength();
	}

	/**
	 * With length 3 this gives 2 when reversed and 0 otherwise; with an empty list, the reversed
	 * start is -1, which isInRange rejects.
	 */
	public final int getStartIndex()
	{
		return isReversed() ? getLength() - 1 : 0;
	}

	/**
	 * The one-element array lets callers see the moved index. It steps by -1 when reversed and by
	 * +1 otherwise.
	 */
	public final void advance(int[] glyphIndex)
	{
		if (isReversed())
		{
			glyphIndex[0]--;
		}
		else
		{
			glyphIndex[0]++;
		}
	}

	public final GlyphInfo glyphAt(int current)
	{
		return glyphs.get_Item(current);
	}

	/**
	 * The positions list needs at least as many entries as the text has characters, because entry
	 * i is read for each character i.
	 */
	public GlyphSequenceMatcher(ShapingResult shaping, TrueTypeFont font, boolean reversed)
	{

		text = shaping.getText();
		this.reversed = reversed;
		// Each UTF-16 char becomes one glyph, so a surrogate pair gives two entries.
		for (int i = 0; i < shaping.getText().length(); i++)
		{
			glyphs.addItem(new GlyphInfo(font.getGlyphCache().getGlyphKey(shaping.getText().charAt(i)), shaping.getPositions().get_Item(i)));
		}

		init(font);
	}

	private void init(TrueTypeFont font)
	{
		this.font = font;
		hasBacktrack = false;
		setAtEnd(false);
		setEndIndex(0);
		setPosition(0);
		// The reversal happens after every glyph is added, so in a reversed sequence index 0 holds
		// the glyph of the last character.
		if (isReversed())
		{
			glyphs.reverse();
		}
	}

	@Override
	public String toString()
	{
		// Lists the glyph keys in their current list order, each followed by a space.
		CharBuilder builder = new CharBuilder();
		List.Enumerator<GlyphInfo> enumerator = glyphs.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				builder.appendObject(enumerator.next().getGlyph()).appendString(" ");
			}
		}
		finally
		{
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		return builder.toString();
	}
}
