package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.unicode.UnicodeChars;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.Converter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;

final class ParagraphLayout implements ParentObject {
    private static boolean isContinued;
    private static final float[] widthFactors = new float[] { 0.0f, 0.333333f, 0.666667f, 1.0f };
    private static final NameTable nameTable;
    private TextLineLayout[] lines;
    long createTick;
    private Dictionary<FontInfo, CachedRunInfo> fontCache = new Dictionary<FontInfo, CachedRunInfo>();
    private IFontSchemeEffectiveData fontScheme;
    private final BaseSlide slide;
    private final LoadOptions loadOptions;
    private final String[] bulletTexts;

    /**
     * A right-to-left run held back until it can be drawn together with its neighbours.
     */
    private static class PendingRun {
        public final String text;
        public final TextRunStyle style;
        public PendingRun(String text, TextRunStyle style) {
            this.text = text;
            this.style = style;
        }
    }

    private CachedRunInfo getOrAddEntry(FontInfo fontInfo) {
        CachedRunInfo[] result = new CachedRunInfo[] { null };

        // tryGetValue returns its result through the one-element array. Each FontInfo gets exactly
        // one entry.
        boolean mustCreateEntry = !fontCache.tryGetValue(fontInfo, result);
        CachedRunInfo runInfo = result[0];
        if (mustCreateEntry) {
            runInfo = new CachedRunInfo(fontInfo);
            // a new entry always starts with the ranges of a space
            runInfo.initializeRanges(" ");
            fontCache.set_Item(fontInfo, runInfo);
        }
        return runInfo;
    }

    /**
     * Builds the text of the lines that fit above the given height and cuts the last one
     * with an ellipsis so that it fits the given width.
     */
    final String truncateWithEllipsis(float cellWidth, float rowHeight, boolean quickMeasureOnly) {
        CharBuilder sb = new CharBuilder();
        List<TextLineLayout> beforeewline = new List<TextLineLayout>();
        TextLineLayout fewline = null;
        if (lines.length > 1) {
            for (int i = 0; i < lines.length; i++) {
                // A line is kept while getRight() plus getWidth() stays below rowHeight. The first
                // line past that limit is also kept unless quickMeasureOnly is set.
                if (lines[i].getRight() + lines[i].getWidth() < rowHeight)
                    beforeewline.addItem(lines[i]);
                else {
                    if (!quickMeasureOnly)
                        beforeewline.addItem(lines[i]);
                    break;
                }
            }
            for (int i = 0; i < beforeewline.size() - 1; i++) {
                sb.appendString(TextRangeHelper.getRangeText(beforeewline.get_Item(i).getStartBreaks().getIndex(), beforeewline.get_Item(i).getEndBreaks().getIndex()));
            }
            // If no line was kept, the first line is cut instead.
            fewline = beforeewline.size() == 0 ? lines[0] : beforeewline.get_Item(beforeewline.size() - 1);
        } else {
            fewline = lines[0];
        }
        if (fewline != null) {
            CharBuilder endrange = new CharBuilder(TextRangeHelper.getRangeText(fewline.getStartBreaks().getIndex(), fewline.getEndBreaks().getIndex()));

            // Only a single line that already fits the width is returned without an ellipsis. In
            // every other case an ellipsis is appended.
            if (lines.length == 1
                    && measureString(endrange.toString(), createFontRun(fewline.getStartBreaks().getFontType(), fewline.getStartBreaks().getHolder())).getWidth() <= cellWidth) {
                return StringExtensions.trimEnd(endrange.toString(), ' ');
            }
            // Characters are dropped from the end one at a time until the text plus the ellipsis
            // fits. The loop may empty the line, which leaves only the ellipsis.
            while (measureString(StringExtensions.concatChar(endrange.toString(), '\u2026'), createFontRun(fewline.getStartBreaks().getFontType(), fewline.getStartBreaks().getHolder())).getWidth() > cellWidth
                    && endrange.getLength() > 0) {
                endrange.setLength(endrange.getLength() - 1);
            }
            sb.appendObject(endrange);
        }
        return StringExtensions.concatChar(StringExtensions.trimEnd(sb.toString(), ' '), '\u2026');
    }

