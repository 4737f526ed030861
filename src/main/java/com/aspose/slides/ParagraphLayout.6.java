package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imageutil.CharUtil;
import com.aspose.slides.internal.imageutil.ConversionWarning;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

final class ParagraphLayout implements ParentObject {
    static final int[] symbolCharBases = {61440, 61568, 61696};
    static final Dictionary<String, NamedEntry> namedEntries = new Dictionary<>(EqualityComparer2.getComparer());
    static final char[] lineBreakChars = {'\n'};
    // Dash pattern used for double underlines
    private static final float[] fractionSteps = {0.0F, 0.333333F, 0.666667F, 1.0F};
    private float visibleTextHeight;
    private TextLineLayout[] lines;
    private float centerOffsetX;
    private float offsetY;
    long lastLayoutTicks;
    private int lineCount;
    private boolean centerText;
    private float maxLineWidth;
    private float alignWidth;
    private float textHeight;
    private TextFrame textFrame;
    private float leftInset;
    private float availableHeight;
    private float frameWidth;
    private final int columnCount;
    private final int[] columnCharCounts;
    private float availableWidth;
    private byte overflowMode;
    private final LoadOptions loadOptions;
    int pendingCount;
    private final byte verticalAlign;

    private static class PendingRun {
        public final String text;
        public final TextRunStyle style;

        public PendingRun(String text, TextRunStyle style) {
            this.text = text;
            this.style = style;
        }
    }

