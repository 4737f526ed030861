/*
 * Lays out and styles a chart's title as a text shape. applyBounds measures the title text against
 * the available size and re-measures the rendered text when it overflows. configureShape copies
 * the title's override text, margins, paragraph spacing, fill and line onto the shape. onLayout
 * draws the title's border and fill before the base layout runs. Font, text colour and rotation
 * come from the context's title style.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Maths;
import com.aspose.slides.ms.System.Single;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.internal.color.PointF2;

class ChartTitleRenderer extends ChartTextShape {
    private final ChartRenderContext chart;

    @Override
    protected Font getFontSettings() {
        return chart.getTitle().getTextStyle();
    }

    @Override
    protected void applyBounds(PointF2 sz) {
        // Measures the title string against the available width and height; the copy keeps the
        // measured size in its own object so it can be overwritten below.
        SizeF actualSize = measureText(getTitleText(), sz.getWidth(), sz.getHeight()).copy();

        // A NaN dimension is stored as 0, because any comparison with NaN is false and the
        // overflow test below would then never fire.
        setWidth(Single.isNaN(actualSize.getWidth()) ? 0 : actualSize.getWidth());
        setHeight(Single.isNaN(actualSize.getHeight()) ? 0 : actualSize.getHeight());

        ((SeriesAdapter) chart.getAllSeries().get_Item(0)).getSeriesName();

        // The title does not fit: measure the text as rendered for the available size.
        if (getWidth() > sz.getWidth() || getHeight() > sz.getHeight()) {
            // Re-measures with renderText's output for the same limits and writes the result back
            // into the same actualSize object.
            measureText(renderText(sz.getWidth(), sz.getHeight()), sz.getWidth(), sz.getHeight()).copyTo(actualSize);
            setWidth(actualSize.getWidth());
            setHeight(actualSize.getHeight());
        }
    }

    public ChartTitleRenderer(ChartRenderContext chart) {
        this.chart = chart;
    }

    /**
     * With exactly one series whose chart type is not radial, the title defaults to that series'
     * name; zero series, two or more series, or a radial type give the literal "Chart Title".
     */
    private String getTitleText() {
        return chart.getAllSeries().size() == 1 ? (ChartTypeCharacterizer.isRadial(((SeriesAdapter) chart.getAllSeries().get_Item(0)).getSeries().getType()) ? "Chart Title" : ((SeriesAdapter) chart.getAllSeries().get_Item(0)).getSeriesName()) : "Chart Title";
    }

    private ChartTitle getChartTitle() {
        return (ChartTitle) chart.getChart().getChartTitle();
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public boolean isVisible2() {
        return chart.getChart().hasTitle();
    }

    /**
     * Returns the chart title's overlay setting.
     */
    public final boolean collectSorted() {
        {
            return getChartTitle().getOverlay();
        }
    }

    @Override
    protected void configureShape(AutoShape s) {
        applyDefaultFormat(getChartTitle().getTextFormat());
        ChartTitle title = getChartTitle();
        {
            // An override text frame replaces the shape's text only when its text is non-empty, so
            // an empty override keeps the default text.
            ITextFrame tf = title.getTextFrameForOverriding();
            if (tf != null && !Strings.isNullOrEmpty(tf.getText())) {
                s.getTextFrameInternal().copyFrom(tf);
            }
        }

        // Left and right margins are 4 × 0.72 = 2.88 and top and bottom are 0.72; a radial chart
        // type sets all four to 0.
        float insets = 0.72f;
        if (ChartTypeCharacterizer.isRadial(title.getChart().getType())) {
            insets = 0;
        }

        ITextFrameFormat tf = s.getTextFrameInternal().getTextFrameFormat();
        tf.setCenterText((byte) 1);
        tf.setMarginLeft(4 * insets);
        tf.setMarginRight(4 * insets);
        tf.setMarginTop(insets);
        tf.setMarginBottom(insets);

        // spacingBefore scales the font size by em height over line spacing; for example, size 18
        // with em height 2048 and line spacing 2355 gives about 15.65, which is rounded to 16 and
        // set on each paragraph as -16.
        int lineSpacing = getFontSettings().getFamily().getLineSpacing(getFontSettings().getStyle());
        int emHeight = getFontSettings().getFamily().getEmHeight(getFontSettings().getStyle());
        float spacingBefore = getFontSettings().getSize() * emHeight / lineSpacing;
        tf.setAnchoringType((byte) 1);

        // The finally block disposes the enumerator whenever it is disposable, even if setting a
        // paragraph format throws.
        IGenericEnumerator<IParagraph> enumerator = shape.getTextFrame().getParagraphs().iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().getParagraphFormat().setSpaceWithin(-(float) Maths.roundToDigits(spacingBefore, 0));
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        ((FillFormat) s.getFillFormat()).copyFrom((FillFormat) title.getFormat().getFill());
        ((LineFormat) s.getLineFormat()).copyFrom((LineFormat) title.getFormat().getLine());
    }

    @Override
    protected void onLayout() {
        // Draws the title's line, fill and effect over its current bounds, passing two empty
        // colours, before the base layout runs.
        ShapeFormatHelper.drawLineFormatStroke(Color2.Empty.copy(), Color2.Empty.copy(), chart, getBounds().copy(), (LineFormat) chart.getChart().getChartTitle().getFormat().getLine(), (FillFormat) chart.getChart().getChartTitle().getFormat().getFill(), chart.getChart().getChartTitle().getFormat().getEffect());
        super.onLayout();
    }

    @Override
    protected Color2 getFillColorSource() {
        return chart.getTitle().getTextColor();
    }

    @Override
    protected float getRotation() {
        return chart.getTitle().getRotation();
    }
}
