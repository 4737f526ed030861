/*
 * Parses the whole input into a DOM when the reader is created and then replays it as a flat list.
 * As a result, malformed markup throws XmlException at creation rather than at the failing read,
 * as .NET's streaming reader does. No XML declaration or document type node is ever reported.
 * Whitespace-only text is always type 13, even under xml:space="preserve", where .NET reports 14.
 * The settings passed to create are stored but never read, so options such as ignoring comments or
 * whitespace have no effect.
 */
package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.exceptions.XmlException;
import com.aspose.slides.internal.fileio.Stream;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the library's .NET-style forward-only XML reader (not in the tree): written from its callers under
 * com/aspose. The document is parsed with the platform's DOM parser (javax.xml.parsers) and walked as a flat list of
 * nodes with .NET node types (1 element, 3 text, 4 CDATA, 7 processing instruction, 8 comment, 13 whitespace,
 * 15 end element). An element without content is "empty" and has no end-element node.
 * Callers use the name accessors in one sense: getName and its other names give the local name (their name tables hold
 * unprefixed names), getQualifiedName gives prefix:local; the other names of read/isEof/skip are listed at the end.
 */
public class XmlReader {
    /** One node of the flat list. */
    static final class Item {
        int type;
        String prefix = "", localName = "", ns = "", value = "";
        boolean empty;
        int depth;
        int end = -1; // index of the matching end element of a non-empty element
        Node dom;
        List<Item> attrs;
    }

    private final List<Item> items = new ArrayList<Item>();
    private int pos = -1;
    private int attr = -1;
    private int state; // 0 initial, 1 interactive, 3 end of file, 4 closed
    private XmlReaderSettings settings;

    protected XmlReader() {
    }

    /** Reads the whole text of a text reader. */
    public XmlReader(com.aspose.slides.internal.fileio.Reader reader) {
        load(new InputSource(new StringReader(reader.readToEnd())));
    }

    /** Reads markup from a character reader. */
    protected XmlReader(Reader reader) {
        load(new InputSource(reader));
    }

    /** Reads markup from a byte stream. */
    protected XmlReader(Stream stream) {
        load(new InputSource((InputStream) Stream.toJava(stream)));
    }

    public static XmlReader create(Stream stream) {
        return create((InputStream) Stream.toJava(stream));
    }

    public static XmlReader create(Stream stream, XmlReaderSettings settings) {
        XmlReader r = create((InputStream) Stream.toJava(stream));
        r.settings = settings;
        return r;
    }

    public static XmlReader create(InputStream stream) {
        XmlReader r = new XmlReader();
        r.load(new InputSource(stream));
        return r;
    }

    public static XmlReader create(Reader reader) {
        XmlReader r = new XmlReader();
        r.load(new InputSource(reader));
        return r;
    }

    public static XmlReader create(com.aspose.slides.internal.fileio.Reader reader) {
        return new XmlReader(reader);
    }

    public static XmlReader create(com.aspose.slides.internal.fileio.Reader reader, XmlReaderSettings settings) {
        XmlReader r = new XmlReader(reader);
        r.settings = settings;
        return r;
    }

