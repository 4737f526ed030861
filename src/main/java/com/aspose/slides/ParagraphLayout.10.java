package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.EqualityComparer2;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

final class ParagraphLayout implements ParentObject {
    static class CharWidthTable {
        private final int[] codePoints;
        private final float[] widths;

        public CharWidthTable(int[] codePoints, float[] widths) {
            this.codePoints = codePoints;
            this.widths = widths;
        }

        public final float getWidth(char ch) {
            // The code points must be sorted ascending, and each entry starts a range that shares
            // one width. Code points from 0xF000 up are looked up in symbolFontCodes, but only
            // while isContinued is set. For example, 0xF090 in {0xF000, 0xF080, 0xF100} gives a
            // search result of -3, which maps to widths[1].
            int index = SystemArray.binarySearchValue(ch < 61440 || !isContinued ? SystemArray.wrapVector(codePoints) : SystemArray.wrapVector(symbolFontCodes), (int) ch);
            // A miss returns the bitwise complement of the insertion point. One less than that
            // point is the last range start at or below ch.
            if (index < 0) {
                index = (~index) - 1;
            }

            return widths[index];
        }

        /**
         * Returns the longest stretch from ind[0] whose characters all have the same width, and
         * moves ind[0] past it. Callers loop until an empty string comes back.
         */
        public final String nextRun(String text, int[] ind) {
            String res;
            int start = ind[0];
            if (start < text.length()) {
                float width = getWidth(text.charAt(ind[0]));
                for (ind[0]++; ind[0] < text.length(); ind[0]++) {
                    // NaN never equals itself, so a plain != would end every run after one
                    // character. Runs of unknown width are grouped with this separate test
                    // instead.
                    if (FloatHelper.isNaN(width)) {
                        if (!FloatHelper.isNaN(getWidth(text.charAt(ind[0])))) {
                            break;
                        }
                    } else if (width != getWidth(text.charAt(ind[0]))) {
                        break;
                    }
                }

                // A single run covering the whole text returns the original string rather than a
                // substring.
                res = (start == 0 && ind[0] == text.length()) ? text : StringHelper.substring(text, start, ind[0] - start);
            } else {
                res = "";
            }

            return res;
        }
    }

    private static class PendingRun {
        public final String text;
        public final TextRunStyle style;

        public PendingRun(String text, TextRunStyle style) {
            this.text = text;
            this.style = style;
        }
    }

    private static boolean isContinued;
    private static final float[] segmentFactors = {1.0F, 2.0F, 3.0F, 2.0F};
    private static final float[] segmentPositions = {0.0F, 0.333333F, 0.666667F, 1.0F};
    private float leadingSpace = 1F;
    private byte trailingSpace;
    private TextLineLayout[] lines;
    private float yPosition;
    private float rightPadding;
    private float leadingEdge;
    private float topPadding;
    long layoutKey;
    private TextFrame textFrame;
    private boolean eastAsianMode; // Chart specific
    private boolean fitToWidth;
    private float autofitSpacingScale;
    private float availableHeight;
    private float availableWidth;
    private final int columnCount;
    private final int[] columnWidth;
    private final float columnSpacing;
    private final boolean autoWrap;
    private float firstLineIndent;
    private boolean isRightToLeft;
    private final boolean allowRtl;
    private IFontSchemeEffectiveData fontScheme;
    private float totalHeight;
    private final ShapeFrame shapeFrame;
    private final BaseSlide slide;
    private final LoadOptions loadOptions;
    private float rotation;
    private ParagraphLine[] bulletParagraphs;
    private final String[] bulletTexts;
    private final byte verticalAlign;
    private float frameWidth;
    int pendingCount;

