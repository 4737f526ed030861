package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.text.BidiChars;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

final class ParagraphLayout implements ParentObject {
    private static boolean isContinued;
    static final int[] symbolFontCodes = new int[]{0xf000, 0xf080, 0xf100};
    static final Dictionary<String, CharWidthTable> charMappings = new Dictionary<String, CharWidthTable>(EqualityComparer2.getDefault());
    long lastLayoutTicks;
    private float leftInset;
    private static final float[] MEDIUM_DASH = {4.0f, 2.0f};
    private static final float[] DASH_DOT = {1.0f, 2.0f, 3.0f, 2.0f};
    private static final float[] THIRD_STOPS = {0.0f, 0.333333f, 0.666667f, 1.0f};
    private TextFrame textFrame;
    private final boolean allowRtl;

    private final BaseSlide slide;
    /**
     * The 32 by 32 bitmap serves only as a surface for measuring text.
     */
    private final ShapeRenderer2 defaultMeasure = new TextPainter(new Bitmap2(32, 32), 32, 32);

    final RectangleF measureParagraph(Paragraph paragraph) {
        LineCollection baseLine = collectParagraphRuns(paragraph);
        // A paragraph with no layout line cannot be measured, so this throws
        // InvalidOperationException instead of returning an empty rectangle.
        if (baseLine.getLine() == null) {
            throw new InvalidOperationException("Layout line not found for paragraph");
        }

        ParagraphLine paragraphLine = baseLine.getLine().getStyle();
        byte defaultLanguage = baseLine.getLine().getStartBreaks().getBreakStyle();
        PortionHolder firstSegment = baseLine.getLine().getStartBreaks().getHolder();
        TextRunStyle fontInfo = createFontRun(defaultLanguage, firstSegment);

        ValidatedString bidInfo = new ValidatedString(
                ((PortionHolder) paragraphLine.getHolders().get_Item(0)).text,
                new BreakContext(baseLine.getLine().getStartBreaks().getFontSource(),
                        fontInfo.getCachedLayout(), isVerticalText()));
        final float[] baseline = {0};
        SizeF contentSize = measureTextWithSizes(bidInfo.getValidatedString(), fontInfo, true, baseline).copy();

        Shape shape = (AutoShape) TypeUtil.asType(textFrame.getSlideComponent(), AutoShape.class);
        // True unless the frame's shape is an AutoShape rotated 270 with vertical type 1; a shape
        // that is not an AutoShape counts as true.
        boolean verticalTextFrame = (shape == null || shape.getRotation() != 270 || textFrame.getTextFrameFormat().getTextVerticalType() != 1);
        LinePortionFlags layoutExtras = new LinePortionFlags(this, baseLine.getLine(), bidInfo, defaultLanguage, verticalTextFrame);

        float bulletSelectorPosition = getBulletOffset(paragraphLine);
        float bulletPositionNextLine = 0f;

        // Bullet sizing runs only for visible bullets when allowRtl is set. Otherwise the first
        // line uses the plain bullet offset and later lines use no bullet offset.
        if (isBulletVisible(paragraphLine) && allowRtl) {
            if (paragraph.getParagraphFormat().getBullet().getType() == 3) {
                SizeF bulletSize = computeBulletSize(firstSegment, paragraphLine);
                SizeF size = bulletSize.copy();
                bulletSelectorPosition = computeBulletPosition(paragraphLine, size.getWidth());
                bulletPositionNextLine = getFirstLineOffset(paragraphLine) + size.getWidth();
            } else {
                TextRunStyle s = createBulletRun(paragraphLine, firstSegment, null);
                String fontName = getFontNameAt(paragraph.getStartIndex(), paragraphLine.getParagraphFormat().getRightToLeft());
                // Without a font at the paragraph start, later lines get no bullet offset, while
                // the first line keeps getBulletOffset.
                if (fontName == null) {
                    bulletPositionNextLine = 0f;
                } else {
                    SizeF bulletSize = measureText(fontName, s);
                    SizeF size = bulletSize.copy();
                    bulletSelectorPosition = computeBulletPosition(paragraphLine, size.getWidth());
                    bulletPositionNextLine = getFirstLineOffset(paragraphLine) + size.getWidth();
                }
            }
        }
        PointF2 nextRun = placeSegmentAligned(baseLine.getLine(), contentSize.copy(), defaultLanguage, bulletSelectorPosition, baseLine.getOrigin().copy(), layoutExtras).copy();
        // When the extras are visible, the base position replaces the aligned position of the
        // first line.
        if (layoutExtras.isVisible()) {
            PointF2 point = computeBasePosition(baseLine.getLine(), bulletSelectorPosition, baseLine.getOrigin().copy());
            point.copyTo(nextRun);
        }

        // The top is the line's y less its width plus its line spacing, and both coordinates are
        // rounded to 4 digits.
        final PointF2 position = new PointF2((float) MathHelper.roundToDigits(nextRun.getX(), 4), (float) MathHelper.roundToDigits(nextRun.getY() - baseLine.getLine().getWidth() + baseLine.getLine().getLineSpacing(), 4));

        // A NaN indent means no indent; otherwise it is taken off the right edge, as is the left
        // margin after it.
        float right = DoubleUtils.isNaN(paragraph.getParagraphFormat().getIndent()) ?
                position.getX() + baseLine.getLine().getMaxWidth() :
                position.getX() + baseLine.getLine().getMaxWidth() - paragraph.getParagraphFormat().getIndent();

        right = right - paragraphLine.getParagraphFormat().getMarginLeft();

        for (int i = 1; i < baseLine.getLines().size(); i++) {
            // Later lines start at whichever is larger, the left margin or the first-line offset
            // plus bullet width.
            float bulletMargin = MathHelper.max(paragraphLine.getParagraphFormat().getMarginLeft(), bulletPositionNextLine);
            PointF2 entryPoint = placeSegmentAligned((TextLineLayout) baseLine.getLines().get_Item(i), contentSize.copy(), defaultLanguage, bulletMargin, ((PointF2) baseLine.getPoints().get_Item(i)).copy(), layoutExtras).copy();
            // The rectangle grows to cover the widest line and the leftmost and topmost line
            // starts; its height is the whole collection's height.
            if ((entryPoint.getX() + ((TextLineLayout) baseLine.getLines().get_Item(i)).getMaxWidth() - bulletMargin) > right) {
                right = entryPoint.getX() + ((TextLineLayout) baseLine.getLines().get_Item(i)).getMaxWidth() - bulletMargin;
            }

            if (entryPoint.getX() < position.getX()) {
                position.setX(entryPoint.getX());
            }
            if (entryPoint.getY() < position.getY()) {
                position.setY(entryPoint.getY() - ((TextLineLayout) baseLine.getLines().get_Item(i)).getWidth() + ((TextLineLayout) baseLine.getLines().get_Item(i)).getLineSpacing());
            }
        }

        return new RectangleF(position.copy(), new SizeF(right - position.getX(), baseLine.getHeight()));
    }

