package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML DOM processing instruction (not in the tree): written from its callers under com/aspose. */
public class XmlProcessingInstruction extends XmlNode {
    protected XmlProcessingInstruction(String target, String data, XmlDocument doc) {
        super(doc);
        this.localName = target;
        this.value = data == null ? "" : data;
    }

    @Override
    public int getNodeType() {
        return 7;
    }

    public String getTarget() {
        return localName;
    }

    public String getData() {
        return value;
    }

    @Override
    public void writeTo(XmlWriter w) {
        w.writeProcessingInstruction(localName, value);
    }
}
