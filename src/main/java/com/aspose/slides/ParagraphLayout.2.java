package com.aspose.slides;
import com.aspose.slides.exceptions.ArgumentException;

/**
 * This class lays out paragraph lines in columns. It measures runs and tab widths, finds line
 * breaks and places glyph segments, mirroring them for right-to-left text.
 */
final class ParagraphLayout implements ParentObject {
    final static int[] symbolFontCodes = new int[] { 0xf000, 0xf080, 0xf100 };

    private final static float[] fractionSteps = new float[] { (float)0.0, (float)0.333333, (float)0.666667, (float)1.0 };

    private vd[] lines;
    private float baseLineOffset;
    private float baseY;
    long lastLayoutTicks;
    private float availableWidth2;
    private float leftInset;
    private TextFrame textFrame;
    private boolean fitToWidth;
    private final int columnCount;
    private final int[] columnCharCounts;
    private final float columnSpacing;
    private float frameWidth;
    private final ShapeFrame shapeFrame;
    private final BaseSlide slide;
    private final LoadOptions loadOptions;
    int pendingCount;
    private final byte verticalAlign;

    // Distance from xPos to the next tab stop; alignmentOut receives the alignment of the tab that is used.
    private float measureTabWidth(TextCursor portionCursor, float xPos, int[] alignmentOut)
    {
        ParagraphLine curLine = portionCursor.getParagraphLine();
        alignmentOut[0] = 0;

        ITabEffectiveData[] tabs = portionCursor.getParagraphLine().getParagraphFormat().getTabs();
        // A non-positive default tab size is replaced by 0.00001, so the divisions below never
        // divide by zero.
        float tabSize = portionCursor.getParagraphLine().getParagraphFormat().getDefaultTabSize() <= 0 ? (float)0.00001 : portionCursor.getParagraphLine().getParagraphFormat().getDefaultTabSize();

        double sPos = (double)xPos;
        double spCoeff = xPos / tabSize;
        double spDelim = com.aspose.slides.ms.System.MathHelper.abs(com.aspose.slides.ms.System.MathHelper.floor(spCoeff) - spCoeff);

        // Off-grid positions are floored just below xPos before snapping to the default grid.
        // Positions already on the grid are used as they are.
        double spAligned = spDelim > 0.0001 ? com.aspose.slides.ms.System.MathHelper.floor(xPos - (float)0.0001) : sPos;

        if (tabs != null)
        {
            int tabNumber = 0;
            // If the first stop is at 0 and xPos is 0, the count stays 0. The first stop is then
            // chosen and a minimal positive width is returned below.
            if (tabs.length > 0 && (tabs[0].getPosition() != 0.0 || xPos != 0))
            {
                for (int i = 0; i < tabs.length; i++)
                {
                    // The early exit expects stops in ascending position order. The 0.00001 slack
                    // counts a stop lying exactly at xPos as already passed.
                    if (!((float)tabs[i].getPosition() <= xPos + (float)0.00001))
                        break;

                    tabNumber++;
                }
            }

            // Here every explicit stop is at or before xPos. The last stop is used only if it is
            // still ahead under the looser tolerances; otherwise the margin or the default grid
            // decides.
            if (tabNumber >= tabs.length)
            {
                if (tabNumber > 0 && tabNumber == tabs.length)
                {
                    tabNumber--;
                    if (tabs[tabNumber].getPosition() >= sPos + 0.001 || com.aspose.slides.ms.System.MathHelper.abs(tabs[tabNumber].getPosition() - sPos) > 0.001 && com.aspose.slides.ms.System.MathHelper.floor(tabs[tabNumber].getPosition()) >= com.aspose.slides.ms.System.MathHelper.floor(sPos))
                        return (float)(tabs[tabNumber].getPosition() - sPos);
                }

                if (xPos < curLine.getParagraphFormat().getMarginLeft())
                {
                    return curLine.getParagraphFormat().getMarginLeft() - xPos;
                }
                else
                {
                    double coeff = spAligned / tabSize + 1.0;
                    float nextTab = (float)com.aspose.slides.ms.System.MathHelper.ceiling(coeff) * tabSize;

                    return nextTab - xPos;
                }
            }

            // Before the left margin, the margin comes first when the chosen stop lies beyond it.
            if (xPos < curLine.getParagraphFormat().getMarginLeft() && tabs[tabNumber].getPosition() > curLine.getParagraphFormat().getMarginLeft())
                return curLine.getParagraphFormat().getMarginLeft() - xPos;

            // An alignment is reported only when an explicit stop is used. Every other return
            // leaves it 0.
            alignmentOut[0] = tabs[tabNumber].getAlignment();

            // Float.MIN_VALUE is the smallest positive float, so a tab at the origin still gets a
            // non-zero width.
            if (tabs[tabNumber].getPosition() == 0.0 && xPos == 0)
                return Float.MIN_VALUE;

            return (float)(tabs[tabNumber].getPosition() - sPos);
        }
        else
        {
            // Without explicit stops, a position before the margin advances to margin plus indent.
            // The branch with stops advances to the margin alone.
            if (xPos < curLine.getParagraphFormat().getMarginLeft())
            {
                float indent = curLine.getParagraphFormat().getMarginLeft() + curLine.getParagraphFormat().getIndent() - xPos;

                return indent;
            }

            // If xPos is on a stop, the next stop is a full tab away. For example, with tabSize 72
            // and xPos 144, coeff is 3, nextTab is 216 and the width is 72.
            double coeff = spAligned / tabSize + 1.0;
            float nextTab = (float)com.aspose.slides.ms.System.MathHelper.ceiling(coeff) * tabSize;
            return nextTab - xPos;
        }
    }

