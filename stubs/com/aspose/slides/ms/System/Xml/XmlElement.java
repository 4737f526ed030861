package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.imageutil.XmlWriter;

import java.util.Map;

/** Stand-in for the library's .NET XML DOM element (not in the tree): written from its callers under com/aspose. See XmlNode. */
public class XmlElement extends XmlNode {
    private final XmlAttributeCollection attributes = new XmlAttributeCollection();

    protected XmlElement(String prefix, String localName, String namespaceURI, XmlDocument doc) {
        super(doc);
        this.prefix = prefix == null ? "" : prefix;
        this.localName = localName;
        this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
    }

    @Override
    public int getNodeType() {
        return 1;
    }

    @Override
    public XmlAttributeCollection getAttributes() {
        return attributes;
    }

    /** True when the element has no children (it is written as an empty tag). */
    public boolean isEmpty() {
        return children.isEmpty();
    }

    public XmlAttribute getAttributeNode(String localName, String namespaceUri) {
        return attributes.getNamedItem(localName, namespaceUri);
    }

    /** The value of the attribute of this qualified name, or "" when there is none. */
    public String getAttribute(String name) {
        XmlAttribute a = attributes.getNamedItem(name);
        return a == null ? "" : a.getValue();
    }

    public String getAttribute(String localName, String namespaceUri) {
        XmlAttribute a = attributes.getNamedItem(localName, namespaceUri);
        return a == null ? "" : a.getValue();
    }

    public boolean hasAttribute(String localName, String namespaceUri) {
        return attributes.getNamedItem(localName, namespaceUri) != null;
    }

    public void setAttribute(String name, String value) {
        XmlAttribute a = attributes.getNamedItem(name);
        if (a == null) {
            a = ownerDocument.createAttribute(name);
            setAttributeNode(a);
        }
        a.setValue(value);
    }

    /** Sets the attribute of this local name and namespace; a new one takes the prefix bound to the namespace here. */
    public String setAttribute(String localName, String namespaceUri, String value) {
        XmlAttribute a = attributes.getNamedItem(localName, namespaceUri);
        if (a == null) {
            String p = namespaceUri == null || namespaceUri.length() == 0 ? "" : getPrefixOfNamespace(namespaceUri);
            a = ownerDocument.createAttribute(p, localName, namespaceUri);
            setAttributeNode(a);
        }
        a.setValue(value);
        return value;
    }

    /**
     * The attribute is taken even when it already belongs to another element, and it stays in that
     * element's collection too. .NET's SetAttributeNode throws InvalidOperationException for an
     * attribute in use by another element.
     */
    public XmlAttribute setAttributeNode(XmlAttribute attr) {
        XmlAttribute old = attributes.getNamedItem(attr.getLocalName(), attr.getNamespaceURI());
        if (old != null) {
            attributes.set(attributes.indexOf(old), attr);
            old.parent = null;
        } else {
            attributes.add(attr);
        }
        attr.parent = this;
        return old;
    }

    public void removeAttribute(String name) {
        XmlAttribute a = attributes.getNamedItem(name);
        if (a != null) {
            attributes.remove(a);
            a.parent = null;
        }
    }

    public void removeAttribute(String localName, String namespaceUri) {
        XmlAttribute a = attributes.getNamedItem(localName, namespaceUri);
        if (a != null) {
            attributes.remove(a);
            a.parent = null;
        }
    }

    /** The prefix bound to the namespace at this element ("" when none is). */
    public String getPrefixOfNamespace(String namespaceUri) {
        for (XmlNode n = this; n instanceof XmlElement; n = n.parent) {
            if (namespaceUri.equals(n.namespaceURI)) {
                return n.prefix;
            }
            for (XmlAttribute a : ((XmlElement) n).attributes) {
                if ("xmlns".equals(a.prefix) && namespaceUri.equals(a.getValue())) {
                    return a.localName;
                }
            }
        }
        return "";
    }

    /** The namespace bound to the prefix at this element ("" when none is). */
    public String getNamespaceOfPrefix(String prefix) {
        for (XmlNode n = this; n instanceof XmlElement; n = n.parent) {
            if (prefix.equals(n.prefix)) {
                return n.namespaceURI;
            }
            for (XmlAttribute a : ((XmlElement) n).attributes) {
                if ("xmlns".equals(a.prefix) && prefix.equals(a.localName)) {
                    return a.getValue();
                }
            }
        }
        return "";
    }

    /** The child elements of this qualified name. */
    public XmlNodeList getChildrenByName(String name) {
        XmlNodeList l = new XmlNodeList();
        for (XmlNode c : children) {
            if (c instanceof XmlElement && c.getName().equals(name)) {
                l.add(c);
            }
        }
        return l;
    }

    /**
     * The list is a snapshot of the subtree at call time, unlike the live list .NET returns.
     */
    public XmlNodeList getElementsByTagName(String name) {
        XmlNodeList l = new XmlNodeList();
        collect(this, name, l);
        return l;
    }

    static void collect(XmlNode n, String name, XmlNodeList out) {
        for (XmlNode c : n.children) {
            if (c instanceof XmlElement) {
                if ("*".equals(name) || c.getName().equals(name)) {
                    out.add(c);
                }
                collect(c, name, out);
            }
        }
    }

    @Override
    void collectScope(Map<String, String> scope) {
        for (XmlAttribute a : attributes) {
            if ("xmlns".equals(a.prefix) && !scope.containsKey(a.localName)) {
                scope.put(a.localName, a.getValue());
            } else if (a.prefix.length() == 0 && "xmlns".equals(a.localName) && !scope.containsKey("")) {
                scope.put("", a.getValue());
            }
        }
        if (!scope.containsKey(prefix) && (prefix.length() > 0 || namespaceURI.length() > 0)) {
            scope.put(prefix, namespaceURI);
        }
    }

    @Override
    public void writeTo(XmlWriter w) {
        w.writeStartElement(prefix, localName, namespaceURI);
        for (XmlAttribute a : attributes) {
            a.writeTo(w);
        }
        writeContentTo(w);
        w.writeEndElement();
    }
}
