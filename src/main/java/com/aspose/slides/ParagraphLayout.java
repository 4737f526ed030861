package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

final class ParagraphLayout implements ParentObject
{
    private TextFrame textFrame;
    private ParagraphLine[] paragraphLines;
    private TextLineLayout[] lines;
    private int lineCount;
    private float frameWidth;
    private float availableWidth;
    private float availableHeight;
    private float frameWidth2;
    private final int[] columnCharCounts;
    private final int columnCount;
    private final ShapeFrame shapeFrame;
    private final BaseSlide slide;
    private float baseLineOffset;
    private float baseY;
    private float leftInset;
    private final byte verticalAlign;
    private final LoadOptions loadOptions;
    private float autofitSpacingScale;
    private final float firstLineIndent;
    long lastLayoutTicks;
    private float availableWidth2;
    private final String[] bulletTexts;
    private final boolean autoWrap;
    private final boolean allowRtl;
    private final ShapeRenderer2 defaultMeasure = new TextPainter(
        new com.aspose.slides.internal.drawing.Bitmap(32,32),
        32f,
        32f);

    private boolean isContinued;
    private float leadingSpace;
    private com.aspose.slides.ms.System.NullableValue<Boolean> nullableFlag = new com.aspose.slides.ms.System.NullableValue<Boolean>();
    private static boolean reverseDepths;
    private int pendingCount;
    int lineBreakCount;
    private boolean autoFit;
    private Dictionary<com.aspose.slides.internal.font7.FontInfo, CachedRunInfo> fontCache = new Dictionary<com.aspose.slides.internal.font7.FontInfo, CachedRunInfo>();
    private boolean fitToWidth;
    /**
     * A value of 1 means no autofit scaling, and both scaling helpers skip rounding at exactly 1.
     */
    private float autofitFontScale = 1f;
    private boolean useBidi;
    private float totalHeight;
    final static int []symbolFontCodes = new int[]{0xF000, 0xF080, 0xF100};
    final static Dictionary<String, CharWidthTable> charMappings =
        new Dictionary<String, CharWidthTable>(
            com.aspose.slides.ms.System.EqualityComparer2.getDefault());
    static final char[] lineBreakChars = new char[] { '\n' };
    private byte justifyMode;
    /**
     * Nine entries in groups of three, with the first group repeated before the "+mj" group.
     * Lookups depend on these positions.
     */
    private static final String[] themeFontKeys = new String[] { "+mn-lt", "+mn-ea", "+mn-cs",
                                                                 "+mn-lt", "+mn-ea", "+mn-cs",
                                                                 "+mj-lt", "+mj-ea", "+mj-cs" };
    private IFontSchemeEffectiveData fontScheme;

    private static final FontData[] themeFontData = new FontData[]{
        new FontData("+mn-lt"),
        new FontData("+mj-lt")
    };

    private static final char[] bulletChars = new char[] {
        '1', '2', '3', '4', '5', '6',
        '7', '8', '9', '0', '!', ',',
        ';', '$', '%', '^', '-', '\u2013',
        '+', '?', '\\', '@', '#', '%',
        '(', ')', '/', '|', ':', '.'
    };

    private static final float[] DOT = new float[]{1, 1};
    private static final float[] ROUND_DOT = new float[]{0.5f, 0.5f};
    private static final float[] DASH = new float[]{3, 2};
    private static final float[] SMALL_DASH = new float[]{1.5f, 1};
    private static final float[] LONG_DASH = new float[]{8, 4};
    private static final float[] MEDIUM_DASH = new float[]{4, 2};
    private static final float[] DASH_DOT = new float[]{1, 2, 3, 2};
    private static final float[] SMALL_DASH_DOT = new float[]{0.5f, 1, 1.5f, 1};
    private static final float[] DASH_DOT_DOT = new float[]{1, 2, 1, 2, 3, 2};
    private static final float[] SMALL_DASH_DOT_DOT = new float[]{0.5f, 1, 0.5f, 1, 1.5f, 1};
    /**
     * Compound arrays hold ascending fractions from 0 to 1, not on/off lengths.
     */
    private static final float[] TRIPLE_COMPOUND = new float[]{0, 0.333333f, 0.666667f, 1};
    private static final float[] THIN_THICK_THIN_COMPOUND = new float[]{0, 0.1f, 0.9f, 1};
    private static final float[] fractionSteps = new float[] { 0, 0.333333f, 0.666667f, 1 };
    private static final com.aspose.slides.internal.runtime.StringSet themeFontNameSet;

