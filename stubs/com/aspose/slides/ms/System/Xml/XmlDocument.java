package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.XmlWriter;

/**
 * Stand-in for the library's .NET XML DOM document (not in the tree): written from its callers under com/aspose.
 * It loads from an XmlReader (or markup, or a stream) through its factory methods, so a subclass's node types make
 * up the tree; whitespace between elements is kept only with setPreserveWhitespace(true). See XmlNode.
 */
public class XmlDocument extends XmlNode {
    private boolean preserveWhitespace;
    private final XmlNameTable nameTable = new XmlNameTable();

    public XmlDocument() {
        super(null);
        this.localName = "#document";
    }

    @Override
    public int getNodeType() {
        return 9;
    }

    @Override
    public XmlDocument getOwnerDocument() {
        return null;
    }

    public XmlNameTable getNameTable() {
        return nameTable;
    }

    public void setPreserveWhitespace(boolean value) {
        preserveWhitespace = value;
    }

    /** External references are not resolved here, with or without a resolver. */
    public void setXmlResolver(XmlResolver resolver) {
    }

    public XmlElement getDocumentElement() {
        for (XmlNode c : children) {
            if (c instanceof XmlElement) {
                return (XmlElement) c;
            }
        }
        return null;
    }

    /**
     * The list is built once from the current tree, so later changes to the document do not show
     * in it. In .NET, the list that GetElementsByTagName returns is live.
     */
    public XmlNodeList getElementsByTagName(String name) {
        XmlNodeList l = new XmlNodeList();
        XmlElement.collect(this, name, l);
        return l;
    }

    // ---- factory methods

    private static String[] split(String qualifiedName) {
        int c = qualifiedName.indexOf(':');
        return c < 0 ? new String[] {"", qualifiedName} : new String[] {qualifiedName.substring(0, c), qualifiedName.substring(c + 1)};
    }

    public XmlElement createElement(String qualifiedName, String namespaceURI) {
        String[] q = split(qualifiedName);
        return createElement(q[0], q[1], namespaceURI);
    }

    public XmlElement createElement(String prefix, String localName, String namespaceURI) {
        return new XmlElement(prefix, localName, namespaceURI, this);
    }

    public XmlAttribute createAttribute(String name) {
        String[] q = split(name);
        return createAttribute(q[0], q[1], "xml".equals(q[0]) ? "http://www.w3.org/XML/1998/namespace" : "");
    }

    public XmlAttribute createAttribute(String prefix, String localName, String namespaceURI) {
        return new XmlAttribute(prefix, localName, namespaceURI, this);
    }

    protected XmlAttribute createDefaultAttribute(String prefix, String localName, String namespaceURI) {
        return createAttribute(prefix, localName, namespaceURI);
    }

    public XmlText createTextNode(String text) {
        return new XmlText(text, this);
    }

    public XmlCDataSection createCDataSection(String data) {
        return new XmlCDataSection(data, this);
    }

    public XmlComment createComment(String data) {
        return new XmlComment(data, this);
    }

    public XmlWhitespace createWhitespace(String text) {
        return new XmlWhitespace(text, this);
    }

    public XmlSignificantWhitespace createSignificantWhitespace(String text) {
        return new XmlSignificantWhitespace(text, this);
    }

    public XmlProcessingInstruction createProcessingInstruction(String target, String data) {
        return new XmlProcessingInstruction(target, data, this);
    }

    public XmlEntityReference createEntityReference(String name) {
        return new XmlEntityReference(name, this);
    }

    public XmlDocumentFragment createDocumentFragment() {
        return new XmlDocumentFragment(this);
    }

    // ---- loading

    public void load(XmlReader reader) {
        removeAll();
        build(reader, this, false);
    }

    public void load(Stream stream) {
        load(XmlReader.create(stream));
    }

    public void loadXml(String xml) {
        load(XmlReader.create(new java.io.StringReader(xml)));
    }

    /** Reads the children of the element the reader stands on (up to its end) into the holder. */
    void readChildren(XmlReader r, XmlNode holder) {
        if (!r.isEmptyElement()) {
            build(r, holder, true);
        }
    }

    private void build(XmlReader r, XmlNode target, boolean untilEnd) {
        XmlNode cur = target;
        while (r.read()) {
            XmlNode n;
            switch (r.getNodeType()) {
                case 1: {
                    XmlElement e = createElement(r.getPrefix(), r.getLocalName(), r.getNamespaceURI());
                    boolean empty = r.isEmptyElement();
                    while (r.moveToNextAttribute()) {
                        XmlAttribute a = createAttribute(r.getPrefix(), r.getLocalName(), r.getNamespaceURI());
                        a.setValue(r.getValue());
                        e.setAttributeNode(a);
                    }
                    r.moveToElement();
                    cur.appendChild(e);
                    if (!empty) {
                        cur = e;
                    }
                    continue;
                }
                case 15:
                    if (cur == target) {
                        return; // the end of the element whose children were read
                    }
                    cur = cur.parent;
                    continue;
                case 3:
                    n = createTextNode(r.getValue());
                    break;
                case 4:
                    n = createCDataSection(r.getValue());
                    break;
                case 8:
                    n = createComment(r.getValue());
                    break;
                case 7:
                    n = createProcessingInstruction(r.getLocalName(), r.getValue());
                    break;
                case 13:
                    if (!preserveWhitespace || cur == this) {
                        continue;
                    }
                    n = createWhitespace(r.getValue());
                    break;
                case 14:
                    n = createSignificantWhitespace(r.getValue());
                    break;
                // Reader nodes of any other kind, the XML declaration and a document type
                // declaration among them, are dropped and never become children. .NET's
                // XmlDocument.Load keeps both as child nodes of the document.
                default:
                    continue;
            }
            cur.appendChild(n);
        }
    }

    // ---- writing

    @Override
    public String getOuterXml() {
        return getInnerXml();
    }

    @Override
    public void writeTo(XmlWriter w) {
        writeContentTo(w);
    }
}