    // Places the lines vertically, computes alignment offsets and splits the lines into columns.
    final void layoutLines(float height, float spacingScale) {
        ITextFrameFormatEffectiveData effective = textFrame.getTextFrameFormat().getEffective();
        float maxContentWidth = 0.0F;
        this.offsetY = 0.0F;
        maxLineWidth = 0.0F;
        ParagraphLine previousParagraph;
        if (lines.length > 0) {
            previousParagraph = lines[0].getFormat();
        } else {
            previousParagraph = null;
        }
        float previousBottom = 0.0F;
        for (int i = 0; i < lines.length; i++) {
            TextLineLayout line = lines[i];
            ParagraphLine paragraph = line.getFormat();
            float lineSpacing = computeSpacing(paragraph.getEffectiveFormat().getSpaceWithin(), spacingScale,
                    line.getFontHeight(), 100);
            if (lineSpacing != 0.0F && line.getFontHeight() != 0.0F) {
                line.setSpaceAbove(line.getAscent() * lineSpacing / line.getFontHeight());
                line.setSpaceBelow(line.getDescent() * lineSpacing / line.getFontHeight());
                if (i == 0 && paragraph.getEffectiveFormat().getSpaceWithin() > 100.0F) {
                    this.offsetY -= line.getLineGap() * lineSpacing / line.getFontHeight();
                }
            } else {
                line.setSpaceAbove((0.888F * lineSpacing + line.getFontHeight() * 0.112F) * line.getAscentRatio());
                line.setSpaceBelow(lineSpacing - line.getSpaceAbove());
            }
            float top = previousBottom + line.getSpaceAbove();
            if (paragraph != previousParagraph) {
                // Add the space before this paragraph and the space after the previous one
                float spaceBefore = computeSpacing((float) MathHelper.abs(paragraph.getEffectiveFormat().getSpaceBefore()),
                        0.0F, line.getFontHeight(), 0);
                float previousSpaceAfter = (float) MathHelper.abs(previousParagraph.getEffectiveFormat().getSpaceAfter());
                float spaceAfter = computeSpacing(previousSpaceAfter, 0.0F, lines[i - 1].getFontHeight(), 0);
                line.setSpaceAbove(line.getSpaceAbove() + spaceBefore);
                TextLineLayout previousLine = lines[i - 1];
                previousLine.setSpaceBelow(previousLine.getSpaceBelow() + spaceAfter);
                top += spaceAfter + spaceBefore;
            }
            line.setBaseline(top);
            previousBottom = top + line.getSpaceBelow();
            if (maxLineWidth < line.getWidth()) {
                maxLineWidth = line.getWidth();
            }
            previousParagraph = paragraph;
        }

        boolean sameAlignment = true;
        int previousAlignment = -1;
        boolean hasLeftAligned = false;
        boolean hasRightAligned = false;
        for (int i = 0; i < lines.length; i++) {
            int alignment = lines[i].getFormat().getEffectiveFormat().getAlignment();
            if (sameAlignment && previousAlignment != -1 && alignment != previousAlignment) {
                sameAlignment = false;
            }
            hasLeftAligned |= alignment == 0 || alignment == 3 || alignment == 4;
            hasRightAligned |= alignment == 2;
            previousAlignment = alignment;
        }
        boolean allCentered = sameAlignment && previousAlignment == 1;
        boolean centered;
        if (!sameAlignment && (!hasLeftAligned || hasRightAligned) && (hasLeftAligned || !hasRightAligned)) {
            centered = false;
        } else {
            centered = effective.getCenterText();
        }
        centerText = centered;
        boolean centerAsBlock = centered && sameAlignment && !allCentered;
        alignWidth = centerAsBlock ? maxLineWidth : availableWidth;

        for (TextLineLayout line : lines) {
            ParagraphLine paragraph = line.getFormat();
            int alignment = paragraph.getEffectiveFormat().getAlignment();
            float offsetX;
            if (alignment != -1 && alignment != 0) {
                if (alignment == 1) {
                    offsetX = (alignWidth - paragraph.getEffectiveFormat().getMarginRight()
                            - (allCentered ? line.getContentWidth() : line.getWidth())) / 2.0F;
                } else if (alignment == 2) {
                    offsetX = availableWidth - paragraph.getEffectiveFormat().getMarginRight() - line.getWidth();
                } else {
                    offsetX = 0.0F;
                }
            } else {
                offsetX = 0.0F;
            }
            line.setOffsetX(offsetX);
        }

        this.availableHeight = height;
        if (lines.length > 0 && this.columnCount > 1) {
            // Grow the column height until all lines fit into the columns
            float columnHeight = (lines[lines.length - 1].getBottom() - lines[0].getTop()) / this.columnCount;
            if (columnHeight < this.availableHeight) {
                columnHeight = this.availableHeight;
            }
            boolean done = false;
            do {
                float minExcess = Float.MAX_VALUE;
                int lineIndex = 0;
                for (int column = 0; column < this.columnCount; column++) {
                    this.columnCharCounts[column] = lineIndex;
                    if (lineIndex < lines.length) {
                        float columnTop = lines[lineIndex].getTop();
                        while (lineIndex < lines.length && lines[lineIndex].getBottom() - columnTop < columnHeight + 0.1F) {
                            lineIndex++;
                        }
                        if (lineIndex < lines.length) {
                            float excess = lines[lineIndex].getBottom() - columnTop - columnHeight;
                            if (excess > 0.0F && excess < minExcess) {
                                minExcess = lines[lineIndex].getBottom() - columnTop - columnHeight;
                            }
                        }
                    }
                }
                if (lineIndex < lines.length && minExcess > 0.1F) {
                    columnHeight += minExcess;
                } else {
                    done = true;
                }
            } while (!done);
        }

        textHeight = 0.0F;
        visibleTextHeight = 0.0F;
        for (int column = 0; column < this.columnCount; column++) {
            int first = columnCharCounts[column];
            int end;
            if (column < this.columnCount - 1) {
                end = columnCharCounts[column + 1];
            } else {
                end = lines.length;
            }
            if (first < end) {
                float columnTextHeight = lines[end - 1].getBottom() - lines[first].getTop();
                if (textHeight < columnTextHeight) {
                    textHeight = columnTextHeight;
                }
            }
            if (lineCount < end) {
                end = lineCount;
            }
            if (first < end) {
                end--;
                float columnTextHeight = lines[end].getBottom() - lines[first].getTop();
                if (visibleTextHeight < columnTextHeight) {
                    visibleTextHeight = columnTextHeight;
                }
            }
        }

        if (verticalAlign == 1) {
            this.offsetY = this.offsetY + (this.availableHeight - textHeight) / 2.0F;
        } else if (verticalAlign == 2) {
            this.offsetY = this.offsetY + (this.availableHeight - textHeight);
        }

        if (this.columnCount < 2 && lines.length > 0) {
            if (centerAsBlock) {
                centerOffsetX = (frameWidth - maxLineWidth) / 2.0F;
            } else if (centerText && !sameAlignment) {
                for (TextLineLayout line : lines) {
                    maxContentWidth = MathHelper.max(maxContentWidth, line.getContentWidth());
                }
                if (!hasRightAligned) {
                    centerOffsetX = (frameWidth - maxContentWidth) / 4.0F;
                } else if (!hasLeftAligned) {
                    centerOffsetX = -(frameWidth - maxContentWidth) / 4.0F;
                }
            }
        }

        // Keep only the lines that end inside the available height
        if (overflowMode == 2 && lines.length > 1) {
            List<TextLineLayout> visibleLines = new List<>();
            visibleLines.addItem(lines[0]);
            int index = 1;
            while (index < lines.length && !(lines[index].getBottom() > this.availableHeight)) {
                visibleLines.addItem(lines[index]);
                index++;
            }
            lines = (TextLineLayout[]) visibleLines.toArray(new TextLineLayout[0]);
        }
    }

