/*
 * Measures and paints a chart's data table: a category header row, optional multi-level category
 * rows, and one row per series with an optional legend key, the series name and each point's
 * formatted Y value. computeTableHeight stores the header row's bottom edge through the context's
 * data table with setColumnIndex, and drawDataTable reads it back with getColumnIndex.
 * measureTableSize returns the series-name column width and the total height of the series rows.
 * drawDataTable draws the borders, header labels, level rows (via drawSeriesBars and
 * drawVerticalLines) and series rows, mirroring columns when the primary category axis has
 * reversed plot order.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ObjectExtensions;

class DataTableRenderer extends ValueType {
    /**
     * Returns the header height plus any category level rows. As a side effect it stores the
     * header bottom (label offset plus the tallest category label) through setColumnIndex.
     * Example: an offset of 2 and a tallest label of 14 store 16; with two levels 12 and 14 tall,
     * it returns 16 + 2 * 2 + 26 = 46.
     */
    static int computeTableHeight( Rectangle chartBackgroundRect,  ChartRenderContext context)
    {
        DataTableContext dataTable = context.getDataTable();

            /* 1. label offset scaled from the width of "a" */
         int labelW = TextMeasurer.measureTextNatural("a", dataTable.getLabelStyle()).copy().getWidth ();
         // Scales the axis label offset by the width of "a" using integer division: a width of 6
         // and an offset of 100 give 6 * 100 / 300 = 2.
         int labelH = labelW * context.getPrimaryCategoriesAxis().getLabelOffset() / 300;

            /* 2. start from the label offset */
         int converted  = labelH + 0;

         Font labelStyle = dataTable.getLabelStyle();

         com.aspose.slides.Collections.Generic.List<CategoryNode> chartLevel = context.getPrimaryCategories();
         com.aspose.slides.Collections.Generic.List<CategoryNode>[] categoryLevels = context.getPrimaryCategoryLevels();

             // With an axis present, each category gets an equal share of the background width as
             // its wrapping width. The layout box is half the background height tall.
             float columnStep = context.getPrimaryCategoriesAxis().getAxis() != null ? (float)chartBackgroundRect.getWidth() / chartLevel.size() : (float)
                     chartLevel.size();

         SizeF layoutSize = new SizeF(columnStep, chartBackgroundRect.getHeight() / 2.0F);

            /* 3. measure the category labels */
         Size2 maxSize = new Size2(0, 0);
        // With no categories, the sample text "123" is measured in place of labels, so the header
        // row still has a measured height.
        if (chartLevel.size() > 0)
        {
            for (int idx = 0; idx < chartLevel.size(); idx++)
            {
                CategoryNode node = chartLevel.get_Item(idx);

                 String nodeText = DataLabelLayout.formatValue(node.getValue(), node.getLabel(), node.isExpanded());

                 Size2 textSize = TextMeasurer.measureTextLayout(nodeText, 0, labelStyle, layoutSize.copy(), 1, 1, true).copy();
                // The width and height maxima are tracked separately, so they can come from
                // different labels.
                if ((int)textSize.getWidth() > maxSize.getWidth ())
                    maxSize.setWidth (textSize.getWidth ());
                if ((int)textSize.getHeight() > maxSize.getHeight ())
                    maxSize.setHeight (textSize.getHeight ());
            }
        }
        else
            TextMeasurer.measureTextExtent("123", 0, labelStyle, layoutSize.copy(), 1, 1).copyTo(maxSize);

         int elementHeight = maxSize.getHeight ();
        converted  += elementHeight;
        // Records the header bottom before any level rows are added; converted keeps growing after
        // this.
        dataTable.setColumnIndex(converted);

            /* 4. accumulate category-level blocks (if any) */
        if (categoryLevels != null && categoryLevels.length > 0 && chartLevel.size() > 0)
        {
            // Each level adds one label offset as spacing, plus the tallest label that
            // measureSeries finds in that level.
            converted  += labelH * categoryLevels.length;
             int categoryHeight = 0;

            for (int el = 0; el < categoryLevels.length; el++)
            {
                 Size2 blockSize = measureSeries(categoryLevels[el], 0, dataTable, layoutSize.copy()).copy();
                 categoryHeight += blockSize.getHeight ();
            }

            converted  += categoryHeight;
        }

        return converted;
    }

    /**
     * Measures every series name in the data table label font on a 1x1 scratch bitmap. It returns
     * the largest width and the largest height, each found independently. With no series it
     * returns 0 by 0, a case measureTableSize handles.
     */
    private static SizeF measureCategoryBounds( ChartRenderContext context)
    {
         SizeF maxSize = new SizeF(0, 0);
         SizeF tmpSize = new SizeF();
         Graphics g = Graphics.wrapGraphics(new Bitmap2(1, 1));
         com.aspose.slides.Collections.Generic.List<SeriesAdapter> seriesCollection = context.getAllSeries();

        for (int idx = 0; idx < seriesCollection.size (); idx++)
        {
         SeriesAdapter sgr = seriesCollection.get_Item(idx);
            g.measureString(sgr.getSeriesName(), context.getDataTable().getLabelStyle()).copyTo(tmpSize);

            if (maxSize.getWidth() < tmpSize.getWidth())
                maxSize.setWidth(tmpSize.getWidth());
            if (maxSize.getHeight() < tmpSize.getHeight())
                maxSize.setHeight(tmpSize.getHeight());
        }

        return maxSize;
    }

    /**
     * The type has no fields, so copy returns a fresh instance, copyTo has nothing to transfer,
     * and isEqualTo treats any two instances as equal.
     */
    private boolean isEqualTo( com.aspose.slides.DataTableRenderer obj)
    {
        return true;
    }

    
