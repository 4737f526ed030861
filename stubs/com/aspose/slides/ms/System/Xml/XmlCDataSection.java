package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML DOM CDATA node (not in the tree): written from its callers under com/aspose. See XmlNode. */
public class XmlCDataSection extends XmlNode {
    protected XmlCDataSection(String data, XmlDocument doc) {
        super(doc);
        this.localName = "#cdata-section";
        this.value = data == null ? "" : data;
    }

    @Override
    public int getNodeType() {
        return 4;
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
        w.writeCData(value);
    }
}
