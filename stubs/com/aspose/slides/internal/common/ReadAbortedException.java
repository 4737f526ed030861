package com.aspose.slides.internal.common;

/** Stand-in for the library's error that aborts a workbook read, caught by ChartDataWorkbook (not in the tree): written from its callers under com/aspose. */
public class ReadAbortedException extends com.aspose.slides.exceptions.Exception {
}