    static {
        com.aspose.slides.internal.runtime.Operators.registerFactory(LayoutEntry.class,
            new com.aspose.slides.internal.runtime.ObjectFactory() {
                public LayoutEntry createInstance() {
                    return new LayoutEntry();
                }

                @Override
                public Object create() {
                    return createInstance();
                }
            });
        // Character width tables for the Wingdings symbol fonts
        charMappings.addItem("wingdings", new CharWidthTable(new int[]{0, 128, 256}, new float[]{Float.NaN, 0.5f, Float.NaN}));
        charMappings.addItem("wingdings 2", new CharWidthTable(new int[]{0, 128, 256}, new float[]{Float.NaN, 0.5f, Float.NaN}));
        charMappings.addItem("wingdings 3", new CharWidthTable(new int[]{0, 128, 256}, new float[]{Float.NaN, 0.5f, Float.NaN}));
        themeFontNameSet = new com.aspose.slides.internal.runtime.StringSet("+mn-lt", "+mn-ea", "+mn-cs", "+mj-lt", "+mj-ea", "+mj-cs");
    }

    private byte compareParagraphLevels(TextCursor left, TextCursor right)
    {
        // Copies are passed, so the caller's cursors stay where they are.
        TextCursor leftClone = left.copy();
        TextCursor rightClone = right.copy();
        return findCommonLevel(leftClone, rightClone, /* isLeft */true);
    }

    private TextRunStyle createComplexScriptFont(BulletContext bctx, PortionHolder holder) {
        byte[] charset = new byte[] { 0 };
        byte[] pitch = new byte[] { 0 };
        byte[][] panose = new byte[][] { null };
        String fontName = readComplexScriptFont(holder, charset, pitch, panose);
        return new TextRunStyle(holder, fontName, charset[0], pitch[0], panose[0],
            loadOptions.getDefaultAsianFont(), scaleByZoom(holder.getFormat().getFontHeight()),
            shapeFrame, slide, bctx, textFrame.getTextFrameFormat().getEffective().getTextVerticalType());
    }

    /**
     * Rounding happens only when a scale is active and the scaled value is at least 1. A value
     * that would scale below 1 keeps its unscaled size. For example, 18 at scale 0.9 rounds 16.2,
     * but 1 at scale 0.5 returns 1.
     */
    private float scaleByZoom(float value) {
        float scale = autofitFontScale;
        if (scale != 1f && !(value * scale < 1f)) {
            return (float) com.aspose.slides.ms.System.MathHelper.roundByMode(value * scale, (short) 1);
        }
        return value;
    }

    final byte getVerticalType() {
        return textFrame.getTextFrameFormat().getEffective().getTextVerticalType();
    }

    final float getFrameWidth() {
        return this.leftInset;
    }

    /**
     * Equal cursors give level 0. The forward scan runs only for a right-side call that starts on
     * a neutral position. It steps at least once, skips neutral positions, and returns on the
     * first level-2 position reached before the right cursor. Otherwise it falls back to the left
     * cursor's level.
     */
    private byte findCommonLevel(TextCursor left, TextCursor right, boolean isLeft)
    {
        if (TextCursor.areEqual(left, right))
        {
            return (byte)0;
        }

        if (!isLeft && left.isNeutral()) {
            TextCursor cursor = left.copy();
            do {
                cursor.moveNext();

                if (cursor.isNeutral()) {
                    continue;
                }

                if (cursor.getLevel() == 2) {
                    return cursor.getLevel();
                }
            } while (TextCursor.isBefore(cursor, right));
        }

        return left.getLevel();
    }

