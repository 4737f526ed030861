package com.aspose.slides;

/** Stand-in for the library's WorksheetModel class (not in the tree): the root of a worksheet part, as
 *  ChartDataWorksheetCollection and ChartDataWorkbook hand it to ChartDataWorksheet. */
public class WorksheetModel {
}
