/*
 * Reads and writes a pattern fill as shape property records. The two colours go into numbered
 * colour properties. The pattern style travels as a blip reference: it is bound to an image on
 * write, and on read it is matched back to a style by comparing Guids against per-pattern
 * resources. The name table maps 1-based pattern indices to the resource names used for that
 * lookup.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fk.ResourceLoader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.OptionsRecord;
import com.aspose.slides.internal.records.PathRecordList;
import com.aspose.slides.internal.records.RecordLookup;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

class PatternFormatUtil
{
	private static final String[] patternNames = new String[]
	{
		"05",
		"10",
		"20",
		"25",
		"30",
		"40",
		"50",
		"60",
		"70",
		"75",
		"80",
		"90",
		"Dark Horizontal",
		"Dark Vertical",
		"Dark Downward Diagonal",
		"Dark Upward Diagonal",
		"Small Checker Board",
		"Trellis",
		"Light Horizontal",
		"Light Vertical",
		"Light Downward Diagonal",
		"Light Upward Diagonal",
		"Small Grid",
		"Dotted Diamond",
		"Wide Downward Diagonal",
		"Wide Upward Diagonal",
		"Dashed Downward Diagonal",
		"Dashed Upward Diagonal",
		"Narrow Vertical",
		"Narrow Horizontal",
		"Dashed Vertical",
		"Dashed Horizontal",
		"Large Confetti",
		"Large Grid",
		"Horizontal Brick",
		"Large Checker Board",
		"Small Confetti",
		"Zigzag",
		"Solid Diamond",
		"Diagonal Brick",
		"Outlined Diamond",
		"Plaid",
		"Sphere",
		"Weave",
		"Dotted Grid",
		"Divot",
		"Shingle",
		"Wave",
	};

	/**
	 * Indices 1 to 48 map to patternNames[idx - 1]; 0, negatives and anything above the table fall
	 * back to patternNames[3]. For example, 13 gives "Dark Horizontal" and 0 gives "25".
	 */
	static String getPatternName(int patternIdx)
	{
		return 0 < patternIdx &&
			patternIdx <= patternNames.length
			? patternNames[patternIdx -1]
			: patternNames[3];
	}
	
	static void writePattern(PatternFormat pattern, OptionsRecord rec, boolean isGradient, ImageBinder imageBinder)
	{
		PathRecordList properties = rec.getProperties();
		// Gradient and plain fills use different property ids for the flag, the foreground and the
		// first background id, though both write the background's second id to 388.
		if (!isGradient)
		{
			properties.putRecord(new FlagsRecord(384, 1L));
			ColorPropertyWriter.writeColor(pattern.getForeColor(), properties, 385, 386, imageBinder);
			ColorPropertyWriter.writeColor(pattern.getBackColor(), properties, 387, 388, imageBinder);
		}
		else
		{
			properties.putRecord(new FlagsRecord(452, 1L));
			ColorPropertyWriter.writeColor(pattern.getForeColor(), properties, 448, 449, imageBinder);
			ColorPropertyWriter.writeColor(pattern.getBackColor(), properties, 450, 388, imageBinder);
		}

		// The record under 390 is removed first, so a plain fill whose style is 0 or -1 keeps no
		// stale reference.
		properties.removeRecord(390);
		if (pattern.getPatternStyle() != 0 && pattern.getPatternStyle() != -1)
		{
			FlagsRecord blipId = new FlagsRecord(isGradient ? 453 : 390, true, 0L);
			properties.addRecord(blipId);
			imageBinder.bindPattern(blipId, pattern.getPatternStyle());
		}
	}

	static void readPattern(PatternFormat pattern, boolean isGradient, GlowAttributes attrs)
	{
		OfficeArtSpContainer shapeContainer = attrs.getContainer();
		if (!isGradient)
		{
			ColorPropertyWriter.readColor((ColorFormat)pattern.getForeColor(), shapeContainer, 385, 386, 16777215L);
			ColorPropertyWriter.readColor((ColorFormat)pattern.getBackColor(), shapeContainer, 387, 388, 16777215L);
		}
		else
		{
			ColorPropertyWriter.readColor((ColorFormat)pattern.getForeColor(), shapeContainer, 448, 449, 0L);
			ColorPropertyWriter.readColor((ColorFormat)pattern.getBackColor(), shapeContainer, 450, 388, 16777215L);
		}

		FlagsRecord blipId = (FlagsRecord)TypeUtil.tryCast(RecordLookup.findRecord(shapeContainer, isGradient ? 453 : 390), FlagsRecord.class);
		// The style starts at 0, so a missing reference or a Guid that matches no resource leaves
		// it at 0.
		pattern.setPatternStyle((byte)0);
		if (blipId != null)
		{
			// The reference is 1-based into the import context's blip Guids.
			Guid guid = attrs.getLevels().getExportContext().getPictureBytes()[(int)((blipId.getFlagBits() & 0xFFFFFFFFL) - 1 & 0xFFFFFFFFL)];
			// Tries every named pattern, k = 1 to 48, loading each resource's Guid. The first
			// match is mapped through ConnectionSiteCalculator.toPatternStyle.
			for (int k = 1; k < 49; k++)
			{
				String pname = getPatternName(k);
				Guid pguid = ResourceLoader.loadPrivateResource("resources/patterns", StringHelper.concat(pname, " Guid.dat"));
				if (TypeHelper.guidsEqual(guid.copy(), pguid.copy()))
				{
					pattern.setPatternStyle((byte) ConnectionSiteCalculator.toPatternStyle(k));
					return;
				}
			}
		}
	}
}