public DataTableRenderer copy()
    {
        com.aspose.slides.DataTableRenderer dst = new com.aspose.slides.DataTableRenderer(); 
         this.copyTo(dst); 
        return dst;
    }

    /**
     * Returns the largest width and the largest height over one level's formatted labels at the
     * given angle, each found separately and measured against available. An empty level gives 0 by
     * 0. It sizes level rows in computeTableHeight and label boxes in drawSeriesBars.
     */
    static Size2 measureSeries(com.aspose.slides.Collections.Generic.List<CategoryNode> levelSeries, int angle, DataTableContext descriptor, SizeF available)
    {
         Size2 maxMeasureSize = new Size2(0, 0);
        for (int idx = 0; idx < levelSeries.size(); idx++)
        {
             CategoryNode catNode = levelSeries.get_Item(idx);
             String text = DataLabelLayout.formatValue(catNode.getValue(), catNode.getLabel(), catNode.isExpanded());

             Size2 textSize = TextMeasurer.measureTextExtent(text, angle, descriptor.getLabelStyle(), available.copy(),1, 1).copy();
            if (textSize.getWidth() > maxMeasureSize.getWidth())
                maxMeasureSize.setWidth (textSize.getWidth ());

            if (textSize.getHeight() > maxMeasureSize.getHeight())
                maxMeasureSize.setHeight (textSize.getHeight ());
        }
        
        return new Size2((int)maxMeasureSize.getWidth(), (int)maxMeasureSize.getHeight());
    }

     /**
      * Width is the widest series name plus 1 for the border, plus the legend key width and
      * legendPadding when keys are shown. Height is one row (label height plus 0.5, converted,
      * plus 1 and legendPadding) times the series count, so zero series give a height of zero.
      */
     static Size2 measureTableSize( ChartRenderContext context)
    {
         SizeF labelSize  = new SizeF();
        DataTable dataTable = (DataTable)context.getChart().getChartDataTable();

        measureCategoryBounds(context).copyTo(labelSize);

         int dtElementWidth = 0, dtElementHeight = 0;

            // Computing width - largest series name, legend key (if shown), padding and border
        if (dataTable.getShowLegendKey()) // there will be additional to key element
        {
            dtElementWidth = TypeUtil.toInt32(ChartLegendLayout.getLegendItemSize(context).copy().getWidth() + labelSize.getWidth(), 13);
            dtElementWidth = dtElementWidth + ChartLegendLayout.legendPadding + 1 /* for border */;
        }
        else
        {
            dtElementWidth = TypeUtil.toInt32(labelSize.getWidth(), 13);
            dtElementWidth += 1;
            // an empty label still gets the padding
            if (labelSize.getWidth() == 0)
                dtElementWidth += ChartLegendLayout.legendPadding;
        }

            // Computing height - (one row height * (series count)) 
         Graphics g;

            // When no series names were measured, the height of "A" in the label font stands in,
            // so rows keep a height; the width stays as computed.
            if (labelSize.getHeight () == 0) 
            {
                g = Graphics.wrapGraphics(new Bitmap2(1, 1));
                labelSize = g.measureString("A", context.getDataTable().getLabelStyle()).copy();
            }
            dtElementHeight = TypeUtil.toInt32(labelSize.getHeight () + 0.5, 14) + 1 + ChartLegendLayout.legendPadding;

        // Applies two clamps in turn: first to getWidth4, then to getWidth4 less titleGap on each
        // side. A width of 450 against a getWidth4 of 400 ends at 400 - 2 * titleGap.
        if (dtElementWidth > context.getWidth4())
            dtElementWidth = TypeUtil.toInt32(context.getWidth4(), 13);

        if (dtElementWidth > context.getWidth4() - CategoryHelper.titleGap * 2)
            dtElementWidth = TypeUtil.toInt32(Float.valueOf(context.getWidth4()), 13) - CategoryHelper.titleGap*2;

        return new Size2(dtElementWidth, dtElementHeight * context.getAllSeries().size());
    }

     /**
      * Does nothing when the chart has no data table. It relies on computeTableHeight having
      * stored the header bottom, and on the context's getFillMode and getRowIndex, which give the
      * series block's size and its offset below top.
      */
     static void drawDataTable( int left,  int top,  int tableWidth,  boolean rightText,  ChartRenderContext context)
    {
        if(context.getChart().hasDataTable() == false) return;

        DataTable dataTable = (DataTable)context.getChart().getChartDataTable();

         int defaultScale = TextMeasurer.measureTextNatural("a", context.getDataTable().getLabelStyle()).copy().getWidth();

         // Uses the same label offset formula as computeTableHeight, so header text starts the
         // same distance below top.
         int tableTop = defaultScale * context.getPrimaryCategoriesAxis().getLabelOffset() / 300;
         Size2 cornerElementSize = context.getDataTable().getFillMode().copy();
         int Height = cornerElementSize.getHeight() + context.getDataTable().getRowIndex(); //table height

         SizeF legendSize = ChartLegendLayout.getLegendItemSize(context).copy();

         // orderedDesc fixes the order of the series rows, and its size is the row count used for
         // the row height.
         com.aspose.slides.Collections.Generic.List<LegendEntryFormatter> orderedDesc = ChartLegendLayout.orderSeriesForLayout(true, rightText, context.getDataTable().getCells(), context);

         // plotRect covers the header and series block across the value columns. dtRect covers
         // only the series block, extended left by the corner width to include the series-name
         // column.
         Rectangle plotRect = new Rectangle(left, top, tableWidth, Height);
         Rectangle dtRect = new Rectangle(left - cornerElementSize.getWidth(),
                          context.getDataTable().getRowIndex() + top, cornerElementSize.getWidth() + tableWidth, cornerElementSize.getHeight());
            // drawing table and cell borders
        if (dataTable.hasBorderOutline())
        {
            ShapeFormatHelper.drawFormatStroke(context.getDataTable().getBorderColor().copy(), Color2.Empty.copy(), context, RectangleF.fromRectangleF(plotRect).cloneRect(), (Format)dataTable.getFormat());
            ShapeFormatHelper.drawFormatStroke(context.getDataTable().getBorderColor().copy(), Color2.Empty.copy(), context, RectangleF.fromRectangleF(dtRect).cloneRect(), (Format)dataTable.getFormat());
        }

         // Rows split the series block evenly. A block 60 high with 3 series gives rows of 20, and
         // horizontal lines are drawn only between rows, at top + 20 and top + 40.
         float tableRowHeight = (float)cornerElementSize.getHeight() / (float)orderedDesc.size();
        if (dataTable.hasBorderHorizontal()) 
        {
            for (int i = 1; i < orderedDesc.size(); i++)
            {
                ShapeFormatHelper.drawStrokedLine(
                    new PointF2((float)dtRect.getLeft(), (float)(dtRect.getTop() + i * tableRowHeight)),
                    new PointF2((float)dtRect.getRight(), (float)(dtRect.getTop() + i * tableRowHeight)),

                    context.getDataTable().getBorderColor().copy(), (LineFormat)dataTable.getFormat().getLine(), context);
            }
        }

         // The column count is the largest category count across all series, so shorter series
         // leave some cells empty.
         int maxValuesCount = ChartRenderContext.getMaxCategoryCount(context.getAllSeries());
         Font fs = context.getDataTable().getTextStyle();
         float tableColumnWidth = tableWidth / (float)maxValuesCount;


         com.aspose.slides.Collections.Generic.List<CategoryNode> levelSeries = context.getPrimaryCategories();
         com.aspose.slides.Collections.Generic.List<CategoryNode>[]categoryLevels = context.getPrimaryCategoryLevels();

         // Only when stringName and categoryDraw are both false is the category value formatted
         // through the axis. Otherwise the node's label goes through DataLabelLayout.formatValue.
         boolean stringName = context.getPrimaryCategoriesAxis().hasNumberFormatLinked() && levelSeries.size ()>0;

         boolean categoryDraw = categoryLevels != null && categoryLevels.length > 0 && levelSeries.size() > 0;

            // drawing table separating column bounds and the category row
        for (int i = 0; i < maxValuesCount; i++)
        {
            // Header separators sit at each column's left edge and run from plotRect's top down to
            // the stored header bottom.
            if (dataTable.hasBorderVertical())
                ShapeFormatHelper.drawStrokedLine(
                new PointF2(left + i * tableColumnWidth, plotRect.getTop()),
                new PointF2(left + i * tableColumnWidth, plotRect.getTop() + context.getDataTable().getColumnIndex()),
                context.getDataTable().getBorderColor().copy(), (LineFormat)dataTable.getFormat().getLine(), context);


            int dIndex;
            String catNodeValue = "";

            // Reversed order mirrors the header: with 4 columns, column 0 shows category 3 and
            // column 3 shows category 0.
            if (context.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed())
                dIndex = maxValuesCount - i - 1;
            else
                dIndex = i;

            // Columns past the number of categories keep the empty string, which is still
            // rendered.
            if (dIndex <= context.getPrimaryCategories().size()-1)
            {
                CategoryNode value = levelSeries.get_Item(dIndex);
                if(!(categoryDraw || stringName))
                {
                    catNodeValue = AxisHelper.formatCategoryValue(value.getValue(), context.getPrimaryCategoriesAxis());               
                }
                else
                {
                    if (dIndex < levelSeries.size()) catNodeValue = value.getLabel();
                    boolean expanded = (dIndex < levelSeries.size()) && value.isExpanded();
                    catNodeValue = DataLabelLayout.formatValue(value.getValue(), catNodeValue, expanded);
                }
            }
            // Header text fills the band from top plus the label offset down to the stored header
            // bottom.
            TextMeasurer.renderTextShape(new RectangleF(left + i * tableColumnWidth, top + tableTop, tableColumnWidth, context.getDataTable().getColumnIndex() - tableTop).cloneRect(), catNodeValue, 0, fs,
        context.getDataTable().getTextColor().copy(), 1, 2, context);
        
        }
            // drawing category levels
        if (categoryDraw)
        {
             AxisLayout categoryScaler = context.getPrimaryCategoriesAxis();
             // Level rows start at the plot's left edge, or at its right edge when reversed, since
             // drawSeriesBars then steps leftward. They begin at dtRect's top and, because right
             // is passed as false, stack upward from there.
             float columnStartX = !context.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed() ? plotRect.getLeft() : plotRect.getRight();

             float rowStartY = dtRect.getTop();
             // The label offset becomes textAngle, the spacing between levels; top becomes
             // measureAngle, the y where node lines start; the column width becomes angle.
             float textAngle = tableTop;
             double columnWidth = tableColumnWidth;
             int textBehavior = 2;
             int measureAngle = top;
             Rectangle clipRect = plotRect.copy();
             boolean rightText2 = false;
             AxisLayout columnScaler = categoryScaler;
             float columnStartX2 = columnStartX;
             float rowStartY2 = rowStartY;
             float textRotateAngle2 = textAngle;
             double columnWidth2 = columnWidth;
             int textBehavior2 = textBehavior;
             int measureAngle2 = measureAngle;
             Rectangle clipRect2 = clipRect;
             boolean rightText3 = rightText2;
             drawSeriesBars(categoryLevels, columnStartX2, rowStartY2, textRotateAngle2, false, columnWidth2, textBehavior2, measureAngle2, clipRect2, rightText3, columnScaler, context);
        }
        
            // drawing legend key, series names and values
        for (int idx = 0; idx < orderedDesc.size(); idx++)
        {
             LegendEntryFormatter fe = orderedDesc.get_Item(idx);
             SeriesAdapter sgr = fe.getSeriesItem();
             // Each series row's top is dtRect's top plus its position in orderedDesc times the
             // row height.
             float seriesDrawCellOffset = dtRect.getTop() + idx * tableRowHeight;
             float helperOffset = 0.0f;

        if (dataTable.getShowLegendKey())
        {
            /*********************legend key************************/
            ChartLegendLayout.drawLegendKey(                
                new RectangleF(        
                    (float)dtRect.getLeft() + ChartLegendLayout.legendPadding,
                    (seriesDrawCellOffset),
                    legendSize.getWidth(), tableRowHeight).cloneRect(),  fe, context);
            // When a legend key is drawn, the series name shifts right by the key width plus
            // legendPadding.
            helperOffset = (float)legendSize.getWidth() + (float)ChartLegendLayout.legendPadding;
        }

        String drawSeriesname = sgr.getSeriesName();
         SizeF helperSize = TextMeasurer.measureTextSize(drawSeriesname, context.getDataTable().getLabelStyle()).copy();

         // The name is drawn at its measured size from the left of the series-name column, centred
         // vertically in its row.
         PointF2 snDrawPoint = new PointF2((float)(left - cornerElementSize.getWidth()) + helperOffset,
                          (float)(seriesDrawCellOffset + (tableRowHeight / 2.0f) - helperSize.getHeight() / 2.0f));

        TextMeasurer.renderTextShape(                
             new RectangleF(snDrawPoint.copy(), helperSize.copy()), 
            drawSeriesname, 0, fs,
            context.getDataTable().getTextColor().copy(), 1, 2, context);        
        
            /*********************series values**********************/
        for (int i = 0; i < sgr.getDataPoints().size(); i++)
            {
                // Separators go at the right edge of every point except the last, so no line
                // follows the final value.
                if (dataTable.hasBorderVertical() && i < sgr.getDataPoints().size() - 1)
                    ShapeFormatHelper.drawStrokedLine(
                        new PointF2(left + (i + 1) * tableColumnWidth, seriesDrawCellOffset), 
                        new PointF2(left + (i + 1) * tableColumnWidth, seriesDrawCellOffset + tableRowHeight),
                        context.getDataTable().getBorderColor().copy(), (LineFormat)dataTable.getFormat().getLine(), context);
            // data table uses the primary axis ordering
                int dInd;
                int dCol = i;
                // Reversed order walks points from the end and mirrors columns against
                // maxValuesCount. With 3 points and 4 columns, i = 0 puts point 2 in column 1, and
                // i = 2 puts point 0 in column 3.
                if (context.getPrimaryCategoriesAxis().getAxis().isPlotOrderReversed())                    
                {
                    dInd = sgr.getDataPoints().size() - i - 1;
                    dCol = maxValuesCount - dInd - 1;
                }
                else
                    dInd = i;

            DataPoint point = (DataPoint)sgr.getDataPoints().get_Item(dInd); 
            // A missing value draws nothing, so its cell stays blank.
            if(point.isMissingValue() == false)
            {            
                 String DataTableNumberFormat = point.getYNumberFormat();
                 String columnDrawText = DataLabelLayout.formatValue(TypeUtil.box(point.getYValueDouble()), DataTableNumberFormat, false);

                helperSize = TextMeasurer.measureTextSize(columnDrawText,  context.getDataTable().getLabelStyle()).copy();

                // Each value is centred in its column and row, using its size measured in the
                // label font.
                snDrawPoint = new PointF2(
                        left + (dCol) * tableColumnWidth + tableColumnWidth / 2.0f - helperSize.getWidth() / 2.0f,
                        seriesDrawCellOffset + (tableRowHeight / 2.0f) - helperSize.getHeight() / 2.0f);

                            TextMeasurer.renderTextShape(
                                new RectangleF(snDrawPoint.copy(), helperSize.copy()),                                 
                                columnDrawText, 0, fs,
                                context.getDataTable().getTextColor().copy(), 1, 2, context);        
            }
            
        }
        
        }    
        
    }

    /**
     * For each child node, advances startX by its leaf count times angle (leftward when reversed),
     * then draws a line from startY to drawY at that edge. Children with 2 and 1 leaves, a column
     * width of 50 and a start of x 100 give lines at 200 and 250.
     */
    private static void drawVerticalLines( com.aspose.slides.Collections.Generic.List<CategoryNode> levelSeries, float startX, float startY, float drawY, boolean right, double angle,  AxisLayout categoryScaler,  ChartRenderContext context)
    {
        for (int i = 0; i < levelSeries.size(); i++)
        {
            float scaleWidth = (float)(AxisHelper.getLeafCount(levelSeries.get_Item(i)) * angle);

            if (!categoryScaler.getAxis().isPlotOrderReversed())
                startX = startX + scaleWidth;
            else
                startX = startX - scaleWidth;
            ShapeFormatHelper.drawStrokedLine(
                new PointF2(startX, startY),
                new PointF2(startX, drawY),
                context.getDataTable().getBorderColor().copy(), (LineFormat)context.getChart().getChartDataTable().getFormat().getLine(), context);
        }
    }

    