    // Counts the whitespace between the first non-blank character of the line and the start of the chunk,
    // leaving out the whitespace directly before the chunk.
    private void countWhitespace(IGenericList<LineContext> source, int[] spaceCount, int[] markedCount) {
        spaceCount[0] = 0;
        markedCount[0] = 0;
        TextCursor chunkStart = source.get_Item(0).getStartCursor().copy();
        TextCursor lineStart = source.get_Item(0).getParagraph().getStartBreaks().copy();
        TextCursor scanCursor = lineStart.copy();

        while (CharUtil.isWhitespace(scanCursor.getChar()))
            scanCursor.moveNext();

        while (TextCursor.isBefore(scanCursor, chunkStart))
        {
            if (CharUtil.isWhitespace(scanCursor.getChar()))
                spaceCount[0]++;
            if (scanCursor.getKind() == 1)
                markedCount[0]++;
            scanCursor.moveNext();
        }

        TextCursor.subtract(chunkStart, 1).copyTo(scanCursor);

        while (TextCursor.isAfter(scanCursor, lineStart) && spaceCount[0] != 0
                && CharUtil.isWhitespace(scanCursor.getChar()))
        {
            spaceCount[0]--;
            if (scanCursor.getKind() == 1)
                markedCount[0]--;
            scanCursor.movePrevious();
        }
    }

