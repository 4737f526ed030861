package com.aspose.slides.ms.System.Xml;

import java.io.StringReader;

/** Stand-in for the library's reader over a DOM element (not in the tree): an XmlReader over the element's markup. */
public class XmlElementReader extends XmlReader {
    public XmlElementReader(XmlNode element) {
        super(new StringReader(element.getOuterXml()));
    }
}
