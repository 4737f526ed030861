package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML document fragment (not in the tree): a holder of nodes; appending it appends them. */
public class XmlDocumentFragment extends XmlNode {
    protected XmlDocumentFragment(XmlDocument doc) {
        super(doc);
        this.localName = "#document-fragment";
    }

    @Override
    public int getNodeType() {
        return 11;
    }

    @Override
    public String getOuterXml() {
        return getInnerXml();
    }

    @Override
    public void writeTo(XmlWriter w) {
        writeContentTo(w);
    }
}