    /**
     * Produces one entry per paragraph, or null where no bullet text is shown. Depth indexes
     * arrays of 10, so it must be 0 to 9.
     */
    static String[] buildBulletStrings(Paragraph[] paragraphs, boolean onlyFirstChar) {
        List<String> bulletStrings = new List<String>(paragraphs.length);
        Paragraph paragraph = null;
        Paragraph previousParagraph = null;
        int[] bulletNumberedIndentsAt = new int[10];
        Paragraph[] prevParagraphOnIndentLevel = new Paragraph[10];
        for (int i = 0; i < paragraphs.length; i++) {
            paragraph = paragraphs[i];
            IParagraphFormat paragraphFormat = paragraph.getParagraphFormat();
            if (!hasBulletText(paragraph)) {
                bulletStrings.addItem(null);
                // A paragraph with bullet type 0 breaks the chain at its depth, so a later
                // numbered paragraph at that depth starts again. Other hidden bullets leave the
                // count alone.
                if (paragraph.getParagraphFormat().getBullet().getType() == 0) {
                    prevParagraphOnIndentLevel[paragraph.getParagraphFormat().getDepth()] = null;
                    previousParagraph = null;
                }
            } else {
                switch (paragraph.getParagraphFormat().getBullet().getType()) {
                    case 1:
                        String bulletText = ((BulletFormat) paragraphFormat.getBullet()).getCharText();
                        // Keeps only the first character, unless it is a high surrogate, so a
                        // surrogate pair is never split in half.
                        if (onlyFirstChar && bulletText.length() > 1 && !CharHelper2.isHighSurrogate(bulletText.charAt(0))) {
                            bulletText = StringHelper.repeat(bulletText.charAt(0), 1);
                        }

                        bulletStrings.addItem(bulletText);
                        break;
                    case 2:
                        Paragraph prevParagraph = prevParagraphOnIndentLevel[paragraph.getParagraphFormat().getDepth()];
                        // Numbering continues only when the same depth already held a bullet and
                        // this paragraph is not deeper than the last bulleted one. The earlier
                        // paragraph must also allow continuation, with the same numbered style and
                        // start value. Otherwise the counter resets to the start value.
                        if (prevParagraph != null && previousParagraph != null && hasBulletText(prevParagraph) && (paragraph.getParagraphFormat().getDepth() <= previousParagraph.getParagraphFormat().getDepth()) && ((ParagraphFormat) prevParagraph.getParagraphFormat()).getBulletImpl().continuesNumbering() && (
                            2 == prevParagraph.getParagraphFormat().getBullet().getType() // && there is a created list
                        && paragraph.getParagraphFormat().getBullet().getNumberedBulletStyle() == prevParagraph.getParagraphFormat().getBullet().getNumberedBulletStyle() // && the same list type
                        && paragraph.getParagraphFormat().getBullet().getNumberedBulletStartWith() == prevParagraph.getParagraphFormat().getBullet().getNumberedBulletStartWith() // && the same list start
                        )) {
                            bulletNumberedIndentsAt[paragraph.getParagraphFormat().getDepth()]++;
                        } else {
                            bulletNumberedIndentsAt[paragraph.getParagraphFormat().getDepth()] = paragraph.getParagraphFormat().getBullet().getNumberedBulletStartWith();
                        }

                        CharBuilder bulletText2 = new CharBuilder();
                        Numbering.Method bulletStyleConverter = Numbering.getDefaultConverter();
                        byte bulletStype = paragraph.getParagraphFormat().getBullet().getNumberedBulletStyle();
                        // A negative style falls back to style 3.
                        if (bulletStype < 0) {
                            bulletStype = 3;
                        }

                        if (bulletStype >= 0 && bulletStype < Numbering.getConverters().length) {
                            bulletStyleConverter = Numbering.getConverters()[bulletStype];
                        }

                        if (bulletStype >= 0 && bulletStype < Numbering.getFormatStrings().length) {
                            bulletText2.appendFormatted(Numbering.getFormatStrings()[bulletStype], bulletStyleConverter.invoke(bulletNumberedIndentsAt[paragraph.getParagraphFormat().getDepth()]));
                        } else {
                            bulletText2.appendString(bulletStyleConverter.invoke(bulletNumberedIndentsAt[paragraph.getParagraphFormat().getDepth()]));
                        }

                        bulletStrings.addItem(bulletText2.toString());
                        break;
                    default:
                        bulletStrings.addItem(null);
                        break;
                }

                // Undoes the step taken for this paragraph, so the next paragraph at this depth
                // gets the same number.
                if (paragraph.skipsNumbering()) {
                    bulletNumberedIndentsAt[paragraph.getParagraphFormat().getDepth()]--;
                }

                prevParagraphOnIndentLevel[paragraph.getParagraphFormat().getDepth()] = paragraph;
                previousParagraph = paragraph;
            }
        }

        return bulletStrings.toArray(new String[0]);
    }