    private boolean hasDefaultLastFormat(Paragraph paragraph)
    {
        // An empty paragraph is never treated as having the default last format.
        if (paragraph.getPortions().getCount() > 0)
            return PortionFormatComparer.instance.equals(paragraph.getEndFormat(), paragraph.getPortions().get_Item(paragraph.getPortions().getCount() - 1).getPortionFormat());
        return false;
    }

    private float measureBetween(TextCursor start, TextCursor end, PortionHolder ph)
    {
        // Both padding outputs share one array and are discarded; only the width is returned.
        float[] unused = {0};
        return measureRun(start.copy(), end.copy(), ph, unused, unused);
    }

    private boolean shouldBreakBefore(TextCursor cursor)
    {
        TextCursor copy = cursor.copy();
        TextCursor nextCopy = advanceCursor(copy).copy();

        // This is true when a pending break is followed by a real character, or when the break is
        // pending on the next character instead.
        return cursor.hasPendingBreak() && nextCopy.getChar() != '\0' || !cursor.hasPendingBreak() && nextCopy.hasPendingBreak();
    }

    private float measureRun(TextCursor start, TextCursor end, PortionHolder ph, float[] paddingLeft, float[] paddingRight)
    {
        // The work is done on copies, so the callers' cursors do not move.
        TextCursor startCopy = start.copy();
        TextCursor endCopy = end.copy();

        byte firstClass = compareParagraphLevels(startCopy, endCopy);
        TextRunStyle state = createFontRun(firstClass, ph);
        FontCacheEntry layout = state.getCachedLayout();

        float[] inOut = { 0 };
        return layoutRun(start.copy(), end.copy(), layout, state, paddingLeft, paddingRight, inOut);
    }

    final String[] getSegmentTexts()
    {
        return buildBulletStringsForLines(getLines(), fitToWidth);
    }

    private float measureRunWithOptions(TextCursor start, TextCursor end, FontCacheEntry layout, TextRunStyle state)
    {
        float[] paddingLeft = {0};
        // All three outputs alias one array, so only the returned width is meaningful.
        return layoutRun(start.copy(), end.copy(), layout, state, paddingLeft, paddingLeft, paddingLeft);
    }

