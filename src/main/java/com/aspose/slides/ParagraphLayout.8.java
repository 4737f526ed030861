package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.imageutil.CharUtil;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

// Lays out the lines of one paragraph: bullets, tab stops, text runs, underlines and
// justification. Members declared elsewhere in the class and used here:
//   private byte compareParagraphLevels(TextCursor a, TextCursor b)
//   static float getFirstLineOffset(ParagraphLine paragraph)
//   private void markLineEdges(List<LineContext> lines)
//   final boolean needsVerticalLayout()
//   static float getBulletOffset(ParagraphLine paragraph)
//   private static boolean isBulletVisible(ParagraphLine paragraph)
//   static float computeBulletPosition(ParagraphLine paragraph, float width)
//   private float measureTabWidth(TextCursor cursor, float x, int[] counts)
//   private boolean shouldBreakBefore(TextCursor cursor)
//   private TextRunStyle createRunByType(byte type, PortionHolder portion, String text, BulletContext context)
//   private TextRunStyle createBulletRun(ParagraphLine paragraph, PortionHolder portion, BulletContext context)
//   private PointF2 placeSegment(TextRunStyle style, TextLineLayout line, SizeF size, byte level, float x, PointF2 point, LinePortionFlags flags)
//   private PointF2 computeBasePosition(TextLineLayout line, float x, PointF2 point)
//   private SizeF emit(char c, TextRunStyle style)
//   private SizeF emitHyperlinkRecord(PortionHolder portion, ParagraphLine paragraph)
//   private SizeF emitGlyphs(SizeF size, TextLineLayout line, byte level, boolean z)
//   private SizeF applyBlendMode(String text, TextRunStyle style, boolean z)
//   private SizeF drawSplitRuns(String text, FontCacheEntry font, TextRunStyle style)
//   private String getFontNameAt(int i, boolean z)
//   final String applyBidiEmbedding(ShapeRenderer2 renderer, ValidatedString text, RectangleF rect, TextRunStyle style, BulletContext context)
//   private String replaceBullet(String text, TextRunStyle style, float[] sizes)
//   private void applyJustification(List<LineContext> lines, int alignment, boolean justify)
//   private static void resolveHyperlinkUnderline(PortionFormatEffectiveImpl format, byte[] bytes, ILineFormatEffectiveData[] lineFormats, IFillFormatEffectiveData[] fillFormats)
//   private boolean hasRightToLeft(ShapeRenderer2 renderer)
//   final boolean isVerticalText()
//   static class CellReferenceParser2
//   drawUnderline
final class ParagraphLayout implements ParentObject {

    private ParagraphLine[] bulletParagraphs;
    private float baseLineOffset;
    private float baseY;
    long lastLayoutTicks;
    private float availableWidth2;
    private float leftInset;
    private float autofitFontScale = 1.0f;
    private TextFrame textFrame;
    private float frameWidth;
    private final boolean allowRtl;
    private final ShapeFrame shapeFrame;
    private final BaseSlide slide;
    private float frameWidth2;
    int pendingCount;

    private static final float[] MEDIUM_DASH = {4.0f, 2.0f};