    /**
     * Works like buildBulletStrings but on laid-out lines. The depth here is compared with the
     * line directly before, bulleted or not. A first line has no predecessor, which does not block
     * continuation.
     */
    static String[] buildBulletStringsForLines(ParagraphLine[] paragraphs, boolean onlyFirstChar) {
        List<String> bulletStrings = new List<String>(paragraphs.length);
        ParagraphLine previousParagraph = null;
        int[] bulletNumberedIndentsAt = new int[10];
        ParagraphLine[] prevParagraphOnIndentLevel = new ParagraphLine[10];
        for (int i = 0; i < paragraphs.length; i++) {
            ParagraphLine currParagraph = paragraphs[i];
            ParagraphFormatEffectiveData paragraphFormat = currParagraph.getFormat();

            if (!isBulletVisible(currParagraph)) {
                bulletStrings.addItem(null);
                // Only bullet type 0 clears the depth's previous line. Unlike buildBulletStrings,
                // previousParagraph is not reset here.
                if (currParagraph.getFormat().getBullet().getType() == 0) {
                    prevParagraphOnIndentLevel[currParagraph.getFormat().getDepth()] = null;
                }

                continue;
            }

            switch (currParagraph.getFormat().getBullet().getType()) {
                case 1:
                    String bulletText = ((BulletFormatEffectiveData) paragraphFormat.getBullet()).getCharText();
                    if (onlyFirstChar && bulletText.length() > 1 && !CharHelper2.isHighSurrogate(bulletText.charAt(0))) {
                        bulletText = StringHelper.repeat(bulletText.charAt(0), 1);
                    }

                    bulletStrings.addItem(bulletText);
                    break;
                case 2:
                    ParagraphLine prevParagraph = prevParagraphOnIndentLevel[currParagraph.getFormat().getDepth()];
                    if (i > 0) {
                        previousParagraph = paragraphs[i - 1];
                    } else {
                        previousParagraph = null;
                    }

                    // Continuation here depends on hasFontSchemeChanged of the earlier bullet
                    // rather than on continuesNumbering.
                    if (
                            prevParagraph != null && isBulletVisible(prevParagraph)
                        && (previousParagraph == null || (currParagraph.getFormat().getDepth() <= previousParagraph.getFormat().getDepth())) // at the same or lower level
                        && prevParagraph.getFormat().bullet.hasFontSchemeChanged()
                        && (
                            2 == prevParagraph.getFormat().getBullet().getType() // && there is a created list
                        && paragraphFormat.getBullet().getNumberedBulletStyle() == prevParagraph.getFormat().getBullet().getNumberedBulletStyle() // && the same list type
                        && paragraphFormat.getBullet().getNumberedBulletStartWith() == prevParagraph.getFormat().getBullet().getNumberedBulletStartWith() // && the same list start
                        )
                    ) {
                        bulletNumberedIndentsAt[currParagraph.getFormat().getDepth()]++;
                    } else {
                        bulletNumberedIndentsAt[currParagraph.getFormat().getDepth()] = paragraphFormat.getBullet().getNumberedBulletStartWith();
                    }

                    CharBuilder bulletText2 = new CharBuilder();
                    Numbering.Method bulletStyleConverter = Numbering.getDefaultConverter();
                    byte bulletStype = paragraphFormat.getBullet().getNumberedBulletStyle();
                    if (bulletStype < 0) {
                        bulletStype = 3;
                    }

                    if (bulletStype >= 0 && bulletStype < Numbering.getConverters().length) {
                        bulletStyleConverter = Numbering.getConverters()[bulletStype];
                    }

                    if (bulletStype >= 0 && bulletStype < Numbering.getFormatStrings().length) {
                        bulletText2.appendFormatted(Numbering.getFormatStrings()[bulletStype], bulletStyleConverter.invoke(bulletNumberedIndentsAt[currParagraph.getFormat().getDepth()]));
                    } else {
                        bulletText2.appendString(bulletStyleConverter.invoke(bulletNumberedIndentsAt[currParagraph.getFormat().getDepth()]));
                    }

                    bulletStrings.addItem(bulletText2.toString());
                    break;
                default:
                    bulletStrings.addItem(null);
                    break;
            }

            // Lets the next line at this depth reuse the same number.
            if (currParagraph.skipsNumbering()) {
                bulletNumberedIndentsAt[currParagraph.getFormat().getDepth()]--;
            }

            prevParagraphOnIndentLevel[currParagraph.getFormat().getDepth()] = currParagraph;

        } // end of for

        return bulletStrings.toArray(new String[0]);
    }

