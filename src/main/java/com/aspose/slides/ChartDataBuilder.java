/*
 * Builds a MathTextElement from a data-labels element. Each named entry in dLbls becomes a
 * text-body item through PortionFormatConverter.fromEntry. When dPts is present, the element's
 * portion format is then read from it using the resource registry.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.DataLabelsElement;
import com.aspose.slides.internal.odf.NamedValue;

class ChartDataBuilder {
    public static MathTextElement build(DataLabelsElement dataLabels, ResourceRegistry resourceRegistry) {
        MathTextElement chartData = new MathTextElement();

        // Built without a format, which fromEntry does not use.
        PortionFormatConverter converter = new PortionFormatConverter();

        for (NamedValue entry : dataLabels.dLbls()) {
            chartData.getTextBody().addItem(converter.fromEntry(entry));
        }

        // When dPts is null, the element keeps the format it was created with.
        if (dataLabels.dPts() != null) {
            EffectiveDataKeys.readPortionFormat(chartData.getFormat(), dataLabels.dPts(), resourceRegistry);
        }

        return chartData;

    }
}
