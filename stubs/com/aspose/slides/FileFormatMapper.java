package com.aspose.slides;

/** Stand-in for the library's mapping from a workbook part's content type to a workbook file format (not in the tree):
 *  written from its caller ChartDataFiller. */
class FileFormatMapper {
    static int fromContentType(String contentType, int defaultFormat) {
        throw new UnsupportedOperationException("FileFormatMapper.fromContentType is not available here");
    }
}