    private float layoutRun(TextCursor start, TextCursor end, FontCacheEntry layout, TextRunStyle state, float[] maxLeft, float[] maxRight, float[] tabWidth)
    {
        float rowHeight = 0;
        tabWidth[0] = 0;
        maxRight[0] = 0;
        maxLeft[0] = 0;
        TextRunStyle currentState = state;
        float lineHeight = 0;
        float totalWidth = 0;
        byte scriptClass = 0;
        // The do-while measures at least one run, even when start already equals end.
        do
        {
            BreakContext breakContext = new BreakContext(start.copy(), layout, isVerticalText());

            TextCursor[] currentStart = { start };
            // For cap type 2, the normalized copy of the run is measured instead of the raw text.
            ValidatedString validated = currentState.getCapType() == 2
                    ? TextCursor.splitAt(currentStart, end.copy(), breakContext).normalizedCopy()
                    : TextCursor.splitAt(currentStart, end.copy(), breakContext);

            currentStart[0].assign(start);
            // Both values written back by measureTextSize are seeded with the previous run's
            // results, so they carry across runs.
            float[] tempRight = {rowHeight};
            float[] tempTab = {lineHeight};
            com.aspose.slides.internal.color.SizeF sizeCur = measureTextSize(
                    validated.getValidatedString(), layout, currentState,
                    true, tempRight, tempTab
            ).copy();

            rowHeight = tempRight[0];
            lineHeight = tempTab[0];

            // maxLeft receives the tallest run height, and maxRight and tabWidth receive the
            // largest written-back values. The returned width is the sum of all run widths.
            if (maxLeft[0] < sizeCur.getHeight())
                maxLeft[0] = sizeCur.getHeight();

            if (maxRight[0] < rowHeight)
                maxRight[0] = rowHeight;
            if (tabWidth[0] < lineHeight)
                tabWidth[0] = lineHeight;

            totalWidth += sizeCur.getWidth();
            byte[] refScript = { scriptClass };
            // The next run's style follows the script level of the character where the split left
            // start.
            currentState = createRunForLanguage(start.copy(), refScript);
            scriptClass = refScript[0];
        } while (TextCursor.hasNext(start, end));
        return totalWidth;
    }

    private float getDirectionalOffset(TextLineLayout line)
    {
        int flipX = line.getStyle().getFormat().getRightToLeft() ? -1 : 1;
        // For alignment 2, the factor is minus the sign of the offset, so the shift becomes
        // -|baseLineOffset| before the right-to-left flip. An offset of 5 or -5 both give -5.
        int reverseAlign = line.getStyle().getFormat().getAlignment() == 2 ? -com.aspose.slides.ms.System.MathHelper.sign(baseLineOffset) : 1;

        return baseLineOffset * flipX * reverseAlign;
    }

    private int getSegmentEnd(int colIndex)
    {
        // columnCharCounts holds the first line index of each column, and the last column ends at
        // lines.length. For example, counts {0, 4, 9} with 12 lines give ends 4, 9 and 12.
        return colIndex < columnCount - 1 ? columnCharCounts[colIndex + 1] : lines.length;
    }

    final PortionHolder createRunState(Portion portion, IPresentation presentation, int paragraphIndex)
    {
        PortionHolder holder = new PortionHolder(portion);
        holder.format = portion.getFormat().getData();
        holder.text = portion.resolveFieldText((Presentation)presentation, true, paragraphIndex);
        return holder;
    }

    private TextRunStyle createFontRun(byte charClass, PortionHolder holder)
    {
        switch (charClass){
            case 4: return createSegoeSymbolFont(null, holder);
            case 3: return createSymbolFontRun(null, holder);
            case 2: return createComplexScriptFont(null, holder);
            case 1: return createAsianFontRun(null, holder);
            default: return createDefaultRun(null, holder);
        }
    }

    private TextRunStyle createRunByType(byte compareResult, PortionHolder holder, String preferredFontName, BulletContext bulletCtx)
    {
        switch (compareResult){
            case 4: return createSegoeSymbolFont(bulletCtx, holder);
            case 3: return createSymbolFontRun(bulletCtx, holder);
            case 2: return createComplexScriptFont(bulletCtx, holder);
            case 1: return createAsianFontRun(bulletCtx, holder);
            case 0: return createTextRun(bulletCtx, holder, preferredFontName);
            // Unlike createFontRun, an unknown class throws here instead of falling back to the
            // default run.
            default: throw new ArgumentException("characterClass");
        }
    }

