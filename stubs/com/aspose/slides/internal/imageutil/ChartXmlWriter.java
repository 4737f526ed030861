package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's chart XML writer (not in the tree): written from its caller under internal/odf
 * (ChartDataLabelExtensions), which writes a chart extension with it as with any XmlWriter.
 */
public class ChartXmlWriter extends XmlWriter {
    public ChartXmlWriter(Stream stream, Encoding encoding) {
        super(stream, encoding);
    }
}