    final com.aspose.slides.internal.color.RectangleF measurePortion(Portion portion, boolean firstLineOnly) {
        LineCollection paragraphLayout = collectParagraphRuns(portion.getParagraph());
        RunLayout[] runs = collectRuns(portion, paragraphLayout);
        float right = 0;
        float height = 0;
        float left = 0;
        float top = 0;
        // With firstLineOnly, only the first run is read.
        for (int i = 0; firstLineOnly ? i < 1 : i < runs.length; i++) {
            RunLayout run = runs[i];
            float offset = 0;
            for (int j = 0; j < run.getSegments().size(); j++) {
                PortionHolder segment = (PortionHolder) run.getSegments().get_Item(j);
                byte[] fontLanguage = {0};
                TextRunStyle runInfo = createRunForLanguage(run.getCursor().getFontSource(), fontLanguage);
                byte defaultLanguage = fontLanguage[0];
                ValidatedString bidInfo = new ValidatedString(segment.text, new BreakContext(run.getCursor().getFontSource(), runInfo.getCachedLayout(), isVerticalText()));
                // The first segment of a run is measured with the run's text; later segments use
                // the validated text.
                String text = j == 0 ? run.getText() : bidInfo.getValidatedString();
                SizeF contentSize = measureText(text, runInfo).copy();
                if (segment.getPortion() == portion) {
                    Shape shape = (AutoShape) TypeUtil.asType(textFrame.getSlideComponent(), AutoShape.class);
                    boolean verticalTextFrame = (shape == null || shape.getRotation() != 270 || textFrame.getTextFrameFormat().getTextVerticalType() != 1);
                    LinePortionFlags layoutExtras = new LinePortionFlags(this, run.getLayout(), bidInfo, defaultLanguage, verticalTextFrame);
                    PointF2 nextRun = placeSegmentAligned(run.getLayout(), contentSize.copy(), defaultLanguage, 0, new PointF2(run.getX(), run.getY()), layoutExtras).copy();
                    if (i == 0) {
                        // The paragraph indent shifts the portion only when it is the paragraph's
                        // first portion and the indent is not NaN.
                        float indent = portion.getParagraph().getPortions().indexOf(portion) == 0 && !DoubleUtils
                                .isNaN(portion.getParagraph().getParagraphFormat().getIndent())
                                ? portion.getParagraph().getParagraphFormat().getIndent() : 0;
                        left = run.getX() + run.getLayout().getTop() + offset + indent;
                        top = nextRun.getY() - run.getLayout().getWidth() + run.getLayout().getLineSpacing();
                        right = left + contentSize.getWidth();
                    } else {
                        if (run.getX() + run.getLayout().getTop() < left) {
                            left = run.getX() + run.getLayout().getTop();
                        }
                        if (nextRun.getY() - run.getLayout().getWidth() + run.getLayout().getLineSpacing() < top) {
                            top = nextRun.getY() - run.getLayout().getWidth() + run.getLayout().getLineSpacing();
                        }
                        if (run.getX() + run.getLayout().getTop() + contentSize.getWidth() > right) {
                            right = run.getX() + run.getLayout().getTop() + contentSize.getWidth();
                        }
                    }

                    // The height adds up over every run the portion spans.
                    height += contentSize.getHeight();
                } else if (i > 0) {
                    continue;
                } else {
                    // Text before the portion on the first line shifts its start; tabs advance to tab stops.
                    if (!StringHelper.isEmpty(text) && StringHelper.containsText(text, "\t")) {
                        int pos = 0;
                        for (int k = 0; k < text.length(); k++) {
                            if (text.charAt(k) == '\t') {
                                // tabIndex is in/out: the callee gets the current tab stop index
                                // and returns the next one used for this text.
                                final int[] tabIndex = new int[1];
                                tabIndex[0] = pos;
                                offset += measureTabWidth(run.getCursor().getFontSource(), run.getLayout().getTop() + contentSize.getWidth(), tabIndex);
                                pos = tabIndex[0];
                            } else {
                                SizeF charSize = measureText(CharHelper2.toStringChar(text.charAt(k)), runInfo);
                                offset += charSize.getWidth();
                            }
                        }
                    } else {
                        // Without tabs, the whole preceding segment is measured in one call.
                        offset += measureText(text, runInfo).getWidth();
                    }
                }
            }
        }

        return new com.aspose.slides.internal.color.RectangleF(left, top, right - left, height);
    }

