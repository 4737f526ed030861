package com.aspose.slides;

/** Stand-in for the library's ILayoutable interface (not in the tree): a chart element with a manual layout box, as
 *  ChartLayoutManager, ChartAxisScaler, AxisLayout2 and odf.ChartDataLabelExtensions read it (x, y, width, height). */
public interface ILayoutable {
    float getX();
    float getY();
    float getWidth();
    float getHeight();
}
