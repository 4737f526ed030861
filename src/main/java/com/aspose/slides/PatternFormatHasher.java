/*
 * Provides the shared comparer for IPatternFormat values. Hashing and equality use the same three
 * fields (style, foreground colour and background colour), with colours going through
 * ColorComparer, so equal formats hash alike.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.ByteUtil;

class PatternFormatHasher extends EqualityComparerBase<IPatternFormat, PatternFormatHasher>
{
	public static final PatternFormatHasher instance = new PatternFormatHasher();
	
	@Override
	public int computeHash(IPatternFormat fmt)
	{
		// Multiply-and-add combining; int overflow simply wraps.
		int h = (ByteUtil.hash(fmt.getPatternStyle()) - 324743029) * 486187739;
		h = (h + ColorComparer.INSTANCE.getHashCode(fmt.getForeColor())) * 486187739;
		h = h + ColorComparer.INSTANCE.getHashCode(fmt.getBackColor());
	
		return h;
	}

	@Override
	public boolean equalsFormat(IPatternFormat fmt1, IPatternFormat fmt2)
	{
		return fmt1.getPatternStyle() == fmt2.getPatternStyle()
			&& ColorComparer.INSTANCE.equals(fmt1.getForeColor(), fmt2.getForeColor())
			&& ColorComparer.INSTANCE.equals(fmt1.getBackColor(), fmt2.getBackColor());
	}
}