    /**
     * Range starts searched in place of a table's own code points for characters from 0xF000 up.
     */
    static final int[] symbolFontCodes = new int[]{0xf000, 0xf080, 0xf100};
    final static Dictionary<String, CharWidthTable> charMappings = new Dictionary<String, CharWidthTable>(EqualityComparer2.getDefault());


    // frame: text frame that contains the paragraphs
    // slide: the slide that contains the frame
    ParagraphLayout(TextFrame frame, float width, float height, IBaseSlide slide, BulletContext bulletContext) {
        this.textFrame = frame;
        TextFrameFormatEffective textFrameFormatEffective = frame.getFormat().getEffectiveData();
        eastAsianMode = ComponentResolver.tryGetParent(Chart.class, this.textFrame, new Chart[]{null});
        fitToWidth = ComponentResolver.tryGetParent(SmartArtShape.class, this.textFrame, new SmartArtShape[]{null});
        // The font scale applies only for autofit type 1. Any other type keeps full size and no
        // line spacing reduction.
        leadingSpace = textFrameFormatEffective.getAutofitType() == 1 ? textFrameFormatEffective.getFontScale()
            : 1F;
        autofitSpacingScale = textFrameFormatEffective.getAutofitType() == 1
            ? textFrameFormatEffective.getLineSpaceReduction()
            : 0F;
        availableHeight = height;
        availableWidth = width;
        columnCount = textFrameFormatEffective.getColumnCount();
        // columnCount must be at least 1, since columnWidth[0] is written right away and the count
        // divides the width.
        columnWidth = new int[columnCount];
        columnWidth[0] = 0;
        columnSpacing = textFrameFormatEffective.getColumnSpacing();
        // Width of one column after the gaps are removed. For example, 300 wide with 2 columns and
        // 20 spacing gives (300 - 20) / 2 = 140.
        frameWidth = (width - columnSpacing * (columnCount - 1)) / columnCount;
        // Multiple columns always wrap, whatever the frame's wrap setting.
        autoWrap = textFrameFormatEffective.getWrapText() || columnCount > 1;
        trailingSpace = textFrameFormatEffective.getBaseline();
        allowRtl = textFrameFormatEffective.getPresentationFlags().isRightToLeft();
        IThemeEffectiveData themeEffectiveData = slide.createThemeEffective();

        if (themeEffectiveData != null) {
            fontScheme = themeEffectiveData.getFontScheme();
        }

        shapeFrame = new ShapeFrame(0, 0, width, height, (byte) 0, (byte) 0, 0F);
        this.slide = (BaseSlide) slide;

        loadOptions = ((Presentation) slide.getPresentation()).getLoadOptions();

        AutoShape parentShape = (AutoShape) TypeUtil.castOrNull(this.textFrame.getSlideComponent(), AutoShape.class);
        if (parentShape != null) {
            rotation = parentShape.getRotation();
        }

        // pendingCount takes the slide number. On a notes slide it comes from the parent slide,
        // and otherwise it stays 0.
        if (bulletContext != null) {
            Slide ownerSlide = TypeUtil.castOrNull(bulletContext.getOwner(), Slide.class);
            if (ownerSlide != null) {
                pendingCount = ownerSlide.getNumber();
            } else {
                NotesSlide notesSlide = TypeUtil.castOrNull(bulletContext.getOwner(), NotesSlide.class);
                if (notesSlide != null) {
                    pendingCount = notesSlide.getParentSlide().getSlideNumber();
                }
            }
        }

        // Order matters here. Segment texts are built from the lines built just before, and layout
        // and justification need both.
        buildLines();
        bulletTexts = getSegmentTexts();
        verticalAlign = textFrameFormatEffective.getAnchoringType();

        layoutLines();
        justifyLines(height, autofitSpacingScale);
    }