    private TextRunStyle createBulletRun(ParagraphLine para, PortionHolder holder, BulletContext ctx)
    {
        // The bullet's own font is used only when it is marked as a hard font and the bullet type
        // is not 2. Otherwise the default run style applies.
        boolean hardFont = para.getParagraphFormat().bulletInfo.isBulletHardFont() && para.getParagraphFormat().getBullet().getType() != 2;
        IFontData font = hardFont ? para.getParagraphFormat().getBullet().getFont() : null;

        TextRunStyle state = font == null
                ? createDefaultRun(ctx, holder)
                : createFontDataRun(ctx, holder, font, loadOptions.getDefaultRegularFont(), false);

        if (!com.aspose.slides.ms.System.FloatHelper.isFinite(para.getParagraphFormat().getBullet().getHeight()))
        {
            float height = para.getParagraphFormat().getBullet().getHeight() < 0.0
                    ? -para.getParagraphFormat().getBullet().getHeight()  // если значение отрицательное — берём его модуль
                    : state.getFontHeight()                                // иначе от исходной высоты
                    * para.getParagraphFormat().getBullet().getHeight() // умножаем на процент
                    / 100.0f                                             // нормируем процент
                    + 0.5f;                                               // добавляем 0.5

            state.setFontHeight(height);
        }

        // Bullets of type 1 never show bold or italic.
        if (para.getParagraphFormat().getBullet().getType() == 1)
        {
            state.setItalic(false);
            state.setBold(false);
        }

        // Bullets never take part in fit-to-box.
        state.setFitToBox(false);
        return state;
    }

    private TextRunStyle createDefaultRun(BulletContext bulletCtx, PortionHolder holder)
    {
        return createTextRun(bulletCtx, holder, null);
    }

    private TextRunStyle createFontDataRun(BulletContext bulletCtx, PortionHolder holder,
                                           IFontData font, String preferredFamily, boolean forceNominalStyle)
    {
        TextRunStyle state;
        if (font != null)
        {
            FontData fontData = (FontData)font;
            state = new TextRunStyle(holder, resolveFontName(font), fontData.getDataSize(), fontData.getFlags(),
                    fontData.getDataBytes(), preferredFamily, scaleByZoom(holder.getFormat().getFontHeight()),
                    shapeFrame, slide, bulletCtx, textFrame.getTextFrameFormat().getEffective().getTextVerticalType());
        }
        else
        {
            // Without font data, the run gets an empty font name and zero size and flags, while
            // preferredFamily still applies.
            state = new TextRunStyle(holder, "", (byte)0, (byte)0, null, preferredFamily,
                    scaleByZoom(holder.getFormat().getFontHeight()), shapeFrame, slide, bulletCtx,
                    textFrame.getTextFrameFormat().getEffective().getTextVerticalType());
        }

        if (forceNominalStyle)
        {
            state.setItalic(false);
            state.setBold(false);
        }
        return state;
    }

    private TextRunStyle createTextRun(BulletContext bulletCtx, PortionHolder holder, String fontName)
    {
        String fontFamily;
        byte fontSize;
        byte textVerticalType;
        byte[] tempRes = new byte[] { 0 };
        byte[] tempRes2 = new byte[] { 0 };
        byte[][] tempRes3 = new byte[][] { null };
        fontFamily = resolveLatinFont(holder, fontName, tempRes, tempRes2, tempRes3);
        fontSize = tempRes[0];
        textVerticalType = tempRes2[0];
        byte[] fontData = tempRes3[0];
        TextRunStyle run = new TextRunStyle(holder, fontFamily, fontSize, textVerticalType, fontData, loadOptions.getDefaultRegularFont(), scaleByZoom(holder.getFormat().getFontHeight()), shapeFrame, slide, bulletCtx, textFrame.getTextFrameFormat().getEffective().getTextVerticalType());
        return run;
    }

    private TextRunStyle createRunForLanguage(TextCursor cursor, byte[] classHolder)
    {
        // The class starts from the cursor's level. Only punctuation whose portion language maps
        // to font kind 1 or 2 is reassigned, and an empty or null language skips the lookup.
        classHolder[0] = cursor.getLevel();

        if (com.aspose.slides.ms.System.CharHelper2.isPunctuation(cursor.getChar()))
        {
            String lang = cursor.getPortionHolder().getFormat().getLanguageId();
            Fonts.LanguageFontInfo tmp[] ={null};
            boolean found = !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(lang) && Fonts.languageFonts.tryGetValue(lang, tmp);
            Fonts.LanguageFontInfo info = tmp[0];
            int kind = 0;
            if (found)
                kind = info.kind;
            switch (kind)
            {
                case 1:
                    classHolder[0] = 1;
                    break;
                case 2:
                    classHolder[0] = 2;
                    break;
            }
        }

        PortionHolder holder = cursor.getPortionHolder();
        switch (classHolder[0]){
            case 4: return createSegoeSymbolFont(null, holder);
            case 3: return createSymbolFontRun(null, holder);
            case 2: return createComplexScriptFont(null, holder);
            case 1: return createAsianFontRun(null, holder);
            default: return createDefaultRun(null, holder);
        }
    }

