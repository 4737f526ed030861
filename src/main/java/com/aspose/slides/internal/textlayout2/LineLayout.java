/*
 * Lays text out eagerly: the constructor measures the resolved font, shapes the text and builds a
 * LayoutState. One of four line breakers then advances the state's position, and each stretch of
 * queued spans becomes a TextLine. This continues until a step makes no progress or the lines no
 * longer fit. Renderers pull the stored lines through nextSpan. Height and width queries combine
 * the line count with spacingRatio and verticalOffset, and fitsWidth briefly raises that count to
 * test whether extra lines would still fit.
 */
package com.aspose.slides.internal.textlayout2;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.drawing4.LazyFontProxy;
import com.aspose.slides.internal.fontmetrics.FontMetrics;
import com.aspose.slides.internal.linebreak.ControlLineBreaker;
import com.aspose.slides.internal.linebreak.SimpleLineBreaker;
import com.aspose.slides.internal.linebreak.TabbedControlLineBreaker;
import com.aspose.slides.internal.linebreak.TabbedLineBreaker;
import com.aspose.slides.internal.textmetrics.TextMeasure;
import com.aspose.slides.internal.textmetrics.TextMeasurer;
import com.aspose.slides.internal.tabstops.TabStopDefaults;
import com.aspose.slides.internal.textengine.LayoutOptions;
import com.aspose.slides.internal.textengine.ShapedText;
import com.aspose.slides.internal.textengine.TextLayoutResult;
import com.aspose.slides.internal.textlayout3.CompositePortion;
import com.aspose.slides.internal.textlayout3.LayoutPortion;
import com.aspose.slides.internal.textlayout3.TextPortion;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a string into lines for a given font, string format and
 * layout size, and exposes the resulting lines and their metrics.
 */
public final class LineLayout
{
    private final boolean initialized;
    private List<TextLine> lines;
    /**
     * Cursor for nextSpan; it only moves forward, so each stored line is handed out once.
     */
    private int nextLineIndex;
    protected final Graphics graphics;
    private final String text;
    protected final Font primaryFont;
    protected final Font secondaryFont;
    private final LayoutOptions options;
    private final boolean noFormat;
    private final StringFormat format;
    /**
     * The constructor's ascent and descent serve as layout extents: createState turns them into
     * the edges, and getCurrentWidth reads one as the available width.
     */
    private final float ascent;
    private final float descent;
    /**
     * Set only for non-empty text, so breakAt and getKerningAt need non-empty text.
     */
    private TextMeasurer measurer;
    /**
     * Shaped text from layoutText, shared by every TextPortion through its LazyFontProxy.
     */
    private ShapedText factory;
    private float fontAscent;
    private float fontDescent;
    private LineBreaker renderer;
    private float spaceWidth;
    private float tabWidth;
    private LayoutState state;

    /**
     * Built from π/2 and returned by getAlignmentOffset when the format's direction is vertical.
     */
    private static final Matrix2 quarterTurn = Matrix2.fromFloat(1.5707964F);

    private static String lineEnding;

    /**
     * Uses the platform separator as line ending, or {@code "\n"}
     * when the separator is null, empty or ends with {@code '\n'}.
     */
    static
    {
        // For example, a separator of "\r\n" ends with a newline, so the line ending becomes "\n".
        String sep = SpecialFolder.separator;
        lineEnding = (sep == null || sep.length() == 0
                || sep.charAt(sep.length() - 1) == '\n') ? "\n" : sep;
    }

    public float getAscent()
    {
        return this.ascent;
    }

    public float getTotalHeight(float lineHeight)
    {
        float lineSpacing = scaledOffset(lineHeight);
        float extra = verticalOffset(this.graphics, this.format, this.primaryFont);
        // Example: a horizontal format, one line, an 18-pixel font and lineHeight 20 give 3 * 2 +
        // 0.03 * 20 = 6.6.
        return extra * 2.0f + lineSpacing;
    }

    public float getDescent()
    {
        return this.descent;
    }

    public float sizeFromTotalHeight(float height)
    {
        // Inverts the computeHeight formula, height * (1 + ratio) + 2 * offset, using the ratio
        // for several lines. For height 100, offset 2 and ratio 0.003 it gives 96 / 1.003, about
        // 95.71.
        float ratio = spacingRatio(true);
        float extra = verticalOffset(this.graphics, this.format, this.primaryFont) * 2.0f;
        return (height - extra) / (ratio + 1.0f);
    }