    private String getFontNameAt(int eyeletFontId, boolean isLow) {
        String name = bulletTexts[eyeletFontId];
        if (isLow) {
            // adjustCase writes its result back into the array, so the name is read back from it.
            String[] tempArray = new String[] { name };
            UnicodeChars.adjustCase(tempArray);
            name = tempArray[0];
        }
        return name;
    }

    /**
     * Resolves a theme font reference (a name starting with '+') to the real font name.
     */
    final String resolveFontName(IFontData paraFont) {
        String defaultFontName = "Arial";
        if (paraFont == null)
            return defaultFontName;
        String fName = paraFont.getFontName();
        if (StringExtensions.isNullOrEmpty(fName))
            return defaultFontName;
        IFontsEffectiveData fontEffectiveData;
        IFontData result = null;
        // Names starting with '+' are theme references. Their position in nameTable selects the
        // font: 0 to 2 give the minor Latin, East Asian and complex-script font, 3 to 5 the same
        // for major. An unknown reference or a missing font falls back to Arial.
        if (fName.charAt(0) == '+') {
            int fontTypeIndex = nameTable.indexOf(fName);
            switch (fontTypeIndex) {
                case 0:
                    fontEffectiveData = fontScheme.getMinor();
                    result = fontEffectiveData.getLatinFont();
                    break;
                case 1:
                    fontEffectiveData = fontScheme.getMinor();
                    result = fontEffectiveData.getEastAsianFont();
                    break;
                case 2:
                    fontEffectiveData = fontScheme.getMinor();
                    result = fontEffectiveData.getComplexScriptFont();
                    break;
                case 3:
                    fontEffectiveData = fontScheme.getMajor();
                    result = fontEffectiveData.getLatinFont();
                    break;
                case 4:
                    fontEffectiveData = fontScheme.getMajor();
                    result = fontEffectiveData.getEastAsianFont();
                    break;
                case 5:
                    fontEffectiveData = fontScheme.getMajor();
                    result = fontEffectiveData.getComplexScriptFont();
                    break;
                default:
                    return defaultFontName;
            }
            fName = (result != null) ? result.getFontName() : defaultFontName;
        }
        return fName;
    }

    private String resolveLatinFont(PortionHolder holder, String text, byte[] dataSize, byte[] flags, byte[][] data) {
        FontData latin = (FontData) holder.getFormat().getLatinFont();
        if (text == null) {
            text = holder.getText();
        }
        text = (text == null) ? null : StringExtensions.trim(text);

        boolean isSlideNumberField = (holder.getPortion() != null) && (holder.getPortion().hasField())
                && (holder.getPortion().getField().getType() != null)
                && "slidenum".equals(holder.getPortion().getField().getType().getInternalString());

        // The complex-script font is used only when the language's scriptType is 2, isWordChar
        // accepts the trimmed text, and the portion is not a slide number field.
        if (!StringExtensions.isNullOrEmpty(text) && !isSlideNumberField) {
            String languageId = holder.getFormat().getLanguageId();
            Fonts.LanguageFontInfo[] fontInfos = new Fonts.LanguageFontInfo[] { null };
            boolean hasLanguageFontInfo = !StringExtensions.isNullOrEmpty(languageId)
                    && Fonts.languageFonts.tryGetValue(languageId, fontInfos);
            Fonts.LanguageFontInfo fontInfo = fontInfos[0];
            if ((hasLanguageFontInfo ? fontInfo.scriptType : 0) == 2 && isWordChar(StringExtensions.toCharArray(text))) {
                latin = (FontData) holder.getFormat().getComplexScriptFont();
            }
        }

        String name = latin.getFontName();
        // Results are passed out through the first element of each caller-supplied array.
        dataSize[0] = latin.getDataSize();
        flags[0] = latin.getFlags();
        data[0] = latin.getDataBytes();
        return name;

    }

