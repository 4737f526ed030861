/*
 * Measures text in pixels for laid-out text boxes and draws such boxes rotated. Most methods
 * measure on a throwaway Graphics wrapped around a 1x1 bitmap. Angles are handled in three ways: 0
 * measures inside the box as given; ±90 swaps the box's width and height, measures, and usually
 * swaps the result back; any other angle measures the text unbounded and fits its rotated bounding
 * box into the box through computeRotatedBounds. Shape-based paths build an AutoShape through
 * createFormattedShape, size it and recompute its text layout. Instances hold no state.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.MathUtils;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.color.StringFormatCache;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Has no fields, so every instance is interchangeable: copies are fresh empty instances and equals
 * holds between any two instances.
 */
class TextMeasurer extends ValueType {
    /**
     * Splits on runs of whitespace and returns the largest word width, or 0 when no word is wider.
     * The typographic path measures with measureTextSize, which gives whole-number widths. The
     * other path uses default measureString, and a new 1x1 Graphics is created for each word.
     */
    public static float measureMaxWordWidth(String text, Font font, boolean typographic) {
        String[] words = new Regex("\\s+").split(text);
        float maxWidth = 0;
        for (int i = 0; i < words.length; i++) {
            SizeF wordSize = new SizeF();
            (typographic
                    ? measureTextSize(words[i], font)
                    : Graphics.wrapGraphics(new Bitmap2(1, 1)).measureString(words[i], font)).CloneTo(wordSize);
            if (wordSize.getWidth() > maxWidth)
                maxWidth = wordSize.getWidth();
        }
        return maxWidth;
    }

    /**
     * Only the magnitude of angle matters. So 180 or 270 take the default branch, where angle % 90
     * is 0 and the unrotated text size is just clamped to the box.
     */
    public static Size2 measureRotatedText(String text, int angle, Font font, SizeF size, int lineAlignment, int trimming) {
        switch (MathHelper.abs(angle)) {
            case 0:
                return measureWithAngles(text, font, size.Clone(), lineAlignment, trimming).Clone();
            case 90:
                // Example: a 200x50 box is measured as 50x200; a result of 48x120 is returned as
                // 120x48, back in the caller's orientation.
                Size2 swapped = measureWithAngles(text, font, new SizeF(TypeUtil.convertToInt(Float.valueOf(size.getHeight()), 13), TypeUtil.convertToInt(Float.valueOf(size.getWidth()), 13)), lineAlignment, trimming).Clone();
                return new Size2(swapped.getHeight(), swapped.getWidth());
            default:
                // The text is measured unbounded at the origin with the generic typographic
                // format, so it does not wrap; only afterwards is its rotated bounding box fitted
                // into size.
                SizeF textSize = Graphics.wrapGraphics(new Bitmap2(1, 1)).measureStringAtPoint(text, font, new PointF2(0, 0), new StringFormat(StringFormat.getGenericTypographic())).Clone().Clone();
                return computeRotatedBounds(textSize, size.Clone(), MathHelper.abs(angle));
        }
    }

    /**
     * Converts the integer size to a SizeF and delegates, so it behaves exactly like
     * measureRotatedText.
     */
    public static Size2 measureTextWithSize(String text, int angle, Font font, Size2 size, int lineAlignment, int trimming) {
        return measureRotatedText(text, angle, font, new SizeF(size.getWidth(), size.getHeight()).Clone(), lineAlignment, trimming);
    }

