package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's XML writer over a text writer (not in the tree): the XmlWriter on that text writer. */
public class XmlWriterWrapper extends XmlWriter {
    public XmlWriterWrapper(TextWriter writer) {
        super(writer);
    }
}