    public float lineSpacingFor(float lineHeight)
    {
        // Vertical formats use the height unchanged. Otherwise the factor is 1.11 with no lines,
        // with a single vertical or right-to-left line, or with zero space width, and 1.08 in the
        // remaining cases, so 10 becomes 10.8.
        if (getFormat().isVertical())
            return lineHeight;

        if (getLineCount() == 0)
            return 1.11F * lineHeight;

        if (getLineCount() == 1
                && (getFormat().isDirectionVertical() || getFormat().isDirectionRightToLeft()))
            return 1.11F * lineHeight;

        if (isLeadingTrimmed())
            return 1.11F * (lineHeight - this.spaceWidth);

        if (this.spaceWidth == 0)
            return 1.11F * lineHeight;

        return 1.08F * lineHeight;
    }

    public float computeHeight()
    {
        float height = 0.0f;

        // The tallest descent among the lines is taken as the line height. With no lines it stays
        // 0, and only the two vertical offsets remain.
        for (TextLine spanManager : this.lines)
        {
            float spanHeight = spanManager.getDescent();

            if (spanHeight > height)
                height = spanHeight;
        }
        return height + getTotalHeight(height);
    }

    private float scaledOffset(float lineHeight)
    {
        return spacingRatio(this.state.spanCount > 1) * lineHeight;
    }

    public float getBaselineOffset(float descent)
    {
        return verticalOffset(this.graphics, this.format, this.primaryFont);
    }

    public StringFormat getFormat()
    {
        return this.format;
    }

    public float getLineEnd(float lineHeight)
    {
        return verticalOffset(this.graphics, this.format, this.primaryFont) + scaledOffset(lineHeight);
    }

    public int getPosition()
    {
        return this.state.position;
    }

    public int getLineCount()
    {
        return this.state.spanCount;
    }

    private float spacingRatio(boolean multiLine)
    {
        if (this.format.isVertical())
            return 0.0F;
        // Vertical formats add no spacing; otherwise the ratio is 0.003 when multiLine is set and
        // 0.03 when it is not.
        return multiLine ? 0.003F : 0.03F;
    }

    public float getKerningAt(int a, int b)
    {
        return this.measurer.getWidth(a, b);
    }

    private static float verticalOffset(Graphics graphics, StringFormat format, Font font)
    {
        if (format.isVertical())
            return 0F;
        // One sixth of the font size in pixels, for example 3 for an 18-pixel font; vertical
        // formats get 0.
        return 0.16666667f * FontMetrics.toPixels(font.getSize(), font.getUnit(), graphics);
    }

    public int breakAt(int lineLength, float font)
    {
        return this.measurer.findBreak(lineLength, font);
    }

    private TextLine buildLine(LayoutState state)
    {
        // Portions are shifted by one tab width per line already built, so the third line gets 2 *
        // tabWidth.
        float tabOffset = this.tabWidth * state.spanCount;

        // An empty queue returns null, which ends the layout loop in initialize.
        if (state.spans.isEmpty())
            return null;

        LayoutPortion line;
        if (state.spans.size() == 1)
        {
            // A single span is polled, which also empties the queue for the next line.
            LayoutState.Span span = state.spans.poll();
            line = createPortion(span, tabOffset);
        }
        else
        {
            // Several spans share one CompositePortion covering the whole segment. The queue is
            // cleared afterwards because iterating over it does not remove them.
            CompositePortion composite = new CompositePortion(this, state.segmentStart, state.position, this.state.segmentText);

            for (LayoutState.Span span : state.spans)
            {
                TextPortion portion = createPortion(span, tabOffset);
                composite.addPortion(portion, span.width);
            }
            state.clearSpans();
            line = composite;
        }
        ++state.spanCount;

        return line;
    }

    private TextPortion createPortion(LayoutState.Span fragment, float xOffset)
    {
        String fragmentText = this.text.substring(fragment.start, fragment.end);

        return new TextPortion(this,
                new LazyFontProxy(this.factory, fragment.start, fragment.end),
                this.measurer, fragment.width, xOffset, fragment.start,
                fragment.end, fragmentText);
    }

    private boolean usesNativeLayout(Font primary, String text)
    {
        return true;
    }

    public boolean fitsWidth(boolean trimming)
    {
        float max = getCurrentWidth();

        // A non-positive width, or one of about 2^31 or more, counts as unbounded, so the lines
        // fit.
        if (max <= 0.0F || max >= 2.14748365E9F)
            return true;

        // With LineLimit, NoClip and NoFitBlackBox all set, the test counts one extra line and
        // lets the width equal the limit. Trimming adds one more line.
        boolean clipped = (state.format.isLineLimit() && state.format.isNoClip() && state.format.isNoFitBlackBox());

        int span = clipped ? 1 : 0;

        if (trimming)
            ++span;

        LineLayout layout = this;
        float width = 0.0F;

        try
        {
            // Example: with 2 lines built, clipping and trimming, the width is measured as for 4
            // lines.
            layout.state.spanCount += span;

            if (layout.state.spanCount != 0)
                width = layout.getLineWidth();
        }
        finally
        {
            // The finally block restores the count even when measuring throws, since spanCount
            // also drives buildLine and the height methods.
            LineLayout.this.state.spanCount -= span;
        }
        return clipped ? (width <= max) : (width < max);
    }

