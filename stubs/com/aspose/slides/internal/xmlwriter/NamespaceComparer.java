package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.ms.System.Xml.XmlAttribute;

import java.util.Comparator;

/** Stand-in for the library's order of namespace declarations in canonical XML (not in the tree): by prefix, default first. */
class NamespaceComparer implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return XmlUtil.getNamespacePrefix((XmlAttribute) a).compareTo(XmlUtil.getNamespacePrefix((XmlAttribute) b));
    }
}