    /**
     * The holder's symbol font is used only when the run's own portion format sets one. Otherwise
     * the Latin font is used. A null font, or one named like the default font, falls back to
     * Wingdings with charset 2 and no panose.
     */
    private String resolveSymbolFont(PortionHolder holder, byte[] charset, byte[] pitch, byte[][] panose) {
        IFontData fontData = holder.getRun().getPortionFormat().getSymbolFont();
        IFontData latinFont = holder.getFormat().getLatinFont();
        IFontData sourceFont;
        if (fontData == null) {
            sourceFont = latinFont;
        } else {
            sourceFont = holder.getFormat().getSymbolFont();
        }
        FontData fontDataCast = (FontData) sourceFont;
        String fontName;
        if (fontDataCast == null || com.aspose.slides.ms.System.StringHelper.areEqual(fontDataCast.getFontName(), FontData.defaultFont.getFontName())) {
            charset[0] = 2;
            pitch[0] = 0;
            panose[0] = null;
            fontName = "Wingdings";
        } else {
            fontName = fontDataCast.getFontName();
            charset[0] = fontDataCast.getDataSize();
            pitch[0] = fontDataCast.getFlags();
            panose[0] = fontDataCast.getDataBytes();
        }
        return fontName;
    }

    /**
     * A non-negative indent leaves the first line at the left margin. A negative indent pulls it
     * left, clamped at zero. For example, margin 40 and indent -10 give 30, and margin 20 and
     * indent -30 give 0.
     */
    static float getFirstLineOffset(ParagraphLine paragraphLine)
    {
        ParagraphFormatSnapshot paragraphFormat = paragraphLine.getFormat();
        float indent = paragraphFormat.getIndent();

        if (indent >= 0) {
            return (paragraphFormat.getMarginLeft());
        }

        indent = (paragraphFormat.getMarginLeft() + paragraphFormat.getIndent());
        return indent >= 0 ? indent : 0f;
    }

    /**
     * Each column scans segments from its start index in columnCharCounts up to getSegmentEnd.
     * Only segments of the given paragraph are kept, and their widths are summed. The local
     * lineCount hides the field of the same name.
     */
    private LineCollection collectParagraphRuns(Paragraph paragraph)
    {
        LineCollection lines = new LineCollection();

        for (int i = 0; i < columnCount; i++) {
            int lineCount = getSegmentEnd(i);
            for (int j = columnCharCounts[i]; j < lineCount; j++) {
                TextLineLayout segment = this.lines[j];

                if (segment.getStyle().getParagraph() == paragraph) {
                    lines.setWidth(lines.getWidth() + segment.getWidth());
                    lines.getSegments().addItem(segment);
                    lines.getPositions().addItem(getSegmentPosition(i, lineCount).copy());
                }
            }
        }
        return lines;
    }

    private TextRunStyle createSegoeSymbolFont(BulletContext bctx, PortionHolder holder)
    {
        return new TextRunStyle(holder, "Segoe UI Symbol", (byte) 2, (byte) 0, null,
            loadOptions.getDefaultSymbolFont(), scaleByZoom(holder.getFormat().getFontHeight()),
            shapeFrame, slide, bctx, textFrame.getTextFrameFormat().getEffective().getTextVerticalType());
    }

    /**
     * singleLine stays true only while every segment so far has blank content. The first segment
     * is always marked visible and the last is always marked locked. A segment with a baseline
     * offset gets both flags and locks its predecessor.
     */
    private void markLineEdges(List<LineContext> lines)
    {
        boolean singleLine = true;
        for (int i = 0; i < lines.size(); i++) {
            LineContext segment1 = lines.get_Item(i);
            if (!segment1.isBlankContent())
                singleLine = false;
            if (i > 0) {
                TextRunStyle prevRun = lines.get_Item(i - 1).getPortion();
                // Visibility carries forward from a predecessor that is both visible and locked.
                if (com.aspose.slides.ms.System.NullableValue.areEqual(prevRun.getVisibleFlag(), new com.aspose.slides.ms.System.NullableValue<Boolean>(true)) &&
                    com.aspose.slides.ms.System.NullableValue.areEqual(prevRun.getLockedFlag(), new com.aspose.slides.ms.System.NullableValue<Boolean>(true))) {
                        segment1.getPortion().setVisibleFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
                }
            }
            if (i == 0)
                segment1.getPortion().setVisibleFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
            if (i == lines.size() - 1) {
                segment1.getPortion().setLockedFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
            }
            if (segment1.getPortion().getBaselineOffset() != 0) {
                segment1.getPortion().setVisibleFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
                segment1.getPortion().setLockedFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
                if (i > 0) {
                    TextRunStyle prevRun = lines.get_Item(i - 1).getPortion();
                    prevRun.setLockedFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
                }
            }
            if (singleLine) {
                segment1.getPortion().setVisibleFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
                segment1.getPortion().setLockedFlag(new com.aspose.slides.ms.System.NullableValue<Boolean>(true));
            }
        }
    }

