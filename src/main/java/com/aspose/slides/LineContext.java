/*
 * Holds the layout state for one run of text on a line. The constructor takes in the formatting,
 * geometry and cursor data, derives the content string from the validated text part, and builds a
 * TextIndexRange over it as its last step. Position, width, text and the layout rectangle stay
 * mutable: scale and applyRect adjust the geometry, and distributeChars spreads the characters
 * across the layout width using widths from measureCharWidths. Those widths come from a static
 * bounded cache that all instances share, keyed by run style plus character, which
 * clearCharWidthCache empties.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;

final class LineContext {
    /**
     * Created on the first measurement, it holds up to 1024 entries and compares style keys with
     * TextRunStyleComparer. Because it is static, a width cached by one instance is reused by any
     * other instance with an equal style.
     */
    private static com.aspose.slides.internal.cache.BoundedCache<KeyValuePair<TextRunStyle, String>, Float> charWidthCache;

    public final PortionHolder getFrame() {
        return frame;
    }

    public final TextRunStyle getPortion() {
        return portion;
    }

    /**
     * Returns the live rectangle rather than a copy, so a caller that changes it also changes what
     * scale, distributeChars and toString see.
     */
    public final com.aspose.slides.internal.color.RectangleF getLayout() {
        return layout;
    }

    public final void setPosition(float value) {
        position = value;
    }

    /**
     * Scales horizontal geometry only: position, layout width and layout X are multiplied by r,
     * while Y and height are kept. With r = 0.5, position 40, width 200 and X 10 become 20, 100
     * and 5.
     */
    public final void scale(float r) {
        position = position * r;
        layout.setWidth(layout.getWidth() * r);
        layout.setLocation(new com.aspose.slides.internal.color.PointF2(layout.getLocation().getX() * r, layout.getLocation().getY()));
    }

    public final void setWidth(float value) {
        width = value;
    }

    /**
     * Only the layout location is replaced; the width, including any width already changed by
     * scale, is kept.
     */
    public final void applyRect(com.aspose.slides.internal.color.PointF2 rect) {
        this.layout.setLocation(rect.copy());
    }

    public final void setText(String value) {
        this.text = value;
    }

    /**
     * Rectangle, point and size arguments go through copyTo into instances the fields already own,
     * instead of being stored as given. Scalar and reference arguments are assigned directly.
     */
    public LineContext(PortionHolder portionHolder, com.aspose.slides.internal.color.RectangleF layoutRect, Hyperlink hyperlink, TextRunStyle portion, ShapeRenderer2 metricsProvider, ValidatedString textPart, TextCursor lineRuns, TextCursor secondaryRuns, HyperlinkCollector paragraphFormat, boolean isStart, boolean isWrapping, boolean isBidi, TextCursor spacingRuns, TextLineLayout textLineLayout, ShapeFillState lineFormat, byte alignment, LinePortionFlags lineRules, ILineFormatEffectiveData lineFormatData, com.aspose.slides.internal.color.PointF2 rect, IFillFormatEffectiveData fillFormat, BulletContext bullet, byte autoNumberStyle, PortionFormatEffectiveImpl portionFormat, TextCursor tertiaryRuns, int portionIndex, float paragraphIndentHanging, String bulletText, float position, float width, float autoNumReplaceStartAt, byte indentOrBuNS, com.aspose.slides.internal.color.SizeF size) {
        this.frame = portionHolder;
        layoutRect.copyTo(layout);
        this.portion = portion;
        this.metricsProvider = metricsProvider;
        this.hyperlink = hyperlink;
        this.textPart = textPart;
        tertiaryRuns.copyFrom(this.lineRuns);
        lineRuns.copyFrom(this.secondaryRuns);
        secondaryRuns.copyFrom(this.tertiaryRuns);
        this.paragraphFormat = paragraphFormat;
        this.isStart = isStart;
        this.wrapping = isWrapping;
        this.bidi = isBidi;
        spacingRuns.copyFrom(this.spacingRuns);
        this.paragraph = textLineLayout;
        this.lineStyle = lineFormat;
        this.alignment = alignment;
        this.lineRules = lineRules;
        this.lineFormat = lineFormatData;
        rect.copyTo(this.rect);
        this.fillFormat = fillFormat;
        this.charSpacing = bullet;
        this.indentLevel = autoNumberStyle;
        this.textState = portionFormat;
        this.text = bulletText;
        this.position = position;
        this.width = width;
        this.spacingAfter = autoNumReplaceStartAt;
        this.direction = indentOrBuNS;
        size.copyTo(segment);
        // A wrappable line keeps the segment height here, and any other line keeps the layout
        // width. The value is taken once, so a later scale call does not change it.
        this.cachedSpacing = lineRules.isWrappable() ? segment.getHeight() : layout.getWidth();
        // content is computed once here; setText later changes only the separate text field, never
        // this value.
        content = textPart.getValidString();
        // Must stay last: TextIndexRange(this, ...) reads the frame and text part set earlier. Null or
        // empty content gets a zero-length span at index 1 that starts at the font height.
        metrics = com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(content) ? new TextIndexRange(1, getFrame().getFormat().getFontHeight()) : new TextIndexRange(this, portionIndex, paragraphIndentHanging);
    }

    /**
     * Empties the cache for every instance at once, and does nothing if no measurement has created
     * it yet.
     */
    public static void clearCharWidthCache() {
        com.aspose.slides.internal.cache.BoundedCache<KeyValuePair<TextRunStyle, String>, Float> cache = charWidthCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns one width per character of content, each measured on its own by the metrics provider
     * with this run's style. Callers must rule out empty content first, as distributeChars does.
     */
    private float[] measureCharWidths() {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getContent()))
            throw new InvalidOperationException("It's not allowed to call GetCharLengths for an empty string");

        boolean exists = false;
        if (charWidthCache == null) {
            charWidthCache = new com.aspose.slides.internal.cache.BoundedCache<>(KeyValuePair.class, Float.class, 1024, new TextRunStyleComparer());
        }

        float[] charWidths = new float[getContent().length()];

        for (int i = 0; i < charWidths.length; i++) {
            char c = getContent().charAt(i);

            // The key pairs the run style with a one-character string. A cache hit skips
            // measureString, and a miss measures the character and stores its width under the same
            // key.
            KeyValuePair<TextRunStyle, String> key = new KeyValuePair<>(portion, com.aspose.slides.ms.System.CharHelper.toStringChar(c));
            Float[] cachedWidth = {0f};
            exists = charWidthCache.tryGetValue(key.Clone(), cachedWidth);
            float w = cachedWidth[0];

            if (exists) {
                charWidths[i] = w;
            } else {
                charWidths[i] = metricsProvider.measureString(com.aspose.slides.ms.System.CharHelper.toStringChar(c), portion).getWidth();
                charWidthCache.put(key.Clone(), charWidths[i]);
                charWidthCache.size();
            }

        }

        return charWidths;
    }

    /**
     * True only for exactly one character that CharInfo classifies as a letter: "a" qualifies,
     * while "ab", "1" and " " do not.
     */
    public final boolean isSingleLetter() {
        return content.length() == 1 && com.aspose.slides.internal.text.CharInfo.isLetter(content.charAt(0));
    }

    private final TextCursor lineRuns = new TextCursor();
    private final TextCursor secondaryRuns = new TextCursor();

    private final PortionHolder frame;
    private final TextRunStyle portion;
    /**
     * This rectangle is filled by copyTo in the constructor and then changed in place by scale and
     * applyRect.
     */
    private com.aspose.slides.internal.color.RectangleF layout = new com.aspose.slides.internal.color.RectangleF();
    private final ShapeRenderer2 metricsProvider;
    private final Hyperlink hyperlink;
    private final ValidatedString textPart;
    private final HyperlinkCollector paragraphFormat;
    private final boolean isStart;
    private final boolean wrapping;
    private final boolean bidi;
    private final TextLineLayout paragraph;
    private final ShapeFillState lineStyle;
    private final byte alignment;
    private final LinePortionFlags lineRules;
    private final ILineFormatEffectiveData lineFormat;
    private final com.aspose.slides.internal.color.PointF2 rect = new com.aspose.slides.internal.color.PointF2();
    private final IFillFormatEffectiveData fillFormat;
    private final BulletContext charSpacing;
    private final byte indentLevel;
    private final PortionFormatEffectiveImpl textState;
    private String text;
    private float position;
    private float width;
    private float spacingAfter;
    private final TextCursor tertiaryRuns = new TextCursor();
    private final byte direction;
    private final TextCursor spacingRuns = new TextCursor();
    private final com.aspose.slides.internal.color.SizeF segment = new com.aspose.slides.internal.color.SizeF();

    public final ShapeFillState getLineStyle() {
        return lineStyle;
    }

    public final TextCursor getSecondaryRuns() {
        return secondaryRuns;
    }

    public final TextCursor getTertiaryRuns() {
        return tertiaryRuns;
    }

    public final byte getAlignment() {
        return alignment;
    }

    public final HyperlinkCollector getParagraphFormat() {
        return paragraphFormat;
    }

    public final LinePortionFlags getLineRules() {
        return lineRules;
    }

    public final ILineFormatEffectiveData getLineFormat() {
        return lineFormat;
    }

    public final float getWidth() {
        return width;
    }

    public final boolean isStart() {
        return isStart;
    }

    /**
     * Computes a start position for each character so that the run fills the layout width, then
     * stores the positions on the style through setPathPoints. Null or empty content returns early
     * and leaves the style untouched.
     */
    public final void distributeChars() {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(getContent()))
            return;

        int count = getContent().length();

        float[] positions = new float[count];
        float[] sizes = measureCharWidths();

        float[] lengths = sizes;
        float sz = 0f;

        for (int i = 0; i < lengths.length; i++) {
            sz += lengths[i];
        }
        // spread the free width of the layout between the characters
        float spacing = layout.getWidth() - sz;
        // These two steps give free/(count-1) per gap. With width 100, widths summing to 70 and 4
        // characters, the free width of 30 becomes 40 and then 10, so the four characters sit 10
        // apart across three gaps. When the widths sum to more than the layout, spacing turns
        // negative and packs the characters tighter.
        spacing += spacing / (count - 1);
        spacing /= count;

        // Positions start at the run's current position, not at the layout X.
        float thisPos = position;
        int i = 0;
        while (i < count) {
            positions[i] = thisPos;
            thisPos += sizes[i] + spacing;
            i++;
        }

        // This changes the TextRunStyle passed to the constructor, so any other holder of that
        // same style object sees the new points.
        portion.setPathPoints(positions);
    }

    public final com.aspose.slides.internal.color.PointF2 getRect() {
        return rect;
    }

    public final IFillFormatEffectiveData getFillFormat() {
        return fillFormat;
    }

    public final boolean isWrapping() {
        return wrapping;
    }

    public final float getSpacingAfter() {
        return spacingAfter;
    }

    public final ShapeRenderer2 getMetricsProvider() {
        return metricsProvider;
    }

    public final boolean isBidi() {
        return bidi;
    }

    public final TextCursor getLineRuns() {
        return lineRuns;
    }

    public final Hyperlink getHyperlink() {
        return hyperlink;
    }

    public final byte getDirection() {
        return direction;
    }

    public final float getCachedSpacing() {
        return cachedSpacing;
    }

    public final BulletContext getCharSpacing() {
        return charSpacing;
    }

    public final TextIndexRange getMetrics() {
        return metrics;
    }

    public final byte getIndentLevel() {
        return indentLevel;
    }

    /**
     * All three are fixed in the constructor, and metrics is built only after content has been
     * set.
     */
    private final float cachedSpacing;
    private final String content;
    private final TextIndexRange metrics;

    public final String getContent() {
        return content;
    }


    public final TextCursor getSpacingRuns() {
        return spacingRuns;
    }

    public final String getText() {
        return text;
    }

    public final boolean isBlankContent() {
        // True when trimming leaves an empty string, so content made only of whitespace, such as
        // two spaces, counts as blank.
        return com.aspose.slides.ms.System.StringHelper.equals(com.aspose.slides.ms.System.StringHelper.trim(content), com.aspose.slides.ms.System.StringHelper.EMPTY);
    }

    /**
     * Debug text showing the content, the position and a clone of the layout. ", first" is added
     * when the style's visible flag is true and ", last" when its locked flag is true; null or
     * false flags add nothing.
     */
    @Override
    public String toString() {
        com.aspose.slides.internal.encoding.CharBuilder sb = new com.aspose.slides.internal.encoding.CharBuilder();
        sb.appendFormatted("Text: {0}, CurPos: {1}, Rect: {2}", content, position, layout.cloneRect());

        if (com.aspose.slides.ms.System.Nullable.isNotEqual(getPortion().getVisibleFlag(), null)
                && com.aspose.slides.ms.System.Nullable.isEqual(getPortion().getVisibleFlag(),
                new com.aspose.slides.ms.System.Nullable<>(Boolean.TRUE))) {
            sb.appendString(", first");
        }

        if (com.aspose.slides.ms.System.Nullable.isNotEqual(getPortion().getLockedFlag(), null)
                && com.aspose.slides.ms.System.Nullable.isEqual(getPortion().getLockedFlag(),
                new com.aspose.slides.ms.System.Nullable<>(Boolean.TRUE))) {
            sb.appendString(", last");
        }

        return sb.toString();
    }


    public final ValidatedString getTextPart() {
        return textPart;
    }

    public final TextLineLayout getParagraph() {
        return paragraph;
    }

    public final float getPosition() {
        return position;
    }
}