public void copyTo(com.aspose.slides.DataTableRenderer dst)
    {
    }

    /**
     * Lays out each category level's nodes side by side, each spanning its leaf count times angle,
     * with its label centred over that span at the level's largest measured size. After each
     * level, startY moves by textAngle plus that level's height: down when right is true, up
     * otherwise.
     */
    private static void drawSeriesBars( com.aspose.slides.Collections.Generic.List<CategoryNode>[] categoryLevels, float startX, float startY, float textAngle, boolean right, double angle, int textBehavior, float measureAngle, Rectangle clipRect, boolean rightText,  AxisLayout categoryScaler,  ChartRenderContext context)
    {
         IDataTable tb = context.getChart().getChartDataTable();

        DataTableContext dt = context.getDataTable();

        // Label measurement is bounded by one column's width and half the clip height.
        SizeF available = new SizeF((float)angle, clipRect.getHeight() / 2.0F);

        for (int el = 0; el < categoryLevels.length; el++)
        {
            com.aspose.slides.Collections.Generic.List<CategoryNode> categoryLevel = categoryLevels[el];
             Size2 levelSize = measureSeries(categoryLevel, 0, dt, available.copy()).copy();
             float valueX = startX;

            for (int idx = 0; idx < categoryLevel.size(); idx++)
            {
                 CategoryNode value = categoryLevel.get_Item(idx);
                 String labelText = DataLabelLayout.formatValue(value.getValue(), value.getLabel(), value.isExpanded());

                 float scaleWidth = (float)(AxisHelper.getLeafCount(value) * angle);

                 // A node with 3 leaves and an angle of 50 spans 150, so its label centre is
                 // valueX + 75, or valueX - 75 when reversed.
                 double arrayX = !categoryScaler.getAxis().isPlotOrderReversed() ?  (valueX + (scaleWidth / 2.0)) : (valueX - (scaleWidth / 2.0));

                 // With right false, the label box sits just above startY, matching the upward
                 // stacking.
                 float arrayY = right ? startY : (startY - levelSize.getHeight());

                 Rectangle measureRect = Rectangle.roundFrom(new RectangleF((float)(arrayX - levelSize.getWidth() / 2.0), arrayY, (float)levelSize.getWidth(), (float)levelSize.getHeight()).cloneRect());

                TextMeasurer.renderTextShape(RectangleF.fromRectangleF(measureRect).cloneRect (), labelText, 0, dt.getTextStyle(),
dt.getTextColor().copy(), 1, textBehavior, context);

                // With vertical borders, a line marks each node's starting edge from measureAngle
                // to startY. drawVerticalLines then marks its children's edges out to textAngle
                // plus the level height beyond startY.
                if (context.getChart().getChartDataTable().hasBorderVertical())
                {
                    ShapeFormatHelper.drawStrokedLine(
                        new PointF2(valueX, measureAngle),
                        new PointF2(valueX, startY),
                        context.getDataTable().getBorderColor().copy(), (LineFormat)tb.getFormat().getLine(), context);

                     float sLimit = textAngle + levelSize.getHeight();
                     List<CategoryNode> innerValue = value.getChildren();

                     float arrayY5 = right ? (startY + sLimit) : (startY - sLimit);
                    drawVerticalLines(innerValue, valueX, measureAngle, arrayY5, right, angle, categoryScaler, context);
                }

                if (!categoryScaler.getAxis().isPlotOrderReversed())
                    valueX += scaleWidth;
                else
                    valueX -= scaleWidth;
            }
            
            // A closing line marks the far edge of the level's last node.
            if (tb.hasBorderVertical())
            {
                ShapeFormatHelper.drawStrokedLine(
                    new PointF2(valueX, measureAngle),
                    new PointF2(valueX, startY),
                    context.getDataTable().getBorderColor().copy(), (LineFormat)tb.getFormat().getLine(), context);
            }

            float levelIncrement = textAngle + levelSize.getHeight();
            if (right)
                startY += levelIncrement;
            else
                startY -= levelIncrement;
        }
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object o)
    {
        copyTo((DataTableRenderer)o);
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public boolean equals(Object o)
    {
        if (ObjectExtensions.referenceEquals(null, o))
            return false;
        if (ObjectExtensions.referenceEquals(this, o))
            return true;
        if (!(o instanceof DataTableRenderer))
            return false;
        return isEqualTo((DataTableRenderer)o);
    }
}
