package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML DOM entity reference (not in the tree): its name, written as &name;. */
public class XmlEntityReference extends XmlNode {
    protected XmlEntityReference(String name, XmlDocument doc) {
        super(doc);
        this.localName = name;
    }

    @Override
    public int getNodeType() {
        return 5;
    }

    @Override
    public void writeTo(XmlWriter w) {
        w.writeRaw("&" + localName + ";");
    }
}
