/*
 * Holds the per-package state used while reading chart data: the ChartPackage, the owning
 * ChartDataWorkbook, row and column counters, and a CellCache created once in the constructor.
 * Warnings go to the presentation's load-options callback.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ConversionWarning;
import com.aspose.slides.internal.opc.ChartPackage;
import com.aspose.slides.internal.opc.DocumentContext;
import com.aspose.slides.internal.opc.OpcPackage;

class ChartDataContext2 extends DocumentContext
{
    /**
     * Both counters start at 0 and are pre-incremented, so the first nextRow or nextColumn call
     * returns 1.
     */
    private int rowIndex, columnIndex;
    private final ChartDataWorkbook chartDataWorkbook;

    public ChartPackage getChartData()
    {
        return (ChartPackage)super.getPackage();
    }

    /**
     * Sends nothing unless the presentation has load options and those options have a warning
     * callback; both are checked before the ConversionWarning is built.
     */
    void warn(String message, int groupID)
    {
        if (((Presentation) chartDataWorkbook.getChart().getPresentation()).getLoadOptions() == null)
            return;
        if (((Presentation) chartDataWorkbook.getChart().getPresentation()).getLoadOptions().getWarningCallback() != null)
        {
            new  ConversionWarning(message, groupID).sendWarning(((Presentation) chartDataWorkbook.getChart().getPresentation()).getLoadOptions().getWarningCallback());
        }
    }

    public ChartDataContext2(ChartPackage chartData, ChartDataWorkbook chartDataWorkbook)
    {
        super(chartData);
        this.chartDataWorkbook = chartDataWorkbook;
        this.cache = new CellCache();
    }

    @Override
    public OpcPackage getPackage()
    {
        return getChartData();
    }

    public int nextRow()
    {
        return ++rowIndex;
    }

    public int nextColumn()
    {
        return ++columnIndex;
    }

    private final CellCache cache;

    final CellCache getCache()
    {
        return cache;
    }
}
