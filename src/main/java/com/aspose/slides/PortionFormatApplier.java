/*
 * Copies text formatting from a glow record set onto a portion format. Line, fill and effect
 * settings are passed to their helpers first, then values read from the shape's property records
 * set the font height, spacing, style flags and Latin font name.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.ExtendedRecord3;
import com.aspose.slides.internal.records.ExtendedRecordB;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.PathRecordList;
import com.aspose.slides.internal.records.ShapeFlagsProperties;
import com.aspose.slides.internal.records.ValueRecordA;
import com.aspose.slides.internal.records.ValueRecordB;

class PortionFormatApplier
{
    static void apply(IPortionFormat portion, GlowAttributes glow)
    {
        OfficeArtSpContainer sp = glow.getSpContainer();

        LineFormatHelper.apply(portion.getLineFormat(), (byte)255, false, glow);
        FillFormatBinaryCodec.readFillFormat((FillFormat)portion.getFillFormat(), glow);
        EffectFormatApplier.writeEffects(portion.getEffectFormat(), glow);

        PathRecordList pathRecordList = sp.getShapeRecord().getProperties();

        ValueRecordA fontSizeRecord;
        fontSizeRecord = com.aspose.slides.internal.util.TypeUtil.cast(pathRecordList.getRecord(195), ValueRecordA.class);
        // The font height defaults to 36 when the record is missing, and it must be set before
        // spacing, which is derived from it.
        portion.setFontHeight(fontSizeRecord != null ? fontSizeRecord.getData().getValue() : 36);

        ValueRecordB spacingRecord =com.aspose.slides.internal.util.TypeUtil.cast( pathRecordList.getRecord(196), ValueRecordB.class);
        // A record value above 1 gives positive spacing; for example height 36 and value 1.5 give
        // 36 * 0.5 = 18. A value below 1 gives negative spacing; height 36 and value 0.5 give -(18
        // * 0.5) = -9. A value of exactly 1, or no record, leaves spacing untouched.
        if (spacingRecord != null)
        {
            if (spacingRecord.getData().getValue() > 1)
            {
                portion.setSpacing(portion.getFontHeight() * (spacingRecord.getData().getValue() - 1));
            }
            else if (spacingRecord.getData().getValue() < 1)
            {
                portion.setSpacing(-((portion.getFontHeight() / 2) * (1 - spacingRecord.getData().getValue())));
            }
        }

        ShapeFlagsProperties shapeFlagsProperties = com.aspose.slides.internal.util.TypeUtil.cast(pathRecordList.getRecord(255), ShapeFlagsProperties.class);
        // Each style is set only when both bits of its pair are on, and the two bits of each pair
        // are 16 apart. Styles are only ever switched on here, never cleared.
        if(shapeFlagsProperties != null)
        {
            //fKern
            if (shapeFlagsProperties.isBit28() && shapeFlagsProperties.isBit12())
                portion.setKerningMinimalSize(0.1f);

            //fBold
            if (shapeFlagsProperties.isBit21() && shapeFlagsProperties.isBit5())
                portion.setFontBold((byte)1);

            //fItalic
            if (shapeFlagsProperties.isBit20() && shapeFlagsProperties.isBit4())
                portion.setFontItalic((byte)1);

            //fUnderline
            if (shapeFlagsProperties.isBit19() && shapeFlagsProperties.isBit3())
                portion.setFontUnderline((byte)2);

            //fCompressText
            if (shapeFlagsProperties.isBit26() && shapeFlagsProperties.isBit10()
                && com.aspose.slides.internal.util.TypeUtil.isInstance(portion, PortionFormat.class))
            {
                // Normalised height also requires a PortionFormat and this exact shape record
                // instance.
                if (sp.getShapeAtom().getRecordInstance() == 144)
                    ((PortionFormat)portion).setNormaliseHeight((byte) NullableBool.True);
            }
        }

        ExtendedRecord3 fontNameRecord = com.aspose.slides.internal.util.TypeUtil.cast(pathRecordList.getRecord(197), ExtendedRecordB.class);
        // The Latin font is replaced only when the name record is present.
        if(fontNameRecord != null)
        {
            FontData font = new FontData();
            font.setFontName(TextDecoder.decode(fontNameRecord.getData()));
            portion.setLatinFont(font);
        }
    }
}
