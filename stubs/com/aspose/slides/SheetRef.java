package com.aspose.slides;

/** Stand-in for a worksheet reference of a chart workbook (not in the tree): named only by the element type of a
 *  parameter of ChartDataCellIndex.loadRows, which does not read it. */
class SheetRef {
}
