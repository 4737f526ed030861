/*
 * Adapts the base part context to chart data by routing its generic accessors to two typed views.
 * The document and chart contexts resolve to a ChartDataContext2, and the resource context and
 * document part resolve to a ChartDataContext. Both views come from casting what the base class
 * returns, so a context of another type makes the typed getters throw ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.opc.ContextSource;
import com.aspose.slides.internal.opc.DocumentContext;
import com.aspose.slides.internal.opc.DocumentPartBase;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PartContext;
import com.aspose.slides.internal.opc.ResourceContextBase;

abstract class AbstractChartDataContext extends PartContext
{
    AbstractChartDataContext(OpcPart part, ChartDataContext chartContext)
    {
        super(part, chartContext);
    }

    AbstractChartDataContext(OpcPart part, ChartDataContext2 chartContext)
    {
        super(part, chartContext);
    }

    @Override
    protected DocumentContext getDocumentContext()
    {
        return this.getContext();
    }

    @Override
    protected ResourceContextBase getResourceContext()
    {
        return this.getDataSource();
    }

    /**
     * Reads the base class's resource context, not this class's override, so the two methods do
     * not call each other.
     */
    protected ChartDataContext getDataSource()
    {
        return (ChartDataContext)super.getResourceContext();
    }

    /**
     * Casts the base document context, which the DocumentContext and chart-context overrides both
     * return.
     */
    protected ChartDataContext2 getContext()
    {
        return (ChartDataContext2)super.getDocumentContext();
    }

    @Override
    protected ContextSource getChartContext()
    {
        return this.getContext();
    }

    @Override
    protected DocumentPartBase getDocumentPart()
    {
        return this.getDataSource();
    }
}
