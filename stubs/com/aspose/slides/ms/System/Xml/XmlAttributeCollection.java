package com.aspose.slides.ms.System.Xml;

import java.util.ArrayList;

/** Stand-in for the library's .NET attribute collection of an element (not in the tree): its attributes in order. */
public class XmlAttributeCollection extends ArrayList<XmlAttribute> {
    /**
     * Returns the first match. ArrayList's add keeps duplicate names, where .NET's Append replaces
     * a same-named attribute.
     */
    public XmlAttribute getNamedItem(String name) {
        for (XmlAttribute a : this) {
            if (a.getName().equals(name)) {
                return a;
            }
        }
        return null;
    }

    public XmlAttribute getNamedItem(String localName, String namespaceUri) {
        String ns = namespaceUri == null ? "" : namespaceUri;
        for (XmlAttribute a : this) {
            if (a.getLocalName().equals(localName) && a.getNamespaceURI().equals(ns)) {
                return a;
            }
        }
        return null;
    }

    public XmlAttribute getItem(String name) {
        return getNamedItem(name);
    }

    public XmlAttribute do__9(String name) {
        return getNamedItem(name);
    }

    public XmlAttribute get_Item(String name) {
        return getNamedItem(name);
    }
}