    private TextRunStyle createAsianFontRun(BulletContext bctx, PortionHolder holder) {
        byte[] charset = new byte[] { 0 };
        byte[] pitch = new byte[] { 0 };
        byte[][] panose = new byte[][] { null };
        String fontName = resolveEastAsianFont(holder, charset, pitch, panose);
        return new TextRunStyle(holder, fontName, charset[0], pitch[0], panose[0],
            loadOptions.getDefaultAsianFont(), scaleByZoom(holder.getFormat().getFontHeight()),
            shapeFrame, slide, bctx, textFrame.getTextFrameFormat().getEffective().getTextVerticalType());
    }

    private TextRunStyle createSymbolFontRun(BulletContext bctx, PortionHolder holder) {
        byte[] charset = new byte[] { 0 };
        byte[] pitch = new byte[] { 0 };
        byte[][] panose = new byte[][] { null };
        String fontName = resolveSymbolFont(holder, charset, pitch, panose);
        return new TextRunStyle(holder, fontName, charset[0], pitch[0], panose[0],
            loadOptions.getDefaultSymbolFont(), scaleByZoom(holder.getFormat().getFontHeight()),
            shapeFrame, slide, bctx, textFrame.getTextFrameFormat().getEffective().getTextVerticalType());
    }

    /**
     * Unlike scaleByZoom, this always applies the scale with no floor of 1. It rounds only when
     * the scale differs from 1.
     */
    final float getScaledSize(float value)
    {
        float scale = autofitFontScale;
        float result = value * scale;
        if (scale != 1f) {
            return (float) com.aspose.slides.ms.System.MathHelper.roundByMode(result, (short) 1);
        }
        return result;
    }

    /**
     * A non-negative mode is a percentage of the font height, reduced by spacing and floored at
     * zero. A negative mode is an absolute amount. For example, mode 120, spacing 0.2 and font
     * height 10 give 10 * (1.2 - 0.2) = 10, while mode -15 gives 15.
     */
    private static float computePercentOffset(float mode, float spacing, float fontHeight, int suffixType)
    {
        return mode >= 0 ? fontHeight * com.aspose.slides.internal.imageutil.ExceptionHandler.clamp(mode / 100f - spacing, 0, Float.POSITIVE_INFINITY) :
            -mode;
    }

    /**
     * The complex-script font must be a non-null FontData, since its fields are read without a
     * check.
     */
    private String readComplexScriptFont(PortionHolder holder, byte[] charset, byte[] pitch, byte[][] panose) {
        FontData fontData = (FontData) holder.getFormat().getComplexScriptFont();
        String fontName = fontData.getFontName();
        charset[0] = fontData.getDataSize();
        pitch[0] = fontData.getFlags();
        panose[0] = fontData.getDataBytes();
        return fontName;
    }

    /**
     * Vertical type 4 always needs vertical layout. Type 1 needs it only when the source format is
     * 0 and the layout is not dirty.
     */
    final boolean needsVerticalLayout()
    {
        if (getVerticalType() == 4) {
            return true;
        }

        return (textFrame.getPresentation().getSourceFormat() == 0 && !textFrame.isLayoutDirty())
            ? (getVerticalType() == 1)
            : false;
    }