    private com.aspose.slides.internal.color.SizeF measureChar(char ch, TextRunStyle runInfo) {
        CachedRunInfo fontInfo = getOrAddEntry(runInfo.getCachedLayout().getFontInfo().getTypeface());
        return fontInfo.measureChar(ch, runInfo.getFontHeightRounded());
    }

    private com.aspose.slides.internal.color.SizeF computeBulletSize(PortionHolder holder, ParagraphLine paragraphLine) {
        PPImage image = (PPImage) paragraphLine.getParagraphFormat().getBullet().getFillFormat().getPictureFillFormat().getPicture().getImage();
        // A negative bullet height is an absolute size (sign removed). A positive one is a
        // percentage of the first run's font height. Both are scaled by 0.7, e.g. height 50 on a
        // 20 font is scaled 20 × 50/100 × 0.7.
        float imageHeight = ((paragraphLine.getParagraphFormat().getBullet().getHeight() < 0) ? getScaledSize(-paragraphLine.getParagraphFormat().getBullet().getHeight()) : getScaledSize(holder.getFormat().getFontHeight()) * paragraphLine.getParagraphFormat().getBullet().getHeight() / 100) * 0.7f;
        // Width keeps the picture's aspect ratio; without a picture the bullet has zero width.
        float imageWidth = image != null ? ((float) image.getWidth()) / ((float) image.getHeight()) * imageHeight : 0.0f;
        return new SizeF(imageWidth, imageHeight);
    }

