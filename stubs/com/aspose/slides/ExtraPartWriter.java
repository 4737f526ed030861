package com.aspose.slides;

import com.aspose.slides.internal.opc.OpcPart;

/** Stand-in for the library's reader of a workbook package's extra part into a ChartDataWorkbook (not in the tree):
 *  written from its caller ChartDataFiller. */
class ExtraPartWriter {
    ExtraPartWriter(OpcPart part, ChartDataContext context) {
    }

    void applyTo(ChartDataWorkbook workbook) {
        throw new UnsupportedOperationException("ExtraPartWriter.applyTo is not available here");
    }
}
