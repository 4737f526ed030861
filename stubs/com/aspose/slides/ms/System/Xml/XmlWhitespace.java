package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML DOM whitespace node (not in the tree): written from its callers under com/aspose. See XmlNode. */
public class XmlWhitespace extends XmlNode {
    protected XmlWhitespace(String data, XmlDocument doc) {
        super(doc);
        this.localName = "#whitespace";
        this.value = data == null ? "" : data;
    }

    @Override
    public int getNodeType() {
        return 13;
    }

    public String getData() {
        return value;
    }

    @Override
    public String getName() {
        return localName;
    }

    @Override
    public void writeTo(XmlWriter w) {
        w.writeWhitespace(value);
    }
}
