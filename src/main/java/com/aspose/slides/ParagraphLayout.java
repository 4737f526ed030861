package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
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
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.imageutil.TextUtils;
import com.aspose.slides.ms.System.Converter;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.util.CharClassifier;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.imageutil.CharUtil;
import com.aspose.slides.internal.imageutil.ConversionWarning;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.ms.System.NullableValue;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.text.ImplicitCast;
import com.aspose.slides.ms.System.Predicate;

/**
 * This class lays out paragraph lines in columns. It measures runs and tab widths, finds line
 * breaks and places glyph segments, mirroring them for right-to-left text.
 */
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
    private float firstLineIndent;
    long lastLayoutTicks;
    private float availableWidth2;
    private final String[] bulletTexts;
    private final boolean autoWrap;
    private final boolean allowRtl;
    /**
     * The 32 by 32 bitmap serves only as a surface for measuring text.
     */
    private final ShapeRenderer2 defaultMeasure = new TextPainter(new Bitmap2(32, 32), 32, 32);

    private static boolean isContinued;
    private float leadingSpace;
    private com.aspose.slides.ms.System.NullableValue<Boolean> nullableFlag = new com.aspose.slides.ms.System.NullableValue<Boolean>();
    private static boolean reverseDepths;
    int pendingCount;
    int lineBreakCount;
    private boolean autoFit;
    private Dictionary<com.aspose.slides.internal.font7.FontInfo, CachedRunInfo> fontCache = new Dictionary<com.aspose.slides.internal.font7.FontInfo, CachedRunInfo>();
    private boolean fitToWidth;
    /**
     * A value of 1 means no autofit scaling, and both scaling helpers skip rounding at exactly 1.
     */
    private float autofitFontScale = 1f;
    private boolean useBidi;
    /**
     * Range starts searched in place of a table's own code points for characters from 0xF000 up.
     */
    final static int []symbolFontCodes = new int[]{0xF000, 0xF080, 0xF100};
    /**
     * Shared by all instances and keyed by font name. drawPortions splits text by the width table
     * only for fonts found here; any other font is drawn in one call.
     */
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
     * Values rise from 0 to 1 across the pen width, and each pair bounds one stroked band. Both
     * compound arrays give two bands with a gap between them.
     */
    private static final float[] TRIPLE_COMPOUND = new float[]{0, 0.333333f, 0.666667f, 1};
    private static final float[] THIN_THICK_THIN_COMPOUND = new float[]{0, 0.1f, 0.9f, 1};
    private static final float[] fractionSteps = new float[] { 0, 0.333333f, 0.666667f, 1 };

    static {
        com.aspose.slides.internal.util.TypeUtil.registerFactory(LayoutEntry.class,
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
        nameTable = new NameTable("+mn-lt", "+mn-ea", "+mn-cs", "+mj-lt", "+mj-ea", "+mj-cs");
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

    // Despite its name this is the laid-out text height: TextFrame sizes the shape's height and
    // the text size's height from it.
    final float getFrameWidth() {
        return this.textHeight;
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
                    return (byte) cursor.getLevel();
                }
            } while (TextCursor.isBefore(cursor, right));
        }

        return (byte) left.getLevel();
    }

    /**
     * The holder's symbol font is used only when the run's own portion format sets one. Otherwise
     * the Latin font is used. A null font, or one named like the default font, falls back to
     * Wingdings with charset 2 and no panose.
     */
    private String resolveSymbolFont(PortionHolder holder, byte[] charset, byte[] pitch, byte[][] panose) {
        IFontData fontData = holder.getPortion().getPortionFormat().getSymbolFont();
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
        ParagraphFormatEffectiveData paragraphFormat = paragraphLine.getFormat();
        float indent = paragraphFormat.getIndent();

        if (indent >= 0) {
            return (paragraphFormat.getMarginLeft());
        }

        indent = (float) (paragraphFormat.getMarginLeft() + paragraphFormat.getIndent());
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
                    lines.setWidth((float) (lines.getWidth() + segment.getWidth()));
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
            float bulletIndent = measureTextFlagged(bulletText, bulletStyle, false).getWidth();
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
        this.layoutLines(this.availableHeight, zoom);
    }

    /**
     * For a visible bullet with a negative indent, the offset is the left margin when margin +
     * indent is still non-negative, and -indent otherwise. For example, margin 40 and indent -20
     * give 40, while margin 10 and indent -30 give 30. In every case the result is clamped to
     * zero.
     */
    static float getBulletOffset(ParagraphLine paragraphLine)
    {
        ParagraphFormatEffectiveData paragraphFormat = paragraphLine.getFormat();
        float bulletOffset;

        if (isBulletVisible(paragraphLine)) {
            bulletOffset = (float) (paragraphFormat.getMarginLeft() + paragraphFormat.getIndent());
            if (!(paragraphFormat.getIndent() >= 0)) {
                if (bulletOffset >= 0) {
                    bulletOffset = paragraphFormat.getMarginLeft();
                } else {
                    bulletOffset = -paragraphFormat.getIndent();
                }
            }
        } else {
            bulletOffset = (float) (paragraphFormat.getMarginLeft() + paragraphFormat.getIndent());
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

        float indent = firstLine.getParagraph().getTop();
        float position = availableWidth2 - firstLine.getParagraph().getStyle().getEffectiveFormat().getMarginRight();
        float availableSpace = (position - (indent + firstLine.getParagraph().getMaxWidth()));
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

    private void renderRuns(LineContext context)
    {
        // Highlight is drawn only for a non-empty colour whose alpha byte is non-zero. The box is
        // lifted by its own height from the layout bottom plus twice the inset.
        if (!(context.getFrame().getFormat().getPresentationFlags().isEmpty())) {
            if (!((context.getFrame().getFormat().getPresentationFlags().getAlpha() & 0xff) == 0)) {
                com.aspose.slides.internal.color.RectangleF clipRect = new com.aspose.slides.internal.color.RectangleF(
                    context.getLayout().getLeft(),
                    context.getLayout().getBottom() + (context.getPortion().measureText() * 2f)
                        - context.getLayout().getHeight(),
                    context.getLayout().getWidth(),
                    context.getLayout().getHeight());

                try {
                    context.getMetricsProvider().drawRectangle(
                        clipRect.cloneRect(),
                        null,
                        new ShapeFillState(context.getFrame().getFormat().getPresentationFlags().toColor()));
                } catch (RuntimeException e) {
                    // Drawing failures are swallowed only for a LenientRenderer. Any other
                    // renderer rethrows them.
                    if (!com.aspose.slides.internal.util.TypeUtil.is(context.getMetricsProvider(), LenientRenderer.class)) {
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
                    context.getLayout(),
                    context.getPortion(),
                    context.getCharSpacing()));
            }
        } else {
            if (context.isBidi()) {
                // A lone space between equal run cursors is not appended.
                if (!TextCursor.areEqual(context.getSecondaryRuns(), context.getTertiaryRuns()) ||
                    !" ".equals(context.getTextPart().getValidString())) {
                        context.getParagraphFormat().append(context);
                }
            }
        }
    }

    private final float columnSpacing;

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

        // Off-grid positions are floored to the previous default grid stop before snapping.
        // Positions already on the grid are used as they are.
        double spAligned = spDelim > 0.0001 ? com.aspose.slides.ms.System.MathHelper.floor(spCoeff) * tabSize : sPos;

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
            return PortionFormatComparer.instance.equals(paragraph.getEndPortionFormat(), paragraph.getPortions().get_Item(paragraph.getPortions().getCount() - 1).getPortionFormat());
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
            com.aspose.slides.internal.color.SizeF sizeCur = measureBidiRuns(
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
        boolean hardFont = ((BulletFormatEffectiveData) para.getParagraphFormat().getBullet()).isBulletHardFont() && para.getParagraphFormat().getBullet().getType() != 2;
        IFontData font = hardFont ? para.getParagraphFormat().getBullet().getFont() : null;

        TextRunStyle state = font == null
                ? createDefaultRun(ctx, holder)
                : createFontDataRun(ctx, holder, font, loadOptions.getDefaultRegularFont(), false);

        if (com.aspose.slides.ms.System.FloatHelper.isFinite(para.getParagraphFormat().getBullet().getHeight()))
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
        classHolder[0] = (byte) cursor.getLevel();

        if (com.aspose.slides.ms.System.CharHelper2.isPunctuation(cursor.getChar()))
        {
            String lang = cursor.getPortionHolder().getFormat().getLanguageId();
            Fonts.LanguageFontInfo infoOut[] ={null};
            boolean found = !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(lang) && Fonts.languageFonts.tryGetValue(lang, infoOut);
            Fonts.LanguageFontInfo info = infoOut[0];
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
            float glyphWidth = measureText(text, state).getWidth();
            TextCursor end = probe.copy();
            end.next();
            float[] stepLeft = {0};
            float[] stepRight = {0};
            float[] stepTab = {0};
            // Each step re-measures the whole span from cursor through probe, so the cost grows
            // with the square of the run length.
            float runWidth = layoutRun(cursor.copy(), end.copy(), cachedLayout, state, stepLeft, stepRight, stepTab);
            boolean isPunct = hangingPunctuation && CharClassifier.isHangingPunctuation(probe.getChar());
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

    private static final float[] THIRD_STOPS = {0.0f, 0.333333f, 0.666667f, 1.0f};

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
                                offset += measureTabWidth(run.getCursor().getFontSource(), run.getLayout().getTop() + offset, tabIndex);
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
        CachedRunInfo fontInfo = getOrAddEntry(runInfo.getCachedLayout().getFontInfo().getFont());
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
        String measuredText = text;
        float totalWidth = 0;
        boolean forceMeasure;
        boolean startPending = false;
        List<Byte> controlStack = new List<Byte>();
        List<Byte> pendingControls = new List<Byte>();
        String typefaceFamily = fontInfo.getFontData().getFamily().getName();
        // Symbol fonts map plain characters into the private-use symbol range.
        if (text.length() == 1 && text.charAt(0) < 0xf000 && (typefaceFamily.equalsIgnoreCase("Wingdings") || typefaceFamily.equalsIgnoreCase("Wingdings 2") || typefaceFamily.equalsIgnoreCase("Wingdings 3") || typefaceFamily.equalsIgnoreCase("Webdings"))) {
            measuredText = String.valueOf((char) (text.charAt(0) + 0xf000));
            isContinued = true;
        }

        // In this family the ellipsis char is measured as three periods.
        if (measuredText.length() > 0 && typefaceFamily.equalsIgnoreCase("Futura Medium")) {
            measuredText = measuredText.replaceAll("\u2026", "...");
        }

        // baseline is an out value; it is reset here and filled by computeSizes at the end.
        baseline[0] = 0;
        int chLen = measuredText.length();
        FontFallbackResolver fallback = null;
        TextRunStyle segmentFont = runInfo;
        int index = 0;
        int segmentStart = 0;

        while (index < chLen) {
            shape = CharHelper2.isSurrogatePairAt(measuredText, index);
            ch = measuredText.charAt(index);
            if (shape) {
                ch = CharHelper2.toCodePoint((char) ch, measuredText.charAt(index + 1));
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
                        if (j < chLen && measuredText.charAt(j) == 0x202d) {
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
                        needsFallback = fontInfo.getFontInfo().getFont().getGlyphs().findGlyph(ch) == null;
                    } else {
                        needsFallback = !(ch < 32
                                || BidiChars.bidiControls.containsItem((char) ch)
                                || fontInfo.getFontInfo().getFont().getGlyphs().findGlyph(ch) != null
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

                    segment = StringHelper.concat(prefix, StringHelper.substring(measuredText, segmentStart, segmentLen - segmentStart));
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
            segment = StringHelper.substring(measuredText, segmentStart, index - segmentStart);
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

    private static final float[] widthFactors = new float[] { 0.0f, 0.333333f, 0.666667f, 1.0f };
    private static final NameTable nameTable;
    long createTick;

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
                    && measureText(endrange.toString(), createFontRun(fewline.getStartBreaks().getFontType(), fewline.getStartBreaks().getHolder())).getWidth() <= cellWidth) {
                return StringExtensions.trimEnd(endrange.toString(), ' ');
            }
            // Characters are dropped from the end one at a time until the text plus the ellipsis
            // fits. The loop may empty the line, which leaves only the ellipsis.
            while (measureText(StringExtensions.concatChar(endrange.toString(), '\u2026'), createFontRun(fewline.getStartBreaks().getFontType(), fewline.getStartBreaks().getHolder())).getWidth() > cellWidth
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
            // reverse writes its result back into the array, so the name is read back from it.
            String[] tempArray = new String[] { name };
            TextUtils.reverse(tempArray);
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
        String styleName = cachedInfo.getFontData().getFamily().getName();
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
        FontFallbackResolver fallbackSelector = null;
        boolean openedEmbedding = false;
        int paraindex = 0;
        int i = 0;
        while (i < length) {
            boolean isSurrogatePair = CharHelper2.isSurrogatePair(textStr, i);

            int ch = textStr.charAt(i);
            if (isSurrogatePair)
                ch = CharHelper2.convertToUtf32((char) ch, textStr.charAt(i + 1));
            List<Character> directionalControls = BidiChars.directionalControls;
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
                        ? cachedInfo.getFontInfo().getFont().getGlyphs().findGlyph(ch) != null
                        : (ch < 32) || directionalControls.containsItem(Character.valueOf(c))
                                || (cachedInfo.getFontInfo().getFont().getGlyphs().findGlyph(ch) != null)
                                || cachedInfo.canRender(c));
                if (!hasGlyph) {
                    // The selector is built once per call, after refreshing a stale style. A
                    // substitution warning is raised only when it resolves at least one font name.
                    if (fallbackSelector == null) {
                        if (portionStyle.isFontNameChanged()) {
                            portionStyle.resetFontName();
                            cachedInfo = portionStyle.getCachedLayout();
                        }
                        fallbackSelector = new FontFallbackResolver((Presentation) slide.getPresentation(), portionStyle);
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
                                byte mode = TypeUtil.unboxing(enumerator.next(), byte.class).byteValue();
                                if (mode <= 0) {
                                    prefix = StringExtensions.appendChar(prefix, '\u202e');
                                }
                                if (mode >= 0) {
                                    prefix = StringExtensions.appendChar(prefix, '\u202d');
                                }
                            }
                        } finally {
                            if (TypeUtil.is(enumerator, IDisposable.class)) {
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
                            flushPendingRuns(renderer, rtlRuns, bounds.cloneRect(), offset, bullet);
                            width = offset[0];
                            rtlRuns.clear();
                        }
                        // Only the run that starts at index 0 keeps a true visible flag; later
                        // runs have it switched to false on their shared style object.
                        if (paraindex > 0 && Nullable.areEqual(resultStyle.getVisibleFlag(), new Nullable<Boolean>(Boolean.TRUE))) {
                            resultStyle.setVisibleFlag(new Nullable<Boolean>(Boolean.FALSE));
                        }
                        SizeF coloredPortionSize = measureTextSegments(controls, resultStyle.getCachedLayout(), resultStyle, true).copy();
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
                flushPendingRuns(renderer, rtlRuns, bounds.cloneRect(), offset, bullet);
                width = offset[0];
                rtlRuns.clear();
            }
            String perbit = StringExtensions.substring(textStr, paraindex, i - paraindex);

            if (paraindex > 0 && Nullable.areEqual(resultStyle.getVisibleFlag(), new Nullable<Boolean>(Boolean.TRUE))) {
                resultStyle.setVisibleFlag(new Nullable<Boolean>(Boolean.FALSE));
            }
            SizeF coloredPortionSize = measureTextSegments(perbit, resultStyle.getCachedLayout(), resultStyle, true).copy();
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

    private boolean isRightToLeft;
    private boolean eastAsianMode; // Chart specific
    private boolean addBulletOffset;
    private byte justify;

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
                FontCacheEntry fontInfo = runStyle.getCachedLayout();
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
                            current.getRun()).getCachedLayout().getFontData();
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
                        && current.getRun().getFormat().getFontItalic()
                        && current.getRun().getText().length() > 0)
                    {
                        float x = bulletIndent;
                        float charWidth = 0.0F;
                        float charSpacing = 0.0F;
                        for (int k = 0; k < current.getRun().getText().length(); k++)
                        {
                            final char c = current.getRun().getText().charAt(k);
                            final float[] spacingOut = new float[] { charSpacing };
                            charWidth = measureBidiText(StringHelper.charString(c, 1), fontInfo, runStyle, true,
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
                            current.getRun().getFormat().getLanguageId());
                        boolean isScriptCluster;
                        if ((CharClassifier.isLatin(current.getChar()) && !isLatinLineBreak
                            || current.isSoftBreak() || isThai || isVerticalText())
                            && !CharClassifier.isIdeographic(current.getChar()))
                        {
                            short prev = (short)current.getChar();
                            current.next();
                            final String languageId = current.getRun().getFormat().getLanguageId();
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
                            final float fontHeight = current.getRun().getFormat().getFontHeight();
                            final float escapement = current.getRun().getFormat().getEscapement();
                            final float spacing = current.getRun().getFormat().getSpacing();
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
                                    || fontHeight != current.getRun().getFormat().getFontHeight()
                                    || escapement != current.getRun().getFormat().getEscapement()
                                    || spacing != current.getRun().getFormat().getSpacing()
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
                            runStyle.setSpacing(current.getRun().getFormat().getSpacing()
                                + (beforeDot ? current.getRun().getFormat().getFontHeight() * 0.22f : 0f));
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
                    italic &= current.getRun().getFormat().getFontItalic();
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
                            hangWidth = measureTextWithFont(StringHelper.charString(lastChar, 1), fontInfo, runStyle)
                                .getHeight();
                            if (hangWidth == 0.0F)
                            {
                                hangWidth = measureTextWithFont(StringHelper.charString(beforeLast.getChar(), 1), fontInfo,
                                    runStyle).getHeight();
                            }
                            segmentEnd.next();
                            final boolean isScriptOne = CharClassifier.scriptClass(lastChar) == 1;
                            final boolean isScriptTwo = CharClassifier.scriptClass(lastChar) == 2;
                            if (!isScriptOne && !isScriptTwo && (runStyle.getAlignment() != 2
                                || !(MathHelper.abs(runStyle.getSpacing()) < 0.005)))
                            {
                                if (lastChar == '.' && isHangingPunctuation)
                                    hangWidth = MathHelper.min(hangWidth / 3.0F, 3.0F);
                                else
                                    hangWidth = 0.0F;
                                if (isFirstLine && hasBulletText((Paragraph) segmentEnd.getParagraph())
                                    && segmentEnd.getParagraphLine().getFormat().getBullet().getType() == 3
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
                                                marginScale = (float)MathHelper.max(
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
                                if (isFirstLine && hasBulletText((Paragraph) segmentEnd.getParagraph())
                                    && segmentEnd.getParagraphLine().getFormat().getBullet().getType() == 1
                                    && addBulletOffset)
                                {
                                    final char bulletChar = segmentEnd.getParagraphLine().getFormat().getBullet()
                                                                      .getChar();
                                    final TextRunStyle bulletStyle = createBulletRun(segmentEnd.getParagraphLine(),
                                        segmentEnd.getRun(), null);
                                    hangWidth = measureTextFlagged(StringHelper.charString(bulletChar, 1), bulletStyle, false)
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
                            final String languageId = current.getRun().getFormat().getLanguageId();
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
                            for (int tabIndex = 0; tabIndex < tabCount; ++tabIndex)
                            {
                                tabData[tabIndex] = new TabStopData();
                            }
                            for (int tabIndex = 0; tabIndex < tabs.size(); ++tabIndex)
                            {
                                tabs.get_Item(tabIndex).copyTo(tabData[tabIndex]);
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

    static final int[] symbolCharBases = {61440, 61568, 61696};
    static final Dictionary<String, NamedEntry> namedEntries = new Dictionary<>(EqualityComparer2.getComparer());
    private float visibleTextHeight;
    private float centerOffsetX;
    private float offsetY;
    private boolean centerText;
    private float maxLineWidth;
    private float alignWidth;
    private float textHeight;
    private byte overflowMode;

    // Places the lines vertically, computes alignment offsets and splits the lines into columns.
    final void layoutLines(float height, float spacingScale) {
        ITextFrameFormatEffectiveData effective = textFrame.getTextFrameFormat().getEffective();
        float maxContentWidth = 0.0F;
        this.offsetY = 0.0F;
        maxLineWidth = 0.0F;
        ParagraphLine previousParagraph;
        if (lines.length > 0) {
            previousParagraph = lines[0].getStyle();
        } else {
            previousParagraph = null;
        }
        float previousBottom = 0.0F;
        for (int i = 0; i < lines.length; i++) {
            TextLineLayout line = lines[i];
            ParagraphLine paragraph = line.getStyle();
            float lineSpacing = computePercentOffset(paragraph.getEffectiveFormat().getSpaceWithin(), spacingScale,
                    line.getWidth(), 100);
            if (lineSpacing != 0.0F && line.getWidth() != 0.0F) {
                line.setInsetLeft(line.getContentHeight() * lineSpacing / line.getWidth());
                line.setInsetTop(line.getLineSpacing() * lineSpacing / line.getWidth());
                if (i == 0 && paragraph.getEffectiveFormat().getSpaceWithin() > 100.0F) {
                    this.offsetY -= line.getContentWidth() * lineSpacing / line.getWidth();
                }
            } else {
                line.setInsetLeft((0.888F * lineSpacing + line.getWidth() * 0.112F) * line.getRatio());
                line.setInsetTop(lineSpacing - line.getInsetLeft());
            }
            float top = previousBottom + line.getInsetLeft();
            if (paragraph != previousParagraph) {
                // Add the space before this paragraph and the space after the previous one
                float spaceBefore = computePercentOffset((float) paragraph.getEffectiveFormat().getSpaceBefore(),
                        0.0F, line.getWidth(), 0);
                float previousSpaceAfter = (float) previousParagraph.getEffectiveFormat().getSpaceAfter();
                float spaceAfter = computePercentOffset(previousSpaceAfter, 0.0F, lines[i - 1].getWidth(), 0);
                line.setInsetLeft(line.getInsetLeft() + spaceBefore);
                TextLineLayout previousLine = lines[i - 1];
                previousLine.setInsetTop(previousLine.getInsetTop() + spaceAfter);
                top += spaceAfter + spaceBefore;
            }
            line.setRight(top);
            previousBottom = top + line.getInsetTop();
            if (maxLineWidth < line.getMaxWidth()) {
                maxLineWidth = line.getMaxWidth();
            }
            previousParagraph = paragraph;
        }

        boolean sameAlignment = true;
        int previousAlignment = -1;
        boolean hasLeftAligned = false;
        boolean hasRightAligned = false;
        for (int i = 0; i < lines.length; i++) {
            int alignment = lines[i].getStyle().getEffectiveFormat().getAlignment();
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
            ParagraphLine paragraph = line.getStyle();
            int alignment = paragraph.getEffectiveFormat().getAlignment();
            float offsetX;
            if (alignment != -1 && alignment != 0) {
                if (alignment == 1) {
                    offsetX = (alignWidth - paragraph.getEffectiveFormat().getMarginRight()
                            - (allCentered ? line.getContentWidth() : line.getMaxWidth())) / 2.0F;
                } else if (alignment == 2) {
                    offsetX = availableWidth - paragraph.getEffectiveFormat().getMarginRight() - line.getMaxWidth();
                } else {
                    offsetX = 0.0F;
                }
            } else {
                offsetX = 0.0F;
            }
            line.setTop(offsetX);
        }

        this.availableHeight = height;
        if (lines.length > 0 && this.columnCount > 1) {
            // Grow the column height until all lines fit into the columns
            float columnHeight = (lines[lines.length - 1].getExtent() - lines[0].getSpan()) / this.columnCount;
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
                        while (lineIndex < lines.length && lines[lineIndex].getExtent() - columnTop < columnHeight + 0.1F) {
                            lineIndex++;
                        }
                        if (lineIndex < lines.length) {
                            float excess = lines[lineIndex].getExtent() - columnTop - columnHeight;
                            if (excess > 0.0F && excess < minExcess) {
                                minExcess = lines[lineIndex].getExtent() - columnTop - columnHeight;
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
                float columnTextHeight = lines[end - 1].getExtent() - lines[first].getSpan();
                if (textHeight < columnTextHeight) {
                    textHeight = columnTextHeight;
                }
            }
            if (lineCount < end) {
                end = lineCount;
            }
            if (first < end) {
                end--;
                float columnTextHeight = lines[end].getExtent() - lines[first].getSpan();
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
            while (index < lines.length && !(lines[index].getExtent() > this.availableHeight)) {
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
        TextCursor chunkStart = source.get_Item(0).getSecondaryRuns().copy();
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
        float ng = config.get_Item(0).getParagraph().getStyle().getEffectiveFormat().getMarginRight();
        float ug = (getAvailableWidth() - ng) / config.get_Item(0).getParagraph().getMaxWidth();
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
            boolean rightToLeft = config2.getParagraph().getStyle().getEffectiveFormat().getRightToLeft();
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
            float x = config3.getLayout().getX();
            float shift = rightToLeft ? -indentAmount : indentAmount;
            config3.applyRect(new PointF2(x + shift, config2.getLayout().getY()));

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
            FontCacheEntry fontHolder = last.style.getCachedLayout();
            SizeF sz = measureTextSegments(last.text, fontHolder, last.style, true).copy();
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
            int segmentEnd = getSegmentEnd(col);
            PointF2 segmentPos = getSegmentPosition(col, segmentEnd).copy();
            for (int lineIndex = columnCharCounts[col]; lineIndex < segmentEnd; lineIndex++) {
                TextLineLayout line = lines[lineIndex];
                boolean lastLineOfPara = (lineIndex == lines.length - 1 || line.getStyle() != lines[lineIndex + 1].getStyle());
                ParagraphLine currParagraph = line.getStyle();
                if (currParagraph == paragraph)
                    try {
                        // A vertical tab before the line is a soft line break
                        char chr = TextCursor.subtract(line.getStartBreaks(), 1).getChar();
                        if (chr == '\u000b') {
                            canvas.onPrepare();
                            if (TextCursor.areEqual(line.getEndBreaks(), line.getStartBreaks()))
                                canvas.onComplete();
                        }
                    } catch (IndexOutOfRangeException ex) {
                        ExceptionHandler.handle(ex);
                    }
                if (paragraph != currParagraph && TextCursor.isBefore(line.getStartBreaks(), line.getEndBreaks()) && paragraph != null)
                    canvas.onRelease();
                Hyperlink[] hyperlinkRef = new Hyperlink[1]; hyperlinkRef[0] = currentHyperlink;
                int[] bgColor = new int[1]; bgColor[0] = l;
                boolean[] hasLines = new boolean[1]; hasLines[0] = shouldRenderLine;
                layoutParagraphLines(canvas, bullet, true, line, segmentPos.copy(), hyperlinkRef, lastLineOfPara, bgColor, hyperlink, hasLines);
                currentHyperlink = hyperlinkRef[0];
                l = bgColor[0];
                shouldRenderLine = hasLines[0];
                paragraph = currParagraph;
            }
            if (shouldRenderLine) {
                canvas.onBegin();
                shouldRenderLine = false;
            }
        }
        if (shouldRenderLine)
            canvas.onBegin();
    }

    private void drawUnderline(ShapeRenderer2 render, BulletContext bullet, byte underlineType, int color, float position, IFillFormatEffectiveData lineFill, ILineFormatEffectiveData lineFormat, RectangleF rect, TextRunStyle style, float startX, float endX, float baselineY, boolean flag) {
        if (underlineType < 1)
            return;
        FontCacheEntry ce = style.getCachedLayout();
        float emSize = (float) ce.getFontData().getFamily().getEmHeight(ce.getWeight()) / ce.getFontData().getFamily().getLineSpacing(ce.getWeight()) * ce.getFontData().measureHeight(render.getLayout());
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
                .getFillFormat(), rect.cloneRect(), style, startX, endX, underlineY, flag);
    }


    private void drawDashedLine(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, byte dashStyle, int chunkCount, float chunkWidth, IFillFormatEffectiveData fillformat, ILineFormatEffectiveData lineFormat, ShapeFillState state, com.aspose.slides.internal.color.RectangleF area, TextRunStyle runStyle, float x, float x2, float y, boolean drawBehindFill)
    {
        if(dashStyle > 0 && chunkCount > 0)
        {
            // Callers must pass a positive chunk count, or nothing is drawn; this guard also keeps
            // the division from hitting zero. For example, width 40 over 2 chunks gives a chunk
            // length of 20.
            float chunkLength = chunkWidth / (float)chunkCount;
            // Default thickness for styles with no case below. At chunk length 20 it is 1.0, while
            // the 0.06 and 0.13 cases give 1.2 and 2.6.
            float lineThickness = chunkLength / 20F;
            float[] lineCompound = null;
            float[] dashPattern = null;
            // NaN draws a straight line; any other value is the height of a zigzag line
            float dashThickness = Float.NaN;
            switch(dashStyle)
            {
            case 1:
            case 2:
                lineThickness = chunkLength * 0.060000002F;
                break;

            case 3:
                lineThickness = chunkLength * 0.13F;
                lineCompound = TRIPLE_COMPOUND;
                break;

            case 4:
                lineThickness = chunkLength * 0.13F;
                break;

            case 5:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DOT;
                break;

            case 6:
                lineThickness = chunkLength * 0.13F;
                dashPattern = ROUND_DOT;
                break;

            case 7:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DASH;
                break;

            case 8:
                lineThickness = chunkLength * 0.13F;
                dashPattern = SMALL_DASH;
                break;

            case 9:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = LONG_DASH;
                break;

            case 10:
                lineThickness = chunkLength * 0.13F;
                dashPattern = MEDIUM_DASH;
                break;

            case 11:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DASH_DOT;
                break;

            case 12:
                lineThickness = chunkLength * 0.13F;
                dashPattern = SMALL_DASH_DOT;
                break;

            case 13:
                lineThickness = chunkLength * 0.060000002F;
                dashPattern = DASH_DOT_DOT;
                break;

            case 14:
                lineThickness = chunkLength * 0.13F;
                dashPattern = SMALL_DASH_DOT_DOT;
                break;

            case 15:
            case 16:
                // At chunk length 20, style 15 is 0.2 thick and style 16 is 0.4 thick. The zigzag
                // height then becomes 2.4 or 2.2, so each outer edge reaches 0.13 of the chunk.
                lineThickness = (dashStyle != 16 ? 0.01F : 0.02F) * chunkLength;
                dashThickness = 0.13F * chunkLength - lineThickness;
                break;

            case 17:
                lineThickness = chunkLength * 0.060000002F;
                lineCompound = THIN_THICK_THIN_COMPOUND;
                dashThickness = 0.13F * chunkLength - lineThickness;
                break;
            }
            // Moves the line below the baseline by a tenth of the chunk, which is 2 at chunk
            // length 20.
            y += chunkLength / 10F;
            // The area is cloned so that nothing done with it in drawLinePath reaches the caller's
            // rectangle.
            drawLinePath(shapeRenderer, bulletContext, lineThickness, lineCompound, dashPattern, dashThickness, fillformat, lineFormat, state, area.cloneRect(), runStyle, x, x2, y, drawBehindFill);
        }
    }

    private void drawLinePath(ShapeRenderer2 shapeRenderer, BulletContext bulletContext, float lineWidth, float lineCompound[], float linePattern[], float dashThickness, IFillFormatEffectiveData fillformat, ILineFormatEffectiveData lineFormat, ShapeFillState state, com.aspose.slides.internal.color.RectangleF area, TextRunStyle runStyle, float x, float x2, float y, boolean drawBehindFill)
    {
        com.aspose.slides.internal.brush.GraphicsPath linePath = new com.aspose.slides.internal.brush.GraphicsPath();
        com.aspose.slides.internal.color.Pen linePen = new com.aspose.slides.internal.color.Pen(com.aspose.slides.internal.color.Color2.getDefault().toColor(), lineWidth);
        if(lineCompound != null)
        {
            linePen.setCompoundArray(lineCompound);
        }
        if(linePattern != null)
        {
            linePen.setDashPattern(linePattern);
        }
        if(com.aspose.slides.ms.System.FloatHelper.isNaN(dashThickness))
        {
            linePath.addLine(x, y, x2, y);
        } else
        {
            // zigzag: one segment up and one down per step
            float halfDashThickness = dashThickness / 2.0F;
            // Each pass advances by twice the height. For height 2.4 it steps 4.8 and peaks 1.2
            // above and below y. The height is positive for any positive chunk length, so the loop
            // ends, though its last segment may run past x2.
            float backShift = dashThickness * 2.0F;
            for(float curX = x; curX < x2;)
            {
                float midX = curX + dashThickness;
                linePath.addLine(curX, y - halfDashThickness, midX, y + halfDashThickness);
                curX += backShift;
                linePath.addLine(midX, y + halfDashThickness, curX, y - halfDashThickness);
            }

        }
        // Turns the centre line into the outline of the stroke, including dashes and compound
        // bands. It must come after the pen is set up. The pen colour is never used, since only
        // the geometry is kept.
        linePath.widen(linePen);
        // A given fill format gets its own fill state. Otherwise the caller's state is used.
        ShapeFillState shapeState = fillformat != null ? new ShapeFillState(new ShapeRenderContext(shapeFrame, shapeRenderer.getCurrentTransform(), null, slide, bulletContext), fillformat, (byte)1) : state;
        try
        {
            // The behind pass draws only shadow and glow. The main pass draws its effects first
            // and the line last, so the line paints over them.
            if(drawBehindFill)
            {
                if(runStyle.isEffectOverride() && runStyle.getOuterShadowEffect2() != null)
                {
                    ShadowRenderer shadowRenderer = new ShadowRenderer(runStyle.getOuterShadowEffect2());
                    shadowRenderer.drawShadow(shapeRenderer, linePath, runStyle);
                }
                if(runStyle.hasEffects() && runStyle.getGlowEffect2() != null)
                {
                    GlowFontRenderer glowRenderer = new GlowFontRenderer(runStyle.getGlowEffect2());
                    glowRenderer.drawGlow(shapeRenderer, linePath, runStyle);
                }
            } else
            {
                if(runStyle.hasEffects())
                {
                    GlowFontRenderer glowRenderer = new GlowFontRenderer(runStyle.getEffectGlow());
                    glowRenderer.drawGlow(shapeRenderer, linePath, runStyle);
                }
                if(runStyle.hasReflectionEffect())
                {
                    GlowEffectRenderer glowRenderer = new GlowEffectRenderer(runStyle.getReflectionEffect2());
                    glowRenderer.renderGlow(shapeRenderer, linePath, runStyle, area.getLocation());
                }
                if(runStyle.isEffectOverride() && runStyle.getEffectOuterShadow() != null)
                {
                    ShadowRenderer shadowRenderer = new ShadowRenderer(runStyle.getEffectOuterShadow());
                    shadowRenderer.drawShadow(shapeRenderer, linePath, runStyle);
                }
                // With no line format, or a line fill type of zero or less, the path is rendered
                // with no outline.
                LineFormatSettings lineFormatSettings = lineFormat == null || lineFormat != null && lineFormat.getFillFormat().getFillType() <= 0 ? null : new LineFormatSettings(new ShapeRenderContext(shapeFrame, shapeRenderer.getCurrentTransform(), null, slide, bulletContext), lineFormat);
                shapeRenderer.render(linePath, lineFormatSettings, shapeState);
            }
        }
        catch(RuntimeException e)
        {
            // Only a tolerant renderer swallows the failure. Any other renderer rethrows it.
            if(!com.aspose.slides.ms.System.TypeHelper.isInstanceOf(shapeRenderer, TolerantShapeRenderer.class))
            {
                throw e;
            }
        }
    }
// Lays out the lines of one paragraph: bullets, tab stops, text runs, underlines and
// justification. Members declared elsewhere in the class and used here:
//   private byte compareParagraphLevels(TextCursor left, TextCursor right)
//   static float getFirstLineOffset(ParagraphLine paragraphLine)
//   private void markLineEdges(List<LineContext> lines)
//   final boolean needsVerticalLayout()
//   static float getBulletOffset(ParagraphLine paragraphLine)
//   private static boolean isBulletVisible(ParagraphLine paragraphLine)
//   static float computeBulletPosition(ParagraphLine paragraphLine, float bulletWidth)
//   private float measureTabWidth(TextCursor portionCursor, float xPos, int[] alignmentOut)
//   private boolean shouldBreakBefore(TextCursor cursor)
//   private TextRunStyle createRunByType(byte compareResult, PortionHolder holder, String preferredFontName, BulletContext bulletCtx)
//   private TextRunStyle createBulletRun(ParagraphLine para, PortionHolder holder, BulletContext ctx)
//   private PointF2 placeSegment(TextRunStyle state, TextLineLayout line, SizeF charSize, byte charClass, float glyphWidth, PointF2 advance, LinePortionFlags flags)
//   private PointF2 computeBasePosition(TextLineLayout line, float lineHeight, PointF2 glyphOffset)
//   private String getFontNameAt(int eyeletFontId, boolean isLow)
//   final String applyBidiEmbedding(ShapeRenderer2 renderer, ValidatedString text, RectangleF bounds, TextRunStyle portionStyle, BulletContext bullet)
//   private String replaceBullet(String bulletPrefix, TextRunStyle style, float[] newBulletOffset)
//   private void applyJustification(List<LineContext> config, int alignment, boolean noJustify)
//   private static void resolveHyperlinkUnderline(PortionFormatEffectiveImpl pfe, byte[] ref_underline, ILineFormatEffectiveData[] ref_underlineLineFormat, IFillFormatEffectiveData[] ref_underlineFillFormat)
//   private boolean hasRightToLeft(ShapeRenderer2 metricsProvider)
//   final boolean isVerticalText()
//   private void drawUnderline(ShapeRenderer2 render, BulletContext bullet, byte underlineType, int color, float position, IFillFormatEffectiveData lineFill, ILineFormatEffectiveData lineFormat, RectangleF rect, TextRunStyle style, float startX, float endX, float baselineY, boolean flag)


    private ParagraphLine[] bulletParagraphs;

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
        if (cursorBegin.getPortion().getParentPortion() != null) {
            portionFormat = cursorBegin.getPortion().getParentPortion().getFormat().getData();
        } else {
            portionFormat = cursorBegin.getPortion().getFormat().getData();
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
            portionFormat.applyToSlideWith(bulletContext.getSlide(), RenderContext.THEME_OVERRIDE);
        }
        IFillFormatEffectiveData underlineFillFormat = portionFormat.getUnderlineFillFormat();
        ILineFormatEffectiveData underlineFormat = portionFormat.getUnderlineLineFormat();
        TextCursor tempCursor = cursorBegin.copy();
        float currentHorizontalOffset = paragraphStyle.getParagraphFormat().getMarginLeft();
        float pendingUnderlineMeta = 0;
        PortionHolder previousPortion = null;

        // Only a paragraph's first line draws the bullet and starts from the bullet offset instead
        // of the left margin.
        if (currentLine.isWrapped()) {
            currentHorizontalOffset = getBulletOffset(paragraphStyle);
            if (isBulletVisible(paragraphStyle) && allowRtl) {
                // The List tag opens once for a run of consecutive bulleted paragraphs. The first
                // non-bulleted first line closes it below.
                if (!inBulletBlock[0]) {
                    shapeRenderer.onText("List");
                    inBulletBlock[0] = true;
                }
                shapeRenderer.onText("ListItem");
                shapeRenderer.onText("ListLabel");
                PortionHolder portion = tempCursor.getPortionHolder();
                if (paragraphStyle.getParagraphFormat().getBullet().getType() == 3) {
                    try {
                        SizeF bulletSize = computeBulletSize(portion, paragraphStyle).copy();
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
                    bulletRunStyle.setVisibleFlag(new NullableValue<>(true));
                    bulletRunStyle.setLockedFlag(new NullableValue<>(true));
                    ShapeRenderContext bulletRenderCtx = new ShapeRenderContext(shapeFrame, shapeRenderer.getCurrentTransform(), null, slide, bulletContext);
                    ShapeFillState bulletFillState = new ShapeFillState(bulletRenderCtx, paragraphStyle.getParagraphFormat().getBullet().getFillFormat(), (byte) 1);
                    bulletRunStyle.setFillFormat(bulletFillState);
                    boolean isFirstFontTypeRequest = false;
                    float bulletPadding = 0;
                    if (hasRightToLeft(shapeRenderer)) {
                        float[] paddingOut = new float[]{bulletPadding};
                        bulletText = replaceBullet(originalBulletText, bulletRunStyle, paddingOut);
                        bulletPadding = paddingOut[0];
                    }
                    SizeF bulletSize = measureTextFlagged(bulletText, bulletRunStyle, isFirstFontTypeRequest).copy();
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
                        if (bulletRunStyle.getFillFormat().getFillType() == 2 && (bulletRunStyle.getFillFormat().getGradientShape2() == 2 || bulletRunStyle.getFillFormat().getGradientShape2() == 0)) {
                            if (TypeUtil.isInstanceOf(shapeRenderer, Shape2.class)) {
                                bulletRunStyle.getFillFormat().copyBounds(new RectangleF(-bulletX, 0.0f, currentLine.getMaxWidth(), currentLine.getWidth()));
                            } else {
                                bulletRunStyle.getFillFormat().copyBounds(new RectangleF(currentLine.getTop(), (currentLine.getRight() - currentLine.getContentWidth()), currentLine.getMaxWidth(), currentLine.getWidth()));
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
            if (!currentLine.isWrapped()) {
                shapeRenderer.onText("ListItem");
            }
            shapeRenderer.onText("ListBody");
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

            PortionHolder pendingPortion = tempCursor.getPortionHolder();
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
                    expandedRunStyle.setFillFormat(parentFillState);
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
                SizeF drawnBounds = measureTextWithFont(processedText.getValidatedString(), cachedFormat, expandedStyle).copy();
                // For a leading segment at a portion end, the width becomes the first character's
                // emitted height plus the line's top inset. The first character keeps its measured
                // width if it is whitespace, or if it is both wide and punctuation. This reads
                // charAt(0), so processedText must not be empty here.
                if (linePortionProps.isPortionEnd() && linePortionProps.isLeading()) {
                    drawnBounds.setWidth(!CharUtil.isWhiteSpace(processedText.getValidatedString().charAt(0)) && (!CharUtil.isWideChar(processedText.getValidatedString().charAt(0)) || !CharHelper2.isPunctuation(processedText.getValidatedString().charAt(0))) ? (measureChar(processedText.getValidatedString().charAt(0), expandedStyle).getHeight() + currentLine.getInsetTop()) : drawnBounds.getWidth());
                }
                PointF2 emittedPoint = placeSegment(expandedStyle, currentLine, drawnBounds.copy(), expandedType, currentHorizontalOffset, layoutOffset.copy(), linePortionProps).copy();
                SizeF placeholderSize = applyTopInset(drawnBounds.copy(), currentLine, expandedType, linePortionProps.isLast()).copy();
                if (expandedStyle.getFillFormat().getFillType() == 2 && (expandedStyle.getFillFormat().getGradientShape2() == 2 || expandedStyle.getFillFormat().getGradientShape2() == 0)) {
                    if (TypeUtil.isInstanceOf(shapeRenderer, Shape2.class)) {
                        expandedStyle.getFillFormat().copyBounds(new RectangleF(-currentHorizontalOffset, 0.0f, currentLine.getMaxWidth(), currentLine.getWidth()));
                    } else {
                        expandedStyle.getFillFormat().copyBounds(new RectangleF(currentLine.getTop(), (emittedPoint.getY() - currentLine.getContentWidth()), currentLine.getMaxWidth(), currentLine.getWidth()));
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

  private static NameTable defaultMetrics;

  // Sets up the rotated transform used to draw the text of a line vertically.
  private void layoutBullet(ShapeRenderer2 metricsProvider, LineContext line) {
    TextLineLayout paragraph = line.getParagraph();
    SizeF bulletSize = line.getLayout().getSize().copy();
    float y0 = line.getRect().getY();
    LinePortionFlags rules = line.getLineRules();
    // For extent 30 and width 10 this is (30.001 - 10) / 10 = 2.0001, which rounds to 2. The 0.001
    // keeps an exact multiple from landing just below a whole number.
    int editLines = TypeUtil.toIntRounded((paragraph.getExtent() + 0.001F - paragraph.getWidth()) / paragraph.getWidth(), 13);
    ITextFrameFormatEffectiveData textFormatEffData = this.textFrame.getTextFrameFormat().getEffective();
    // This is the height left after stacking one first-line-indent height per line. For a frame
    // 100 high, indent height 20 and 3 lines, it is 40. verticalAlign 1 halves it to 20, 0 drops
    // it, and any other value keeps all of it.
    float y1 = this.shapeFrame.getHeight() - bulletSize.getHeight() * this.lines.length;
    float x1 = 0.0F;
    if (this.verticalAlign == 1) {
      y1 /= 2.0F;
    } else if (this.verticalAlign == 0) {
      y1 = 0.0F;
    }

    float y2;
    if (rules.isLeading()) {
      y2 = (this.baseY + paragraph.getRight()) * 2.0F - bulletSize.getHeight() + paragraph.getInsetTop() - (paragraph.getWidth() - bulletSize.getHeight()) / 2.0F;
      if (!CharHelper2.isLetterOrDigit(line.getContent().charAt(0))) {
        y2 -= paragraph.getInsetTop() / 2.0F;
      }

      if (CharHelper2.isPunctuation(line.getContent().charAt(0)) && CharClassifier.isWideChar(line.getContent().charAt(0))) {
        y1 = 0.0F - bulletSize.getHeight() / 2.0F;
        x1 = 0.0F - bulletSize.getWidth() / 2.0F;
      } else {
        y1 = 0.0F;
      }
    } else if (this.getVerticalType() != 6 && !this.textFrame.hasBullets()) {
      float x0 = this.shapeFrame.getHeight() + this.baseY + y0 - (float)textFormatEffData.getMarginLeft() - (editLines + 2) * paragraph.getInsetTop();
      y2 = bulletSize.getWidth() / 2.0F + x0;
      y1 = -y1;
      if (this.verticalAlign == 2) {
        y1 += (float)textFormatEffData.getMarginLeft();
      }
    } else {
      float x0 = bulletSize.getWidth() + this.baseY + y0 + (float)textFormatEffData.getMarginRight();
      float lineCount = editLines;
      y2 = x0 + paragraph.getWidth() * lineCount * 2.0F + lineCount * paragraph.getInsetTop() - bulletSize.getWidth() / 2.0F;
    }

    // The translation is built before the rotation and set on the provider. renderLine pops it
    // after the runs are drawn, so the push and the pop must stay under the same isPortionEnd
    // test.
    PdfByteString matrix = new PdfByteString(1.0F, 0.0F, 0.0F, 1.0F, bulletSize.getWidth() + x1, bulletSize.getHeight() + y2 + y1);
    matrix.rotate(270.0F);
    metricsProvider.setTransform(matrix);
  }

  private void drawPortions(ShapeRenderer2 metricsProvider, String part, RectangleF portionRect, TextRunStyle portionStyle, BulletContext brushContext) {
    if (TypeUtil.isInstanceOf(metricsProvider, SvgRenderer.class) && portionStyle.getSourceRun().getPortion().getField() != null) {
      brushContext.getFieldRegistry().registerField(portionStyle.getSourceRun().getPortion().getField(), this.textFrame);
    }

    // This one-element array is the out slot for tryGetValue. It stays null when the font has no
    // table.
    CharWidthTable[] ctRef = new CharWidthTable[] { null };
    charMappings.tryGetValue(portionStyle.getFontName(), ctRef);
    CharWidthTable ct = ctRef[0];
    float xPos = portionRect.getX();
    int iPos;
    if (ct != null) {
      TextRunStyle segmentStyle;
      SizeF segSize;
      // nextRun must move iPos forward, or this loop never ends. xPos grows by each measured
      // segment width, so the segments are placed side by side.
      for(iPos = 0; iPos < part.length(); xPos += segSize.getWidth()) {
        int[] iPosRef = new int[] { iPos };
        String substring = ct.nextRun(part, iPosRef);
        iPos = iPosRef[0];
        float charWidth = ct.getWidth(substring.charAt(0));
        float fontHeight = portionStyle.getFontHeight();
        float adapted = charWidth * fontHeight;
        // Only a finite product gets a copied style. The shared portionStyle itself is never
        // changed here.
        if (FloatHelper.isFinite(adapted)) {
          segmentStyle = portionStyle.copy();
          segmentStyle.setLayoutFontSize(adapted);
        } else {
          segmentStyle = portionStyle;
        }

        // Segment widths come from defaultMeasure, not from metricsProvider. Spacing therefore
        // does not follow the target renderer's own measurements.
        segSize = this.defaultMeasure.measureString(substring, segmentStyle).copy();
        metricsProvider.drawString(substring, new RectangleF(xPos, portionRect.getY(), segSize.getWidth(), portionRect.getHeight()), segmentStyle);
      }
    } else {
      metricsProvider.drawString(part, portionRect.cloneRect(), portionStyle);
    }

  }

  // Leaves leading or trailing spaces out of the decorated range.
  private void adjustSpaces(TextCursor start, TextCursor end, boolean isStart, ValidatedString tPart, TextRunStyle portion, TextLineLayout paragraph, float[] x0, float[] x1) {
    if (TextCursor.isValidRange(start, end)) {
      String validString = tPart.getValidString();
      if (!StringHelper.isNullOrEmpty(validString)) {
        // Character 0 is already known to be a space, so counting continues from index 1.
        int spOffset = 1;
        if (isStart && validString.charAt(0) == ' ') {
          float spaceWidth = this.measureText(" ", portion).getWidth();
          x0[0] += spaceWidth;
          // For "   ab" with a space width of 2, x0 moves right by 6.
          for (; spOffset < validString.length() && validString.charAt(spOffset) == ' '; spOffset++) {
            x0[0] += spaceWidth;
          }
        } else if (!isStart && TextCursor.isValidRange(paragraph.getEndBreaks(), end) && validString.charAt(validString.length() - 1) == ' ') {
          int lastIndex = validString.length() - 1;
          float spaceWidth = this.measureText(" ", portion).getWidth();
          x1[0] -= spaceWidth;
          // Counting starts at lastIndex - 1, because the last space has already been subtracted.
          for (int i = lastIndex - 1; i > -1 && validString.charAt(i) == ' '; i--) {
            x1[0] -= spaceWidth;
          }
        }
      }
    }

  }

  static void computeSizes(Font font, float[] rawHeight, float[] sizes, float[] trailSpace) {
    FontFamily fontFamily = font.getFamily();
    // Below 1.245 em the raw height is fixed at 2; otherwise it is 1.6 em.
    if (font.getEmSize() < 1.245F) {
      rawHeight[0] = 2.0F;
    } else {
      rawHeight[0] = font.getEmSize() * 1.6F;
    }

    float accDescent = fontFamily.getDescent(font.getStyle());
    float invAscent = fontFamily.getAscent(font.getStyle());
    float fullHeight = accDescent + invAscent;
    float lineSpacing = fontFamily.getLineSpacing(font.getStyle());
    // For em 10 the raw height is 16. With ascent 1800, descent 200 and line spacing 2400, sizes
    // is 16 * 1800 / 2000 = 14.4 and trailSpace is 16 * 400 / 2400, about 2.67. A zero sum of
    // ascent and descent, or zero line spacing, gives a non-finite float instead of an exception.
    sizes[0] = rawHeight[0] * invAscent / fullHeight;
    trailSpace[0] = rawHeight[0] * (lineSpacing - fullHeight) / lineSpacing;
  }

  private void renderLine(LineContext line) {
    if (line.getHyperlink() != null) {
      line.getMetricsProvider().onLinkClick(line.getHyperlink());
    }

    if (line.getLineRules().isPortionEnd()) {
      this.layoutBullet(line.getMetricsProvider(), line);
    }

    // With glow or outer shadow, underline and borders are drawn before the runs with the flag
    // true. Otherwise the later call after the runs draws them.
    if (line.getPortion().getGlowEffect2() != null || line.getPortion().getOuterShadowEffect2() != null) {
      this.drawUnderline(line, RectangleF.Empty.cloneRect(), true);
      this.drawBorders(line, true);
    }

    this.renderRuns(line);
    if (line.getLineRules().isPortionEnd()) {
      PointF2 localPos = this.computeBasePosition(line.getParagraph(), line.getPosition(), line.getRect().copy()).copy();
      line.applyRect(localPos.copy());
      line.setPosition(localPos.getX());
      line.getMetricsProvider().popTransform();
    }

    // This runs when isStart and isWrapping agree, in either direction.
    if (line.isStart() == line.isWrapping()) {
      this.drawUnderline(line, RectangleF.Empty.cloneRect(), false);
      this.drawBorders(line, false);
    }

    if (line.getHyperlink() != null && TextCursor.isValidRange(line.getSecondaryRuns(), line.getLineRuns())) {
      line.getMetricsProvider().onLayout();
    }

  }

  final void drawUnderline(LineContext line, RectangleF y0, boolean y1) {
    if (line.isBidi() && line.getAlignment() > 0) {
      float maxX;
      if (!line.isStart()) {
        maxX = line.getWidth();
      } else {
        maxX = line.getLayout().getX();
      }

      float maxY = line.getLayout().getX() + line.getLayout().getWidth();
      // A non-empty rectangle replaces the computed span. renderLine always passes an empty one.
      if (!y0.isEmpty()) {
        maxX = y0.getX();
        maxY = y0.getX() + y0.getWidth();
      }

      float posY = this.baseY + line.getRect().getY() + line.getParagraph().getRight();
      if (line.getLineRules().isVisible()) {
        posY -= line.getParagraph().getContentWidth();
        // A layout height of 20 shifts both ends by 2. On the last line both ends also move back by a quarter of
        // the layout width, so width 200 gives -50.
        maxX += line.getLayout().getHeight() / 10.0F;
        maxY += line.getLayout().getHeight() / 10.0F;
        if (line.getLineRules().isLast()) {
          maxX -= line.getLayout().getWidth() / 4.0F;
          maxY -= line.getLayout().getWidth() / 4.0F;
        }
      }

      float[] xBeg = new float[] { maxX };
      float[] xEnd = new float[] { maxY };
      this.adjustSpaces(line.getSecondaryRuns().getAnchor(), line.getSpacingRuns().getAnchor(), line.isStart(), line.getTextPart(), line.getPortion(), line.getParagraph(), xBeg, xEnd);
      maxX = xBeg[0];
      maxY = xEnd[0];
      // Drawing happens only while some span is left after the spaces are trimmed.
      if (maxY > maxX) {
        this.drawDashedLine(line.getMetricsProvider(), line.getCharSpacing(), line.getAlignment(), line.getMetrics().getEndIndex(), line.getMetrics().getEndPos(), line.getFillFormat(), line.getLineFormat(), line.getLineStyle(), line.getLayout().cloneRect(), line.getPortion(), maxX, maxY, posY, y1);
      }

    }
  }

  private void chainPrevious(LineContext leftLine, LineContext prevLine) {
    leftLine.setText(prevLine.getText());
    // The inherited text is kept only when both lines have direction 1 and the text part is not
    // blank. Otherwise it is cleared.
    if (leftLine.getText() != null && leftLine.getDirection() == 1 && leftLine.getDirection() == prevLine.getDirection() && !StringHelper.isNullOrEmpty(StringHelper.trimWhitespace(leftLine.getTextPart().getValidString()))) {
      leftLine.getPortion().replaceFontName(leftLine.getText());
    } else {
      leftLine.setText(null);
    }

  }

  private void drawBorders(LineContext line, boolean y0) {
    if (line.isBidi() && (line.getIndentLevel() == 1 || line.getIndentLevel() == 2)) {
      float maxX;
      if (!line.isStart()) {
        maxX = line.getWidth() - line.getSpacingAfter();
      } else {
        maxX = line.getLayout().getX();
      }

      float maxY = line.getLayout().getX() + line.getLayout().getWidth() + (line.isStart() ? line.getSpacingAfter() : 0.0F);
      float posY = this.baseY + line.getRect().getY() + line.getParagraph().getRight();
      if (line.getLineRules().isVisible()) {
        // Borders are raised by contentWidth / 2.5, not by the full width as in drawUnderline. A
        // content width of 10 gives 4.
        posY -= line.getParagraph().getContentWidth() / 2.5F;
        maxX += line.getLayout().getHeight() / 10.0F;
        maxY += line.getLayout().getHeight() / 10.0F;
        if (line.getLineRules().isLast()) {
          maxX -= line.getLayout().getWidth() / 4.0F;
          maxY -= line.getLayout().getWidth() / 4.0F;
        }
      }

      float[] xBeg = new float[] { maxX };
      float[] xEnd = new float[] { maxY };
      this.adjustSpaces(line.getSecondaryRuns().getAnchor(), line.getSpacingRuns().getAnchor(), line.isStart(), line.getTextPart(), line.getPortion(), line.getParagraph(), xBeg, xEnd);
      maxX = xBeg[0];
      maxY = xEnd[0];
      if (maxY > maxX) {
        this.drawUnderline(line.getMetricsProvider(), line.getCharSpacing(), line.getIndentLevel() == 1 ? (byte)1 : (byte)2, line.getMetrics().getEndIndex(), line.getMetrics().getEndPos(), line.getFrame().getFormat().getFillFormat(), line.getFrame().getFormat().getLineFormat(), line.getLayout().cloneRect(), line.getPortion(), maxX, maxY, posY, y0);
      }

    }
  }

  private boolean hasRightToLeft(ShapeRenderer2 metricsProvider) {
    if (!TypeUtil.isInstanceOf(metricsProvider, Shape2.class)) {
      return false;
    } else {
      // The result is computed on the first call that reaches this point and then cached in
      // nullableFlag. It starts as FALSE, and the loop stops at the first matching line.
      if (NullableValue.areEqual(this.nullableFlag, null)) {
        this.nullableFlag = new NullableValue<>(Boolean.FALSE);
        for (ParagraphLine line : this.getLines()) {
          if (isBulletVisible(line) && line.getText().length() > 0 && CharClassifier.getBidiClass(line.getText().charAt(0)) == 2 && !line.getParagraphFormat().getRightToLeft() && this.allowRtl) {
            this.nullableFlag = new NullableValue<>(Boolean.TRUE);
            break;
          }
        }
      }

      return this.nullableFlag.getValue().booleanValue();
    }
  }

  /**
   * Returns true when any character is in bulletChars or is not a letter or digit.
   */
  private static boolean isWordChar(char[] chars) {
    return ImplicitCast.anyMatch(ImplicitCast.IEnumerableToIterable(chars), new Predicate() {
      public boolean matchesChar(Character elem) {
        return SystemArray.indexOfValue(SystemArray.wrapVector(ParagraphLayout.bulletChars), elem) != -1 || !CharHelper2.isLetterOrDigit(elem);
      }

      @Override
      public boolean invoke(Object obj) {
        return this.matchesChar((Character)obj);
      }
    });
  }

  /**
   * Each '\n' closes the current line and sets hasLineBreak on it. The text after the last '\n'
   * stays on the open line, so the next portion continues it. For example, "a\nb" yields a line
   * holding "a" and a new line starting with "b".
   */
  final ParagraphLine[] splitParagraph(Paragraph p, IPresentation presentation, int level) {
    List<ParagraphLine> lines = new List<>();
    ParagraphLine current;
    if (p.getPortions().getCount() > 0) {
      current = new ParagraphLine(p);
      lines.addItem(current);
      current.paragraphFormat = p.getParagraphFormatInternal().getEffectiveData();

      for(int iPortion = 0; iPortion < p.getPortions().getCount(); ++iPortion) {
        Portion portion = (Portion)p.getPortions().get_Item(iPortion);
        String[] split = StringHelper.split(portion.resolveText(), lineBreakChars);
        PortionHolder l;
        if (split.length > 1) {
          for(int i = 0; i < split.length - 1; ++i) {
            String part = split[i];
            PortionHolder holder = this.createRunState(portion, presentation, level);
            holder.text = part;
            current.holders.addItem(holder);
            current.hasLineBreak = true;
            current = new ParagraphLine(p);
            lines.addItem(current);
            current.paragraphFormat = p.getParagraphFormatInternal().getEffectiveData();
          }

          String part = split[split.length - 1];
          l = this.createRunState(portion, presentation, level);
          l.text = part;
        } else {
          // A portion without '\n' keeps the text that createRunState gave its holder.
          l = this.createRunState(portion, presentation, level);
        }

        current.holders.addItem(l);
      }
    } else if (p.getLastPortion() == null) {
      current = new ParagraphLine(p);
      lines.addItem(current);
      current.paragraphFormat = p.getParagraphFormatInternal().getEffectiveData();
      PortionHolder portion = new PortionHolder(null);
      portion.format = current.paragraphFormat.portionFormat;
      current.holders.addItem(portion);
    }

    return (ParagraphLine[])lines.toArray(new ParagraphLine[0]);
  }

  /**
   * Gives one RunLayout per line that holds this exact portion instance. Only the first such
   * holder in a line is used, and positions are read by the same index as lines.
   */
  private RunLayout[] collectRuns(Portion portion, LineCollection line) {
    List<RunLayout> locations = new List<>();

    for(int i = 0; i < line.getLines().size(); ++i) {
      TextLineLayout lline = (TextLineLayout)line.getLines().get_Item(i);
      List<PortionHolder> portions = lline.getLines();
      PortionHolder portionHolder = portions.find(new Predicate() {
        public boolean matchesPortion(PortionHolder elem) {
          return elem.getPortion() == portion;
        }

        @Override
        public boolean invoke(Object obj) {
          return this.matchesPortion((PortionHolder)obj);
        }
      });
      if (portionHolder != null) {
        locations.addItem(new RunLayout(lline, portions, portionHolder, ((PointF2)line.getPositions().get_Item(i)).getX(), ((PointF2)line.getPositions().get_Item(i)).getY()));
      }
    }

    return (RunLayout[])locations.toArray(new RunLayout[0]);
  }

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
    private static final float[] segmentFactors = {1.0F, 2.0F, 3.0F, 2.0F};
    private static final float[] segmentPositions = {0.0F, 0.333333F, 0.666667F, 1.0F};
    private byte trailingSpace;
    private float yPosition;
    private float rightPadding;
    private float leadingEdge;
    private float topPadding;
    long layoutKey;
    private float rotation;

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
                        if (prevParagraph != null && previousParagraph != null && hasBulletText(prevParagraph) && (paragraph.getParagraphFormat().getDepth() <= previousParagraph.getParagraphFormat().getDepth()) && ((ParagraphFormat) prevParagraph.getParagraphFormat()).getBulletInternal().continuesNumbering() && (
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
                        byte bulletStype = (byte) paragraph.getParagraphFormat().getBullet().getNumberedBulletStyle();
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


    // frame: text frame that contains the paragraphs
    // slide: the slide that contains the frame
    ParagraphLayout(TextFrame frame, float width, float height, IBaseSlide slide, BulletContext bulletContext) {
        this.textFrame = frame;
        TextFrameFormatEffective textFrameFormatEffective = frame.getFormat().getEffectiveData();
        eastAsianMode = ComponentResolver.tryGetParent(Chart.class, this.textFrame, new Chart[]{null});
        fitToWidth = ComponentResolver.tryGetParent(SmartArtShape.class, this.textFrame, new SmartArtShape[]{null});
        // The font scale applies only for autofit type 1. Any other type keeps full size and no
        // line spacing reduction.
        leadingSpace = textFrameFormatEffective.getAutofitType() == 1 ? textFrameFormatEffective.hasThemeChanged()
            : 1F;
        autofitSpacingScale = textFrameFormatEffective.getAutofitType() == 1
            ? textFrameFormatEffective.hasFontSchemeChanged()
            : 0F;
        availableHeight = height;
        availableWidth = width;
        columnCount = textFrameFormatEffective.getColumnCount();
        // columnCount must be at least 1, since columnCharCounts[0] is written right away and the count
        // divides the width.
        columnCharCounts = new int[columnCount];
        columnCharCounts[0] = 0;
        columnSpacing = textFrameFormatEffective.getColumnSpacing();
        // Width of one column after the gaps are removed. For example, 300 wide with 2 columns and
        // 20 spacing gives (300 - 20) / 2 = 140.
        frameWidth = (width - columnSpacing * (columnCount - 1)) / columnCount;
        // Multiple columns always wrap, whatever the frame's wrap setting.
        autoWrap = textFrameFormatEffective.getWrapText() || columnCount > 1;
        trailingSpace = textFrameFormatEffective.getBaseline();
        allowRtl = textFrameFormatEffective.getPresentationFlags().isSupportedLevel();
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
        layoutLines(height, autofitSpacingScale);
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
                    paragraphLines[0].paragraphFormat = paragraph.getParagraphFormatInternal().getEffectiveData();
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
            color = this.slide.getThemeColor(10).getRgbValue();
        }

        return new ShapeFillState(color.toDrawingColor());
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
        return textHeight;
    }

    final boolean isVerticalText() {
        // Vertical type 3 or 6 counts as vertical text.
        return textFrame.getTextFrameFormat().getTextVerticalType() == 3 || textFrame.getTextFrameFormat().getTextVerticalType() == 6;
    }

    public final float getOffsetX() {
        return this.centerOffsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final float getTextHeight() {
        return this.textHeight;
    }
}