    /**
     * Measured bullet widths apply only when the bullet is visible and allowRtl is set. In any
     * other case the static bullet offset is used.
     */
    private float computeBulletIndent(int leftEdge, PortionHolder holder) {
        ParagraphLine paragraphLine = getLines()[leftEdge];
        if (isBulletVisible(paragraphLine) && allowRtl) {
            IFontData fontInfo = null;
            if (paragraphLine.getFormat().bullet.isBulletHardFont()) {
                fontInfo = paragraphLine.getFormat().getBullet().getFont();
            }
            TextRunStyle bulletStyle;
            if (fontInfo == null) {
                bulletStyle = this.createDefaultRun(null, holder);
            } else {
                bulletStyle = this.createFontDataRun(null, holder, fontInfo,
                    this.loadOptions.getDefaultRegularFont(), false);
            }
            if (com.aspose.slides.ms.System.FloatHelper.isDefined(paragraphLine.getFormat().getBullet().getHeight())) {
                // A negative bullet height is an absolute size. A positive one is a percentage of
                // the run's font height, plus 0.5. For example, 75 on an 18-point run gives 13.5 +
                // 0.5 = 14.
                bulletStyle.setFontHeight(paragraphLine.getFormat().getBullet().getHeight() < 0 ? -paragraphLine.getFormat().getBullet().getHeight()
                    : bulletStyle.getFontHeight() * paragraphLine.getFormat().getBullet().getHeight() / 100f + 0.5f);
            }
            if (paragraphLine.getFormat().getBullet().getType() == 3) {
                IPPImage image = paragraphLine.getFormat().getBullet().getFillFormat().getPictureFillFormat().getPicture().getImage();
                if (image != null) {
                    // The width of a picture bullet follows the image's aspect ratio at 0.7 of the
                    // font size. For example, a 200x100 image with a font size of 20 gives 2 * 14
                    // = 28.
                    float fontSize = bulletStyle.computeFontSize(96f) * 0.7f;
                    float extraSpace = (float) image.getWidth() / image.getHeight() * fontSize;
                    return computeBulletPosition(paragraphLine, extraSpace);
                } else {
                    return computeBulletPosition(paragraphLine, 0f);
                }
            }
            // Bullet type 2 with a non-zero left margin uses that margin as-is, without measuring
            // any text.
            if (paragraphLine.getFormat().getBullet().getType() == 2 &&
                paragraphLine.getFormat().getMarginLeft() != 0f) {
                    return paragraphLine.getFormat().getMarginLeft();
            }
            String bulletText = bulletTexts[leftEdge];
            if (paragraphLine.getFormat().getRightToLeft()) {
                // The bullet text is reversed through a one-element array for right-to-left
                // paragraphs before it is measured.
                String[] reordered = new String[] { bulletText };
                com.aspose.slides.internal.imageutil.TextUtils.reverse(reordered);
                bulletText = reordered[0];
            }
            float bulletIndent = measureBulletText(bulletText, bulletStyle, false).getWidth();
            // Each depth level adds half a unit to the measured position.
            return computeBulletPosition(paragraphLine, bulletIndent)
                + paragraphLine.getFormat().getDepth() * 0.5f;
        }
        return getBulletOffset(paragraphLine);
    }

    /**
     * A bullet counts when its type is positive and the paragraph either has text or shows an
     * empty bullet.
     */
    private static boolean hasBulletText(Paragraph paragraph)
    {
        return paragraph.getParagraphFormat().getBullet().getType() > 0 && ((paragraph.getPlainText().length() > 0)
            || paragraph.showEmptyBullet());
    }


    /**
     * The scale is stored before relayout so that the lines are rebuilt at the new size before
     * justification runs on them.
     */
    final void applyZoom(float scaleFactor, float zoom)
    {
        this.autofitFontScale = scaleFactor;
        this.layoutLines();
        this.justifyLines(this.availableHeight, zoom);
    }

    /**
     * For a visible bullet with a negative indent, the offset is the left margin when margin +
     * indent is still non-negative, and -indent otherwise. For example, margin 40 and indent -20
     * give 40, while margin 10 and indent -30 give 30. In every case the result is clamped to
     * zero.
     */
    static float getBulletOffset(ParagraphLine paragraphLine)
    {
        ParagraphFormatSnapshot paragraphFormat = paragraphLine.getFormat();
        float bulletOffset;

        if (isBulletVisible(paragraphLine)) {
            bulletOffset = paragraphFormat.getMarginLeft() + paragraphFormat.getIndent();
            if (!(paragraphFormat.getIndent() >= 0)) {
                if (bulletOffset >= 0) {
                    bulletOffset = paragraphFormat.getMarginLeft();
                } else {
                    bulletOffset = -paragraphFormat.getIndent();
                }
            }
        } else {
            bulletOffset = paragraphFormat.getMarginLeft() + paragraphFormat.getIndent();
        }

        return bulletOffset > 0 ? bulletOffset : 0f;
    }

    /**
     * This uses the same rule as hasBulletText, applied to a laid-out line.
     */
    private static boolean isBulletVisible(ParagraphLine paragraphLine)
    {
        return paragraphLine.getFormat().getBullet().getType() > 0 && ((paragraphLine.getPlainText().length() > 0)
            || paragraphLine.showEmptyBullet());
    }

