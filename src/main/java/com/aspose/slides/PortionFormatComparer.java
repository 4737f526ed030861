/*
 * Gives portion formats value equality and a hash that agrees with it. Both methods read the same
 * set of properties: bookmark, smart tag flag, style bytes, sizes, languages, the four fonts, the
 * line, fill and effect formats, highlight color, underline formats and hyperlinks. Any property
 * added to one method must be added to the other, or equal formats could hash differently.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;

class PortionFormatComparer extends EqualityComparerBase<IPortionFormat, PortionFormatComparer> {

    /**
     * A single shared instance; the comparer keeps no state of its own.
     */
    public static final PortionFormatComparer instance = new PortionFormatComparer();

    @Override
    public int computeHash(IPortionFormat item) {
        EqualityComparerBase lineFormatEqualityComparer;
        EqualityComparerBase fillFormatEqualityComparer;

        // The hash is built with the recurrence hash = hash * 486187739 + fieldHash, and int
        // overflow simply wraps. The field order here fixes the hash values but has no effect on
        // equality.
        int hash = EqualityComparerBase.hashOf(item.getBookmarkId()) - 324743029;
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.BooleanHelper.hashBoolean(item.getSmartTagClean());
        hash *= 486187739;
        lineFormatEqualityComparer = LineFormatComparer.Instance;
        hash += lineFormatEqualityComparer.hashElement(item.getLineFormat());
        hash *= 486187739;
        fillFormatEqualityComparer = FillFormatComparer.instance;
        hash += fillFormatEqualityComparer.hashElement(item.getFillFormat());
        hash *= 486187739;
        hash += EffectFormatComparer.INSTANCE.hashElement(item.getEffectFormat());
        hash *= 486187739;
        hash += ColorComparer.instance.hashElement(item.getHighlightColor());
        hash *= 486187739;
        hash += lineFormatEqualityComparer.hashElement(item.getUnderlineLineFormat());
        hash *= 486187739;
        hash += fillFormatEqualityComparer.hashElement(item.getUnderlineFillFormat());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getFontBold());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getFontItalic());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getKumimoji());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getNormaliseHeight());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getProofDisabled());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getFontUnderline());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getTextCapType());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.getStrikethroughType());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.isHardUnderlineLine());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.ByteHelper.hashByte(item.isHardUnderlineFill());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.FloatHelper.hashFloat(item.getFontHeight());

        // The item is expected to be a BasePortionFormat, since the cast result is used directly.
        BasePortionFormat basePortionFormat = com.aspose.slides.internal.util.TypeUtil.cast(item, BasePortionFormat.class);
        // Effective formats are hashed by their font indexes instead of the font objects
        if (basePortionFormat.effectFormat().isEffective()) {
            hash *= 486187739;
            hash += basePortionFormat.fontIndexes().getLatinFontIndex().hashCode();
            hash *= 486187739;
            hash += basePortionFormat.fontIndexes().getEastAsianFontIndex().hashCode();
            hash *= 486187739;
            hash += basePortionFormat.fontIndexes().getComplexScriptFontIndex().hashCode();
            hash *= 486187739;
            hash += basePortionFormat.fontIndexes().getSymbolFontIndex().hashCode();
        } else {
            EqualityComparerBase fontEqualityComparer = FontComparer.instance;
            hash *= 486187739;
            hash += fontEqualityComparer.hashElement(item.getLatinFont());
            hash *= 486187739;
            hash += fontEqualityComparer.hashElement(item.getEastAsianFont());
            hash *= 486187739;
            hash += fontEqualityComparer.hashElement(item.getComplexScriptFont());
            hash *= 486187739;
            hash += fontEqualityComparer.hashElement(item.getSymbolFont());
        }

        hash *= 486187739;
        hash += com.aspose.slides.ms.System.FloatHelper.hashFloat(item.getEscapement());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.FloatHelper.hashFloat(item.getKerningMinimalSize());
        hash *= 486187739;
        hash += EqualityComparerBase.hashOf(item.getLanguageId());
        hash *= 486187739;
        hash += EqualityComparerBase.hashOf(item.getAlternativeLanguageId());
        hash *= 486187739;
        hash += com.aspose.slides.ms.System.FloatHelper.hashFloat(item.getSpacing());
        hash *= 486187739;
        hash += HyperlinkContainerComparer.INSTANCE.hashElement(item);
        return hash;
    }

    @Override
    public boolean isEqual(IPortionFormat x, IPortionFormat y) {
        // Cheap scalar and string checks come first, so most unequal pairs are rejected before any
        // nested format is compared. Float fields are compared through valuesEqual, not with ==.
        if (com.aspose.slides.ms.System.StringHelper.equalStrings(x.getBookmarkId(), y.getBookmarkId()) &&
                x.getSmartTagClean() == y.getSmartTagClean() &&
                x.getFontBold() == y.getFontBold() &&
                x.getFontItalic() == y.getFontItalic() &&
                x.getKumimoji() == y.getKumimoji() &&
                x.getNormaliseHeight() == y.getNormaliseHeight() &&
                x.getProofDisabled() == y.getProofDisabled() &&
                x.getFontUnderline() == y.getFontUnderline() &&
                x.getTextCapType() == y.getTextCapType() &&
                x.getStrikethroughType() == y.getStrikethroughType() &&
                x.isHardUnderlineLine() == y.isHardUnderlineLine() &&
                x.isHardUnderlineFill() == y.isHardUnderlineFill() &&
                ExceptionHandler.valuesEqual(x.getFontHeight(), y.getFontHeight()) &&
                ExceptionHandler.valuesEqual(x.getEscapement(), y.getEscapement()) &&
                ExceptionHandler.valuesEqual(x.getKerningMinimalSize(), y.getKerningMinimalSize()) &&
                com.aspose.slides.ms.System.StringHelper.equalStrings(x.getLanguageId(), y.getLanguageId()) &&
                com.aspose.slides.ms.System.StringHelper.equalStrings(x.getAlternativeLanguageId(), y.getAlternativeLanguageId()) &&
                ExceptionHandler.valuesEqual(x.getSpacing(), y.getSpacing())) {
            EqualityComparerBase fontEqualityComparer = FontComparer.instance;
            // Fonts are compared next, and each of the four slots must match.
            if (fontEqualityComparer.equals(x.getLatinFont(), y.getLatinFont()) &&
                    fontEqualityComparer.equals(x.getEastAsianFont(), y.getEastAsianFont()) &&
                    fontEqualityComparer.equals(x.getComplexScriptFont(), y.getComplexScriptFont()) &&
                    fontEqualityComparer.equals(x.getSymbolFont(), y.getSymbolFont())) {
                        EqualityComparerBase lineFormatEqualityComparer = LineFormatComparer.Instance;
                        // Nested formats are compared last. The same line and fill comparers serve
                        // both the main and the underline formats.
                        if (lineFormatEqualityComparer.equals(x.getLineFormat(), y.getLineFormat())) {
                        EqualityComparerBase fillFormatEqualityComparer = FillFormatComparer.instance;
                        if (fillFormatEqualityComparer.equals(x.getFillFormat(), y.getFillFormat()) &&
                                EffectFormatComparer.INSTANCE.equals(x.getEffectFormat(), y.getEffectFormat()) &&
                                ColorComparer.instance.equals(x.getHighlightColor(), y.getHighlightColor()) &&
                                lineFormatEqualityComparer.equals(x.getUnderlineLineFormat(), y.getUnderlineLineFormat()) &&
                                fillFormatEqualityComparer.equals(x.getUnderlineFillFormat(), y.getUnderlineFillFormat()) &&
                                HyperlinkContainerComparer.INSTANCE.equals(x, y)) {
                            return true;
                        }
                    }
                }
        }

        // Reached whenever any check in the chain fails.
        return false;
    }
}