    /**
     * Lays out {@code text} with {@code font} (and an optional
     * {@code secondaryFont} for the runs it renders) inside
     * {@code graphics}, producing one {@link TextLine} per
     * wrapped line.
     */
    public LineLayout(Graphics graphics, String text, Font font, Font secondaryFont, LayoutOptions options, StringFormat format, float ascent, float descent)
    {
        this.initialized = false;
        this.lines = new ArrayList<TextLine>();
        this.nextLineIndex = 0;

        if (font == null)
        {
            // Checked before any field is set, because createState and the measurement read the
            // font.
            throw new ArgumentNullException("Value of 'font' cannot be null");
        }
        this.graphics = graphics;
        // Null text becomes empty, and every U+FFFF character is replaced with U+FFFE.
        this.text = (text != null) ? text

                .replaceAll("\uffff",
                        "\ufffe") : "";

        this.primaryFont = font;
        this.secondaryFont = secondaryFont;
        this.options = options;
        // Remembering a null format lets createState fall back to default tab stops for the
        // primary font.
        this.noFormat = (format == null);
        this.format = (format != null) ? format
                : new StringFormat();

        this.ascent = ascent;
        this.descent = descent;

        initialize();
    }

    private void initialize()
    {
        Font freshFont = resolveFont();

        this.fontAscent = FontMetrics.getAscent(freshFont);
        this.fontDescent = FontMetrics.getDescent(freshFont);
        this.spaceWidth = FontMetrics.getSpaceWidth(freshFont);
        this.tabWidth = FontMetrics.getTabWidth(freshFont);

        // Empty text skips shaping; readNextLine then stops at once, since position 0 is already
        // at the end.
        if (this.text.length() > 0)
            initializeMeasurement();

        this.state = createState();

        // The presence of tabs and the display-format-control flag together pick one of four line
        // breakers, each given this layout and the shared state.
        if (this.state.hasTabs)
        {
            if (this.format.isDisplayFormatControl())
            {
                this.renderer = new TabbedControlLineBreaker(this, this.state);
            }
            else
            {
                this.renderer = new TabbedLineBreaker(this, this.state);
            }
        }
        else if (this.format.isDisplayFormatControl())
        {
            this.renderer = new ControlLineBreaker(this, this.state);
        }
        else
        {
            this.renderer = new SimpleLineBreaker(this, this.state);
        }
        TextLine line;

        while ((line = readNextLine()) != null)
        {
            this.lines.add(line);
        }
    }

    private boolean hasDistinctFallback()
    {
        // A secondary font with the same name as the primary one does not count as a distinct
        // fallback.
        return (this.secondaryFont != null
                && !this.primaryFont.getName().equals(this.secondaryFont.getName()));
    }

    private float verticalWidth()
    {
        if (getLineCount() == 1)
        {
            // A single line loses one space width only for horizontal, left-to-right text without
            // a distinct fallback. Several lines take one tab width each, and no lines give 0.
            boolean isTrimmed = (
                    !getFormat().isDirectionVertical()
                    && !getFormat().isDirectionRightToLeft()
                    && !hasDistinctFallback());
            return isTrimmed ? (this.tabWidth - this.spaceWidth) : this.tabWidth;
        }
        return getLineCount() * this.tabWidth;
    }

    private boolean isLeadingTrimmed()
    {
        return false;
    }

    private float horizontalWidth()
    {
        float baseWidth = lineSpacingFor(this.tabWidth);
        int totalLines = getLineCount();
        // Example for a non-vertical format: tabWidth 20, spaceWidth 5 and 3 lines give 1.08 * 20
        // + (2 * 20 + 5) = 66.6.
        return (totalLines > 1) ? baseWidth + ((totalLines - 1) * this.tabWidth + this.spaceWidth) : baseWidth;
    }

    private TextLine readNextLine()
    {
        // Layout stops at the end of the text or when the start edge is negative.
        if (this.state == null || this.state.position >= this.state.text.length()
                || this.state.startEdge < 0.0F)
            return null;

        // The width of the lines built so far is checked against the limit before another line is
        // broken.
        if (!fitsCurrentLine())
            return null;

        this.state.segmentStart = this.state.position;
        this.renderer.breakLine();

        // A breaker that does not advance the position yields null, ending the loop instead of
        // repeating the same offset.
        if (this.state.position > this.state.segmentStart)
        {
            this.state.segmentText = this.state.text.substring(this.state.segmentStart, this.state.position);
            return buildLine(this.state);
        }
        return null;
    }

