package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML DOM comment node (not in the tree): written from its callers under com/aspose. See XmlNode. */
public class XmlComment extends XmlNode {
    protected XmlComment(String data, XmlDocument doc) {
        super(doc);
        this.localName = "#comment";
        this.value = data == null ? "" : data;
    }

    @Override
    public int getNodeType() {
        return 8;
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
        w.writeComment(value);
    }
}
