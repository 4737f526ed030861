/*
 * Binds chart data to cell ranges written as a formula: applyTo parses the text through the
 * chart's workbook and passes the ranges to the builder, first as value references and then as
 * category references.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.ms.System.StringHelper;

class ChartFormulaBinding {
    private String formula;
    private IChartData chartData;

    ChartFormulaBinding(String formula, IChartData chartData) {
        Debug.assertTrueMessage(chartData != null, "Argument chartData can't be null");
        Debug.assertTrueMessage(!StringHelper.isNullOrEmpty(formula), "Argument formula can't be empty");

        this.formula = formula;
        this.chartData = chartData;
    }

    final void applyTo(ChartDataBuilder2 builder) {
        List<CellRange3> addr = ((ChartDataWorkbook) chartData.getChartDataWorkbook()).parseReferences(formula);
        // A formula that yields no range throws ArgumentException instead of binding nothing.
        if (addr.size() == 0) {
            throw new ArgumentException("Formula has incorrect format", "formula");
        }

        builder.applyReferences(addr, chartData);
        builder.applyCategoryReferences(addr, chartData);
    }
}
