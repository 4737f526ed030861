/*
 * Extends the XmlElement of the library's System.Xml port with typed attribute access and
 * child-element helpers for drawing documents. Integer, boolean, byte and string attributes fall
 * back to a caller default when absent, and the setters remove an attribute when a sentinel or
 * default value is given. New children are created through the owning DrawingXmlDocument,
 * attached, and then handed to the onElementCreated hook. Child searches look only at direct
 * children and skip nodes that are not DrawingXmlElement instances. The recursive reset and
 * prefix-clearing methods only walk DrawingXmlElement children, so overrides in subclasses do the
 * real work.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlDocument;

class DrawingXmlElement extends com.aspose.slides.ms.System.Xml.XmlElement {
    /**
     * An absent attribute yields def; a present one is mapped to its position in names through
     * indexOf.
     */
    final int getMappedIntAttribute(com.aspose.slides.internal.imageutil.NameIndex names, String localName, String namespaceURI, int def) {
        if (!hasAttribute(localName, namespaceURI)) return def;

        String value = getAttribute(localName, namespaceURI);
        return names.indexOf(value);
    }

    /**
     * Uses the prefix already bound for namespaceUri in scope; unlike appendNewElement, no prefix
     * is generated when none is bound.
     */
    public final DrawingXmlElement prependNewElement(String localName, String namespaceUri) {
        DrawingXmlElement elem = (DrawingXmlElement) getDrawingDocument().createElement(getPrefixOfNamespace(namespaceUri), localName, namespaceUri);
        prependChild(elem);
        // The hook runs after the element is attached, so an override can already see its parent.
        elem.onElementCreated();
        return elem;
    }

    /**
     * Returns the first direct child whose local name and namespace both match, or null if there
     * is none.
     */
    public final DrawingXmlElement findChildElement(String localName, String namespaceUri) {
        for (com.aspose.slides.ms.System.Xml.XmlNode node : (Iterable<com.aspose.slides.ms.System.Xml.XmlNode>) this) {
            DrawingXmlElement element = (DrawingXmlElement) com.aspose.slides.internal.util.TypeUtil.as(node, DrawingXmlElement.class);

            if (element == null) continue;

            if (com.aspose.slides.ms.System.StringHelper.equalsString(element.getLocalName(), localName) && com.aspose.slides.ms.System.StringHelper.equalsString(element.getNamespaceURI(), namespaceUri))
                return element;
        }

        return null;
    }

    static ElementFactory createFactory() {
        return new DrawingXmlElement.DefaultElementFactory();
    }


    /**
     * The attribute text is parsed only when present; otherwise defValue is returned without
     * parsing.
     */
    public final int getIntAttribute(String localName, String namespaceUri, int defValue) {
        if (hasAttribute(localName, namespaceUri))
            return com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(getAttribute(localName, namespaceUri));
        return defValue;
    }

    /**
     * Only recurses into DrawingXmlElement children, so the base class has no effect of its own
     * beyond reaching overrides lower in the tree.
     */
    void resetDescendants() {
        for (com.aspose.slides.ms.System.Xml.XmlNode node : (Iterable<com.aspose.slides.ms.System.Xml.XmlNode>) this) {
            DrawingXmlElement element = (DrawingXmlElement) com.aspose.slides.internal.util.TypeUtil.as(node, DrawingXmlElement.class);

            if (element != null)
                element.resetDescendants();
        }
    }

    /**
     * When no usable prefix is bound, a fresh one is built from the document's known prefix for
     * the namespace, or "xns" if it has none.
     */
    public final DrawingXmlElement appendNewElement(String localName, String namespaceUri) {
        String prefix = getPrefixOfNamespace(namespaceUri);

        if (prefix == null || "".equals(prefix)) {
            String[] defaultPrefix = new String[]{null};
            boolean flag = !DrawingXmlDocument.namespacePrefixes.tryGetValue(namespaceUri, defaultPrefix);
            String xns = flag ? "xns" : defaultPrefix[0];
            int i = 0;
            // append an increasing number until the prefix is not bound yet
            do {
                String num = "";
                for (int j = i; j > 0; j /= 10)
                    num = com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(j % 10), num);

                prefix = com.aspose.slides.ms.System.StringHelper.concat(xns, num);
                ++i;
            } while (!"".equals(getNamespaceOfPrefix(prefix)));
        }

        DrawingXmlElement elem = ((DrawingXmlElement) (getDrawingDocument().createElement(prefix, localName, namespaceUri)));
        appendChild(elem);
        elem.onElementCreated();
        return elem;
    }

    /**
     * Inverse of getMappedIntAttribute: the stored text is the name at position value in names.
     */
    final void setMappedIntAttribute(com.aspose.slides.internal.imageutil.NameIndex names, String localName, String namespaceURI, int value) {
        setAttribute(localName, namespaceURI, names.nameAt(value));
    }

    public final String getAttributeOr(String localName, String namespaceUri, String def) {
        if (hasAttribute(localName, namespaceUri))
            return getAttribute(localName, namespaceUri);
        return def;
    }

    public final void setIntAttribute(String localName, String namespaceUri, int value) {
        setAttribute(localName, namespaceUri, com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(value));
    }

    /**
     * Tri-state: -1 removes the attribute, 1 writes "1", and any other value, such as 0 or 5,
     * writes "0".
     */
    public final void setByteAttribute(String localName, String namespaceUri, byte value) {
        if (value == -1) {
            removeAttribute(localName, namespaceUri);
            return;
        } else if (value == 1)
            setAttribute(localName, namespaceUri, "1");
        else
            setAttribute(localName, namespaceUri, "0");
    }

    public final void setBoolAttribute(String localName, String namespaceUri, boolean value) {
        setAttribute(localName, namespaceUri, value ? "1" : "0");
    }

    /**
     * A null value, or one equal to def, removes the attribute instead of writing it, so defaults
     * are never stored.
     */
    public final void setStringAttribute(String localName, String namespaceUri, String value, String def) {
        if (!com.aspose.slides.ms.System.StringHelper.equalsString(value, def) && value != null)
            setAttribute(localName, namespaceUri, value);
        else
            removeAttribute(localName, namespaceUri);
    }

    public final boolean getBooleanAttribute(String localName, String namespaceUri, boolean defValue) {
        if (hasAttribute(localName, namespaceUri)) {
            String value = getAttribute(localName, namespaceUri);
            // Only "false", "0", "f" and "F" read as false; any other text, including an empty
            // string, reads as true.
            return !("false".equals(value) || "0".equals(value) || "f".equals(value) || "F".equals(value));
        }
        return defValue;
    }

    public DrawingXmlElement(String localName, String prefix, String namespaceUri, com.aspose.slides.ms.System.Xml.XmlDocument ownerDocument) {
        super(localName, prefix, namespaceUri, ownerDocument);
    }

    public final DrawingXmlDocument getDrawingDocument() {
        return com.aspose.slides.internal.util.TypeUtil.as(super.getOwnerDocument(), DrawingXmlDocument.class);
    }

    void clearAllPrefixes() {
        for (com.aspose.slides.ms.System.Xml.XmlNode node : (Iterable<com.aspose.slides.ms.System.Xml.XmlNode>) this) {
            DrawingXmlElement element = (DrawingXmlElement) com.aspose.slides.internal.util.TypeUtil.as(node, DrawingXmlElement.class);

            if (element != null)
                element.clearAllPrefixes();
        }
    }

    void onElementCreated() {
    }

    /**
     * Element children are gathered into a separate list before removal so that the live child
     * list is not changed while it is being iterated; text and other non-element nodes stay.
     */
    public final void removeChildElements() {
        List<com.aspose.slides.ms.System.Xml.XmlNode> nodes = new List<com.aspose.slides.ms.System.Xml.XmlNode>();

        for (com.aspose.slides.ms.System.Xml.XmlNode node : (Iterable<com.aspose.slides.ms.System.Xml.XmlNode>) this) {
            if (com.aspose.slides.internal.util.TypeUtil.isInstance(node, com.aspose.slides.ms.System.Xml.XmlElement.class))
                nodes.addItem(node);
        }

        List.Enumerator enumerator = nodes.iterator();
        try {
            while (enumerator.hasNext())
                removeChild((com.aspose.slides.ms.System.Xml.XmlElement) enumerator.next());
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.implementsType(enumerator, IDisposable.class))
                enumerator.dispose();
        }
    }

    /**
     * Returns -1 when the attribute is absent, 0 for "false", "0" or "f", and 1 for every other
     * present value.
     */
    public final byte getByteAttribute(String attrname, String namespaceUri) {
        byte value = -1;

        if (hasAttribute(attrname, namespaceUri)) {
            String s = getAttribute(attrname, namespaceUri);
            value = (byte) ("false".equals(s) || "0".equals(s) || "f".equals(s) ? 0 : 1);
        }

        return value;
    }

    /**
     * Both hold the same nine codes in the same order, once as a plain array and once as a name
     * table.
     */
    private static final String[] POSITION_CODES = new String[]{"tl", "t", "tr", "l", "ctr", "r", "bl", "b", "br"};
    private static final com.aspose.slides.internal.util.NameTable POSITION_CODE_LIST = new com.aspose.slides.internal.util.NameTable("tl", "t", "tr", "l", "ctr", "r", "bl", "b", "br");

    /**
     * Returns the owner as the DrawingXmlDocument subtype, or null when the owner is some other
     * document type.
     */
    @Override
    public XmlDocument getOwnerDocument() {
        return getDrawingDocument();
    }

    /**
     * findElements returns a snapshot array, so removing children during this loop does not
     * disturb the search.
     */
    public final void removeElements(String localName, String namespaceUri) {
        DrawingXmlElement[] elements = findElements(localName, namespaceUri);
        for (DrawingXmlElement element : elements)
            removeChild(element);
    }

    public final DrawingXmlElement[] findElements(String localName, String namespaceUri) {
        List<DrawingXmlElement> elements = new List<DrawingXmlElement>();
        for (com.aspose.slides.ms.System.Xml.XmlNode node : (Iterable<com.aspose.slides.ms.System.Xml.XmlNode>) this) {
            DrawingXmlElement element = (DrawingXmlElement) com.aspose.slides.internal.util.TypeUtil.as(node, DrawingXmlElement.class);

            if (element == null) continue;

            if (com.aspose.slides.ms.System.StringHelper.equalsString(element.getLocalName(), localName) && com.aspose.slides.ms.System.StringHelper.equalsString(element.getNamespaceURI(), namespaceUri))
                elements.addItem(element);
        }

        return elements.toArray(new DrawingXmlElement[]{});
    }

    /**
     * The casts in prependNewElement and appendNewElement need the document to create
     * DrawingXmlElement instances, which this factory does for every element.
     */
    static class DefaultElementFactory implements ElementFactory {
        @Override
        public final com.aspose.slides.ms.System.Xml.XmlElement createElement(String localName, String prefix, String namespaceUri, com.aspose.slides.ms.System.Xml.XmlDocument ownerDocument) {
            return new DrawingXmlElement(localName, prefix, namespaceUri, ownerDocument);
        }
    }
}
