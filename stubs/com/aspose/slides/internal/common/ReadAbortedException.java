package com.aspose.slides.internal.common;

/** Stand-in for the library's error of a read that was interrupted (not in the tree): ChartDataWorkbook, its only caller, catches it. */
public class ReadAbortedException extends com.aspose.slides.exceptions.Exception {
}
