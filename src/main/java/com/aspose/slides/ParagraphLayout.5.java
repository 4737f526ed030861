package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.imageutil.CharClassifier;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

final class ParagraphLayout implements ParentObject
{
    static final Dictionary<String, CharWidthTable> charMappings = new Dictionary<String, CharWidthTable>(
        EqualityComparer2.getDefault());
    private static final float[] MEDIUM_DASH = new float[] { 4, 2 };
    private static final float[] DASH_DOT = new float[] { 1, 2, 3, 2 };
    private TextLineLayout[] lines;
    private int lineCount;
    private boolean isRightToLeft;
    private int lineBreakCount;
    private float leftInset;
    private TextFrame textFrame;
    private boolean eastAsianMode;
    private float frameWidth;
    private final boolean autoWrap;
    private final boolean addBulletOffset;
    private float frameWidth2;
    int pendingCount;
    private final byte justify;

    final void layoutLines()
    {
        if (getLines() == null)
            return;
        final boolean inMath = TypeUtil.tryCast(textFrame, ParentObject.class) != null
            && textFrame.getParent_Immediate() != null
            && textFrame.getParent_Immediate().getParent_Immediate() != null
            && TypeUtil.isInstance(textFrame.getParent_Immediate().getParent_Immediate(), MathParagraph.class);
        final List<TextLineLayout> linesL = new List<TextLineLayout>();
        final List<TabStopData> tabs = new List<TabStopData>();
        isRightToLeft = false;
        lineBreakCount = 0;
        for (int j = 0; j < getLines().length; j++)
        {
            final ParagraphLine line = getLines()[j];
            final CharacterRun run = new CharacterRun(line);
            final TextCursor lineStart = TextCursor.of(run).copy();
            final TextCursor current = lineStart.copy();
            final TextCursor lineBreak = lineStart.copy();
            final TextCursor wordStart = lineStart.copy();
            final TextCursor wordEnd = lineStart.copy();
            final TextCursor lineEnd = lineStart.getEnd().copy();
            float lineWidth = (autoWrap ? frameWidth : 3840 * 3)
                - line.getFormat().getMarginRight();
            boolean isLatinLineBreak = line.getFormat().getLatinLineBreak();
            line.getFormat().getEastAsianLineBreak();
            boolean isHangingPunctuation = line.getFormat()
                                               .getHangingPunctuation();
            final Cell[] cellOut = new Cell[] { null };
            final boolean inCell = ComponentResolver.resolveComponent(Cell.class, textFrame, cellOut);
            final Cell cell = cellOut[0];
            if (inCell)
            {
                lineWidth -= (float)(cell.getMarginLeft() + cell.getMarginRight())
                    / 150f;
                isHangingPunctuation = false;
            }
            if (eastAsianMode)
            {
                lineWidth += 0.6f;
                isLatinLineBreak = true;
            }
            float bulletIndent = computeBulletIndent(j, lineStart.getRun());
            final TextCursor paragraphStart = lineStart.copy();
            final TextCursor textEnd = lineEnd.copy();
            float tabStop = bulletIndent;
            float lineX = tabStop;
            float maxSplitWidth = lineX;
            boolean isLine = false;
            int tabState = 0;
            boolean wordWrapEnabled = false;
            boolean isLineStart = false;
            boolean isFirstLine = true;
            float textWidth = 0;
            float maxHeight = 0;
            float maxAscent = 0;
            float maxDescent = 0;
            float decimalTabX = 0;
            float lineHeight = 0;
            float lineAscent = 0;
            float lineDescent = 0;
            do
            {
                final TextCursor runEnd = current.getBase().copy();
                final byte[] levelOut = new byte[] { 0 };
                TextRunStyle runStyle = createRunForLanguage(current.copy(), levelOut);
                byte level = levelOut[0];
                NativeObject fontInfo = runStyle.getCachedLayout();
                boolean italic = false;
                boolean forceBreak = false;
                do
                {
                    final boolean beforeDot = inMath && shouldBreakBefore(current.copy());
                    if (isLine)
                    {
                        current.next();
                        current.set(wordEnd);
                        current.set(wordStart);
                        current.set(lineBreak);
                    }
                    if (level != current.getLevel() || isLine)
                    {
                        levelOut[0] = level;
                        runStyle = createRunForLanguage(current.copy(), levelOut);
                        level = levelOut[0];
                        fontInfo = runStyle.getCachedLayout();
                    }
                    final TextCursor segmentStart = current.copy();
                    if (wordWrapEnabled && TextCursor.isDifferentPosition(runEnd, textEnd))
                        textEnd.set(runEnd);
                    float runHeight;
                    float runDescent;
                    boolean isBreakingRun;
                    float segmentWidth;
                    float runAscent;
                    if (TextCursor.isBefore(current, runEnd) && current.getChar() == '\t')
                    {
                        final float[] xOut = new float[] { bulletIndent };
                        addTabPosition(tabs, tabState, paragraphStart.copy(), lineX, tabStop, decimalTabX, lineWidth,
                            xOut);
                        bulletIndent = xOut[0];
                        final int[] tabStateOut = new int[] { tabState };
                        segmentWidth = measureTabWidth(current.copy(), bulletIndent, tabStateOut);
                        tabState = tabStateOut[0];
                        final Font font = createDefaultRun(null,
                            current.getRun()).getCachedLayout().getFontInfo();
                        final float[] heightOut = new float[] { 0 };
                        final float[] ascentOut = new float[] { 0 };
                        final float[] descentOut = new float[] { 0 };
                        computeSizes(font, heightOut, ascentOut, descentOut);
                        runHeight = heightOut[0];
                        runAscent = ascentOut[0];
                        runDescent = descentOut[0];
                        lineX = bulletIndent + segmentWidth;
                        if (tabState != 0)
                            segmentWidth = 0.0F;
                        current.next();
                        current.set(paragraphStart);
                        current.getEnd().set(textEnd);
                        // Decimal tab: look for the end of the number that follows it
                        if (tabState == 3)
                        {
                            current.set(textEnd);
                            while (TextCursor.isBefore(textEnd, current.getEnd())
                                && textEnd.getChar() != '\t'
                                && (textEnd.getChar() < '0' || textEnd.getChar() > '9'))
                                textEnd.next();
                            while (TextCursor.isBefore(textEnd, current.getEnd())
                                && (textEnd.getChar() >= '0' && textEnd.getChar() <= '9'
                                || CharClassifier.isSpaceChar(textEnd.getChar())))
                            {
                                textEnd.next();
                                if (textEnd.getChar() == ',' && TextCursor.isBefore(textEnd, current.getEnd())
                                    && CharHelper2.isDigit(TextCursor.shifted(textEnd, 1).copy().getChar()))
                                    textEnd.next();
                            }
                            if (!TextCursor.isSamePosition(textEnd, current.getEnd()) &&
                                textEnd.getChar() != '\t')
                                wordWrapEnabled = true;
                            else
                                tabState = 2;
                        }
                        isBreakingRun = false;
                        tabStop = bulletIndent;
                    }
                    else if (!italic && isVerticalText()
                        && current.getRun().getStyle().isItalic()
                        && current.getRun().getText().length() > 0)
                    {
                        float x = bulletIndent;
                        float charWidth = 0.0F;
                        float charSpacing = 0.0F;
                        for (int k = 0; k < current.getRun().getText().length(); k++)
                        {
                            final char c = current.getRun().getText().charAt(k);
                            final float[] spacingOut = new float[] { charSpacing };
                            charWidth = measureSegment(StringHelper.charString(c, 1), fontInfo, runStyle, true,
                                spacingOut).getWidth();
                            charSpacing = spacingOut[0];
                            x += charWidth + charSpacing;
                        }
                        if (x > MathHelper.min(charWidth * 0.063F, 3.0F) + lineWidth)
                            forceBreak = true;
                        segmentWidth = 0.0F;
                        runHeight = 0.0F;
                        runDescent = 0.0F;
                        runAscent = 0.0F;
                        isBreakingRun = false;
                        italic = true;
                    }
                    else
                    {
                        final boolean isThai = "th-TH".equals(
                            current.getRun().getStyle().getLanguageId());
                        boolean isScriptCluster;
                        if ((CharClassifier.isLatin(current.getChar()) && !isLatinLineBreak
                            || current.isSoftBreak() || isThai || isVerticalText())
                            && !CharClassifier.isIdeographic(current.getChar()))
                        {
                            short prev = (short)current.getChar();
                            current.next();
                            final String languageId = current.getRun().getStyle().getLanguageId();
                            final Fonts.LanguageFontInfo[] languageFontOut = new Fonts.LanguageFontInfo[] { null };
                            final boolean hasLanguageFont = !StringHelper.isNullOrEmpty(languageId)
                                && Fonts.languageFonts.tryGetValue(languageId, languageFontOut);
                            final int script = hasLanguageFont ? languageFontOut[0].kind : 0;
                            isScriptCluster = CharClassifier.scriptClass(current.getChar()) == 1 || script == 1;
                            if (isScriptCluster)
                            {
                                if (CharClassifier.isSameScript(prev, (short)current.getChar()))
                                {
                                    prev = (short)current.getChar();
                                    current.next();
                                }
                                if (CharClassifier.isCombining(current.getChar()) &&
                                    CharClassifier.isKinsoku((char)prev))
                                    current.next();
                            }
                            isBreakingRun = true;
                        }
                        else if (CharClassifier.isSymbol(current.getChar()))
                        {
                            current.skipChars(2);
                            isScriptCluster = false;
                            isBreakingRun = true;
                        }
                        else if (!current.isBreak())
                        {
                            final float fontHeight = current.getRun().getStyle().getFontHeight();
                            final float escapement = current.getRun().getStyle().getEscapement();
                            final float spacing = current.getRun().getStyle().getSpacing();
                            while ((current.getChar() != '\0'
                                && !CharClassifier.isSpaceChar(current.getChar())
                                && current.getChar() != '\n' && current.getChar() != '\u000b'
                                && current.getChar() != '\t'
                                && (!CharClassifier.isLatin(current.getChar()) || isLatinLineBreak)
                                && !current.isSoftBreak()
                                || CharClassifier.isIdeographic(current.getChar())
                                || CharClassifier.isOpeningPunct(current.getChar()))
                                && (!inMath || !advanceCursor(current.copy()).copy().isAtEnd() || beforeDot))
                            {
                                current.next();
                                if (wordWrapEnabled && TextCursor.isSamePosition(current, textEnd)
                                    || fontHeight != current.getRun().getStyle().getFontHeight()
                                    || escapement != current.getRun().getStyle().getEscapement()
                                    || spacing != current.getRun().getStyle().getSpacing()
                                    || current.isBreak()
                                    || inMath && shouldBreakBefore(current.copy()) != beforeDot)
                                    break;
                            }
                            isScriptCluster = false;
                            isBreakingRun = false;
                        }
                        else
                        {
                            current.skipChars(current.getBreakType());
                            isScriptCluster = false;
                            isBreakingRun = true;
                        }
                        if (inMath)
                        {
                            runStyle.setSpacing(current.getRun().getStyle().getSpacing()
                                + (beforeDot ? current.getRun().getStyle().getFontHeight() * 0.22f : 0f));
                        }
                        final float[] heightOut = new float[] { 0 };
                        final float[] ascentOut = new float[] { 0 };
                        final float[] descentOut = new float[] { 0 };
                        segmentWidth = layoutRun(segmentStart.copy(), current.copy(), fontInfo, runStyle,
                            heightOut, ascentOut, descentOut);
                        runHeight = heightOut[0];
                        runAscent = ascentOut[0];
                        runDescent = descentOut[0];
                        if (isVerticalText())
                            segmentWidth = runHeight;
                        if (isScriptCluster && needsVerticalLayout() && frameWidth2 != 270.0F)
                            segmentWidth = measureRun(segmentStart.copy(), segmentStart.getRun()).getWidth()
                                + runAscent;
                    }
                    final TextCursor segmentEnd = current.copy();
                    maxHeight = MathHelper.max(maxHeight, runHeight);
                    maxAscent = MathHelper.max(maxAscent, runAscent);
                    maxDescent = MathHelper.max(maxDescent, runDescent);
                    textWidth += segmentWidth;
                    isLine = current.getChar() == '\n' || current.getChar() == '\u000b';
                    if (isLine)
                        lineBreakCount++;
                    final boolean isParagraphEnd = current.getChar() == '\n';
                    boolean isLineEnd = TextCursor.isSamePosition(current, lineEnd) || isLine;
                    boolean afterBreakingPoint = isBreakingRun || isLineEnd
                        || CharClassifier.isSpaceChar(current.getChar())
                        || current.getChar() == '\t'
                        || CharClassifier.isLatin(current.getChar())
                        || current.isSoftBreak();
                    while (TextCursor.isBefore(current, lineEnd) && CharClassifier.isSpaceChar(current.getChar()))
                        current.next();
                    if (TextCursor.isSamePosition(current, lineEnd))
                        isLineEnd = true;
                    italic &= current.getRun().getStyle().isItalic();
                    if (wordWrapEnabled && TextCursor.isSamePosition(current, textEnd))
                    {
                        current.getBase().set(runEnd);
                        decimalTabX = bulletIndent + textWidth;
                        wordWrapEnabled = false;
                    }
                    // Width the last character may hang past the right edge
                    float hangWidth;
                    if (textWidth > 0.0F)
                    {
                        final float endX = bulletIndent + textWidth;
                        if (endX > lineWidth)
                        {
                            segmentEnd.previous();
                            final char lastChar = segmentEnd.getChar();
                            segmentEnd.previous();
                            final TextCursor beforeLast = segmentEnd.copy();
                            segmentEnd.next();
                            hangWidth = measureCharacter(StringHelper.charString(lastChar, 1), fontInfo, runStyle)
                                .getHeight();
                            if (hangWidth == 0.0F)
                            {
                                hangWidth = measureCharacter(StringHelper.charString(beforeLast.getChar(), 1), fontInfo,
                                    runStyle).getHeight();
                            }
                            segmentEnd.next();
                            final boolean isScriptOne = CharClassifier.scriptClass(lastChar) == 1;
                            final boolean isScriptTwo = CharClassifier.scriptClass(lastChar) == 2;
                            if (!isScriptOne && !isScriptTwo && (runStyle.getMode() != 2
                                || !(MathHelper.abs(runStyle.getFactor()) < 0.005)))
                            {
                                if (lastChar == '.' && isHangingPunctuation)
                                    hangWidth = MathHelper.min(hangWidth / 3.0F, 3.0F);
                                else
                                    hangWidth = 0.0F;
                                if (isFirstLine && hasBullet(segmentEnd.getParagraph())
                                    && segmentEnd.getParagraph().getFormat().getBullet().getType() == 3
                                    && addBulletOffset)
                                    hangWidth += 2.5F;
                            }
                            else
                            {
                                float hang;
                                if (isScriptTwo)
                                {
                                    hang = 0.3F * hangWidth;
                                    if (hang > 4.5F)
                                        hang = MathHelper.min((hang - 3.0F) / 2.0F + 1.5F, 4.5F);
                                    if (CharHelper2.getUnicodeCategory(lastChar) != 6)
                                        hangWidth = hang;
                                }
                                else
                                {
                                    float marginScale = 1.0F;
                                    if (!isScriptOne)
                                    {
                                        if (!isScriptTwo && !isScriptOne)
                                        {
                                            if (!isLineEnd)
                                            {
                                                marginScale = (float)MathHelper.maxDouble(
                                                    ((TextFrameFormat)textFrame.getTextFrameFormat())
                                                        .getEffective().getMarginRight(), 1.0);
                                            }
                                            final float spaceHang = MathHelper.min(maxHeight * 0.098F, 3.0F)
                                                * marginScale;
                                            final boolean isSingleChar =
                                                segmentEnd.getPosition() - segmentStart.getPosition() <= 1;
                                            if (lastChar == '.' && !isSingleChar && endX > lineWidth + spaceHang)
                                                hangWidth += spaceHang;
                                            else
                                                hangWidth = spaceHang;
                                        }
                                        else
                                        {
                                            hangWidth = 0.0F;
                                        }
                                    }
                                    else
                                    {
                                        final float overflow = endX - lineWidth;
                                        if (overflow < textWidth / 100.0F && CharHelper2.isPunctuation(lastChar))
                                            hang = overflow + 0.01F;
                                        else
                                            hang = 0.0F;
                                        if (textWidth < lineWidth && CharClassifier.isBreakOpportunity(lastChar)
                                            && beforeLast.getLevel() == 1
                                            && (lineWidth > 2.0F * textWidth
                                            || (lineWidth - bulletIndent) / bulletIndent > 0.2F))
                                        {
                                            if (!isLine && !TextCursor.isSamePosition(current, runEnd))
                                                hangWidth *= 1.0F;
                                            else
                                                hangWidth *= 1.4F;
                                        }
                                        else
                                        {
                                            hangWidth = hang;
                                        }
                                    }
                                }
                                if (isFirstLine && hasBullet(segmentEnd.getParagraph())
                                    && segmentEnd.getParagraph().getFormat().getBullet().getType() == 1
                                    && addBulletOffset)
                                {
                                    final char bulletChar = segmentEnd.getParagraph().getFormat().getBullet()
                                                                      .getChar();
                                    final TextRunStyle bulletStyle = createRunStyle(segmentEnd.getParagraph(),
                                        segmentEnd.getRun(), null);
                                    hangWidth = measureText(StringHelper.charString(bulletChar, 1), bulletStyle, false)
                                        .getHeight() * 0.063F + hangWidth;
                                }
                            }
                        }
                        else
                        {
                            hangWidth = 0.0F;
                        }
                    }
                    else
                    {
                        hangWidth = 0.0F;
                    }
                    final float lineEndX = bulletIndent + textWidth;
                    if (lineEndX > hangWidth + lineWidth + 0.0001)
                    {
                        if (TextCursor.isSamePosition(lineBreak, wordStart))
                        {
                            // No break opportunity yet: split inside the word
                            final TextCursor splitStart = segmentStart.copy();
                            final TextCursor splitEnd = segmentEnd.copy();
                            final float widthBefore = textWidth - segmentWidth;
                            final TextCursor breakPoint = findLineBreak(splitStart, splitEnd, runStyle, level,
                                fontInfo, lineWidth - bulletIndent - widthBefore,
                                lineWidth - maxSplitWidth - lineX).copy();
                            if (TextCursor.isSamePosition(lineBreak, breakPoint))
                                breakPoint.next();
                            breakPoint.set(current);
                            breakPoint.set(wordEnd);
                            breakPoint.set(wordStart);
                            maxSplitWidth += widthBefore + measureRunWithOptions(segmentStart.copy(),
                                breakPoint.copy(), fontInfo, runStyle);
                            lineHeight = MathHelper.max(lineHeight, maxHeight);
                            lineAscent = MathHelper.max(lineAscent, maxAscent);
                            lineDescent = MathHelper.max(lineDescent, maxDescent);
                            isRightToLeft = true;
                            maxAscent = 0.0F;
                            maxHeight = 0.0F;
                            maxDescent = 0.0F;
                            isLine = false;
                            forceBreak = true;
                            textWidth = 0.0F;
                            afterBreakingPoint = false;
                        }
                        else
                        {
                            boolean hangsPunctuation;
                            if (isHangingPunctuation)
                            {
                                final TextCursor last = TextCursor.shiftedBack(current, 1).copy();
                                while (CharClassifier.isSpaceChar(last.getChar()) && !last.isEnd())
                                    last.previous();
                                if (CharClassifier.isClosePunct(last.getChar()) && !last.isEnd()
                                    && TextCursor.isSamePosition(last, wordEnd))
                                {
                                    last.previous();
                                    if (last.getChar() > ' ' && !CharClassifier.isClosePunct(last.getChar()))
                                    {
                                        last.next();
                                        hangsPunctuation = lineEndX - measureRunWithOptions(last.copy(),
                                            TextCursor.shifted(last, 1).copy(), fontInfo, runStyle) <= lineWidth
                                            && TextCursor.countBetween(last, lineBreak) > 1;
                                        afterBreakingPoint = true;
                                    }
                                    else
                                    {
                                        hangsPunctuation = false;
                                    }
                                }
                                else
                                {
                                    hangsPunctuation = false;
                                }
                            }
                            else
                            {
                                hangsPunctuation = false;
                            }
                            if (!hangsPunctuation)
                            {
                                final TextCursor last = TextCursor.shiftedBack(current, 2).copy();
                                if (CharClassifier.isIdeographic(last.getChar()))
                                {
                                    while (CharClassifier.isIdeographic(last.getChar()))
                                        last.previous();
                                    last.next();
                                    if (TextCursor.isDifferentPosition(last, lineBreak))
                                        last.set(wordEnd);
                                    isLine = false;
                                }
                                else if (current.getChar() == '\u000b' && TextCursor.isSamePosition(current, wordEnd))
                                {
                                    isLine = true;
                                }
                                else
                                {
                                    isLine = false;
                                }
                                wordEnd.set(current);
                                current.getBase().set(runEnd);
                                forceBreak = true;
                                textWidth = 0.0F;
                                afterBreakingPoint = false;
                            }
                            else
                            {
                                isLine = false;
                            }
                        }
                    }
                    if (afterBreakingPoint)
                    {
                        lineHeight = MathHelper.max(lineHeight, maxHeight);
                        lineAscent = MathHelper.max(lineAscent, maxAscent);
                        lineDescent = MathHelper.max(lineDescent, maxDescent);
                        final byte[] nextLevelOut = new byte[] { 0 };
                        final TextRunStyle nextStyle = createRunForLanguage(segmentEnd.copy(), nextLevelOut);
                        final float trailingWidth;
                        if (level != nextLevelOut[0])
                            trailingWidth = measureBetween(segmentEnd.copy(), current.copy(), segmentStart.getRun());
                        else
                            trailingWidth = measureRunWithOptions(segmentEnd.copy(), current.copy(), fontInfo,
                                nextStyle);
                        float advance = textWidth + trailingWidth;
                        if (isLineStart && TextCursor.isSamePosition(lineBreak, wordStart)
                            && TextCursor.isSamePosition(segmentStart, segmentEnd))
                        {
                            current.set(lineBreak);
                            bulletIndent = line.getFormat().getMarginLeft();
                            lineAscent = 0.0F;
                            lineHeight = 0.0F;
                            lineDescent = 0.0F;
                            maxSplitWidth = 0.0F;
                        }
                        else
                        {
                            if (TextCursor.isBefore(segmentStart, segmentEnd))
                                maxSplitWidth = bulletIndent + textWidth;
                            final String languageId = current.getRun().getStyle().getLanguageId();
                            final Fonts.LanguageFontInfo[] languageFontOut = new Fonts.LanguageFontInfo[] { null };
                            final boolean hasLanguageFont = !StringHelper.isNullOrEmpty(languageId)
                                && Fonts.languageFonts.tryGetValue(languageId, languageFontOut);
                            final int script = hasLanguageFont ? languageFontOut[0].kind : 0;
                            if (isVerticalText() && script != 1)
                                advance = lineHeight + runAscent;
                            bulletIndent += advance;
                        }
                        current.set(wordEnd);
                        segmentEnd.set(wordStart);
                        textWidth = 0.0F;
                        if (isLineEnd)
                            forceBreak = true;
                        maxAscent = 0.0F;
                        maxHeight = 0.0F;
                        maxDescent = 0.0F;
                    }
                    if (forceBreak)
                    {
                        final float[] endXOut = new float[] { maxSplitWidth };
                        addTabPosition(tabs, tabState, paragraphStart.copy(), lineX, tabStop, decimalTabX, lineWidth,
                            endXOut);
                        float lineRight = endXOut[0];
                        if (autoWrap)
                        {
                            if (TextCursor.isSamePosition(lineBreak, wordStart)
                                && (TextCursor.isBefore(lineBreak, lineEnd)
                                && CharClassifier.isSpaceChar(lineBreak.getChar())))
                                TextCursor.shifted(lineBreak, 1).set(wordStart);
                        }
                        else
                        {
                            lineRight = MathHelper.max(lineRight, bulletIndent);
                        }
                        final TextCursor closing;
                        final float trailingHang;
                        if (isHangingPunctuation && CharClassifier.isClosePunct(
                            (closing = TextCursor.shiftedBack(current, 1).copy()).getChar()))
                            trailingHang = measureRunWithOptions(closing.copy(), current.copy(), fontInfo, runStyle);
                        else
                            trailingHang = 0.0F;
                        TabStopData[] tabData;
                        if (tabs.size() > 0)
                        {
                            final int tabCount = tabs.size();
                            tabData = new TabStopData[tabCount];
                            for (int j2 = 0; j2 < tabCount; ++j2)
                            {
                                tabData[j2] = new TabStopData();
                            }
                            for (int j2 = 0; j2 < tabs.size(); ++j2)
                            {
                                tabs.get_Item(j2).copyTo(tabData[j2]);
                            }
                        }
                        else
                        {
                            tabData = null;
                        }
                        tabs.clear();
                        linesL.addItem(new TextLineLayout(run, lineBreak.copy(), current.copy(), 0.0F, 0.0F,
                            lineRight - trailingHang, lineRight, lineHeight, lineAscent, lineDescent, tabData,
                            isFirstLine));
                        current.set(wordStart);
                        current.set(lineBreak);
                        bulletIndent = line.getFormat().getMarginLeft();
                        isLineStart = autoWrap && !isLine;
                        lineBreak.set(paragraphStart);
                        maxSplitWidth = bulletIndent;
                        isFirstLine = isParagraphEnd;
                        lineHeight = 0.0F;
                        lineX = 0.0F;
                        forceBreak = false;
                        tabState = 0;
                        textWidth = 0.0F;
                        lineAscent = 0.0F;
                        lineDescent = 0.0F;
                    }
                }
                while (TextCursor.isBefore(current, runEnd));
            }
            while (TextCursor.isBefore(current, lineEnd));
        }
        this.lines = linesL
                         .toArray(new TextLineLayout[0]);
        this.lineCount = this
                             .lines.length;
        // Drop trailing lines that hold nothing
        while (this.lineCount > 0)
        {
            final TextLineLayout line = this.lines[this.lineCount - 1];
            if (TextCursor.fitsWithin(line.getStartBreaks(), line
                .getEndBreaks()))
                break;
            --this.lineCount;
        }
    }
}
