package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.ms.System.Xml.XmlAttribute;

import java.util.Comparator;

/** Stand-in for the library's order of attributes in canonical XML (not in the tree): by namespace URI, then local name. */
class AttributeComparer implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        XmlAttribute x = (XmlAttribute) a;
        XmlAttribute y = (XmlAttribute) b;
        int c = x.getNamespaceURI().compareTo(y.getNamespaceURI());
        return c != 0 ? c : x.getLocalName().compareTo(y.getLocalName());
    }
}