    static Document parse(InputSource source) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setExpandEntityReferences(true);
            return f.newDocumentBuilder().parse(source);
        } catch (Exception e) {
            throw new XmlException(e.getMessage(), e);
        }
    }

    private void load(InputSource source) {
        Document doc = parse(source);
        for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling()) {
            add(n, 0);
        }
    }

    private static void names(Item it, Node n) {
        String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        String p = n.getPrefix();
        if (p == null && local.indexOf(':') > 0) {
            p = local.substring(0, local.indexOf(':'));
            local = local.substring(p.length() + 1);
        }
        it.prefix = p == null ? "" : p;
        it.localName = local;
        it.ns = n.getNamespaceURI() == null ? "" : n.getNamespaceURI();
    }

    private void add(Node n, int depth) {
        Item it = new Item();
        it.dom = n;
        it.depth = depth;
        switch (n.getNodeType()) {
            case Node.ELEMENT_NODE: {
                it.type = 1;
                names(it, n);
                NamedNodeMap map = n.getAttributes();
                it.attrs = new ArrayList<Item>();
                for (int i = 0; map != null && i < map.getLength(); i++) {
                    Node a = map.item(i);
                    Item ai = new Item();
                    ai.type = 2;
                    ai.dom = a;
                    ai.depth = depth + 1;
                    names(ai, a);
                    if (ai.prefix.length() == 0 && "xmlns".equals(ai.localName)) {
                        ai.ns = "http://www.w3.org/2000/xmlns/";
                    }
                    ai.value = a.getNodeValue();
                    it.attrs.add(ai);
                }
                it.empty = !n.hasChildNodes();
                items.add(it);
                if (!it.empty) {
                    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                        add(c, depth + 1);
                    }
                    Item e = new Item();
                    e.type = 15;
                    e.prefix = it.prefix;
                    e.localName = it.localName;
                    e.ns = it.ns;
                    e.depth = depth;
                    e.dom = n;
                    it.end = items.size();
                    items.add(e);
                }
                return;
            }
            case Node.TEXT_NODE:
                it.value = n.getNodeValue();
                it.type = it.value.trim().length() == 0 ? 13 : 3;
                break;
            case Node.CDATA_SECTION_NODE:
                it.type = 4;
                it.value = n.getNodeValue();
                break;
            case Node.COMMENT_NODE:
                it.type = 8;
                it.value = n.getNodeValue();
                break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                it.type = 7;
                it.localName = n.getNodeName();
                it.value = n.getNodeValue();
                break;
            case Node.ENTITY_REFERENCE_NODE:
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    add(c, depth);
                }
                return;
            default:
                return; // document type and the like are not reported
        }
        items.add(it);
    }

    private Item cur() {
        if (pos < 0 || pos >= items.size()) {
            return null;
        }
        Item it = items.get(pos);
        return attr >= 0 ? it.attrs.get(attr) : it;
    }

    private Item element() {
        return pos >= 0 && pos < items.size() ? items.get(pos) : null;
    }

    // ---- moving

    /** Moves to the next node; false at the end of the input. */
    public boolean read() {
        if (state == 4 || state == 3) {
            return false;
        }
        attr = -1;
        pos++;
        if (pos >= items.size()) {
            pos = items.size();
            state = 3;
            return false;
        }
        state = 1;
        return true;
    }

    /** Skips the children of the current element: the reader stands on the node after its end. */
    public void skip() {
        attr = -1;
        Item it = element();
        if (state == 0) {
            read();
            return;
        }
        if (it != null && it.type == 1 && !it.empty) {
            pos = it.end;
        }
        read();
    }

    public boolean isEof() {
        return state == 3;
    }

    public int getReadState() {
        return state;
    }

    /** Skips nodes that are not content (whitespace, comments, processing instructions); returns the node type. */
    public int moveToContent() {
        if (state == 0) {
            read();
        }
        attr = -1;
        while (!isEof()) {
            int t = getNodeType();
            if (t == 1 || t == 15 || t == 3 || t == 4) {
                return t;
            }
            read();
        }
        return 0;
    }

    public boolean moveToNextAttribute() {
        Item it = element();
        if (it == null || it.type != 1 || attr + 1 >= it.attrs.size()) {
            return false;
        }
        attr++;
        return true;
    }

    public boolean moveToFirstAttribute() {
        Item it = element();
        if (it == null || it.type != 1 || it.attrs.isEmpty()) {
            return false;
        }
        attr = 0;
        return true;
    }

    /** Goes back from an attribute to its element; false when the reader was on no attribute. */
    public boolean moveToElement() {
        if (attr < 0) {
            return false;
        }
        attr = -1;
        return true;
    }

    // ---- the current node

    public int getNodeType() {
        Item it = cur();
        return it == null ? 0 : it.type;
    }

    /** The depth of the current node: 0 for the root element, one more for each enclosing element. */
    public int getDepth() {
        Item it = cur();
        return it == null ? 0 : it.depth;
    }

    public String getLocalName() {
        Item it = cur();
        return it == null ? "" : it.localName;
    }

    public String getPrefix() {
        Item it = cur();
        return it == null ? "" : it.prefix;
    }

    public String getNamespaceURI() {
        Item it = cur();
        return it == null ? "" : it.ns;
    }

    private static String qualified(Item it) {
        return it.prefix.length() == 0 ? it.localName : it.prefix + ":" + it.localName;
    }

    /** The namespace URI bound to the prefix ("" for the default namespace) at the current node, or null. */
    public String lookupNamespace(String prefix) {
        Item it = element();
        if (it == null || it.dom == null) {
            return null;
        }
        if ("xml".equals(prefix)) {
            return "http://www.w3.org/XML/1998/namespace";
        }
        return it.dom.lookupNamespaceURI(prefix == null || prefix.length() == 0 ? null : prefix);
    }

    public String getQualifiedName() {
        Item it = cur();
        return it == null ? "" : qualified(it);
    }

    /** The local name (see the class comment). */
    public String getName() {
        // In .NET, Name is the prefixed name; this gives only the local part.
        return getLocalName();
    }

    public String getValue() {
        Item it = cur();
        return it == null || it.type == 1 || it.type == 15 ? "" : it.value;
    }

    public boolean isEmptyElement() {
        Item it = cur();
        return it != null && it.type == 1 && it.empty;
    }

    /** The value of the current element's attribute of this qualified name, or null. */
    public String getAttribute(String name) {
        Item it = element();
        for (int i = 0; it != null && it.attrs != null && i < it.attrs.size(); i++) {
            if (qualified(it.attrs.get(i)).equals(name)) {
                return it.attrs.get(i).value;
            }
        }
        return null;
    }

    public String getAttribute(String localName, String namespaceUri) {
        Item it = element();
        String ns = namespaceUri == null ? "" : namespaceUri;
        for (int i = 0; it != null && it.attrs != null && i < it.attrs.size(); i++) {
            Item a = it.attrs.get(i);
            if (a.localName.equals(localName) && a.ns.equals(ns)) {
                return a.value;
            }
        }
        return null;
    }

    private static boolean textual(int t) {
        return t == 3 || t == 4 || t == 13 || t == 14;
    }

    /**
     * On an element, the text that follows its start up to the next markup; on a text node, the adjoining text.
     * The reader stays on the markup that ends the text.
     */
    public String readString() {
        attr = -1;
        if (getNodeType() == 1) {
            if (isEmptyElement()) {
                return "";
            }
            if (!read() || getNodeType() == 15) {
                return "";
            }
        }
        StringBuilder sb = new StringBuilder();
        while (!isEof() && (textual(getNodeType()) || getNodeType() == 8 || getNodeType() == 7)) {
            if (textual(getNodeType())) {
                sb.append(getValue());
            }
            read();
        }
        return sb.toString();
    }

    /** The text of a text-only element; the reader moves past its end. */
    public String readElementString() {
        moveToContent();
        if (getNodeType() != 1) {
            throw new XmlException("The node is not an element.");
        }
        if (isEmptyElement()) {
            read();
            return "";
        }
        read();
        String s = readString();
        if (getNodeType() != 15) {
            throw new XmlException("The element holds more than text.");
        }
        read();
        return s;
    }

    /** The markup of the current element's children; the reader moves past the element. */
    public String readInnerXml() {
        return readXml(false);
    }

    /** The markup of the current element; the reader moves past it. */
    public String readOuterXml() {
        return readXml(true);
    }

    private String readXml(boolean outer) {
        // Leaving any attribute first means that, on an attribute, both reads return the owning
        // element's markup and skip past that element. .NET instead returns the attribute's value
        // (inner) or its name="value" markup (outer) and stays on the attribute.
        attr = -1;
        Item it = element();
        if (it == null) {
            return "";
        }
        String s;
        if (it.type == 1) {
            if (outer) {
                s = serialize(it.dom);
            } else {
                StringBuilder sb = new StringBuilder();
                for (Node c = it.dom.getFirstChild(); c != null; c = c.getNextSibling()) {
                    sb.append(serialize(c));
                }
                s = sb.toString();
            }
            skip();
        } else if (it.type == 15) {
            return "";
        } else {
            s = outer ? serialize(it.dom) : "";
            read();
        }
        return s;
    }

    /** The markup of a DOM node; an element also gets the namespace declarations in scope above it. */
    static String serialize(Node n) {
        StringBuilder sb = new StringBuilder();
        java.util.Map<String, String> scope = new java.util.LinkedHashMap<String, String>();
        for (Node p = n.getParentNode(); p != null && p.getNodeType() == Node.ELEMENT_NODE; p = p.getParentNode()) {
            NamedNodeMap m = p.getAttributes();
            for (int i = 0; i < m.getLength(); i++) {
                String name = m.item(i).getNodeName();
                if ((name.equals("xmlns") || name.startsWith("xmlns:")) && !scope.containsKey(name)) {
                    scope.put(name, m.item(i).getNodeValue());
                }
            }
        }
        write(n, sb, scope);
        return sb.toString();
    }

    private static void write(Node n, StringBuilder sb, java.util.Map<String, String> extra) {
        switch (n.getNodeType()) {
            case Node.ELEMENT_NODE: {
                sb.append('<').append(n.getNodeName());
                NamedNodeMap m = n.getAttributes();
                for (java.util.Map.Entry<String, String> e : extra.entrySet()) {
                    if (m.getNamedItem(e.getKey()) == null) {
                        sb.append(' ').append(e.getKey()).append("=\"").append(escape(e.getValue(), true)).append('"');
                    }
                }
                for (int i = 0; i < m.getLength(); i++) {
                    sb.append(' ').append(m.item(i).getNodeName()).append("=\"").append(escape(m.item(i).getNodeValue(), true)).append('"');
                }
                if (!n.hasChildNodes()) {
                    sb.append(" />");
                    return;
                }
                sb.append('>');
                java.util.Map<String, String> none = java.util.Collections.emptyMap();
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    write(c, sb, none);
                }
                sb.append("</").append(n.getNodeName()).append('>');
                return;
            }
            case Node.TEXT_NODE:
                sb.append(escape(n.getNodeValue(), false));
                return;
            case Node.CDATA_SECTION_NODE:
                sb.append("<![CDATA[").append(n.getNodeValue()).append("]]>");
                return;
            case Node.COMMENT_NODE:
                sb.append("<!--").append(n.getNodeValue()).append("-->");
                return;
            case Node.PROCESSING_INSTRUCTION_NODE:
                sb.append("<?").append(n.getNodeName()).append(' ').append(n.getNodeValue()).append("?>");
                return;
            default:
                for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                    write(c, sb, java.util.Collections.<String, String>emptyMap());
                }
        }
    }

    private static String escape(String s, boolean attr) {
        String r = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return attr ? r.replace("\"", "&quot;") : r;
    }

    /** External references are not resolved here, with or without a resolver. */
    public void setResolver(XmlResolver resolver) {
    }

    public void close() {
        state = 4;
        items.clear();
        pos = -1;
        attr = -1;
    }

    public void dispose() {
        close();
    }

    // ---- other names that callers use for the members above

    public boolean isEOF() { return isEof(); }
    public boolean getEOF() { return isEof(); }
    public boolean getEos() { return isEof(); }
    public boolean eof() { return isEof(); }
    public boolean isDone() { return isEof(); }
    public boolean isAtEnd() { return isEof(); }
    public boolean atEnd() { return isEof(); }
    public boolean isFinished() { return isEof(); }
    public boolean isEndOfInput() { return isEof(); }
    public boolean isEndOfStream() { return isEof(); }
    public boolean isEndOfContent() { return isEof(); }
    public boolean isEndOfElement() { return isEof(); }
    public boolean isEndElement() { return isEof(); }
    public boolean isEndOfNode() { return isEof(); }
    public boolean atEndOfNode() { return isEof(); }
    public boolean isAtEndOfData() { return isEof(); }
    public boolean isElementClosed() { return isEof(); }
    public boolean isSkipped() { return isEof(); }
    public boolean isContent() { return isEof(); }
    public boolean needsRead() { return isEof(); }
    public boolean isNodeConsumed() { return isEof(); }
    public boolean isEndOfSkip() { return isEof(); }
    public boolean hasNextChild() { return isEof(); }
    public boolean hasMoreNodes() { return isEof(); }
    public boolean moveToNextElement() { return isEof(); }
    public boolean moveToNextSibling() { return isEof(); }

    public boolean readNext() { return read(); }
    public boolean readNextNode() { return read(); }
    public boolean moveNext() { return read(); }
    public boolean moveToNext() { return read(); }
    public boolean moveToNextNode() { return read(); }
    public boolean hasNext() { return read(); }
    public boolean hasMore() { return read(); }
    public boolean hasNextNode() { return read(); }
    public boolean hasCurrent() { return read(); }
    public boolean hasMoreContent() { return read(); }
    public boolean hasNextContent() { return read(); }
    public boolean hasMoreChildren() { return read(); }
    /**
     * .NET's IsStartElement moves to content and tests for an element; this alias advances one
     * node through read and returns its result.
     */
    public boolean isStartElement() { return read(); }
    public boolean isAtStart() { return read(); }
    public boolean isAtStartElement() { return read(); }
    public boolean isAtStartOfData() { return read(); }
    public boolean isAtEndOfElement() { return read(); }
    public boolean isReadable() { return read(); }
    public boolean isNew() { return read(); }
    public boolean isContentNode() { return read(); }
    public boolean canRead() { return read(); }
    public boolean advance() { return read(); }
    /**
     * .NET parses the current text content as a boolean; this alias only advances one node and
     * reports whether it could.
     */
    public boolean readContentAsBoolean() { return read(); }

    public void skipElement() { skip(); }
    public void skipNode() { skip(); }
    public void skipUnknown() { skip(); }
    public void readNode() { skip(); }
    public void unknownElementInSchema() { skip(); }

    public int nodeType() { return getNodeType(); }
    public int get_NodeType() { return getNodeType(); }
    /**
     * In .NET ReadState is the reader state (as getReadState gives here); this one returns the
     * current node type.
     */
    public int readState() { return getNodeType(); }

    public String name() { return getName(); }
    public String get_Name() { return getName(); }
    public String getItem() { return getName(); }
    public String getElementName() { return getName(); }
    public String getNodeName() { return getName(); }
    public String readName() { return getName(); }
    public String localName() { return getLocalName(); }
    public String getAttributeLocalName() { return getLocalName(); }
    public String get_QualifiedName() { return getQualifiedName(); }
    public String prefix() { return getPrefix(); }
    public String get_Prefix() { return getPrefix(); }
    public String getAttributePrefix() { return getPrefix(); }
    /** Callers test it against "xmlns" to pass over namespace declarations: the attribute's prefix. */
    public String getAttributeName() { return getPrefix(); }
    public String getNamespaceUri() { return getNamespaceURI(); }

    public String value() { return getValue(); }
    public String get_Value() { return getValue(); }
    public String getAttributeValue() { return getValue(); }
    public String readValue() { return getValue(); }
    public String readAttributeValue() { return getValue(); }
    public String readText() { return readString(); }
    public String readElementText() { return readElementString(); }

    public boolean isEmpty() { return isEmptyElement(); }
    public boolean getIsEmptyElement() { return isEmptyElement(); }
    public boolean get_IsEmptyElement() { return isEmptyElement(); }

    public boolean hasNextAttribute() { return moveToNextAttribute(); }
    public boolean hasMoreAttributes() { return moveToNextAttribute(); }
    public boolean moveNextAttribute() { return moveToNextAttribute(); }
    public boolean MoveToNextAttribute() { return moveToNextAttribute(); }
    public boolean MoveToElement() { return moveToElement(); }
    public boolean finishAttributes() { return moveToElement(); }
    public boolean finishElement() { return moveToElement(); }
    /**
     * .NET's ReadEndElement checks that the reader is on an end element and reads past it; this
     * alias only leaves an attribute and never moves forward.
     */
    public boolean readEndElement() { return moveToElement(); }

    public boolean Read() { return read(); }
    public boolean EOF() { return isEof(); }
    public void Skip() { skip(); }

    // obfuscated names of the first commit
    public boolean case__2() { return read(); }
    public boolean const__2() { return isEof(); }
    public int import__2() { return getNodeType(); }
    public String super__2() { return getLocalName(); }
    public String throw__2() { return getLocalName(); }
    public String public__2() { return getPrefix(); }
    public String switch__2() { return getValue(); }
    public boolean short__2() { return isEmptyElement(); }
    public void aA_() { skip(); }
    public boolean new__4() { return moveToElement(); }
    public boolean byte__4() { return moveToNextAttribute(); }
}