    private boolean fitsCurrentLine()
    {
        return fitsWidth(false);
    }

    private Font resolveFont()
    {
        return (this.secondaryFont != null) ? this.secondaryFont : this.primaryFont;
    }

    private LayoutState createState()
    {
        LayoutState layoutState = new LayoutState();

        layoutState.text = this.text;
        layoutState.font = this.primaryFont;
        layoutState.format = this.format;

        // A vertical direction swaps the edges, so startEdge takes descent and endEdge takes
        // ascent.
        if (this.format.isDirectionVertical())
        {
            layoutState.endEdge = this.ascent;
            layoutState.startEdge = this.descent;
        }
        else
        {
            layoutState.startEdge = this.ascent;
            layoutState.endEdge = this.descent;
        }

        if (this.noFormat)
        {
            layoutState.firstTabOffset = 0.0F;
            layoutState.tabStops = TabStopDefaults.getDefaultTabStops(this.graphics, this.primaryFont);
        }
        else
        {
            float[] firstTabStop = {0.0F};
            layoutState.tabStops = this.format.getTabStops(firstTabStop);
            layoutState.firstTabOffset = firstTabStop[0];
        }
        // Tab handling needs a tab character and either several stops or one non-zero stop; a
        // single stop of 0 counts as no tabs.
        layoutState.hasTabs = (this.text.contains("\t")
                && (layoutState.tabStops.length > 1
                || (layoutState.tabStops.length == 1 && layoutState.tabStops[0] != 0.0F)));
        layoutState.lineEnding = lineEnding;
        layoutState.segmentStart = 0;
        layoutState.position = 0;

        return layoutState;
    }

    private void initializeMeasurement()
    {
        // A fallback with the primary font's name is passed as null, so the builder sets the whole
        // text in the primary font.
        Font fallbackFont = (hasDistinctFallback()) ? this.secondaryFont : null;

        AttributedTextBuilder builder = new AttributedTextBuilder(this.text, this.primaryFont, fallbackFont);

        TextLayoutResult builderOutput = DrawingCodecRegistry.getInstance().layoutText(this.text, builder, this.options);

        this.factory = builderOutput.getShapedText();

        if (!usesNativeLayout(this.primaryFont, this.text))
        {
            this.measurer = builderOutput.getMeasurer();
        }
        else
        {
            this.measurer = new TextMeasure(this.text,
                    this.primaryFont, fallbackFont);
        }

    }

    public Matrix2 getSelectionRect()
    {
        // No offset is produced when the trimming value is 0.
        if (getFormat().getTrimming() == 0)
            return null;

        float width = getCurrentWidth();

        // A NaN width counts as 0, which still reaches the offset below with a negative value.
        if (FloatHelper.isNaN(width))
            width = 0.0F;

        float f = width - horizontalWidth();

        // A positive width that the lines fill or exceed gives no offset. Example: width 100 and
        // line width 60 leave 40, which is halved to 20 when trimming is 1.
        if (width > 0.0F && f <= 0.0F)
            return null;

        if (getFormat().getTrimming() == 1)
        {
            f /= 2.0F;
        }
        else if (getFormat().isDirectionVertical() && getFormat().isDirectionRightToLeft())
        {
            return null;
        }
        return getFormat().isDirectionVertical() ?
                Matrix2.fromOffset(f, 0.0F) :
                Matrix2.fromOffset(0.0F, f);
    }

    public float getLineWidth()
    {
        if (this.format.isVertical())
            return verticalWidth();
        return horizontalWidth();
    }

    /**
     * Returns the next wrapped line in layout order so a
     * renderer can pull spans one at a time.
     */
    public TextLine nextSpan()
    {
        if (this.nextLineIndex < this.lines.size())
        {
            return this.lines.get(this.nextLineIndex++);
        }
        return null;
    }

    public LayoutOptions getLayoutFlags()
    {
        return this.options;
    }

    public float getFontAscent()
    {
        return this.fontAscent;
    }

    public float getFontDescent()
    {
        return this.fontDescent;
    }

    public float getSpaceWidth()
    {
        return this.spaceWidth;
    }

    public float getTabWidth()
    {
        return this.tabWidth;
    }

    public float getCurrentWidth()
    {
        float value = getFormat().isDirectionVertical() ? getAscent() : getDescent();
        return getFormat().isVertical() ? value : value;
    }

    public Matrix2 getAlignmentOffset()
    {
        return this.format.isDirectionVertical() ? quarterTurn : Matrix2.identity;
    }
}