    /**
     * Each whitespace slot gets twice the share of a trailing slot. For example, 30 units of spare
     * space with 2 whitespace and 2 trailing slots gives a divisor of 6, so each whitespace gets
     * 10 and each trailing slot gets 5. The list must not be empty.
     */
    private void distributeLineSpacing(List<LineContext> lines)
    {
        LineContext firstLine = lines.get_Item(0);
        int[] wsInfo = {0};
        int[] trailingWs = {0};
        countWhitespace(lines, wsInfo, trailingWs);

        int whitespaceCount = wsInfo[0];
        int trailingCount = trailingWs[0];

        // Returning here when there are no slots also avoids dividing by zero below.
        if (whitespaceCount + trailingCount == 0) {
            return;
        }

        float indent = firstLine.getParagraph().getStartX();
        float position = availableWidth2 - firstLine.getParagraph().getLine().getFormat().getMarginRight();
        float availableSpace = (position - (indent + firstLine.getParagraph().getTextWidth()));
        float divisor = (float) (whitespaceCount * 2 + trailingCount);
        float leadingOnly = availableSpace / divisor;

        adjustLinePositions(lines, leadingOnly * 2f, leadingOnly);

        LineContext lastLine = lines.get_Item(lines.size() - 1);
        float correction = lastLine.getPosition() + lastLine.getCachedSpacing();

        // When the last line ends past the right margin and there are trailing slots, the share is
        // computed again from the overshoot, which makes it negative.
        if (position < correction && trailingCount > 0) {
            leadingOnly = (position - correction) / divisor;
            adjustLinePositions(lines, leadingOnly * 2f, leadingOnly);
        }
    }

    /**
     * The bullet position takes the larger of the first-line offset plus the bullet width and the
     * bullet offset. The negated comparison below also turns NaN into 0.
     */
    static float computeBulletPosition(ParagraphLine paragraphLine, float bulletWidth)
    {
        bulletWidth = com.aspose.slides.ms.System.MathHelper.max(
            getFirstLineOffset(paragraphLine) + bulletWidth,
            getBulletOffset(paragraphLine));

        if (!(bulletWidth > 0)) {
            bulletWidth = 0f;
        }

        return bulletWidth;
    }

    private void renderLine2(LineContext context)
    {
        // Highlight is drawn only for a non-empty colour whose alpha byte is non-zero. The box is
        // lifted by its own height from minColumnX plus twice the inset.
        if (!(context.getFrame().getFormat().getHighlightColor().isEmpty())) {
            if (!((context.getFrame().getFormat().getHighlightColor().getAlpha() & 0xff) == 0)) {
                com.aspose.slides.internal.color.RectangleF clipRect = new com.aspose.slides.internal.color.RectangleF(
                    context.getLayout().getLeft(),
                    context.getLayout().getMinColumnX() + (context.getPortion().getInset() * 2f)
                        - context.getLayout().getHeight(),
                    context.getLayout().getAvailableWidth(),
                    context.getLayout().getHeight());

                try {
                    context.getMetricsProvider().drawText(
                        clipRect.cloneRect(),
                        null,
                        new ShapeFillState(context.getFrame().getFormat().getHighlightColor().toColor()));
                } catch (RuntimeException e) {
                    // Drawing failures are swallowed only for a LenientRenderer. Any other
                    // renderer rethrows them.
                    if (!com.aspose.slides.internal.runtime.Operators.is(context.getMetricsProvider(), LenientRenderer.class)) {
                        throw e;
                    }
                }
            }
        }

        // When the start and wrapping flags match, the paragraph decoration is drawn first and
        // bidi embedding then replaces the text. Otherwise, a bidi part is appended unless its run
        // cursors are equal and its text is a single space.
        if (context.isStart() == context.isWrapping()) {
            if (context.getParagraphFormat().isActive()) {
                context.getParagraphFormat().draw(context.getMetricsProvider(), this, context.isStart());
            }
            if (context.isBidi()) {
                context.setText(applyBidiEmbedding(
                    context.getMetricsProvider(),
                    context.getTextPart(),
                    context.getLayout().getBounds(),
                    context.getPortion(),
                    context.getCharSpacing()));
            }
        } else {
            if (context.isBidi()) {
                // A lone space between equal run cursors is not appended.
                if (!TextCursor.areEqual(context.getSecondaryRuns(), context.getTertiaryRuns()) ||
                    !" ".equals(context.getTextPart().getText())) {
                        context.getParagraphFormat().append(context);
                }
            }
        }
    }

}