    private void buildLines() {
        List<ParagraphLine> lines = new List<ParagraphLine>();
        for (int i = 0; i < textFrame.getParagraphs().getCount(); i++) {
            Paragraph paragraph = (Paragraph) textFrame.getParagraphs().get_Item(i);
            ParagraphLine[] paragraphLines = splitParagraph(paragraph, slide.getPresentation(), pendingCount);

            PortionFormat endPortionFormat = (PortionFormat) paragraph.getEndPortionFormat();
            // An empty paragraph still gets one line, so its end-of-paragraph formatting has a
            // line to attach to.
            if (endPortionFormat != null && !hasDefaultLastFormat(paragraph)) {
                if (paragraphLines.length == 0) {
                    paragraphLines = new ParagraphLine[]{new ParagraphLine(paragraph)};
                    paragraphLines[0].format = paragraph.getFormatState().createEffective();
                }

                PortionHolder endFormatState = createRunState((Portion) endPortionFormat.getParent_Immediate(), slide.getPresentation(), pendingCount);
                paragraphLines[paragraphLines.length - 1].getRuns().addItem(endFormatState);
            }

            lines.addRange(SystemArray.asGenericList(paragraphLines));
        }

        bulletParagraphs = lines.toArray(new ParagraphLine[0]);
    }

    /**
     * Falls back to a fixed color when there are no lines or no slide. Otherwise it uses scheme
     * color 10.
     */
    private ShapeFillState getBackgroundColor() {
        ColorValue color = new ColorValue(0.0F, 0.6F, 0.6F);
        if (lines.length > 0 && this.slide != null) {
            color = this.slide.getSchemeColor(10).getColorValue();
        }

        return new ShapeFillState(color.toDrawingColor().toArgb());
    }

    /**
     * Builds the lines on first use if the constructor has not already done so.
     */
    private ParagraphLine[] getLines() {
        if (bulletParagraphs == null) {
            buildLines();
        }

        return bulletParagraphs;
    }

    final float getFirstLineIndent() {
        return firstLineIndent;
    }

    final boolean isWrapText() {
        return autoWrap;
    }

    final float getAvailableWidth() {
        return availableWidth;
    }

    final float getTextMargin() {
        return leadingEdge;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return textFrame;
    }

    final float getMinColumnX() {
        // Returns Float.MAX_VALUE when there are no lines.
        float res = Float.MAX_VALUE;
        for (TextLineLayout line : lines) {
            if (line.getTop() < res) {
                res = line.getTop();
            }
        }

        return res;
    }

    final boolean isRightToLeft() {
        return isRightToLeft;
    }

    final com.aspose.slides.internal.color.RectangleF[] getColumnBounds() {
        // Returns an empty array rather than null before layout has produced lines.
        if (lines == null) {
            return (com.aspose.slides.internal.color.RectangleF[]) SystemArray.getStorage(SystemArray.createInstance(TypeUtil.typeOf(com.aspose.slides.internal.color.RectangleF.class), 0));
        }

        com.aspose.slides.internal.color.RectangleF[] pos = (com.aspose.slides.internal.color.RectangleF[]) SystemArray.getStorage(SystemArray.createInstance(TypeUtil.typeOf(com.aspose.slides.internal.color.RectangleF.class), lines.length));
        for (int i = 0; i < pos.length; i++) {
            TextLineLayout line = lines[i];
            pos[i] = new com.aspose.slides.internal.color.RectangleF(line.getTop(), line.getRight() - line.getWidth(), line.getMaxWidth(), line.getWidth());
        }

        return pos;
    }

    final float getUsedHeight() {
        return totalHeight;
    }

    final boolean isVerticalText() {
        // Vertical type 3 or 6 counts as vertical text.
        return textFrame.getTextFrameFormat().getTextVerticalType() == 3 || textFrame.getTextFrameFormat().getTextVerticalType() == 6;
    }
}