    private TextCursor advanceCursor(TextCursor cursor) {
        TextCursor res = cursor.copy();
        // The caller's cursor stays where it is.
        res.next();

        return res;
    }

    private TextCursor findLineBreak(TextCursor cursor, TextCursor boundary, TextRunStyle state, byte currentClass, FontCacheEntry cachedLayout, float availableWidth, float requestedWidth) {

        // The 0.01 slack keeps rounding noise from making a fitting request look too wide. A
        // request that does not fit returns cursor unchanged.
        if (availableWidth + 0.01 < requestedWidth)
            return cursor;

        PortionHolder holder = cursor.getPortionHolder();
        boolean hangingPunctuation = cursor.getParagraphLine().getParagraphFormat().getHangingPunctuation();
        boolean eastAsianLineBreak = cursor.getParagraphLine().getParagraphFormat().getEastAsianLineBreak();
        TextCursor probe = cursor.copy();
        // A leading tab is stepped over, so it cannot become the break point itself.
        if (TextCursor.hasNext(probe, boundary) && probe.getChar() == '\t')
            probe.next();
        boolean wasPunct = false;
        float prevGlyphWidth = 0;
        while (TextCursor.hasNext(probe, boundary))
        {
            String text = com.aspose.slides.ms.System.StringHelper.repeatChar(probe.getChar(), 1);
            if (holder.getFormat().getTextCapType() == 2)
                text = com.aspose.slides.ms.System.StringHelper.toUpperCase(text);
            float glyphWidth = measureStringSize(text, state).getWidth();
            TextCursor end = probe.copy();
            end.next();
            float[] stepLeft = {0};
            float[] stepRight = {0};
            float[] stepTab = {0};
            // Each step re-measures the whole span from cursor through probe, so the cost grows
            // with the square of the run length.
            float runWidth = layoutRun(cursor.copy(), end.copy(), cachedLayout, state, stepLeft, stepRight, stepTab);
            boolean isPunct = hangingPunctuation && com.aspose.slides.internal.text.CharClassifier.isHangingPunctuation(probe.getChar());
            // The first character that overflows becomes the break. Hanging punctuation may
            // overhang the edge instead. It breaks only if the previous character also hung, or,
            // for class 1 text without East Asian line breaking, if it and the previous glyph
            // together exceed the width while it alone fits the frame.
            if (availableWidth - runWidth < (float)0.0)
            {
                if (!isPunct)
                    return probe;

                if (wasPunct || currentClass == 1 && prevGlyphWidth + glyphWidth > availableWidth && glyphWidth <= frameWidth && !eastAsianLineBreak)
                {
                    probe.markBreak();
                    return probe;
                }
            }
            probe.next();
            wasPunct = isPunct;
            prevGlyphWidth = glyphWidth;
        }
        // If every character fits, probe ends at boundary.
        return probe;
    }

    private com.aspose.slides.internal.color.PointF2 getSegmentPosition(int colIndex, int charIndex)
    {
        // Columns are frameWidth plus columnSpacing apart. With width 200 and spacing 10, column 2
        // starts at x 420.
        float x = (frameWidth + columnSpacing) * colIndex;
        float y = 0.0f;
        int val = columnCharCounts[colIndex];

        if (val < charIndex)
        {
            // Past the column's first line, y moves up by that line's getRight() minus the content
            // width of the first column's first line.
            float shift = lines[val].getRight() - lines[columnCharCounts[0]].getContentWidth();
            y = -shift;
        }

        return new com.aspose.slides.internal.color.PointF2(x, y);
    }