    private com.aspose.slides.internal.color.SizeF measureRun(TextCursor cursor, PortionHolder firstSegment) {
        TextRunStyle runInfo;
        byte defaultLanguage = cursor.getBreakStyle();
        // The cursor's break style picks the font run: 1 Asian, 2 complex script, 3 symbol; 0 and
        // any unknown value use the default font.
        switch (defaultLanguage) {
            case 0:
            default:
                runInfo = createDefaultRun(null, firstSegment);
                break;
            case 1:
                runInfo = createAsianFontRun(null, firstSegment);
                break;
            case 2:
                runInfo = createComplexScriptFont(null, firstSegment);
                break;
            case 3:
                runInfo = createSymbolFontRun(null, firstSegment);
                break;
        }

        return measureChar(cursor.getChar(), runInfo);
    }

    private SizeF applyTopInset(com.aspose.slides.internal.color.SizeF charSize, TextLineLayout lineLayout, byte defaultLanguage, boolean firstInLine) {
        // The line's top inset is added to the height only for vertical text, for chars that are
        // not first in the line, and for languages other than 1.
        return (firstInLine ||
                !this.isVerticalText() ||
                defaultLanguage == 1) ?
                charSize :
                new SizeF(charSize.getWidth(), charSize.getHeight() + lineLayout.getInsetTop());
    }

    private com.aspose.slides.internal.color.SizeF measureText(String text, TextRunStyle runInfo) {
        return measureTextWithSizes(text, runInfo, true, new float[]{0}).copy();
    }

    private com.aspose.slides.internal.color.SizeF measureTextFlagged(String text, TextRunStyle runInfo, boolean isMirrored) {
        return measureTextWithSizes(text, runInfo, isMirrored, new float[]{0}).copy();
    }

    private com.aspose.slides.internal.color.SizeF measureTextWithSizes(String text, TextRunStyle runInfo, boolean isMirrored, float[] baseline) {
        return measureBidiText(text, runInfo.getCachedLayout(), runInfo, isMirrored, baseline).copy();
    }

    private com.aspose.slides.internal.color.SizeF measureTextWithFont(String text, FontCacheEntry fontInfo, TextRunStyle runInfo) {
        float[] baseline;
        float[] restBaseline = baseline = new float[]{0};
        return measureBidiRuns(text, fontInfo, runInfo, true, baseline, restBaseline).copy();
    }

    private com.aspose.slides.internal.color.SizeF measureTextSegments(String text, FontCacheEntry fontInfo, TextRunStyle runInfo, boolean isMirrored) {
        SizeF totalSize;
        String fontName = runInfo.getFontName();
        CharWidthTable mapping = null;
        if (fontName != null) {
            final CharWidthTable[] charWidthTable = new CharWidthTable[1];
            charMappings.tryGetValue(fontName, charWidthTable);
            mapping = charWidthTable[0];
        }
        // The per-char width table applies only to mirrored measuring of fonts that have an entry
        // in the shared charMappings; everything else is measured in one call.
        if (mapping == null || !isMirrored) {
            return defaultMeasure.measureText(text, fontInfo, runInfo);
        }

        totalSize = new SizeF(0, 0);
        int index = 0;
        while (index < text.length()) {
            String fontSegment;
            final int[] idx = new int[1];
            idx[0] = index;
            // nextRun must advance idx and return a non-empty run, or this loop never ends or
            // charAt(0) fails.
            fontSegment = mapping.nextRun(text, idx);
            index = idx[0];
            final char fontChar = fontSegment.charAt(0);
            // The table width is relative to the font height, e.g. width 0.5 at font height 20
            // gives a layout size of 10. A NaN width keeps the original style, and the style is
            // copied before being changed so runInfo is not altered.
            float charSize = mapping.getWidth(fontChar) * runInfo.getFontHeight();
            TextRunStyle runStyle;
            if (!FloatHelper.isNaN(charSize)) {
                runStyle = runInfo.copy();
                runStyle.setLayoutFontSize(charSize);
            } else {
                runStyle = runInfo;
            }

            SizeF txt = defaultMeasure.measureText(fontSegment, fontInfo, runStyle).copy();
            totalSize.setWidth(totalSize.getWidth() + txt.getWidth());
            // Runs are laid side by side: widths add up, and the height is the tallest run.
            totalSize.setHeight(MathHelper.max(totalSize.getHeight(), txt.getHeight()));
        }

        return totalSize;
    }

