/*
 * Holds an attribute's name and value; an xmlns declaration gets the xmlns namespace, which
 * writeTo uses to write it as a namespace declaration.
 */
package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

/** Stand-in for the library's .NET XML DOM attribute (not in the tree): written from its callers under com/aspose. See XmlNode. */
public class XmlAttribute extends XmlNode {
    protected XmlAttribute(String prefix, String localName, String namespaceURI, XmlDocument doc) {
        super(doc);
        this.prefix = prefix == null ? "" : prefix;
        this.localName = localName;
        this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
        if ("xmlns".equals(this.prefix) || this.prefix.length() == 0 && "xmlns".equals(localName)) {
            this.namespaceURI = "http://www.w3.org/2000/xmlns/";
        }
        this.value = "";
    }

    @Override
    public int getNodeType() {
        return 2;
    }

    @Override
    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public String getInnerText() {
        return value;
    }

    @Override
    public void setInnerText(String text) {
        setValue(text);
    }

    @Override
    public XmlNode getParentNode() {
        return null;
    }

    @Override
    public void writeTo(XmlWriter w) {
        if ("http://www.w3.org/2000/xmlns/".equals(namespaceURI)) {
            w.writeAttributeString(prefix.length() == 0 ? null : "xmlns", prefix.length() == 0 ? "xmlns" : localName, null, value);
        } else {
            w.writeAttributeString(prefix, localName, namespaceURI, value);
        }
    }
}
