package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextReader;

/** Stand-in for the library's .NET XmlTextReader (not in the tree): an XmlReader over a text reader or a stream. */
public class XmlTextReader extends XmlReader {
    private final String baseUri;

    public XmlTextReader(TextReader reader) {
        super(reader);
        baseUri = "";
    }

    public XmlTextReader(Stream stream) {
        super(stream);
        baseUri = "";
    }

    public XmlTextReader(String uri, Stream stream) {
        super(stream);
        baseUri = uri;
    }

    /** Namespaces are always processed here (the obfuscated name of the first commit's caller). */
    public void new__6(boolean namespaces) {
    }
}