    /**
     * Maps a caller code to the value given to StringFormat for both line alignment and trimming:
     * 7 and 9 give 0, 0 and 8 give 2, and every other code, including 1, gives 1.
     */
    public static int getAngleCategory(int value) {
        switch (value) {
            case 1:
                return 1;
            case 7:
            case 9:
                return 0;
            case 0:
            case 8:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Measures inside the box with a copy of the generic typographic format, then rounds each
     * dimension with MathUtils.toInt. The angle argument never reaches this method.
     */
    private static Size2 measureWithAngles(String text, Font font, SizeF size, int lineAlignment, int trimming) {
        Graphics graphics = Graphics.wrapGraphics(new Bitmap2(1, 1));
        StringFormat format = new StringFormat(StringFormat.getGenericTypographic());
        // Sets one tab stop of 100 from offset 0. measureTextRotated uses a plain StringFormat
        // without this, so text with tabs can measure differently on the 90-degree path of
        // measureTextLayout.
        float tabStop = 100;
        format.setTabStops(0, new float[]{tabStop});

        int lineAlignmentValue = getAngleCategory(lineAlignment);
        format.setLineAlignment(lineAlignmentValue);

        int trimmingValue = getAngleCategory(trimming);
        format.setTrimming(trimmingValue);

        // size is cloned so the measuring call cannot alter the caller's SizeF.
        SizeF measured = graphics.measureStringInSize(text, font, size.Clone(), format).Clone();
        int width = MathUtils.toInt(measured.getWidth());
        int height = MathUtils.toInt(measured.getHeight());

        return new Size2(width, height);
    }

    /**
     * Like measureRotatedText, but returns unrounded float sizes for 0 and 90. For 90 the size
     * measured in the swapped box is returned as measured, without swapping its dimensions back.
     */
    public static SizeF layoutTextBox(String text, int angle, Font font, SizeF size, int lineAlignment, int trimming) {
        // Line breaks become spaces only when a newline is present, so the text is measured as one
        // run that wraps only at the box edge.
        if (StringHelper.contains(text, "\n"))
            text = StringHelper.replaceLineBreaks(text, " ");

        SizeF bounds = measureTextBounds(text, font, size.Clone(), lineAlignment, trimming).Clone();
        switch (MathHelper.abs(angle)) {
            case 0:
                return bounds;
            case 90:
                return measureTextBounds(text, font, new SizeF(TypeUtil.convertToInt(Float.valueOf(size.getHeight()), 13), TypeUtil.convertToInt(Float.valueOf(size.getWidth()), 13)), lineAlignment, trimming).Clone();
            default:
                SizeF textSize = Graphics.wrapGraphics(new Bitmap2(1, 1)).measureStringAtPoint(text, font, new PointF2(0, 0), new StringFormat(StringFormat.getGenericTypographic())).Clone().Clone();
                return Size2.toSizeF(computeRotatedBounds(textSize, size.Clone(), MathHelper.abs(angle)));
        }
    }

    /**
     * Integer-size adapter for measureTextExtent.
     */
    public static Size2 measureTextInBounds(String text, int angle, Font font, Size2 size, int lineAlignment, int trimming) {
        return measureTextExtent(text, angle, font, new SizeF(size.getWidth(), size.getHeight()).Clone(), lineAlignment, trimming);
    }

    /**
     * Passes keepSize as false, so the box may be widened to fit the widest word.
     */
    public static Size2 measureTextExtent(String text, int angle, Font font, SizeF size, int lineAlignment, int trimming) {
        return measureTextLayout(text, angle, font, size.Clone(), lineAlignment, trimming, false);
    }

    /**
     * Angle 0 may widen the box to the widest word before measuring. Angle 90 measures the swapped
     * box with measureTextRotated, which uses a plain format, and swaps the result back. Other
     * angles use the unbounded rotated-bounds fit.
     */
    public static Size2 measureTextLayout(String text, int angle, Font font, SizeF size, int lineAlignment, int trimming, boolean keepSize) {
        if (StringHelper.contains(text, "\n"))
            text = StringHelper.replaceLineBreaks(text, " ");

        switch (MathHelper.abs(angle)) {
            case 0:
                float maxWordWidth = measureMaxWordWidth(text, font, true);
                SizeF layoutSize = new SizeF();
                // The box is kept when the widest typographic word fits or keepSize is set.
                // Example: box width 80 and widest word 95 give a 95-wide layout with the same
                // height, so no word is split across lines.
                if ((maxWordWidth < size.getWidth()) || keepSize)
                    size.CloneTo(layoutSize);
                else
                    layoutSize = new SizeF(maxWordWidth, size.getHeight());

                return measureRotatedText(text, 0, font, layoutSize.Clone(), lineAlignment, trimming);
            case 90:
                Size2 swapped = measureTextRotated(text, font, new SizeF(TypeUtil.convertToInt(Float.valueOf(size.getHeight()), 13), TypeUtil.convertToInt(Float.valueOf(size.getWidth()), 13)), lineAlignment, trimming).Clone();
                return new Size2(swapped.getHeight(), swapped.getWidth());
            default:
                SizeF textSize = Graphics.wrapGraphics(new Bitmap2(1, 1)).measureStringAtPoint(text, font, new PointF2(0, 0), new StringFormat(StringFormat.getGenericTypographic())).Clone().Clone();
                return computeRotatedBounds(textSize, size.Clone(), MathHelper.abs(angle));
        }
    }

    /**
     * Unbounded measurement with default measureString and no StringFormat, rounded to whole
     * pixels. measureTextOffset compares this against the trimmed measurement.
     */
    static Size2 measureTextNatural(String text, Font font) {
        SizeF measured = Graphics.wrapGraphics(new Bitmap2(1, 1)).measureString(text, font).Clone();
        int width = MathUtils.toInt(measured.getWidth());
        int height = MathUtils.toInt(measured.getHeight());

        return new Size2(width, height);
    }

    /**
     * Same steps as measureWithAngles, but starts from a default StringFormat instead of the
     * generic typographic one and sets no tab stops.
     */
    private static Size2 measureTextRotated(String text, Font font, SizeF size, int lineAlignment, int trimming) {
        Graphics graphics = Graphics.wrapGraphics(new Bitmap2(1, 1));
        StringFormat format = new StringFormat();
        int lineAlignmentValue = getAngleCategory(lineAlignment);
        format.setLineAlignment(lineAlignmentValue);

        int trimmingValue = getAngleCategory(trimming);
        format.setTrimming(trimmingValue);

        SizeF measured = graphics.measureStringInSize(text, font, size.Clone(), format).Clone();
        int width = MathUtils.toInt(measured.getWidth());
        int height = MathUtils.toInt(measured.getHeight());

        return new Size2(width, height);
    }

    /**
     * Builds an uncoloured shape at the origin with alignment 1 and vertical alignment 2, sizes it
     * for the integer part of angle, recomputes its text layout and reads the text extent. The
     * shape itself is never rotated here; for angles other than 0 and 90 the rotation is applied
     * only through computeRotatedBounds.
     */
    static SizeF fitRotatedText(String text, Font font, ChartRenderContext context, SizeF size, float angle) {
        AutoShape shape = createFormattedShape(text, font, Color2.Empty.Clone(), 1, 2, context);
        shape.setX(0);
        shape.setY(0);

        SizeF result = new SizeF();

        float maxWordWidth;
        switch (TypeUtil.convertToInt(angle, 13)) {
            case 0:
                maxWordWidth = measureMaxWordWidth(text, font, true);
                SizeF layoutSize = new SizeF();
                // Same widening rule as measureTextLayout with keepSize false: a word at least as
                // wide as the box widens the shape to that word.
                if (maxWordWidth < size.getWidth())
                    size.CloneTo(layoutSize);
                else
                    layoutSize = new SizeF(maxWordWidth, size.getHeight());

                shape.setWidth(layoutSize.getWidth());
                shape.setHeight(layoutSize.getHeight());
                // Layout is recomputed after the size is set, so the extent read next reflects
                // this width and height.
                TypeUtil.cast(shape.getTextFrame(), TextFrame.class).recomputeLayout();
                result = TypeUtil.cast(shape.getTextFrame(), TextFrame.class).getTextExtent();
                break;
            case 90:
                // Width and height are swapped for the shape, and the extent is swapped back below
                // so the result is in the caller's orientation.
                shape.setHeight(size.getWidth());
                shape.setWidth(size.getHeight());
                TypeUtil.cast(shape.getTextFrame(), TextFrame.class).recomputeLayout();
                SizeF extent = TypeUtil.cast(shape.getTextFrame(), TextFrame.class).getTextExtent();
                result = new SizeF(extent.getHeight(), extent.getWidth());
                break;
            default:
                shape.setWidth(size.getWidth());
                shape.setHeight(size.getHeight());
                TypeUtil.cast(shape.getTextFrame(), TextFrame.class).recomputeLayout();
                // The extent passes through computeRotatedBounds, which returns whole numbers, so
                // this branch yields integer-valued floats.
                result = Size2.toSizeF(computeRotatedBounds(TypeUtil.cast(shape.getTextFrame(), TextFrame.class).getTextExtent().Clone(), size.Clone(), TypeUtil.convertToInt(angle, 13)));
                break;
        }

        return result;
    }

    /**
     * Integer-size adapter for measureWrappedText.
     */
    public static SizeF measureTextFitted(String text, Font font, Size2 size) {
        return measureWrappedText(text, font, new SizeF(size.getWidth(), size.getHeight()).Clone());
    }

    /**
     * Measures the text inside size, then trims the right edge of the width to the last inked
     * pixel column. Null or empty text gives width 0 with one line's height. Text with trailing
     * whitespace takes a separate path, so the spaces are counted rather than trimmed.
     */
    public static SizeF measureWrappedText(String text, Font font, SizeF size) {
        final int IMAGE_MIN_WIDTH = 10;
        String measuredText = text;

        Graphics graphics = Graphics.wrapGraphics(new Bitmap2(1, 1));
        SizeF layoutSize = new SizeF(size.getWidth(), size.getHeight());

        // The line height is computed before the empty check because that result uses it. Later it
        // also serves as the single-line threshold and the padding amount.
        int lineHeight = MathUtils.toInt(font.measureHeight(graphics));
        if (text == null || text.length() == 0)
            return new SizeF(0, lineHeight);

        Regex lineBreak = new Regex("\\n");
        Regex whitespaceOnly = new Regex("^\\s{1,}$");
        // Taken when there is no newline and the text is all whitespace or ends in a whitespace
        // character.
        if (!lineBreak.isMatch(text)
                && (whitespaceOnly.isMatch(text) || whitespaceOnly.isMatch(String.valueOf(StringHelper.charAt(text, text.length() - 1))))) {
            SizeF pointSize = graphics.measureStringAtPoint(text, font, new PointF2(0, 0), new StringFormat(2048)).Clone();
            // A point measurement taller than 1.5 lines is returned unchanged; the filler trick
            // below handles only single-line text.
            if (pointSize.getHeight() > 1.5f * lineHeight)
                return pointSize;

            // Surround the text with filler characters so that trailing whitespace is measured
            String paddedText = StringHelper.concat("aaaaaaaaaa", text, "aaaaaaaaaa");
            SizeF unboundedSize = new SizeF(2147483647, 2147483647);

            // Both recursive calls end in a filler letter and contain no newline, so they take the
            // pixel-trimming path and cannot re-enter this branch.
            SizeF paddingSize = measureWrappedText("aaaaaaaaaa", font, unboundedSize.Clone()).Clone();
            SizeF paddedSize = measureWrappedText(paddedText, font, unboundedSize.Clone()).Clone();

            float textWidth;
            // The filler width is counted twice, once per side, and removed. When nothing positive
            // remains, a fifth of the line height is used; for a 15-pixel line that is 3.0.
            if (paddedSize.getWidth() - 2 * paddingSize.getWidth() > 0)
                textWidth = paddedSize.getWidth() - 2 * paddingSize.getWidth();
            else
                textWidth = lineHeight / 5.0f;

            return new SizeF(textWidth, pointSize.getHeight());
        }

        StringFormat format = new StringFormat(StringFormat.getGenericTypographic());
        // Adds flag 0x800 to the generic typographic flags. The same format is reused for the
        // re-measure and for drawing below.
        format.setFormatFlags(format.getFormatFlags() | 0x800);
        SizeF measured = graphics.measureStringInSize(text, font, layoutSize.Clone(), format).Clone();
        boolean singleLine = false;

        // Under 1.5 line heights counts as one line. Line breaks become "|", the box widens by one
        // line height, and the text is measured again. The single-line scan below then checks only
        // the middle row.
        if (measured.getHeight() < 1.5f * lineHeight) {
            measuredText = StringHelper.replaceLineBreaks(text, "|");
            singleLine = true;
            layoutSize.setWidth(layoutSize.getWidth() + lineHeight);
            graphics.measureStringInSize(measuredText, font, layoutSize.Clone(), format).CloneTo(measured);
        }

        int height = MathUtils.toInt(measured.getHeight());
        // Sizes under one pixel are returned unrounded, since no bitmap can be built to scan.
        if (height < 1 || measured.getWidth() < 1)
            return measured;

        // The scan bitmap is a tenth of the measured width, at least 10 pixels. Example: width 250
        // gives 25, and width 60 gives 6, raised to 10.
        int width = TypeUtil.convertToInt(measured.getWidth() * 0.1, 14);
        if (width < IMAGE_MIN_WIDTH)
            width = IMAGE_MIN_WIDTH;

        // Render the right end of the text into a small bitmap and scan for the last non-background column
        Bitmap2 bitmap = new Bitmap2(width, height);
        Graphics bitmapGraphics = Graphics.wrapGraphics(bitmap);
        float textWidth = MathUtils.toInt(measured.getWidth());
        if (!singleLine) {
            bitmapGraphics.addPath(Color2.KnownColor164());
            // The rectangle starts at width - textWidth, a negative x, so only the rightmost width
            // pixels of the text land on the bitmap.
            RectangleF rect = new RectangleF(width - textWidth, 0, textWidth, height);
            bitmapGraphics.drawStringInRectFormat(measuredText, font, StringFormatCache.getCachedDefault(), rect.cloneRect(), format);
            // Scans columns right to left, taking one from textWidth per column. A column counts
            // as inked when any pixel's red channel is below 255; the increment then restores that
            // column. Example: textWidth 250 on a 25-wide bitmap with ink first at x=21 decrements
            // four times, then adds one back, giving 247. If no column has ink, all 25 are
            // removed.
            for (int x = width - 1; x >= 0; x--) {
                textWidth--;
                int y = 0;
                for (y = 0; y < height; y++) {
                    if ((bitmap.getPixel(x, y).getRed() & 0xFF) != 0xFF)
                        break;
                }

                if (y < height) {
                    textWidth++;
                    break;
                }
            }
        } else {
            bitmapGraphics.addPath(Color2.KnownColor164());
            // Drawn with its right end at the bitmap's right edge, as in the other branch.
            bitmapGraphics.drawStringAt(measuredText, font, StringFormatCache.getCachedDefault(), width - textWidth, 0, format);
            // Only row lineHeight / 2 is tested, and there is no increment after the break. The
            // inked column is therefore also removed: the 250, ink-at-21 example gives 246 here.
            for (int x = width - 1; x >= 0; x--) {
                textWidth--;
                if ((bitmap.getPixel(x, lineHeight / 2).getRed() & 0xFF) != 0xFF)
                    break;
            }
        }

        // Both the bitmap and its Graphics are disposed before the result is built; they exist
        // only for this scan.
        bitmap.dispose();
        if (bitmapGraphics != null)
            bitmapGraphics.dispose();

        return new SizeF(textWidth, height);
    }

    /**
     * Copies baseFormat so the alignment and trimming set next go on the copy, not on the passed
     * format. Returns the measured size without rounding.
     */
    private static SizeF measureTextWithFont(String text, Font font, SizeF size, int lineAlignment, int trimming, StringFormat baseFormat) {
        Graphics graphics = Graphics.wrapGraphics(new Bitmap2(1, 1));

        StringFormat format = new StringFormat(baseFormat);
        int lineAlignmentValue = getAngleCategory(lineAlignment);
        format.setLineAlignment(lineAlignmentValue);

        int trimmingValue = getAngleCategory(trimming);
        format.setTrimming(trimmingValue);

        return graphics.measureStringInSize(text, font, size.Clone(), format).Clone();
    }

    /**
     * Unrounded measurement using the generic typographic format.
     */
    private static SizeF measureTextBounds(String text, Font font, SizeF size, int lineAlignment, int trimming) {
        return measureTextWithFont(text, font, size.Clone(), lineAlignment, trimming, (StringFormat.getGenericTypographic()));
    }

    /**
     * Always true because the type has no state to compare.
     */
    private boolean sameAs(TextMeasurer other) {
        return true;
    }

    /**
     * copyTo copies nothing, so the copy is simply a new instance.
     */
    public TextMeasurer createCopy() {
        TextMeasurer copy = new TextMeasurer();
        copyTo(copy);
        return copy;
    }

    /**
     * Returns the bounding box of a width x height rectangle turned by the angle, scaled down with
     * its aspect ratio kept to fit maxSize. The width is clamped first, then the height. Example:
     * 100x20 at 30 degrees gives 96.6 x 67.3. With an 80x100 maximum it becomes 80 x 55.7 before
     * MathUtils.toInt.
     */
    private static Size2 computeRotatedBounds(SizeF size, SizeF maxSize, int angle) {
        final double HALF_FULL_CIRCLE = 180.0;
        float height = size.getHeight();
        float width = size.getWidth();

        // angle % 90 folds any angle into one quarter turn, and abs drops the sign Java keeps on a
        // negative remainder. Example: 120 and -120 both become 30, and 90 becomes 0.
        double radians = MathHelper.abs(angle % 90) / HALF_FULL_CIRCLE * Math.PI;
        double rotatedWidth = width * MathHelper.cos(radians) + height * MathHelper.sin(radians);
        double rotatedHeight = width * MathHelper.sin(radians) + height * MathHelper.cos(radians);

        double maxWidth = (double) maxSize.getWidth();
        double maxHeight = (double) maxSize.getHeight();

        if (rotatedWidth > maxWidth) {
            rotatedHeight = maxWidth * rotatedHeight / rotatedWidth;
            rotatedWidth = maxWidth;
        }

        if (rotatedHeight > maxHeight) {
            rotatedWidth = maxHeight * rotatedWidth / rotatedHeight;
            rotatedHeight = maxHeight;
        }

        return new Size2(MathUtils.toInt(rotatedWidth), MathUtils.toInt(rotatedHeight));
    }

    /**
     * Builds a shape with the given alignment, sizes it with width and height swapped only when
     * |angle| equals exactly 90, and rotates it by -angle. It then unions the laid-out column
     * rectangles, turns that box by angle, and rounds both sides up to whole pixels.
     */
    public static Size2 measureRotatedTextSize(String text, float angle, Font font, int alignment, ChartRenderContext context, SizeF size) {
        if (font == null)
            throw new ArgumentNullException("font");

        if (context == null)
            throw new ArgumentNullException("renderContext");

        AutoShape shape = createFormattedShape(text, font, Color2.Empty.Clone(), alignment, 2, context);
        // A NaN angle is treated as 0 so the size comparisons and rotation below get a number.
        if (FloatHelper.isNaN(angle))
            angle = 0;

        shape.setWidth((MathHelper.abs(angle) == 90) ? size.getHeight() : size.getWidth());
        shape.setHeight((MathHelper.abs(angle) == 90) ? size.getWidth() : size.getHeight());
        shape.setRotation(-angle);
        shape.getTextFrameInternal().recomputeLayout();

        RectangleF[] rectangles = shape.getTextFrameInternal().getLayout().getColumnBounds();
        RotatedBounds bounds = new RotatedBounds(PathGeometry.unionBounds(rectangles).cloneRect());
        bounds.rotate(angle);

        int width = TypeUtil.convertToInt(MathHelper.ceiling(bounds.getWidth()), 14);
        int height = TypeUtil.convertToInt(MathHelper.ceiling(bounds.getHeight()), 14);
        return new Size2(width, height);
    }

    /**
     * Returns the natural unbounded size minus the pixel-trimmed size of the same text. Example:
     * natural 110x20 and trimmed 104x18 give 6x2. Both inputs are whole numbers in most cases, so
     * this usually is too.
     */
    public static SizeF measureTextOffset(String text, Font font) {
        Size2 unbounded = new Size2(Integer.MAX_VALUE, Integer.MAX_VALUE);
        Size2 naturalSize = measureTextNatural(text, font).Clone();
        SizeF fittedSize = measureTextFitted(text, font, unbounded.Clone()).Clone();

        return new SizeF(naturalSize.getWidth() - fittedSize.getWidth(), naturalSize.getHeight() - fittedSize.getHeight());
    }

    /**
     * Typographic measurement with a maximum width of Integer.MAX_VALUE, so the text does not
     * wrap. Both sides are rounded to whole numbers but returned as a SizeF.
     */
    public static SizeF measureTextSize(String text, Font font) {
        SizeF measured = Graphics.wrapGraphics(new Bitmap2(1, 1))
                .measureStringWithFormat(text, font, Integer.MAX_VALUE, new StringFormat(StringFormat.getGenericTypographic()))
                .Clone();

        int width = MathUtils.toInt(measured.getWidth());
        int height = MathUtils.toInt(measured.getHeight());

        return new SizeF(width, height);
    }

    /**
     * Creates a shape of type 5 on the context's chart with normalized line separators. Each
     * paragraph gets the given alignment and a solid fill of color. Font, height, bold, italic and
     * underline are filled in only where unset, so explicit values survive. NaN margins become 0.
     * verticalAlignment is not read.
     */
    public static AutoShape createFormattedShape(String text, Font font, Color2 color, int alignment, int verticalAlignment, ChartRenderContext context) {
        AutoShape shape = new AutoShape(context.getChart());
        shape.setShapeType(5);
        shape.addTextFrame(StringHelper.normalizeLines(text, StringHelper.toLines(SpecialFolder.getSeparator())));

        FontData fontData = new FontData(font.getFamily().getName());
        Color2 textColor = color.Clone();
        IGenericEnumerator<IParagraph> enumerator = shape.getTextFrame().getParagraphs().iterator();
        // The finally block disposes the enumerator when it is IDisposable, even if formatting a
        // paragraph throws.
        try {
            while (enumerator.hasNext()) {
                IParagraph paragraph = enumerator.next();
                paragraph.getParagraphFormat().setAlignment(alignment);

                // A bullet type of -1 is replaced by 0 so every paragraph has a concrete bullet
                // type.
                if (paragraph.getParagraphFormat().getBullet().getType() == -1) {
                    paragraph.getParagraphFormat().getBullet().setType((byte) 0);
                }

                IBasePortionFormat portionFormat = paragraph.getParagraphFormat().getDefaultPortionFormat();
                portionFormat.getFillFormat().setFillType((byte) 1);
                ((ColorFormat) portionFormat.getFillFormat().getSolidFillColor()).setColorValue(textColor.Clone());

                if (portionFormat.getLatinFont() == null) {
                    portionFormat.setLatinFont(fontData);
                }

                if (portionFormat.getEastAsianFont() == null) {
                    portionFormat.setEastAsianFont(fontData);
                }

                // A NaN font height counts as unset and takes the font's size.
                if (DoubleUtils.isNaN(portionFormat.getFontHeight())) {
                    portionFormat.setFontHeight(font.getSize());
                }

                // Bold follows isValid(), italic follows isGdiCompatible(), and underline is 2
                // when isItalic() holds and 0 otherwise, as written.
                if (portionFormat.getFontBold() == -1) {
                    portionFormat.setFontBold(font.isValid() ? (byte) 1 : (byte) 0);
                }

                if (portionFormat.getFontItalic() == -1) {

                    portionFormat.setFontItalic((font.isGdiCompatible()) ? (byte) 1 : (byte) 0);
                }

                if (portionFormat.getFontUnderline() == -1) {
                    portionFormat.setFontUnderline((byte) ((font.isItalic()) ? 2 : 0));
                }

                IParagraphFormat paragraphFormat = paragraph.getParagraphFormat();
                // The alignment was already set above, so this applies only when the alignment
                // passed in was -1; it then becomes 1.
                if (paragraphFormat.getAlignment() == -1) {
                    paragraphFormat.setAlignment(1);
                }
                if (paragraphFormat.getFontAlignment() == -1) {
                    paragraphFormat.setFontAlignment(2);
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        TextFrameFormat frameFormat = (TextFrameFormat) shape.getTextFrameInternal().getTextFrameFormat();
        if (DoubleUtils.isNaN(frameFormat.getMarginLeft())) {
            frameFormat.setMarginLeft(0);
        }

        if (DoubleUtils.isNaN(frameFormat.getMarginRight())) {
            frameFormat.setMarginRight(0);
        }

        if (DoubleUtils.isNaN(frameFormat.getMarginTop())) {
            frameFormat.setMarginTop(0);
        }

        if (DoubleUtils.isNaN(frameFormat.getMarginBottom())) {
            frameFormat.setMarginBottom(0);
        }

        return shape;
    }

    /**
     * The same rounded font height that measureWrappedText uses as its line height.
     */
    public static int getLineHeight(Font font) {
        return MathUtils.toInt(font.measureHeight(Graphics.wrapGraphics(new Bitmap2(1, 1))));
    }

    /**
     * Nothing to copy, since the type has no fields.
     */
    public void copyTo(TextMeasurer target) {
    }

    /**
     * Lays out a shape within bounds for the angle and renders it into the context's parent. The
     * parent's current transform is saved before rendering and set back afterwards.
     */
    public static void renderTextShape(RectangleF bounds, String text, int angle, Font font, Color2 color, int alignment, int verticalAlignment, ChartRenderContext context) {
        AutoShape shape = createFormattedShape(text, font, color.Clone(), alignment, verticalAlignment, context);
        switch (MathHelper.abs(angle)) {
            case 0:
                shape.setX(bounds.getX());
                shape.setY(bounds.getY());
                shape.setWidth(bounds.getWidth());
                shape.setHeight(bounds.getHeight());
                break;
            case 90:
                shape.setRotation(-angle);
                // Example: bounds (10, 20, 100, 40) have center (60, 40), so the shape becomes
                // (40, -10, 40, 100). It is a swapped rectangle sharing bounds' center, so a
                // quarter turn about that center covers bounds.
                PointF2 center = new PointF2(bounds.getX() + (float) bounds.getWidth() / 2, bounds.getY() + (float) bounds.getHeight() / 2);
                RectangleF rotated = new RectangleF(center.getX() - (float) bounds.getHeight() / 2, center.getY() - (float) bounds.getWidth() / 2, bounds.getHeight(), bounds.getWidth());
                shape.setX(rotated.getX());
                shape.setY(rotated.getY());
                shape.setWidth(rotated.getWidth());
                shape.setHeight(rotated.getHeight());
                break;
            default:
                shape.setX(bounds.getX());
                shape.setY(bounds.getY());
                shape.setWidth(bounds.getWidth());
                shape.setHeight(bounds.getHeight());
                shape.setRotation(-angle);
                break;
        }

        PdfByteString graphicsState = context.getParent().getCurrentTransform();
        shape.renderContent(context.getParent(), context.getDrawingContext(), InterruptionToken.getNone());
        context.getParent().setCurrentTransform(graphicsState);
    }

    /**
     * Required for createCopy; there is nothing to initialize.
     */
    public TextMeasurer() {
        ;
    }

    /**
     * Delegates to createCopy, so the result is a new empty instance.
     */
    @Override
    public Object Clone() {
        return createCopy();
    }

    /**
     * Throws ClassCastException when target is not a TextMeasurer; otherwise copies nothing.
     */
    @Override
    public void CloneTo(Object target) {
        copyTo((TextMeasurer) target);
    }

    @Override
    public Object clone() {
        return this.createCopy();
    }

    /**
     * Null and foreign types give false. Any other TextMeasurer reaches sameAs, which is always
     * true.
     */
    @Override
    public boolean equals(Object other) {
        if (TypeHelper.referenceEquals(null, other))
            return false;

        if (TypeHelper.referenceEquals(this, other))
            return true;

        if (!(other instanceof TextMeasurer))
            return false;

        return sameAs((TextMeasurer) other);
    }
}