    private String resolveEastAsianFont(PortionHolder holder, byte[] dataSize, byte[] flags, byte[][] data) {
        IFontData eastAsian = holder.getPortion().getPortionFormat().getEastAsianFont();
        IFontData latin = holder.getPortion().getPortionFormat().getLatinFont();
        FontData propertiesFont = (FontData) holder.getFormat().getLatinFont();

        byte size = propertiesFont.getDataSize();

        // The Latin properties font is kept only when the portion has no East Asian font and
        // either its data size is -128, or the size is 1 and the Latin font is named "+mn-ea" or
        // "+mj-ea".
        if (eastAsian != null || size != -128 && (size != 1 || latin == null
                || !StringExtensions.areEqual("+mn-ea", latin.getFontName())
                && !StringExtensions.areEqual("+mj-ea", latin.getFontName()))) {
            propertiesFont = (FontData) holder.getFormat().getEastAsianFont();
        }

        String name = propertiesFont.getFontName();
        dataSize[0] = propertiesFont.getDataSize();
        flags[0] = propertiesFont.getFlags();
        data[0] = propertiesFont.getDataBytes();

        return name;
    }

    /**
     * Draws the text split into runs by fallback fonts and directional embedding codes
     * and returns the name of the font that was used.
     */
    final String applyBidiEmbedding(ShapeRenderer2 renderer, ValidatedString text, RectangleF bounds, TextRunStyle portionStyle, BulletContext bullet) {
        String textStr = text.getValidString();

        FontCacheEntry cachedInfo = portionStyle.getCachedLayout();
        String styleName = cachedInfo.getFont().getFamily().getName();
        // A single character below U+F000 in these symbol fonts is shifted into the U+F000 block,
        // for example 'A' (0x41) becomes U+F041. isContinued stays true until a later call resets
        // it.
        if (textStr.length() == 1 && textStr.charAt(0) < '\uf000') {
            if (styleName.equalsIgnoreCase("Wingdings") || styleName.equalsIgnoreCase("Wingdings 2") ||
                    styleName.equalsIgnoreCase("Wingdings 3") || styleName.equalsIgnoreCase("Webdings")) {
                // symbol fonts map their glyphs into the private use area
                textStr = String.valueOf((char) (textStr.charAt(0) + '\uf000'));
                isContinued = true;
            }
        }

        if ((textStr.length() > 0) && (styleName.equalsIgnoreCase("Futura Medium"))) {
            textStr = textStr.replaceAll("\u2026", "...");
        }
        // Empty text is still drawn once, so the portion keeps its size and position.
        if (textStr.length() == 0) {
            drawPortions(renderer, textStr, bounds.cloneRect(), portionStyle, bullet);
            isContinued = false;
            return portionStyle.getFontName();
        }

        List<PendingRun> rtlRuns = new List<PendingRun>();

        List<Byte> modes = new List<Byte>();
        List<Byte> closestClose = new List<Byte>();
        int length = textStr.length();
        float width = 0f;
        TextRunStyle resultStyle = portionStyle;
        FontFallbackSelector fallbackSelector = null;
        boolean openedEmbedding = false;
        int paraindex = 0;
        int i = 0;
        while (i < length) {
            boolean isSurrogatePair = CharHelper2.isSurrogatePair(textStr, i);

            int ch = textStr.charAt(i);
            if (isSurrogatePair)
                ch = CharHelper2.convertToUtf32((char) ch, textStr.charAt(i + 1));
            List<Character> directionalControls = UnicodeChars.directionalControls;
            char c = (char) ch;
            boolean needSwitchFont;
            boolean rtlResultFont;
            TextRunStyle curFontRun;
            if (directionalControls.containsItem(c)) {
                // The low two bits of a directional control pick the action: 1 pushes mode 1, 2
                // pushes mode -1, and any other value pops the innermost open embedding. Only
                // opening from an empty stack or closing the outermost level cuts a run; nested
                // codes are skipped but stay in the run's text.
                int n = ch & 3;
                if (n == 1) {
                    needSwitchFont = modes.size() == 0;
                    openedEmbedding |= needSwitchFont;
                    modes.addItem((byte) 1);
                    rtlResultFont = false;
                } else if (n == 2) {
                    needSwitchFont = modes.size() == 0;
                    openedEmbedding |= needSwitchFont;
                    int next = i + 1;
                    // A following U+202D is consumed together with this code and recorded as the
                    // single mode 0, which reopens as both U+202E and U+202D in a later run.
                    if (next < length && textStr.charAt(next) == '\u202d') {
                        modes.addItem((byte) 0);
                        i = next;
                    } else {
                        modes.addItem((byte) -1);
                    }
                    rtlResultFont = false;
                } else {
                    int pos = modes.size();
                    if (pos > 0) {
                        pos--;
                        needSwitchFont = false;
                        if (pos == 0) {
                            // Closing the outermost level sends the run that ends here to the
                            // right-to-left queue when that level was opened with mode -1.
                            rtlResultFont = modes.get_Item(0).byteValue() < 0;
                            needSwitchFont = true;
                        } else {
                            rtlResultFont = false;
                        }
                        modes.removeAt(pos);
                    } else {
                        needSwitchFont = false;
                        rtlResultFont = false;
                    }
                }

                if (!needSwitchFont) {
                    i += isSurrogatePair ? 2 : 1;
                    continue;
                }
                curFontRun = portionStyle;
            } else {
                // Without usable metrics every character counts as missing and goes to the
                // fallback fonts. In the basic plane, codes below 32 and directional controls
                // always count as present.
                boolean hasGlyph = cachedInfo.isUseMetrics() && (isSurrogatePair
                        ? cachedInfo.getFontInfo().getFace().getGlyphs().getGlyph(ch) != null
                        : (ch < 32) || directionalControls.containsItem(Character.valueOf(c))
                                || (cachedInfo.getFontInfo().getFace().getGlyphs().getGlyph(ch) != null)
                                || cachedInfo.containsChar(c));
                if (!hasGlyph) {
                    // The selector is built once per call, after refreshing a stale style. A
                    // substitution warning is raised only when it resolves at least one font name.
                    if (fallbackSelector == null) {
                        if (portionStyle.needsRefresh()) {
                            portionStyle.refresh();
                            cachedInfo = portionStyle.getCachedLayout();
                        }
                        fallbackSelector = new FontFallbackSelector((Presentation) slide.getPresentation(), portionStyle);
                        List<String> result = new List<String>(SystemArray.asEnumerable(fallbackSelector.getResolvedFontNames()));
                        if (result.size() > 0) {
                            List<FontData> fallbackFonts = result.convertAll(new Converter<String, FontData>() {
                                @Override
                                public FontData invoke(String name) {
                                    return new FontData(name);
                                }
                            });
                            warnFontSubstitution(loadOptions, new FontData(portionStyle.getFontName()), fallbackFonts);
                        }
                    }
                    curFontRun = fallbackSelector.resolveFontForChar(ch);
                } else {
                    curFontRun = portionStyle;
                }
                needSwitchFont = false;
                rtlResultFont = false;
                // The first ordinary character after an outermost embedding opens sets the run's
                // style without a cut, so the opening code is drawn with the text that follows it.
                if (openedEmbedding) {
                    openedEmbedding = false;
                    resultStyle = curFontRun;
                }
            }
            if (resultStyle != curFontRun || needSwitchFont) {
                // A closing U+202C belongs to the run it closes, so the cut is placed one
                // character after it.
                int end = i + (ch == 0x202c ? 1 : 0);
                // Empty runs are not drawn, but the style still switches to the new font.
                if (paraindex < end) {
                    // reopen the embeddings that were still open at the end of the previous run
                    String prefix;
                    if (closestClose.size() > 0) {
                        List.Enumerator enumerator = closestClose.iterator();
                        prefix = "";
                        try {
                            while (enumerator.hasNext()) {
                                byte mode = Operators.unboxing(enumerator.next(), byte.class).byteValue();
                                if (mode <= 0) {
                                    prefix = StringExtensions.appendChar(prefix, '\u202e');
                                }
                                if (mode >= 0) {
                                    prefix = StringExtensions.appendChar(prefix, '\u202d');
                                }
                            }
                        } finally {
                            if (Operators.is(enumerator, IDisposable.class)) {
                                enumerator.dispose();
                            }
                        }
                        closestClose.clear();
                    } else {
                        prefix = "";
                    }
                    String controls = StringExtensions.concat(prefix, StringExtensions.substring(textStr, paraindex, end - paraindex));
                    // Embeddings still open at a cut are closed with one U+202C per level at the
                    // end of this run. They are kept in closestClose so that the next run reopens
                    // them first, keeping every drawn run balanced.
                    if (modes.size() > 0) {
                        closestClose.addRange(modes);
                        rtlResultFont = modes.get_Item(0).byteValue() < 0;
                        controls = StringExtensions.concat(controls, StringExtensions.repeat('\u202c', modes.size()));
                    }
                    // Right-to-left runs are queued and drawn together as soon as a left-to-right
                    // run or the end of the text follows. Their total width comes back through the
                    // one-element offset array.
                    if (!rtlResultFont) {
                        if (rtlRuns.size() > 0) {
                            float[] offset = new float[] { width };
                            renderRtlRunsAndClear(renderer, rtlRuns, bounds.cloneRect(), offset, bullet);
                            width = offset[0];
                            rtlRuns.clear();
                        }
                        // Only the run that starts at index 0 keeps a true visible flag; later
                        // runs have it switched to false on their shared style object.
                        if (paraindex > 0 && Nullable.areEqual(resultStyle.getVisibleFlag(), new Nullable<Boolean>(Boolean.TRUE))) {
                            resultStyle.setVisibleFlag(new Nullable<Boolean>(Boolean.FALSE));
                        }
                        SizeF coloredPortionSize = measureText(controls, resultStyle.getCachedLayout(), resultStyle, true).copy();
                        drawPortions(renderer, controls, new RectangleF(bounds.getX() + width, bounds.getY(), coloredPortionSize.getWidth(), bounds.getHeight()), resultStyle, bullet);
                        width += coloredPortionSize.getWidth();
                        coloredPortionSize.getWidth();
                    } else {
                        rtlRuns.addItem(new PendingRun(controls, resultStyle));
                    }
                    paraindex = end;
                }
                resultStyle = curFontRun;
            }
            i += isSurrogatePair ? 2 : 1;
        }

        if (paraindex < i) {
            if (rtlRuns.size() > 0) {
                float[] offset = new float[] { width };
                renderRtlRunsAndClear(renderer, rtlRuns, bounds.cloneRect(), offset, bullet);
                width = offset[0];
                rtlRuns.clear();
            }
            String perbit = StringExtensions.substring(textStr, paraindex, i - paraindex);

            if (paraindex > 0 && Nullable.areEqual(resultStyle.getVisibleFlag(), new Nullable<Boolean>(Boolean.TRUE))) {
                resultStyle.setVisibleFlag(new Nullable<Boolean>(Boolean.FALSE));
            }
            SizeF coloredPortionSize = measureText(perbit, resultStyle.getCachedLayout(), resultStyle, true).copy();
            drawPortions(renderer, perbit, new RectangleF(bounds.getX() + width, bounds.getY(), coloredPortionSize.getWidth(), bounds.getHeight()), resultStyle, bullet);
        }
        // Unclosed embeddings raise an error only after all runs have been drawn.
        if (modes.size() > 0) {
            throw new ArgumentException(StringExtensions.concat("Input string hasn't enough (", IntFormatter2.format(modes.size()), ") direction close-code!!!"));
        }

        // When fallback was needed, the name returned is the first candidate font that has
        // metrics, if any.
        if (fallbackSelector != null) {
            for (TextRunStyle cand : fallbackSelector.getCandidateFonts()) {
                if (cand.getCachedLayout().isUseMetrics()) {
                    return cand.getFontName();
                }
            }
        }
        isContinued = false;
        return portionStyle.getFontName();
    }

    private String replaceBullet(String bulletPrefix, TextRunStyle style, float[] newBulletOffset) {
        newBulletOffset[0] = style.getFontHeight();
        if ("\u2022".equals(bulletPrefix)) // bullet
        {

            // This changes the caller's style object.
            style.setFontHeight(style.getFontHeight() * 0.6f);
            bulletPrefix = "\u25CF"; // black circle
        } else if ("-".equals(bulletPrefix)) {

            bulletPrefix = "\u02D7";

        }
        // The offset is a third of the height lost by shrinking. For example, an 18-point "•"
        // drops to 10.8 and gives (18 - 10.8) / 3 = 2.4; other bullets keep their height and give
        // 0.
        newBulletOffset[0] = (newBulletOffset[0] - style.getFontHeight()) / 3f;
        return bulletPrefix;
    }
}