    /**
     * Lays out one line of a paragraph as LineContext segments, then justifies them. The
     * one-element arrays carry the current hyperlink, bullet index and list-tag state from line to
     * line.
     */
    private void layoutParagraphLines(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, boolean drawWithoutPhysicalRendering, TextLineLayout currentLine, PointF2 layoutOffset, Hyperlink[] pendingHyperlink, boolean isShapeSelectText, int[] currentBulletIndex, ShapeFillState parentFillState, boolean[] inBulletBlock) {
        boolean isInMathParagraph;
        // Set only when the frame's grandparent is a MathParagraph. This enables math break
        // spacing and segment splitting.
        if (TypeUtil.asType(textFrame, ParentObject.class) != null && textFrame.getParent_Immediate() != null && textFrame.getParent_Immediate().getParent_Immediate() != null && TypeUtil.isInstanceOf(textFrame.getParent_Immediate().getParent_Immediate(), MathParagraph.class)) {
            isInMathParagraph = true;
        } else {
            isInMathParagraph = false;
        }
        ParagraphLine paragraphStyle = currentLine.getStyle();
        boolean isRightToLeft = paragraphStyle.getParagraphFormat().getRightToLeft();
        HyperlinkCollector hyperlinkCollector = new HyperlinkCollector();
        // Copied so that advancing through the line never moves the line's own break cursors.
        TextCursor cursorBegin = currentLine.getStartBreaks().copy();
        TextCursor cursorEnd = currentLine.getEndBreaks().copy();
        PortionFormatEffectiveImpl portionFormat;
        // A linked portion takes its underline and theme data from the effective format of its
        // source.
        if (cursorBegin.getPortion().getLinkedPortion() != null) {
            portionFormat = cursorBegin.getPortion().getLinkedPortion().getSource().getEffective();
        } else {
            portionFormat = cursorBegin.getPortion().getFormat();
        }
        Slide masterSlideBackground;
        if (bulletContext != null && bulletContext.getSlide() != slide) {
            masterSlideBackground = TypeUtil.asType(bulletContext.getSlide(), Slide.class);
        } else {
            masterSlideBackground = null;
        }
        // The theme override applies only when the bullet context belongs to another Slide that
        // has override enabled.
        if (masterSlideBackground != null && masterSlideBackground.getThemeManager().isOverrideThemeEnabled()) {
            portionFormat.applyThemeOverride(bulletContext.getSlide(), RenderContext.THEME_OVERRIDE);
        }
        IFillFormatEffectiveData underlineFillFormat = portionFormat.getUnderlineFillFormat();
        ILineFormatEffectiveData underlineFormat = portionFormat.getUnderlineLineFormat();
        TextCursor tempCursor = cursorBegin.copy();
        float currentHorizontalOffset = paragraphStyle.getParagraphFormat().getMarginLeft();
        float pendingUnderlineMeta = 0;
        PortionHolder previousPortion = null;

        // Only a paragraph's first line draws the bullet and starts from the bullet offset instead
        // of the left margin.
        if (currentLine.isFirstLine()) {
            currentHorizontalOffset = getBulletOffset(paragraphStyle);
            if (isBulletVisible(paragraphStyle) && allowRtl) {
                // The List tag opens once for a run of consecutive bulleted paragraphs. The first
                // non-bulleted first line closes it below.
                if (!inBulletBlock[0]) {
                    shapeRenderer.beginTag("List");
                    inBulletBlock[0] = true;
                }
                shapeRenderer.beginTag("ListItem");
                shapeRenderer.beginTag("ListLabel");
                PortionHolder portion = tempCursor.getPortion();
                if (paragraphStyle.getParagraphFormat().getBullet().getType() == 3) {
                    try {
                        SizeF bulletSize = emitHyperlinkRecord(portion, paragraphStyle).copy();
                        float bulletX = layoutOffset.getX() + baseLineOffset + currentLine.getTop() + getFirstLineOffset(paragraphStyle);
                        if (isRightToLeft) {
                            // Mirrors the bullet across the line for right-to-left text, with
                            // getTop() serving as the left x edge. Example: top 10, max width 200,
                            // x 30, bullet width 12 gives 210 - 20 - 12 = 178.
                            bulletX = (currentLine.getTop() + currentLine.getMaxWidth()) - (bulletX - currentLine.getTop()) - bulletSize.getWidth();
                            if (paragraphStyle.getParagraphFormat().getAlignment() == 3 || paragraphStyle.getParagraphFormat().getAlignment() == 4) {
                                // Alignments 3 and 4 also shift the bullet by the width that is
                                // available but unused by the line.
                                bulletX += availableWidth2 - currentLine.getMaxWidth();
                            }
                        }
                        PPImage bulletImage = (PPImage) paragraphStyle.getParagraphFormat().getBullet().getFillFormat().getPictureFillFormat().getPicture().getImage();
                        if (bulletImage != null && drawWithoutPhysicalRendering) {
                            float bulletY = layoutOffset.getY() + baseY + currentLine.getRight() - bulletSize.getHeight();
                            shapeRenderer.drawImage(bulletImage, new RectangleF(bulletX, bulletY, bulletSize.getWidth(), bulletSize.getHeight()), null);
                        }
                        currentHorizontalOffset = computeBulletPosition(paragraphStyle, bulletSize.getWidth());
                    } catch (RuntimeException runtimeExcp) {
                        if (TypeUtil.isInstanceOf(runtimeExcp, NullReferenceException.class) || TypeUtil.isInstanceOf(runtimeExcp, IndexOutOfRangeException.class)) {
                            ExceptionHandler.handle(runtimeExcp);
                        } else {
                            throw runtimeExcp;
                        }
                    }
                } else {
                    String originalBulletText = getFontNameAt(currentBulletIndex[0], isRightToLeft);
                    String bulletText = originalBulletText;
                    TextRunStyle bulletRunStyle = createBulletRun(paragraphStyle, portion, bulletContext);
                    bulletRunStyle.setIsBullet(new NullableValue<>(true));
                    bulletRunStyle.setIsLabel(new NullableValue<>(true));
                    ShapeRenderContext bulletRenderCtx = new ShapeRenderContext(shapeFrame, shapeRenderer.getContext(), null, slide, bulletContext);
                    ShapeFillState bulletFillState = new ShapeFillState(bulletRenderCtx, paragraphStyle.getParagraphFormat().getBullet().getFillFormat(), (byte) 1);
                    bulletRunStyle.setFillState(bulletFillState);
                    boolean isFirstFontTypeRequest = false;
                    float bulletPadding = 0;
                    if (hasRightToLeft(shapeRenderer)) {
                        float[] paddingOut = new float[]{bulletPadding};
                        bulletText = replaceBullet(originalBulletText, bulletRunStyle, paddingOut);
                        bulletPadding = paddingOut[0];
                    }
                    SizeF bulletSize = applyBlendMode(bulletText, bulletRunStyle, isFirstFontTypeRequest).copy();
                    // Gap left before the bullet. Only the first segment's LineContext receives
                    // it, since it is reset to zero after each segment.
                    pendingUnderlineMeta = currentHorizontalOffset - bulletSize.getWidth();
                    currentHorizontalOffset = computeBulletPosition(paragraphStyle, bulletSize.getWidth());
                    float bulletX = layoutOffset.getX() + baseLineOffset + currentLine.getTop() + getFirstLineOffset(paragraphStyle);
                    if (isRightToLeft) {
                        bulletX = (currentLine.getTop() + currentLine.getMaxWidth()) - (bulletX - currentLine.getTop()) - bulletSize.getWidth();
                        if (paragraphStyle.getParagraphFormat().getAlignment() == 3 || paragraphStyle.getParagraphFormat().getAlignment() == 4) {
                            bulletX += availableWidth2 - currentLine.getMaxWidth();
                        }
                    }
                    if (drawWithoutPhysicalRendering) {
                        // Gradient fills get bounds covering the whole line, so the gradient spans
                        // the line rather than a single run. Shape2 renderers take bounds relative
                        // to the run's x.
                        if (bulletRunStyle.getFillState().getFillType() == 2 && (bulletRunStyle.getFillState().getGradientShape2() == 2 || bulletRunStyle.getFillState().getGradientShape2() == 0)) {
                            if (TypeUtil.isInstanceOf(shapeRenderer, Shape2.class)) {
                                bulletRunStyle.getFillState().copyBounds(new RectangleF(-bulletX, 0.0f, currentLine.getMaxWidth(), currentLine.getWidth()));
                            } else {
                                bulletRunStyle.getFillState().copyBounds(new RectangleF(currentLine.getTop(), (currentLine.getRight() - currentLine.getContentWidth()), currentLine.getMaxWidth(), currentLine.getWidth()));
                            }
                        }
                        // This is the bullet's y coordinate, raised by the padding that
                        // replaceBullet reported.
                        float spaceWidth = layoutOffset.getY() + baseY + currentLine.getRight() - bulletPadding;
                        RectangleF pendingUnderline = new RectangleF(bulletX, spaceWidth, bulletSize.getWidth(), bulletSize.getHeight());
                        // The first pass, with the last argument true, runs only when the bullet
                        // has glow or outer shadow, and it comes before the text. The second pass
                        // always follows the text when there is a strike type.
                        if (bulletRunStyle.getStrikeType() > 0 && (bulletRunStyle.getGlowEffect2() != null || bulletRunStyle.getOuterShadowEffect2() != null)) {
                            drawUnderline(shapeRenderer, bulletContext, bulletRunStyle.getStrikeType(), bulletText.length(), portion.getFormat().getFontHeight(), null, portion.getFormat().getLineFormat(), pendingUnderline.cloneRect(), bulletRunStyle, pendingUnderline.getX(), (pendingUnderline.getX() + pendingUnderline.getWidth()), pendingUnderline.getY(), true);
                        }
                        applyBidiEmbedding(shapeRenderer, new ValidatedString(bulletText), pendingUnderline.cloneRect(), bulletRunStyle, bulletContext);
                        if (bulletRunStyle.getStrikeType() > 0) {
                            drawUnderline(shapeRenderer, bulletContext, bulletRunStyle.getStrikeType(), bulletText.length(), portion.getFormat().getFontHeight(), null, portion.getFormat().getLineFormat(), pendingUnderline.cloneRect(), bulletRunStyle, pendingUnderline.getX(), (pendingUnderline.getX() + pendingUnderline.getWidth()), pendingUnderline.getY(), false);
                        }
                    }
                }
                // Together with the two calls at the end of the method, this gives one onBegin for
                // each ListItem, ListLabel and ListBody tag opened for a first line.
                shapeRenderer.onBegin();
            } else if (inBulletBlock[0]) {
                inBulletBlock[0] = false;
                shapeRenderer.onBegin();
            }
            // Counts every paragraph's first line, even without a visible bullet, so bullet
            // numbering follows paragraph order.
            currentBulletIndex[0]++;
        }

        if (inBulletBlock[0]) {
            if (!currentLine.isFirstLine()) {
                shapeRenderer.beginTag("ListItem");
            }
            shapeRenderer.beginTag("ListBody");
        }

        // For alignments 3 and 4, unless isShapeSelectText is set, the virtual end moves to just
        // after the last tab on the line. If the line has no tab, it stays at the line start, so
        // every segment on the line counts as past the virtual end. Segments past it are split
        // word by word further down. Otherwise a segment runs to the next tab or break.
        TextCursor virtualEndOfLine = cursorEnd.copy();
        if ((paragraphStyle.getParagraphFormat().getAlignment() == 3 || paragraphStyle.getParagraphFormat().getAlignment() == 4) && !isShapeSelectText) {
            tempCursor.copyTo(virtualEndOfLine);
            TextCursor scanner = tempCursor.copy();
            while (TextCursor.lessThan(scanner, cursorEnd)) {
                char currentChar = scanner.currentChar();
                scanner.moveNext();
                if (currentChar == '\t') {
                    scanner.copyTo(virtualEndOfLine);
                }
            }
        }

        CharacterRenderer effectiveShapeRenderer = TypeUtil.asType(shapeRenderer, CharacterRenderer.class);
        // Holds one run style per expanded type, indexed by expandedType & 0xFF, so indices must
        // stay below 5. Type 4 is forced at a break. The cache is cleared whenever the portion
        // changes, so styles never carry over from another portion.
        TextRunStyle[] cachedExpandedRuns = new TextRunStyle[5];
        List<LineContext> precomputedLines = new List<>();
        byte currentPortionExpandedType = -1;

        while (TextCursor.lessThan(tempCursor, cursorEnd)) {
            boolean isMathBreak = false;
            if (isInMathParagraph) {
                isMathBreak = shouldBreakBefore(tempCursor.copy());
            }
            // A portion may continue past this line, so its end is clamped to the line end.
            TextCursor justVisitedStart = tempCursor.getPortionEnd().copy();
            if (TextCursor.greaterThan(justVisitedStart, cursorEnd)) {
                cursorEnd.copyTo(justVisitedStart);
            }

            PortionHolder pendingPortion = tempCursor.getPortion();
            if (Hyperlink.op_Inequality((Hyperlink) pendingPortion.getFormat().getHyperlinkClick(), pendingHyperlink[0])) {
                pendingHyperlink[0] = (Hyperlink) pendingPortion.getFormat().getHyperlinkClick();
            }
            byte[] expandedTypeOut = new byte[]{currentPortionExpandedType};
            ILineFormatEffectiveData[] underlineFormatOut = new ILineFormatEffectiveData[]{underlineFormat};
            IFillFormatEffectiveData[] underlineFillFormatOut = new IFillFormatEffectiveData[]{underlineFillFormat};
            resolveHyperlinkUnderline(pendingPortion.getFormat(), expandedTypeOut, underlineFormatOut, underlineFillFormatOut);
            currentPortionExpandedType = expandedTypeOut[0];
            underlineFormat = underlineFormatOut[0];
            underlineFillFormat = underlineFillFormatOut[0];
            // Taken before the tabs below move the offset, so it marks where the segment began,
            // tabs included.
            float segmentLeftEdge = computeBasePosition(currentLine, currentHorizontalOffset, layoutOffset.copy()).copy().getX();
            // Leading tabs are consumed before the text. When measureTabWidth counts tab stops and
            // the line has runs, the offset snaps to the run whose cursor equals the cursor just
            // past the tab. Otherwise the measured width is added.
            while (TextCursor.notEquals(tempCursor, justVisitedStart) && tempCursor.currentChar() == '\t') {
                tempCursor.moveNext();
                int[] tabCountOut = new int[]{0};
                float tabSegmentWidth = measureTabWidth(tempCursor.copy(), currentHorizontalOffset, tabCountOut);
                if (tabCountOut[0] == 0 || currentLine.getRuns() == null) {
                    currentHorizontalOffset += tabSegmentWidth;
                } else {
                    int runIdx;
                    for (runIdx = 0; runIdx < currentLine.getRuns().length && TextCursor.lessThan(currentLine.getRuns()[runIdx].cursor, tempCursor); runIdx++) {
                    }
                    if (runIdx < currentLine.getRuns().length && TextCursor.areEqual(currentLine.getRuns()[runIdx].cursor, tempCursor)) {
                        currentHorizontalOffset = currentLine.getRuns()[runIdx].position;
                    } else {
                        currentHorizontalOffset += tabSegmentWidth;
                    }
                }
            }
            TextCursor scanCursor = tempCursor.copy();
            boolean reachedEndOfPortion = TextCursor.greaterOrEqual(tempCursor, virtualEndOfLine);
            if (effectiveShapeRenderer != null) {
                // character-wise renderers take one character per segment
                if (TextCursor.lessThan(scanCursor, justVisitedStart) && scanCursor.currentChar() != '\t') {
                    scanCursor.moveNext();
                }
            } else if (!reachedEndOfPortion) {
                // This do-while always advances at least one character unless it is already at the
                // portion end or on a tab. It stops at a break. In math paragraphs it also stops
                // where shouldBreakBefore no longer matches its value at the segment start.
                do {
                    if (!TextCursor.lessThan(scanCursor, justVisitedStart) || scanCursor.currentChar() == '\t') {
                        break;
                    }
                    scanCursor.moveNext();
                } while (!scanCursor.isAtBreak() && (!isInMathParagraph || shouldBreakBefore(scanCursor.copy()) == isMathBreak));
            } else {
                justVisitedStart.copyTo(scanCursor);
            }
            scanCursor.copyTo(justVisitedStart);

            TextCursor lineWrapBoundary = justVisitedStart.copy();
            if (reachedEndOfPortion) {
                tempCursor.copyTo(lineWrapBoundary);
            }
            // Emits one LineContext per pass and ends when tempCursor reaches justVisitedStart.
            // Past the virtual end, each pass covers one word plus the separator after it: for "ab
            // cd" the passes read "ab " and then "cd". Before the virtual end, one pass covers the
            // whole segment.
            while (true) {
                if (TextCursor.lessOrEqual(lineWrapBoundary, tempCursor)) {
                    // Stops at the first whitespace or char type 1. The step below then includes
                    // that separator in the current word.
                    while (TextCursor.lessThan(lineWrapBoundary, justVisitedStart) && (!CharUtil.isWhiteSpace(lineWrapBoundary.currentChar()) && lineWrapBoundary.getCharType() != 1)) {
                        lineWrapBoundary.moveNext();
                    }
                    if (TextCursor.lessThan(lineWrapBoundary, justVisitedStart)) {
                        lineWrapBoundary.moveNext();
                    }
                }
                if (!TypeHelper.areEqual(pendingPortion, previousPortion)) {
                    SystemArray.clearRange(SystemArray.wrapVector(cachedExpandedRuns), 0, cachedExpandedRuns.length);
                    previousPortion = pendingPortion;
                }
                TextCursor textBreakStart = tempCursor.copy();
                TextCursor textBreakEnd = lineWrapBoundary.copy();
                TextCursor cachedFormatStart = tempCursor.copy();
                ValidatedString expandedString = TextCursor.getText(textBreakStart, textBreakEnd, new BreakContext(cachedFormatStart, isVerticalText() || needsVerticalLayout()));
                byte expandedType = compareParagraphLevels(tempCursor.copy(), lineWrapBoundary.copy());
                if (tempCursor.isAtBreak()) {
                    expandedType = 4;
                }
                int expandedTypeCache = expandedType & 0xFF;
                boolean hasGradientHyperlinkUnderline = false;
                boolean hyperlinkExists = pendingPortion.getFormat().getHyperlinkClick() != null || pendingPortion.getFormat().getHyperlinkMouseOver() != null;
                if (hyperlinkExists) {
                    // Hyperlinks with color source 0 draw with the parent fill state instead of
                    // the run's own fill.
                    boolean closedGradientValid = (pendingPortion.getFormat().getHyperlinkClick() != null && pendingPortion.getFormat().getHyperlinkClick().getColorSource() == 0);
                    boolean mouseOverGradientValid = (pendingPortion.getFormat().getHyperlinkMouseOver() != null && pendingPortion.getFormat().getHyperlinkMouseOver().getColorSource() == 0);
                    hasGradientHyperlinkUnderline = closedGradientValid || mouseOverGradientValid;
                }
                TextRunStyle expandedRunStyle = createRunByType(expandedType, pendingPortion, expandedString.getOriginalString(), bulletContext);
                if (isInMathParagraph && isMathBreak) {
                    // Math segments that break before get extra spacing of 0.22 of the rounded
                    // font height: a height of 20 adds 4.4.
                    expandedRunStyle.setSpacing(expandedRunStyle.getSpacing() + (expandedRunStyle.getFontHeightRounded() * 0.22f));
                }
                // The run is stored before the hyperlink fill may be replaced below. Both
                // references point to the same object, so the cached entry sees the replacement
                // too.
                cachedExpandedRuns[expandedTypeCache] = expandedRunStyle;
                if (hyperlinkExists && hasGradientHyperlinkUnderline) {
                    expandedRunStyle.setFillState(parentFillState);
                }
                TextRunStyle expandedStyle = cachedExpandedRuns[expandedTypeCache];
                FontCacheEntry cachedFormat = expandedStyle.getCachedLayout();
                boolean isLastPortionOfLine = tempCursor.isLastInLine() || tempCursor.isLastInParagraph();
                TextCursor[] scanCursorRef = new TextCursor[]{tempCursor};
                // readText advances the cursor through the one-element array. Copying it back is
                // what moves tempCursor forward and lets the loop finish.
                ValidatedString processedText = TextCursor.readText(scanCursorRef, lineWrapBoundary.copy(), new BreakContext(scanCursorRef[0].copy(), cachedFormat, isVerticalText() || needsVerticalLayout()));
                scanCursorRef[0].copyTo(tempCursor);

                // When the paragraph style's text is a single tab, the segment draws one space
                // instead.
                if (currentLine.getStyle() != null && "\t".equals(currentLine.getStyle().getText())) {
                    processedText = new ValidatedString(" ");
                }
                if (currentLine.getStyle() != null && "\t".equals(currentLine.getStyle().getText())) {
                    processedText = new ValidatedString(" ");
                }
                if (pendingPortion.getFormat().getTextCapType() == 2) {
                    processedText = processedText.normalizedCopy();
                }
                byte runStrikeType = expandedStyle.getStrikeType();
                boolean isVerticalTextValue = frameWidth2 != 270.0F || (textFrame.getTextFrameFormat().getTextVerticalType() != 1 && !needsVerticalLayout());
                LinePortionFlags linePortionProps = new LinePortionFlags(this, currentLine, processedText, expandedType, isVerticalTextValue);
                SizeF drawnBounds = drawSplitRuns(processedText.getValidatedString(), cachedFormat, expandedStyle).copy();
                // For a leading segment at a portion end, the width becomes the first character's
                // emitted height plus the line's top inset. The first character keeps its measured
                // width if it is whitespace, or if it is both wide and punctuation. This reads
                // charAt(0), so processedText must not be empty here.
                if (linePortionProps.isPortionEnd() && linePortionProps.isLeading()) {
                    drawnBounds.setWidth(!CharUtil.isWhiteSpace(processedText.getValidatedString().charAt(0)) && (!CharUtil.isWideChar(processedText.getValidatedString().charAt(0)) || !CharHelper2.isPunctuation(processedText.getValidatedString().charAt(0))) ? (emit(processedText.getValidatedString().charAt(0), expandedStyle).getHeight() + currentLine.getInsetTop()) : drawnBounds.getWidth());
                }
                PointF2 emittedPoint = placeSegment(expandedStyle, currentLine, drawnBounds.copy(), expandedType, currentHorizontalOffset, layoutOffset.copy(), linePortionProps).copy();
                SizeF placeholderSize = emitGlyphs(drawnBounds.copy(), currentLine, expandedType, linePortionProps.isLast()).copy();
                if (expandedStyle.getFillState().getFillType() == 2 && (expandedStyle.getFillState().getGradientShape2() == 2 || expandedStyle.getFillState().getGradientShape2() == 0)) {
                    if (TypeUtil.isInstanceOf(shapeRenderer, Shape2.class)) {
                        expandedStyle.getFillState().copyBounds(new RectangleF(-currentHorizontalOffset, 0.0f, currentLine.getMaxWidth(), currentLine.getWidth()));
                    } else {
                        expandedStyle.getFillState().copyBounds(new RectangleF(currentLine.getTop(), (emittedPoint.getY() - currentLine.getContentWidth()), currentLine.getMaxWidth(), currentLine.getWidth()));
                    }
                }
                // Copies are taken because tempCursor, the offsets and the sizes keep changing
                // after this segment. Each LineContext must keep the values as they were when the
                // segment was placed.
                PointF2 snapshotPoint = emittedPoint.copy();
                SizeF snapshotDrawnSize = drawnBounds.copy();
                RectangleF emittedBounds = new RectangleF(snapshotPoint, snapshotDrawnSize);
                // Keeps the stored bounds in step with the width adjusted above.
                if (linePortionProps.isPortionEnd() && linePortionProps.isLeading()) {
                    emittedBounds.setHeight(drawnBounds.getHeight());
                    emittedBounds.setWidth(drawnBounds.getWidth());
                }
                Hyperlink pendingPreviousHyperlink = pendingHyperlink[0];
                TextCursor previousCursorStart = tempCursor.copy();
                TextCursor previousLineEnd = cursorEnd.copy();
                TextCursor fullCursorEnd = lineWrapBoundary.copy();
                PointF2 originPointSnapshot = layoutOffset.copy();
                TextCursor cursorStartSnpshot = justVisitedStart.copy();
                SizeF processedSizeFloat = placeholderSize.copy();
                LineContext cachedLine = new LineContext(pendingPortion, emittedBounds.cloneRect(), pendingPreviousHyperlink, expandedStyle, shapeRenderer, processedText, previousCursorStart, previousLineEnd, hyperlinkCollector, isRightToLeft, isLastPortionOfLine, drawWithoutPhysicalRendering, fullCursorEnd, currentLine, parentFillState, currentPortionExpandedType, linePortionProps, underlineFormat, originPointSnapshot, underlineFillFormat, bulletContext, runStrikeType, portionFormat, cursorStartSnpshot, 0, 0.0F, null, currentHorizontalOffset, segmentLeftEdge, pendingUnderlineMeta, expandedType, processedSizeFloat);
                precomputedLines.addItem(cachedLine);
                // Each segment moves the pen by the spacing its LineContext computed.
                currentHorizontalOffset += cachedLine.getCachedSpacing();
                pendingUnderlineMeta = 0.0f;
                if (!TextCursor.lessThan(tempCursor, justVisitedStart)) {
                    break;
                }
            }
        }
        // Edges are marked before justification, which receives isShapeSelectText as its justify
        // flag.
        markLineEdges(precomputedLines);

        applyJustification(precomputedLines, (paragraphStyle.getParagraphFormat()).getAlignment(), isShapeSelectText);

        if (hyperlinkCollector.hasItems()) {
            hyperlinkCollector.flush(shapeRenderer, this, isRightToLeft);
        }
        // Two calls, matching the ListItem and ListBody tags opened for this line.
        if (inBulletBlock[0]) {
            shapeRenderer.onBegin();
            shapeRenderer.onBegin();
        }
    }

    static final int[] symbolFontCodes = {0xF000, 0xF080, 0xF100};

    static final Dictionary<String, CellReferenceParser2> charMappings = new Dictionary<String, CellReferenceParser2>(EqualityComparer2.getDefault());
}
