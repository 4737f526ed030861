/*
 * Lays out and draws the text of one legend entry as a chart text shape. Its parent must be a
 * LegendEntryLayout, through which it reaches the legend entry, its chart and its text format.
 * applyBounds measures the full text and, if it is too tall, swaps in text from renderText and
 * measures again; collectSorted returns a cached size of a fixed sample string. Font, colour and
 * paragraph alignment come from the entry's and legend's text formats.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.color.PointF2;

class LegendTextLayout extends ChartTextShape {
    private SizeF layout = new SizeF();

    @Override
    protected Font getFontSettings() {
        // The font is resolved once and reused, so later changes to the entry's text format are
        // not picked up here.
        if (cachedTextFormat == null) {
            cachedTextFormat = ((Chart) getLegendEntry().getChart()).getFont(getLegendEntry().getTextFormat());
        }

        return cachedTextFormat;
    }

    @Override
    protected void applyBounds(PointF2 position) {
        // Each call starts again from the original text, so a shortened text from an earlier,
        // smaller bound does not carry over.
        SizeF preferredSize = measureText(sampleText = originalText, position.getWidth(), position.getHeight()).copy();
        setWidth(preferredSize.getWidth());
        setHeight(preferredSize.getHeight());

        // Only overflow in height triggers the second pass; a result that is too wide is kept as
        // measured.
        if (getHeight() > position.getHeight()) {
            sampleText = renderText(position.getWidth(), position.getHeight());
            measureText(sampleText, position.getWidth(), position.getHeight()).copyTo(preferredSize);
            setWidth(MathHelper.max(0.0f, preferredSize.getWidth()));
            setHeight(preferredSize.getHeight());
        }
    }

    private String sampleText;
    private String originalText;
    private Font cachedTextFormat;

    public LegendTextLayout(String text) {
        originalText = text;
        sampleText = text;
    }

    private LegendEntryProperties getLegendEntry() {
        // Throws ClassCastException when the parent is not a LegendEntryLayout.
        return ((LegendEntryLayout) getParent()).resetFlags();
    }

    public final SizeF collectSorted() {
        // Measured once in a 10000 by 10000 box and cached; if the measurement comes back empty it
        // is repeated on the next call.
        if (layout.isEmpty()) {
            SizeF sz = measureText("Sample", 10000, 10000);
            sz.copyTo(layout);
        }
        return layout;
    }

    public final Font isEffectivelyVisible() {
        return getFontSettings();
    }

    @Override
    protected void configureShape(AutoShape shape) {
        // Legend-wide text defaults go in first, then every paragraph is forced to left alignment.
        applyDefaultFormat(((Chart) getLegendEntry().getChart()).getLegend().getTextFormat());

        IGenericEnumerator<IParagraph> enumerator = shape.getTextFrameInternal().getParagraphs().iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().getParagraphFormat().setAlignment(TextAlignment.Left);
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    @Override
    protected com.aspose.slides.internal.color.Color2 getFillColorSource() {
        Chart chart = (Chart) getLegendEntry().getChart();
        // Colour style 0 while chart style + 1 is at most 40, else 1, then overridden by this
        // entry's text format; LegendEntryBuilder.getDefaultStyle does the same with the legend's
        // format.
        com.aspose.slides.internal.color.Color2 c = chart.getColorStyle((byte) (chart.getStyle() + 1 <= 40 ? 0 : 1)).copy();
        c = chart.resolveTextColor(getLegendEntry().getTextFormat(), c.copy());
        return c;
    }

    @Override
    protected float getRotation() {
        return 0;
    }
}
