/*
 * Describes the "OS/2" table. When its length is computed, it scans the font's glyph array and
 * writes summary values into the cached OS/2, hhea and head field dictionaries and the maxp table
 * writer, then returns FontTable's length. read adds defaults for fields the parent reader did not
 * return. Both constructors run initFieldTypes, and the dictionary constructor also stores the
 * given values as cat.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class Os2Table extends FontTable
{
	public Os2Table(long checksum, long offset, long length)
	{
		super("OS/2", checksum, offset, length);
		initFieldTypes();
	}

	/**
	 * Values written here reflect fontData's glyph array as it stands at the call, and they
	 * replace earlier values in four other tables.
	 */
	@Override
	public long computeLength(FontData fontData)
	{
		Glyph[] tables = fontData.getTables();
		double xAvgCharWidth = 0;

		int maxPoints = 0;
		int maxContours = 0;
		int maxCompositePoints = 0;
		int maxCompositeContours = 0;
		int compositeGlyphCount = 0;

		int advanceWidthMax = -1;
		// The bearings, extent and box start at ±16384, and advanceWidthMax starts at -1; if no
		// glyph qualifies they stay there, and advanceWidthMax is later masked to 65535.
		double minLeftSideBearing = 16384;
		double minRightSideBearing = 16384;
		double xMaxExtent = -16384;

		// usFirstCharIndex starts above any 16-bit code and usLastCharIndex below zero; with no
		// codes, both end as 65535 after the & 0xFFFF mask.
		int usFirstCharIndex = 0x10FFFF;
		int usLastCharIndex = -1;

		double xMin = 16384;
		double yMin = 16384;
		double xMax = -16384;
		double yMax = -16384;

		int nonEmptyGlyphCount = 0;

		for (int i = 0; i < tables.length; ++i)
		{
			Glyph glyph = tables[i];
			// Glyphs with getHasHints set count as composite: each getPoints entry names another
			// glyph through getType, and that glyph's segment count adds to the contours and its
			// segment values to the points.
			if (glyph.getHasHints())
			{
				int contourCount = 0;
				int pointCount = 0;
				for (Segment cmp : glyph.getPoints())
				{
					Glyph cmpGlyph = fontData.getTables()[cmp.getType()];
					contourCount += cmpGlyph.getSegments().size();
					if (cmpGlyph.getSegments().size() > 0)
						for (GlyphPoint point : cmpGlyph.getSegments())
						{
							pointCount += point.getValue();
						}
				}

				compositeGlyphCount++;
				maxCompositePoints = MathHelper.max(maxCompositePoints,
						pointCount);
				maxCompositeContours = MathHelper.max(maxCompositeContours,
						contourCount);
			}
			else if (glyph.getSegments().size() > 0)
			{
				// Other glyphs with segments update the simple maxima, where contours are the
				// segment count and points the sum of segment values.
				maxContours = MathHelper
						.max(maxContours, glyph.getSegments().size());
				int pointCount = 0;
				for (GlyphPoint point : glyph.getSegments())
				{
					pointCount += point.getValue();
				}

				maxPoints = MathHelper.max(maxPoints, pointCount);
			}

			if (glyph.getHasHints() || glyph.getSegments().size() > 0)
			{
				// Only composite or segment-bearing glyphs feed the box: getAdvance is the xMin
				// candidate, getRightBearing yMin, getLeftBearing xMax and getBottom yMax.
				if ((glyph.getAdvance()) < xMin)
					xMin = (glyph.getAdvance());

				if ((glyph.getRightBearing()) < yMin)
					yMin = (glyph.getRightBearing());

				if ((glyph.getLeftBearing()) > xMax)
					xMax = (glyph.getLeftBearing());

				if ((glyph.getBottom()) > yMax)
					yMax = (glyph.getBottom());


				// The low 16 bits of getFlags act as the advance, and minRightSideBearing takes
				// that advance minus getLeftBearing, e.g. 600 - 550 = 50.
				advanceWidthMax = MathHelper
						.max(advanceWidthMax, (glyph.getFlags() & 0x0FFFF));

				minLeftSideBearing = MathHelper
						.min(minLeftSideBearing, (glyph.getTop()));

				minRightSideBearing = MathHelper.min(minRightSideBearing,
						((glyph.getFlags() & 0x0FFFF) - (glyph.getLeftBearing())));

				xMaxExtent = MathHelper
						.max(xMaxExtent, (glyph.getLeftBearing()));

				// The cast to short makes a low half of 0xFFFF add -1 to the width sum, not 65535.
				xAvgCharWidth += (short) (glyph.getFlags());
				nonEmptyGlyphCount++;
			}

			for (Integer glyphcode : glyph.getHintMasks())
			{
				int code = TypeUtil.unbox(glyphcode, int.class).intValue();
				// Code 0xFFFF is skipped; codes above it still count and are truncated by the
				// later mask, e.g. 0x1F600 becomes 0xF600.
				if (code == 0x0FFFF)
					continue;

				usFirstCharIndex = MathHelper.min(usFirstCharIndex, code);
				usLastCharIndex = MathHelper.max(usLastCharIndex, code);
			}
		}

		fontData.getCachedTable("OS/2").set_Item("version", 4);
		// Appending four spaces and keeping four characters pads or truncates achVendID, so "AB"
		// becomes "AB  ".
		fontData.getCachedTable("OS/2").set_Item("achVendID",
				StringHelper.concat(new Object[] {
						fontData.getCachedTable("OS/2").get_Item("achVendID"), "    " }).substring(0, 4));

		fontData.getCachedTable("OS/2").set_Item("xAvgCharWidth",
				TypeUtil.cast(xAvgCharWidth / (nonEmptyGlyphCount != 0 ? nonEmptyGlyphCount : 1), 14));
		// 1 << 28 is 268435456, which sets only bit 28 of ulUnicodeRange2 (bit 60 of the whole
		// range) and replaces the value that was read.
		fontData.getCachedTable("OS/2").set_Item("ulUnicodeRange2",
				((long)(1 << (60 - 32))));
		fontData.getCachedTable("OS/2").set_Item("usFirstCharIndex",
				(usFirstCharIndex & 0x0FFFF));
		fontData.getCachedTable("OS/2").set_Item("usLastCharIndex",
				(usLastCharIndex & 0x0FFFF));

		// Versions and lowestRecPPEM are defaulted only when absent, while the box and metrics are
		// always overwritten.
		if (fontData.getCachedTable("hhea").get_Item("version") == null)
		{
			fontData.getCachedTable("hhea").set_Item("version", 1.0);
		}

		fontData.getCachedTable("hhea").set_Item("advanceWidthMax",
				(advanceWidthMax & 0x0ffff));
		fontData.getCachedTable("hhea").set_Item("minLeftSideBearing",
				TypeUtil.cast(minLeftSideBearing, 14));
		fontData.getCachedTable("hhea").set_Item("minRightSideBearing",
				TypeUtil.cast(minRightSideBearing, 14));
		fontData.getCachedTable("hhea").set_Item("xMaxExtent",
				TypeUtil.cast(xMaxExtent, 14));

		if (fontData.getCachedTable("head").get_Item("version") == null)
		{
			fontData.getCachedTable("head").set_Item("version", 1.0);
		}

		if (fontData.getCachedTable("head").get_Item("lowestRecPPEM") == null)
		{
			fontData.getCachedTable("head").set_Item("lowestRecPPEM", 8);
		}

		fontData.getCachedTable("head").set_Item("xMin", TypeUtil.cast(xMin, 14));
		fontData.getCachedTable("head").set_Item("yMin", TypeUtil.cast(yMin, 14));
		fontData.getCachedTable("head").set_Item("xMax", TypeUtil.cast(xMax, 14));
		fontData.getCachedTable("head").set_Item("yMax", TypeUtil.cast(yMax, 14));

		FontTable maxpTable = (FontTable) fontData.getTableWriters().get_Item("maxp");
		// maxp goes through the table writer, not the cached dictionaries; numGlyphs counts every
		// glyph, empty or not.
		maxpTable.setField("version", 1.0);
		maxpTable.setField("numGlyphs", (tables.length & 0x0FFFF));
		maxpTable.setField("maxPoints", (maxPoints & 0x0FFFF));
		maxpTable.setField("maxContours", (maxContours & 0x0FFFF));
		maxpTable.setField("maxCompositePoints", (maxCompositePoints & 0x0FFFF));
		maxpTable.setField("maxCompositeContours",
				(maxCompositeContours & 0x0FFFF));

		// These five fields keep existing values and default to 0, unlike maxSizeOfInstructions,
		// which is always reset to 0.
		if (maxpTable.getField("maxZones") == null)
			maxpTable.setField("maxZones", 0);

		if (maxpTable.getField("maxTwilightPoints") == null)
			maxpTable.setField("maxTwilightPoints", 0);

		if (maxpTable.getField("maxStorage") == null)
			maxpTable.setField("maxStorage", 0);

		if (maxpTable.getField("maxFunctionDefs") == null)
			maxpTable.setField("maxFunctionDefs", 0);

		if (maxpTable.getField("maxStackElements") == null)
			maxpTable.setField("maxStackElements", 0);

		maxpTable.setField("maxSizeOfInstructions", 0);
		// maxComponentElements receives the number of composite glyphs, and maxComponentDepth is 1
		// if there is any composite glyph, else 0.
		maxpTable.setField("maxComponentElements",
				(compositeGlyphCount & 0x0FFFF));
		maxpTable.setField("maxComponentDepth", (compositeGlyphCount > 0)
				? (short) 1
				: (short) 0);

		return super.computeLength(fontData);
	}

	public Os2Table(Dictionary<String, Object> data)
	{
		super("OS/2");
		initFieldTypes();
		((FontTable) this).cat = data;
	}

	@Override
	public Dictionary<String, Object> read(FontDataReader reader, FontData fontData)
	{
		// Defaults are added only for missing keys, so read values are never replaced; usBreakChar
		// defaults to 0x0020, the space character.
		Dictionary<String, Object> baseFields = super.read(reader, fontData);
		if (!baseFields.containsKey("ulCodePageRange1"))
			baseFields.addItem("ulCodePageRange1", 1);
		if (!baseFields.containsKey("ulCodePageRange2"))
			baseFields.addItem("ulCodePageRange2", 0);
		if (!baseFields.containsKey("sxHeight"))
			baseFields.addItem("sxHeight", 0);
		if (!baseFields.containsKey("sCapHeight"))
			baseFields.addItem("sCapHeight", 0);
		if (!baseFields.containsKey("usDefaultChar"))
			baseFields.addItem("usDefaultChar", 0);
		if (!baseFields.containsKey("usBreakChar"))
			baseFields.addItem("usBreakChar", 0x0020);
		if (!baseFields.containsKey("usMaxContext"))
			baseFields.addItem("usMaxContext", 0);

		return baseFields;
	}

	protected void initFieldTypes()
	{
		// dLbls holds one entry, 4 for achVendID, whose code 11 has no case in
		// FontDataReader.readTyped and so falls through to its raw-byte copy.
		dPts = new Dictionary<String, Integer>();
		dLbls = new Dictionary<String, Long>();

		dPts.addItem("version", 3);
		dPts.addItem("xAvgCharWidth", 2);
		dPts.addItem("usWeightClass", 3);
		dPts.addItem("usWidthClass", 3);
		dPts.addItem("fsType", 3);
		dPts.addItem("ySubscriptXSize", 3);
		dPts.addItem("ySubscriptYSize", 3);
		dPts.addItem("ySubscriptXOffset", 3);
		dPts.addItem("ySubscriptYOffset", 3);
		dPts.addItem("ySuperscriptXSize", 3);
		dPts.addItem("ySuperscriptYSize", 3);
		dPts.addItem("ySuperscriptXOffset", 3);
		dPts.addItem("ySuperscriptYOffset", 3);
		dPts.addItem("yStrikeoutSize", 3);
		dPts.addItem("yStrikeoutPosition", 3);
		dPts.addItem("sFamilyClass", 3);
		dPts.addItem("bFamilyType", 1);
		dPts.addItem("bSerifStyle", 1);
		dPts.addItem("bWeight", 1);
		dPts.addItem("bProportion", 1);
		dPts.addItem("bContrast", 1);
		dPts.addItem("bStrokeVariation", 1);
		dPts.addItem("bArmStyle", 1);
		dPts.addItem("bLetterform", 1);
		dPts.addItem("bMidline", 1);
		dPts.addItem("bXHeight", 1);
		dPts.addItem("ulUnicodeRange1", 5);
		dPts.addItem("ulUnicodeRange2", 5);
		dPts.addItem("ulUnicodeRange3", 5);
		dPts.addItem("ulUnicodeRange4", 5);
		dPts.addItem("achVendID", 11);
		dLbls.addItem("achVendID", 4L);
		dPts.addItem("fsSelection", 3);
		dPts.addItem("usFirstCharIndex", 3);
		dPts.addItem("usLastCharIndex", 3);
		dPts.addItem("sTypoAscender", 2);
		dPts.addItem("sTypoDescender", 2);
		dPts.addItem("sTypoLineGap", 2);
		dPts.addItem("usWinAscent", 3);
		dPts.addItem("usWinDescent", 3);
		dPts.addItem("ulCodePageRange1", 5);
		dPts.addItem("ulCodePageRange2", 5);
		dPts.addItem("sxHeight", 2);
		dPts.addItem("sCapHeight", 2);
		dPts.addItem("usDefaultChar", 3);
		dPts.addItem("usBreakChar", 3);
		dPts.addItem("usMaxContext", 3);
	}
}
