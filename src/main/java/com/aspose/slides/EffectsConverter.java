/*
 * Maps a picture's image-transform operations to and from numbered property records of a binary
 * shape record. writeEffects scans the collection once per effect kind. It adds records for a
 * color made transparent, for luminance, alpha modulation, duotone colors and grayscale.
 * readEffects reads the same record ids back and appends matching operations to the picture's
 * transform list. It then decodes extra color changes from the shape's client-textbox bytes. The
 * two private helpers convert contrast between percent and the 16.16 form, so both directions
 * share one scale.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.MathHelper;

class EffectsConverter
{
	// Converts a 16.16 fixed-point contrast value to a percentage in the range [-100, 100]
	private static double fromFixedPercent(long value)
	{
		// Only the low 32 bits count, so a sign-extended value is read as unsigned.
		value &= 0xffffffffL;

		if (value == 0x10000)
		{
			return 0.0;
		}

		if (value == 0)
		{
			return -100.0;
		}

		// Above 0x10000 the result is 100 - 100*0x10000/value, e.g. 0x20000 gives 50; below it the
		// result is 100*value/0x10000 - 100, e.g. 0x8000 gives -50.
		return MathHelper.round(value > 0x10000 ? 100.0 - (100.0 * 0x10000) / value : (float)(100 * value & 0xffffffffL) / 0x10000 - 100);
	}

	// Inverse of fromFixedPercent
	private static long toFixedPercent(double value)
	{
		// Mirrors fromFixedPercent. 100 would divide by zero in the positive formula, so it is
		// pinned to the largest int. Positive values use 0x10000*100/(100-value), so 50 gives
		// 0x20000. Negative ones use 0x10000*(value+100)/100, so -50 gives 0x8000. Both read back
		// to the same percent.
		if (value == 0.0)
		{
			return 0x10000;
		}

		if (value == 100.0)
		{
			return 2147483647;
		}

		return com.aspose.slides.internal.util.TypeUtil.toFixedRaw(value > 0? MathHelper.round(0x10000 * 100.0 / (100.0 - value)) :
			MathHelper.round(0x10000 * (value + 100.0) / 100.0), 14);
	}

	static void writeEffects(IImageTransformOperationCollection imageTransformCollection,
		com.aspose.slides.internal.records.OptionsRecord shapeRecord, ImageBinder binder)
	{
		// Receives the packed color of the first ColorChange whose from and to colors have equal
		// packed values and whose target alpha is 0, that is, a color turned transparent; -1 means
		// no such change was found.
		int shadowClrIndex = -1;
		for (int i = 0; i < imageTransformCollection.size(); i++)
		{
			ColorChange flt = (ColorChange)com.aspose.slides.internal.util.TypeUtil.cast(imageTransformCollection.get_Item(i), ColorChange.class);
			if (flt != null)
			{
				long color = ExceptionHandler.colorToUInt(((ColorFormat)flt.getFromColor()).resolveColor().copy());
				long colorTo = ExceptionHandler.colorToUInt(((ColorFormat)flt.getToColor()).resolveColor().copy());
				if (color == colorTo && (((ColorFormat)flt.getToColor()).resolveColor().getAlpha() & 0xff) == 0)
				{
					shadowClrIndex = (int)color;
					break;
				}
			}
		}

		// Written as property 263, which readEffects turns back into a ColorChange to the same
		// color with alpha 0.
		if (shadowClrIndex > -1)
		{
			com.aspose.slides.internal.records.FlagsRecord rec = new com.aspose.slides.internal.records.FlagsRecord(263,
				false, shadowClrIndex & 0xffffffffL);
			shapeRecord.getProperties().addRecord(rec);
		}

		// The defaults are the neutral encodings: brightness 0 and contrast 0x10000, which is 0
		// percent. A missing Luminance, or one with neutral values, therefore adds no record. Only
		// the first Luminance in the list is used.
		long brigth = 0;
		long contr = 0x10000;
		for (int i = 0; i < imageTransformCollection.size(); i++)
		{
			Luminance flt = (Luminance)com.aspose.slides.internal.util.TypeUtil.cast(imageTransformCollection.get_Item(i), Luminance.class);
			if (flt != null)
			{
				// Brightness is divided by 200 before encoding, and readEffects multiplies the
				// decoded value by 200; e.g. 50 is encoded as the fixed form of 0.25.
				brigth = ByteConverter.encodeFixed(flt.getBrightness() / 200);
				contr = toFixedPercent(flt.getContrast());
				break;
			}
		}

		if ((brigth & 0xffffffffL) != 0)
		{
			com.aspose.slides.internal.records.FlagsRecord rec = new com.aspose.slides.internal.records.FlagsRecord(265,
				false, brigth);
			shapeRecord.getProperties().addRecord(rec);
		}

		if ((contr & 0xffffffffL) != 0x10000)
		{
			com.aspose.slides.internal.records.FlagsRecord rec = new com.aspose.slides.internal.records.FlagsRecord(264,
				false, contr);
			shapeRecord.getProperties().addRecord(rec);
		}

		for (int i = 0; i < imageTransformCollection.size(); i++)
		{
			AlphaModulateFixed flt = (AlphaModulateFixed)com.aspose.slides.internal.util.TypeUtil.cast(imageTransformCollection.get_Item(i), AlphaModulateFixed.class);
			// Only the first AlphaModulateFixed below 100 is written. The amount is scaled to
			// 1/65536 units, e.g. 50 gives 0x8000, and masked to 16 bits; an amount of 100 would
			// give 0x10000, which the mask would turn into 0.
			if (flt != null && flt.getAmount() < 100)
			{
				com.aspose.slides.internal.records.FlagsRecord rec = new com.aspose.slides.internal.records.FlagsRecord(386,
					false, com.aspose.slides.internal.util.TypeUtil.toFixedRaw(Float.valueOf(flt.getAmount() * 0x10000 / 100), 13) & 0xffffffffL & 0xffff & 0xffffffffL);
				shapeRecord.getProperties().putRecord(rec);
				break;
			}
		}

		boolean sholdMakeGrayscale = false;

		// Unlike the earlier loops this one does not stop at a match: every Duotone adds its
		// records, and any GrayScale in the list sets the flag.
		for (int i = 0; i < imageTransformCollection.size(); i++)
		{
			IDuotone flt = (IDuotone)com.aspose.slides.internal.util.TypeUtil.cast(imageTransformCollection.get_Item(i), IDuotone.class);
			if (flt != null)
			{
				long clr1 = ColorWriter.toArgb(flt.getColor1(), binder);
				long clr2 = ColorWriter.toArgb(flt.getColor2(), binder);
				// A first color of 0xFFFFFF, compared on the low 32 bits, writes neither color.
				// The second color is written only when the first one was, and is skipped on the
				// same value.
				if ((clr1 & 0xffffffffL) != 16777215)
				{
					com.aspose.slides.internal.records.FlagsRecord rec = new com.aspose.slides.internal.records.FlagsRecord(282,
						false, clr1);
					shapeRecord.getProperties().addRecord(rec);
					if ((clr2 & 0xffffffffL) != 16777215)
					{
						com.aspose.slides.internal.records.FlagsRecord rec2 = new com.aspose.slides.internal.records.FlagsRecord(283,
							false, clr2);
						shapeRecord.getProperties().addRecord(rec2);
					}
				}
			}
			if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(imageTransformCollection.get_Item(i), GrayScale.class))
			{
				sholdMakeGrayscale = true;
			}
		}

		if (sholdMakeGrayscale)
		{
			// Reuses an existing record 319 when it is a TextFlagsAtom, otherwise creates and adds
			// one, then sets two of its flags; readEffects reads id 319 back through the bits
			// under mask 6.
			com.aspose.slides.internal.records.TextFlagsAtom flags = (com.aspose.slides.internal.records.TextFlagsAtom)com.aspose.slides.internal.util.TypeUtil.cast(shapeRecord.getProperties().getRecord(319), com.aspose.slides.internal.records.TextFlagsAtom.class);
			if (flags == null)
			{
				flags = new com.aspose.slides.internal.records.TextFlagsAtom();
				shapeRecord.getProperties().addRecord(flags);
			}
			flags.setDefaultBoldOn(true);
			flags.setLatinOverride(true);
		}
	}

	static void readEffects(ISlidesPicture img, GlowAttributes rec)
	{
		com.aspose.slides.internal.records.OfficeArtSpContainer shapeContainer = rec.getSpContainer();
		com.aspose.slides.internal.records.OptionsRecord opt = shapeContainer.getShapeRecord();
		// Property-based effects are read only when the options record and its property list
		// exist; the client-textbox part below runs either way.
		if (opt != null && opt.getProperties() != null)
		{
			com.aspose.slides.internal.records.FlagsRecord hasAlpha = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(390), com.aspose.slides.internal.records.FlagsRecord.class);
			com.aspose.slides.internal.records.FlagsRecord alphaVal = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(386), com.aspose.slides.internal.records.FlagsRecord.class);
			// Alpha is restored only when both record 390 and record 386 are present; the stored
			// value is scaled back to percent, e.g. 0x8000 gives 50.
			if (hasAlpha != null && alphaVal != null)
			{
				img.getImageTransform().addAlphaModulateFixedEffect((alphaVal.getFlagBits() & 0xffffffffL) * 100f / 0x10000);
			}

			com.aspose.slides.internal.records.FlagsRecord grayScale = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(319), com.aspose.slides.internal.records.FlagsRecord.class);
			if (grayScale != null)
			{
				// Only the two bits under mask 6 matter: 4 gives grayscale, 6 gives grayscale
				// followed by a bi-level effect at 50, and 0 or 2 add nothing.
				int grayScale0 = (int)(grayScale.getFlagBits() & 0xffffffffL & 0x6 & 0xffffffffL);
				if(grayScale0 == 4)
					img.getImageTransform().addGrayScaleEffect();
				else if(grayScale0 == 6)
				{
					img.getImageTransform().addGrayScaleEffect();
					img.getImageTransform().addBiLevelEffect(50f);
				}
			}

			com.aspose.slides.internal.records.FlagsRecord shadowClr = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(263), com.aspose.slides.internal.records.FlagsRecord.class);
			if (shadowClr != null)
			{
				Color2 shadowColor = ExceptionHandler.uintToColor(shadowClr.getFlagBits()).copy();
				Color2 transparent = Color2.withAlpha(0, shadowColor.copy()).copy();

				IColorChange flt = img.getImageTransform().addColorChangeEffect();
				((ColorFormat)flt.getFromColor()).setColorValue(shadowColor.copy());
				((ColorFormat)flt.getToColor()).setColorValue(transparent.copy());			
			}

			com.aspose.slides.internal.records.FlagsRecord brightnessObj = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(265), com.aspose.slides.internal.records.FlagsRecord.class);
			// Inverse of the write path: the fixed value times 200, rounded. Missing brightness or
			// contrast records count as 0, and a Luminance is added only when either value is
			// nonzero.
			double brightness = brightnessObj != null ?
				MathHelper.round(200.0 * ByteConverter.toFixed(brightnessObj.getFlagBits())) : 0;

			com.aspose.slides.internal.records.FlagsRecord contrastObj = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(264), com.aspose.slides.internal.records.FlagsRecord.class);
			double contrast = contrastObj != null?
				fromFixedPercent(contrastObj.getFlagBits()) : 0;

			if (contrast != 0 || brightness != 0)
			{
				img.getImageTransform().addLuminanceEffect((float)brightness, (float)contrast);
			}

			com.aspose.slides.internal.records.FlagsRecord clr1 = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(282), com.aspose.slides.internal.records.FlagsRecord.class);
			com.aspose.slides.internal.records.FlagsRecord clr2 = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(opt.getProperties().getRecord(283), com.aspose.slides.internal.records.FlagsRecord.class);

			// When the options record has no first duotone color, both colors are looked up in the
			// container's own property table. This happens only if record 447 exists there and is
			// enabled.
			if (clr1 == null)
			{
				com.aspose.slides.internal.records.OfficeArtFopt shapeOpts = shapeContainer.getOptions();
				if (shapeOpts != null && shapeOpts.getPropertyTable() != null)
				{
					com.aspose.slides.internal.records.ValueRecordG val18 = (com.aspose.slides.internal.records.ValueRecordG)com.aspose.slides.internal.util.TypeUtil.cast(shapeOpts.getPropertyTable().getRecord(447), com.aspose.slides.internal.records.ValueRecordG.class);
					if (val18 != null && val18.isEnabled())
					{
						clr1 = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(shapeOpts.getPropertyTable().getRecord(282), com.aspose.slides.internal.records.FlagsRecord.class);
						clr2 = (com.aspose.slides.internal.records.FlagsRecord)com.aspose.slides.internal.util.TypeUtil.cast(shapeOpts.getPropertyTable().getRecord(283), com.aspose.slides.internal.records.FlagsRecord.class);
					}
				}
			}

			if (clr1 != null)
			{
				IDuotone flt = img.getImageTransform().addDuotoneEffect();

				IColorFormat fmt = flt.getColor1();
				ColorWriter.writeColor(fmt, shapeContainer, null, clr1.getFlagBits(), 386, 8);

				fmt = flt.getColor2();
				// A missing second color falls back to DimGray.
				if (clr2 != null)
				{
					ColorWriter.writeColor(fmt, shapeContainer, null, clr2.getFlagBits(), 386, 8);
				}
				else
				{
					((ColorFormat)fmt).setColorValue(Color2.getDimGray().copy());
				}
			}
		}

		// Missing textbox data, or fewer than the 12 header bytes, ends the method here with only
		// the property effects applied.
		if (shapeContainer.getClientTextbox() == null || shapeContainer.getClientTextbox().getData() == null)
		{
			return;
		}

		byte[] dat = shapeContainer.getClientTextbox().getData().getData();
		if (dat == null || dat.length < 12)
		{
			return;
		}

		// Both counts are unsigned 16-bit values at offsets 2 and 4. Each must be at most 64, and
		// the length must equal exactly 12 plus 44 per entry; e.g. 1 left and 2 right sites need
		// 144 bytes. Otherwise nothing is read.
		int leftConnectionSiteCount = ByteConverter.readUInt16(dat, 2);
		int rightConnectionSiteCount = ByteConverter.readUInt16(dat, 4);

		// A 12-byte header followed by 44-byte entries
		if (leftConnectionSiteCount > 64 || rightConnectionSiteCount > 64 || ((leftConnectionSiteCount + rightConnectionSiteCount) * 44) + 12 != dat.length)
		{
			return;
		}

		int offset = 12;
		// Left entries are read first, then right ones, both from the same running offset.
		for (int j = 0; j < 2; j++)
		{
			int count = (j == 0) ? leftConnectionSiteCount : rightConnectionSiteCount;
			while (count > 0)
			{
				--count;

				int fsrgb = ByteConverter.readUInt16(dat, offset);
				offset += 2;

				// Each entry spans 44 bytes: the 2-byte flag word, then either 42 skipped bytes
				// when bit 0 is clear, or 6 color bytes, a 4-byte position word, 6 fill-color
				// bytes and 26 skipped bytes.
				if ((fsrgb & 1) != 0)
				{
					// The three channel bytes sit at the odd offsets of the 6-byte block, so the
					// even ones are ignored.
					byte r0 = dat[offset + 1];
					byte r1 = dat[offset + 3];
					byte r2 = dat[offset + 5];
					offset += 6;

					long posInfo = ByteConverter.readUInt32(dat, offset);
					offset += 4;

					int bindClrIndex = -1;
					Color2 bindClr = Color2.EMPTY.copy();
					// A low 16-bit position below 8 selects a site index through
					// ConnectionSiteCalculator and leaves bindClr empty. Otherwise the RGB just
					// read becomes the color to match, and the index stays -1.
					if ((posInfo & 0xffff) < 8)
					{
						bindClrIndex = ConnectionSiteCalculator.calculateSite((int)(posInfo & 0xffff));
					}
					else
					{
						Color2.fromRgb(r0 & 0xff, r1 & 0xff, r2 & 0xff).copyTo(bindClr);
					}

					r0 = dat[offset + 1];
					r1 = dat[offset + 3];
					r2 = dat[offset + 5];

					offset += 6;

					offset += 4;

					offset += 22;

					Color2 fill = Color2.fromRgb(r0 & 0xff, r1 & 0xff, r2 & 0xff).copy();

					// The fill color from the second 6-byte block is paired with whichever key was
					// chosen above and appended as a ColorChange.
					if (bindClrIndex != -1)
					{
						img.getImageTransform().addItem(new ColorChange(fill.copy(), bindClrIndex, false, null));
					}
					else
					{
						img.getImageTransform().addItem(new ColorChange(fill.copy(), bindClr.copy(), false, null));
					}
				}
				else
				{
					offset += 0x2a;
				}
			}
		}
	}
}
