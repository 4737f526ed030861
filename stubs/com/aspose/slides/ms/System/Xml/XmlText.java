package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML DOM text node (not in the tree): written from its callers under com/aspose. See XmlNode. */
public class XmlText extends XmlNode {
    protected XmlText(String data, XmlDocument doc) {
        super(doc);
        this.localName = "#text";
        this.value = data == null ? "" : data;
    }

    @Override
    public int getNodeType() {
        return 3;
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
        w.writeString(value);
    }
}
