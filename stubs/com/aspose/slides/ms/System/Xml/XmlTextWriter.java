package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XmlTextWriter (not in the tree): the XmlWriter on a stream or a text writer. */
public class XmlTextWriter extends XmlWriter {
    public XmlTextWriter(Stream stream, Encoding encoding) {
        super(stream, encoding);
    }

    public XmlTextWriter(TextWriter writer) {
        super(writer);
    }

    /** Namespaces are always processed here. */
    public void setNamespaces(boolean value) {
    }

    public void setIndentation(int value) {
        indentation = value;
    }

    /** A positive value indents elements that hold only elements. */
    public void setIndent(int value) {
        setFormatting(value > 0 ? 1 : 0);
    }
}