    private void distributeWidth(List<LineContext> config)
    {
        if (config.size() == 0)
            return;
        float ng = config.get_Item(0).getParagraph().getFormat().getEffectiveFormat().getMarginRight();
        float ug = (getAvailableWidth() - ng) / config.get_Item(0).getParagraph().getWidth();
        List.Enumerator<LineContext> enumerator = config.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                LineContext line = enumerator.next();
                line.scale(ug);
                line.distributeChars();
            }
        }
        finally
        {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    // Shifts every chunk after the first by the space added to the whitespace before it.
    private void adjustLinePositions(List<LineContext> list, float tabStopOffset, float spaceOffset)
    {
        int skipCount;
        int pairIdx;
        skipCount = 0;
        while (list.get_Item(skipCount).isSingleLetter() && skipCount < list.size() - 1)
            skipCount++;
        int tabCount = 0;
        int spaceCount = 0;
        pairIdx = skipCount;
        while (pairIdx < list.size() - 1)
        {
            LineContext config2 = list.get_Item(pairIdx);
            boolean rightToLeft = config2.getParagraph().getFormat().getEffectiveFormat().getRightToLeft();
            if (config2.getContent().length() > 0)
            {
                int charIdx = rightToLeft ? 0 : config2.getContent().length() - 1;
                if (CharUtil.isWhitespace(config2.getContent().charAt(charIdx)))
                    tabCount++;
                else if (config2.getDirection() == 1)
                    spaceCount++;
            }
            pairIdx++;
            LineContext config3 = list.get_Item(pairIdx);
            float indentAmount = tabCount * tabStopOffset + spaceCount * spaceOffset;
            float x = config3.getBounds().getX();
            float shift = rightToLeft ? -indentAmount : indentAmount;
            config3.setLocation(new PointF2(x + shift, config2.getBounds().getY()).clone());

            float position = config3.getPosition() + indentAmount;
            config3.setPosition(position);
            config3.setWidth(position);
        }
    }

    private static void addTabPosition(List<TabStopData> tabStops, int tabType, TextCursor tabPos,
            float layoutPos, float availableStart, float currentPos, float availableEnd, float[] tabX) {
        if (tabType != 0) {
            float offset;
            switch (tabType) {
                case 1:
                    offset = layoutPos - (tabX[0] - availableStart) / 2.0f;
                    if (tabX[0] - availableStart + offset > availableEnd) {
                        offset = availableEnd - (tabX[0] - availableStart);
                    }
                    break;
                case 2:
                    offset = layoutPos - (tabX[0] - availableStart);
                    break;
                case 3:
                    offset = layoutPos - (currentPos - availableStart);
                    if (tabX[0] - availableStart + offset > availableEnd) {
                        offset = availableEnd - (tabX[0] - availableStart);
                    }
                    break;
                default:
                    offset = availableStart;
                    break;
            }

            if (offset < availableStart) {
                offset = availableStart;
            }

            tabStops.addItem(new TabStopData(tabPos.copy(), offset));
            tabX[0] = tabX[0] + (offset - availableStart);
        }
    }

    private void applyJustification(List<LineContext> config, int alignment, boolean noJustify) {
        if (alignment == 5) {
            distributeWidth(config);
        } else if ((alignment == 3 || alignment == 4) && !noJustify) {
            if (config.size() > 1) {
                distributeLineSpacing(config);
            }
        }

        for (int i = 0; i < config.size(); i++) {
            LineContext chunk = config.get_Item(i);
            if (i > 0) {
                chainPrevious(chunk, config.get_Item(i - 1));
            }
            renderLine(chunk);
        }
    }

    private static void warnFontSubstitution(LoadOptions loadOptions, FontData desired, List<FontData> subs) {
        if (loadOptions != null && loadOptions.getWarningCallback() != null) {
            if (subs == null || subs.size() == 0)
                throw new ArgumentException("substitutions");
            CharBuilder sb = new CharBuilder();
            sb.appendString("{");
            List.Enumerator<FontData> enumerator = subs.iterator();
            try {
                while (enumerator.hasNext())
                    sb.appendString(StringHelper.concat(enumerator.next().getFontName(), ","));
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }
            // Drop the trailing comma
            sb.remove(sb.getLength() - 1, 1);
            sb.appendString("}");
            String warningMessage = StringHelper.format("Font will be substituted from {0} to {1}", desired.getFontName(), sb);
            (new ConversionWarning(warningMessage, 1)).sendWarning(loadOptions.getWarningCallback());
        }
    }

    private static void resolveHyperlinkUnderline(PortionFormatEffectiveImpl pfe, byte[] ref_underline, ILineFormatEffectiveData[] ref_underlineLineFormat, IFillFormatEffectiveData[] ref_underlineFillFormat) {
        if (pfe.getHyperlinkClick() == null && pfe.getHyperlinkMouseOver() == null) {
            ref_underline[0] = pfe.getFontUnderline();
        } else if (pfe.getHyperlinkClick() != null && !((Hyperlink) pfe.getHyperlinkClick()).isUnderlineHidden()) {
            ref_underline[0] = 2;
        } else {
            ref_underline[0] = 0;
        }
        if (pfe.getHyperlinkClick() == null && pfe.getHyperlinkMouseOver() == null) {
            ref_underlineFillFormat[0] = pfe.getUnderlineFillFormat();
            ref_underlineLineFormat[0] = pfe.getUnderlineLineFormat();
        } else if ((pfe.getHyperlinkClick() != null && pfe.getHyperlinkClick().getColorSource() == 1) || (pfe
                .getHyperlinkMouseOver() != null && pfe.getHyperlinkMouseOver().getColorSource() == 1)) {
            ref_underlineFillFormat[0] = pfe.getFillFormat();
            ref_underlineLineFormat[0] = pfe.getLineFormat();
        } else {
            ref_underlineFillFormat[0] = null;
            ref_underlineLineFormat[0] = null;
        }
    }

    private void flushPendingRuns(ShapeRenderer2 renderer, List<PendingRun> runs, RectangleF itemBounds, float[] advance, BulletContext bullet) {
        while (runs.size() > 0) {
            PendingRun last = runs.get_Item(runs.size() - 1);
            runs.removeAt(runs.size() - 1);
            FontCacheEntry fontHolder = last.style.getFontHolder();
            SizeF sz = measureRun(last.text, fontHolder, last.style, true).clone();
            drawPortions(renderer, last.text, new RectangleF(itemBounds.getX() + advance[0], itemBounds
                        .getY(), sz.getWidth(), itemBounds.getHeight()), last.style, bullet);
            advance[0] = advance[0] + sz.getWidth();
        }
    }

    final void renderLines(ShapeRenderer2 canvas, BulletContext bullet) {
        ShapeFillState hyperlink = getBackgroundColor();
        ParagraphLine paragraph = null;
        Hyperlink currentHyperlink = null;
        boolean shouldRenderLine = false;
        int l = 0;
        for (int col = 0; col < columnCount; col++) {
            int i1 = getSegmentEnd(col);
            PointF2 segmentPos = getSegmentPosition(col, i1).clone();
            for (int i3 = columnCharCounts[col]; i3 < i1; i3++) {
                TextLineLayout line = lines[i3];
                boolean lastLineOfPara = (i3 == lines.length - 1 || line.getFormat() != lines[i3 + 1].getFormat());
                ParagraphLine currParagraph = line.getFormat();
                if (currParagraph == paragraph)
                    try {
                        // A vertical tab before the line is a soft line break
                        char chr = TextCursor.subtract(line.getStartBreaks(), 1).getChar();
                        if (chr == '\u000b') {
                            canvas.lineBreak();
                            if (TextCursor.areEqual(line.getEndBreaks(), line.getStartBreaks()))
                                canvas.emptyLineBreak();
                        }
                    } catch (IndexOutOfRangeException ex) {
                        ExceptionHandler.handle(ex);
                    }
                if (paragraph != currParagraph && TextCursor.isBefore(line.getStartBreaks(), line.getEndBreaks()) && paragraph != null)
                    canvas.paragraphBreak();
                Hyperlink[] hyperlinkRef = new Hyperlink[1]; hyperlinkRef[0] = currentHyperlink;
                int[] bgColor = new int[1]; bgColor[0] = l;
                boolean[] hasLines = new boolean[1]; hasLines[0] = shouldRenderLine;
                layoutParagraphLines(canvas, bullet, true, line, segmentPos.clone(), hyperlinkRef, lastLineOfPara, bgColor, hyperlink, hasLines);
                currentHyperlink = hyperlinkRef[0];
                l = bgColor[0];
                shouldRenderLine = hasLines[0];
                paragraph = currParagraph;
            }
            if (shouldRenderLine) {
                canvas.flush();
                shouldRenderLine = false;
            }
        }
        if (shouldRenderLine)
            canvas.flush();
    }

    private void drawUnderline(ShapeRenderer2 render, BulletContext bullet, byte underlineType, int color, float position, IFillFormatEffectiveData lineFill, ILineFormatEffectiveData lineFormat, RectangleF rect, TextRunStyle style, float startX, float endX, float baselineY, boolean flag) {
        if (underlineType < 1)
            return;
        FontCacheEntry ce = style.getFontHolder();
        float emSize = (float) ce.getFontData().getFontInfo().getAdvance(ce.getSize()) / ce.getFontData().getFontInfo().getUnitsPerEm(ce.getSize()) * ce.getFontData().getScaledSize(render.getScale());
        float[] effectiveStippleEntries = null;
        float effectiveStipplePatternSize = Float.NaN;
        switch (underlineType) {
        case 2:
            effectiveStippleEntries = fractionSteps;
            effectiveStipplePatternSize = 3.0F * (0.060000002F * emSize);
            break;
        case 1:
            effectiveStipplePatternSize = emSize * 0.060000002F;
            break;
        }
        float underlineY = baselineY - emSize / 4.0F;
        drawLinePath(render, bullet, effectiveStipplePatternSize, effectiveStippleEntries, null, Float.NaN, lineFill, lineFormat, style
                .getPathPoints(), rect.getLeft(), style, startX, endX, underlineY, flag);
    }
}