    private com.aspose.slides.internal.color.PointF2 placeSegment(TextRunStyle state, TextLineLayout line, com.aspose.slides.internal.color.SizeF charSize, byte charClass, float glyphWidth, com.aspose.slides.internal.color.PointF2 advance, LinePortionFlags flags)
    {
        com.aspose.slides.internal.color.PointF2 result = computeBasePosition(line, glyphWidth, advance.copy()).copy();
        if (flags.isBreakAfter()) {
            placeWithBreak(result.copy(), state, line, charSize.copy(), charClass, flags).copyTo(result);
        }

        boolean rtl = line.getStyle().getFormat().getRightToLeft();
        // Right-to-left mirroring runs last, so it sees the final offset.
        return (rtl ? mirrorPosition(result.copy(), line, charSize.getWidth()) : result).copy();
    }

    private com.aspose.slides.internal.color.PointF2 placeWithBreak(com.aspose.slides.internal.color.PointF2 offset, TextRunStyle state, TextLineLayout line, com.aspose.slides.internal.color.SizeF charSize, byte charClass, LinePortionFlags flags)
    {
        // A segment that breaks after has its strike type cleared before offsetting.
        // placeSegmentAligned skips this step.
        state.setStrikeType((byte)0);
        return computeOffset(offset.copy(), line, charSize.copy(), charClass, flags.isLast());
    }

    private com.aspose.slides.internal.color.PointF2 mirrorPosition(com.aspose.slides.internal.color.PointF2 glyphOffset, TextLineLayout line, float glyphWidth)
    {
        // This reflects x within getTop() to getTop()+getMaxWidth(). For example, top 0, max width
        // 100, x 20 and glyph width 10 give 70. Alignments 3 and 4 then shift by availableWidth2
        // minus getMaxWidth().
        float newX = line.getTop() + line.getMaxWidth() - (glyphOffset.getX() - line.getTop()) - glyphWidth;
        float finalX = line.getStyle().getFormat().getAlignment() == 3 || line.getStyle().getFormat().getAlignment() == 4 ? newX + (availableWidth2 - line.getMaxWidth()) : newX;

        return new com.aspose.slides.internal.color.PointF2(finalX, glyphOffset.getY());
    }

    private com.aspose.slides.internal.color.PointF2 computeOffset(com.aspose.slides.internal.color.PointF2 position, TextLineLayout line, com.aspose.slides.internal.color.SizeF charSize, byte charClass, boolean verticalFlag)
    {
        com.aspose.slides.internal.color.PointF2 result = new com.aspose.slides.internal.color.PointF2(position.getX(), position.getY());
        if (!verticalFlag) {
            // Without the flag, x and y are swapped. For vertical text, characters outside class 1
            // also move by content width minus glyph width.
            result = new com.aspose.slides.internal.color.PointF2(result.getY(), result.getX());
            if (isVerticalText() && charClass != 1) {
                result.setY(result.getY() + (line.getContentWidth() - charSize.getWidth()));
                charSize.setHeight(charSize.getHeight() + line.getInsetTop());
            }
        } else {
            // With the flag, the glyph moves right by a quarter of its width, so width 12 gives 3.
            result.setX(result.getX() + charSize.getWidth() / 4.0f);
        }

        return result;
    }

    private com.aspose.slides.internal.color.PointF2 computeBasePosition(TextLineLayout line, float lineHeight, com.aspose.slides.internal.color.PointF2 glyphOffset)
    {
        float baseXShift = getDirectionalOffset(line);
        float baseX = baseXShift + glyphOffset.getX() + line.getTop() + lineHeight;
        float posY = baseY + glyphOffset.getY() + line.getRight();

        return new com.aspose.slides.internal.color.PointF2(baseX, posY);
    }

    private com.aspose.slides.internal.color.PointF2 placeSegmentAligned(TextLineLayout line, com.aspose.slides.internal.color.SizeF charSize, byte charClass, float glyphWidth, com.aspose.slides.internal.color.PointF2 advance, LinePortionFlags flags) {
        com.aspose.slides.internal.color.PointF2 result = computeBasePosition(line, glyphWidth, advance.copy()).copy();
        if (flags.isBreakAfter()) {
            computeOffset(result.copy(), line, charSize.copy(), charClass, flags.isLast()).copyTo(result);
        }

        boolean rtl = line.getStyle().getFormat().getRightToLeft();
        return (rtl ? mirrorPosition(result.copy(), line, charSize.getWidth()) : result);
    }

}