    private com.aspose.slides.internal.color.SizeF measureBidiText(String text, FontCacheEntry fontInfo, TextRunStyle runInfo, boolean isMirrored, float[] baseline) {
        return measureBidiRuns(text, fontInfo, runInfo, isMirrored, baseline, new float[]{0}).copy();
    }

    private com.aspose.slides.internal.color.SizeF measureBidiRuns(String text, FontCacheEntry fontInfo, TextRunStyle runInfo, boolean isMirrored, float[] baseline, float[] restBaseline) {
        int ch;
        boolean shape;
        String segment;
        String str = text;
        float totalWidth = 0;
        boolean forceMeasure;
        boolean startPending = false;
        List<Byte> controlStack = new List<Byte>();
        List<Byte> pendingControls = new List<Byte>();
        String typefaceFamily = fontInfo.getFontData().getFamily().getFamilyName();
        // Symbol fonts map plain characters into the private-use symbol range.
        if (text.length() == 1 && text.charAt(0) < 0xf000 && (typefaceFamily.equalsIgnoreCase("Wingdings") || typefaceFamily.equalsIgnoreCase("Wingdings 2") || typefaceFamily.equalsIgnoreCase("Wingdings 3") || typefaceFamily.equalsIgnoreCase("Webdings"))) {
            str = String.valueOf((char) (text.charAt(0) + 0xf000));
            isContinued = true;
        }

        // In this family the ellipsis char is measured as three periods.
        if (str.length() > 0 && typefaceFamily.equalsIgnoreCase("Futura Medium")) {
            str = str.replaceAll("\u2026", "...");
        }

        // baseline is an out value; it is reset here and filled by computeSizes at the end.
        baseline[0] = 0;
        int chLen = str.length();
        FontFallbackResolver fallback = null;
        TextRunStyle segmentFont = runInfo;
        int index = 0;
        int segmentStart = 0;

        while (index < chLen) {
            shape = CharHelper2.isSurrogatePairAt(str, index);
            ch = str.charAt(index);
            if (shape) {
                ch = CharHelper2.toCodePoint((char) ch, str.charAt(index + 1));
            }

            TextRunStyle newFont;
            if (BidiChars.bidiControls.containsItem((char) ch)) {
                // Directional embedding and override controls open or close a nesting level.
                switch (ch & 3) {
                    case 1:
                        // Opening from an empty stack ends the current segment, and startPending
                        // makes the next real character's font start the new one without causing a
                        // second split.
                        forceMeasure = controlStack.size() == 0;
                        startPending |= forceMeasure;
                        controlStack.addItem((byte) 1);
                        break;
                    case 2:
                        forceMeasure = controlStack.size() == 0;
                        startPending |= forceMeasure;
                        int j = index + 1;
                        if (j < chLen && str.charAt(j) == 0x202d) {
                            controlStack.addItem((byte) 0);
                            index = j;
                        } else {
                            controlStack.addItem((byte) -1);
                        }
                        break;
                    default:
                        int last = controlStack.size();
                        if (last > 0) {
                            // Only closing the outermost level ends a segment; closing an inner
                            // level keeps measuring in the same segment.
                            forceMeasure = (--last == 0);
                            controlStack.removeAt(last);
                        } else {
                            forceMeasure = false;
                        }

                        break;
                }

                if (!forceMeasure) {
                    index += shape ? 2 : 1;
                    continue;
                }

                newFont = runInfo;
            } else {
                boolean needsFallback;
                // A font without usable metrics sends every non-control char to the fallback
                // resolver. With metrics, a BMP char below 32 never needs fallback, while a
                // surrogate pair is checked only against the cmap.
                if (fontInfo.isUseMetrics()) {
                    if (shape) {
                        needsFallback = fontInfo.getFontInfo().getTypeface().getCmap().lookupGlyph(ch) == null;
                    } else {
                        needsFallback = !(ch < 32
                                || BidiChars.bidiControls.containsItem((char) ch)
                                || fontInfo.getFontInfo().getTypeface().getCmap().lookupGlyph(ch) != null
                                || fontInfo.canRender((char) ch));
                    }
                } else {
                    needsFallback = true;
                }

                if (needsFallback) {
                    // The resolver is created lazily, so text fully covered by the run's font
                    // never builds one.
                    if (fallback == null) {
                        fallback = new FontFallbackResolver((Presentation) this.slide.getPresentation(), runInfo);
                    }

                    newFont = fallback.resolveFontForChar(ch);
                } else {
                    newFont = runInfo;
                }

                if (startPending) {
                    segmentFont = newFont;
                    startPending = false;
                }
                forceMeasure = false;
            }

            if (forceMeasure || segmentFont != newFont) {
                // A closing U+202C belongs to the segment it closes, so it is measured with that
                // segment rather than starting the next one.
                int closingControl = ch == 0x202c ? 1 : 0;
                int segmentLen = index + closingControl;
                if (segmentStart < segmentLen) {
                    String prefix;
                    // Levels still open at the previous split are reopened here. Opcode 1 gives
                    // U+202D, -1 gives U+202E, and 0 gives both, e.g. pending [1, 0] gives the
                    // prefix U+202D U+202E U+202D.
                    if (pendingControls.size() > 0) {
                        List.Enumerator enumerator = pendingControls.iterator();
                        prefix = "";
                        try {
                            while (enumerator.hasNext()) {
                                byte opcode = TypeUtil.unbox(enumerator.next(), byte.class).byteValue();
                                if (opcode <= 0) {
                                    prefix = StringHelper.appendChar(prefix, (char) 0x202e);
                                }

                                if (opcode >= 0) {
                                    prefix = StringHelper.appendChar(prefix, (char) 0x202d);
                                }
                            }
                        } finally {
                            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                                enumerator.dispose();
                            }
                        }

                        pendingControls.clear();
                    } else {
                        prefix = "";
                    }

                    segment = StringHelper.concat(prefix, StringHelper.substring(str, segmentStart, segmentLen - segmentStart));
                    // Each measured segment is closed with one U+202C per open level so the
                    // measurer sees balanced embeddings. The same levels are queued to be reopened
                    // in front of the next segment.
                    if (controlStack.size() > 0) {
                        pendingControls.addRange(controlStack);
                        segment = StringHelper.concat(segment, StringHelper.repeatChar((char) 0x202c, controlStack.size()));
                    }

                    final FontCacheEntry segmentFontInfo = segmentFont.getCachedLayout();
                    SizeF charSize = measureTextSegments(segment, segmentFontInfo, segmentFont, isMirrored).copy();
                    totalWidth += charSize.getWidth();
                    segmentStart = segmentLen;
                }

                segmentFont = newFont;
            }

            index += shape ? 2 : 1;
        }

        if (segmentStart < index) {
            segment = StringHelper.substring(str, segmentStart, index - segmentStart);
            SizeF cachedSegmentSize = measureTextSegments(segment, segmentFont.getCachedLayout(), segmentFont, isMirrored).copy();
            totalWidth += cachedSegmentSize.getWidth();
        }

        // The height comes from the first fallback candidate that has metrics, otherwise from the
        // run's own font. The width is always the sum over all segments.
        if (fallback != null) {
            TextRunStyle[] candidates = fallback.getCandidateFonts();
            for (TextRunStyle candidate : candidates) {
                FontCacheEntry candidateInfo = candidate.getCachedLayout();
                if (candidateInfo.isUseMetrics()) {
                    final float[] size = {0};
                    computeSizes(candidateInfo.getFontData(), size, baseline, restBaseline);
                    return new SizeF(totalWidth, size[0]);
                }
            }
        }

        float[] typeSize = {0};
        computeSizes(runInfo.getCachedLayout().getFontData(), typeSize, baseline, restBaseline);
        return new SizeF(totalWidth, typeSize[0]);
    }
}
