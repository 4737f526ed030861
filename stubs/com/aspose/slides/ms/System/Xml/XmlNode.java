/*
 * Keeps a plain in-memory tree with a copied child list and a small path matcher, and checks much
 * less than .NET's XmlNode. A node from another document, or one of this node's own ancestors, is
 * inserted here without the exception .NET raises. Only the XPath forms named in the class comment
 * are handled.
 */
package com.aspose.slides.ms.System.Xml;

import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.imageutil.XmlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's .NET XML DOM node (not in the tree): written from its callers under com/aspose.
 * A small tree of its own: every node has an owner document, a parent and children; elements hold their attributes.
 * Node types are the .NET ones (1 element, 2 attribute, 3 text, 4 CDATA, 5 entity reference, 7 processing
 * instruction, 8 comment, 9 document, 11 fragment, 13 whitespace, 14 significant whitespace).
 * Markup is written through XmlWriter; selectSingleNode knows the XPath steps that callers use (names with prefixes,
 * "/" and "//", "*", "." and predicates [@name='value']).
 */
public abstract class XmlNode implements Iterable<XmlNode> {
    XmlDocument ownerDocument;
    XmlNode parent;
    final List<XmlNode> children = new ArrayList<XmlNode>();
    String prefix = "";
    String localName = "";
    String namespaceURI = "";
    String value;

    protected XmlNode(XmlDocument doc) {
        this.ownerDocument = doc;
    }

    public abstract int getNodeType();

    public String getName() {
        return prefix.length() == 0 ? localName : prefix + ":" + localName;
    }

    public String getLocalName() {
        return localName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String value) {
        prefix = value == null ? "" : value;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public XmlDocument getOwnerDocument() {
        return ownerDocument;
    }

    public XmlNode getParentNode() {
        return parent;
    }

    /**
     * Returns a snapshot copy, whereas .NET's ChildNodes is live and reflects later inserts and
     * removals.
     */
    public XmlNodeList getChildNodes() {
        XmlNodeList list = new XmlNodeList();
        list.addAll(children);
        return list;
    }

    /** The children, in order. */
    @Override
    public java.util.Iterator<XmlNode> iterator() {
        return getChildNodes().iterator();
    }

    public XmlNode getFirstChild() {
        return children.isEmpty() ? null : children.get(0);
    }

    public XmlNode getNextSibling() {
        if (parent == null) {
            return null;
        }
        int i = parent.children.indexOf(this);
        return i >= 0 && i + 1 < parent.children.size() ? parent.children.get(i + 1) : null;
    }

    /** Attributes of an element; null for other nodes. */
    public XmlAttributeCollection getAttributes() {
        return null;
    }

    /** Appends the node (a fragment gives its children), taking it from its former parent. */
    public XmlNode appendChild(XmlNode child) {
        return insertAt(children.size(), child);
    }

    /**
     * A ref that is not a child appends the node at the end here, where .NET throws
     * ArgumentException.
     */
    public XmlNode insertBefore(XmlNode child, XmlNode ref) {
        int i = ref == null ? children.size() : children.indexOf(ref);
        return insertAt(i < 0 ? children.size() : i, child);
    }

    /** Inserts the node right after ref; a null ref inserts it first. */
    public XmlNode insertAfter(XmlNode child, XmlNode ref) {
        // A non-null ref that is not a child appends the node at the end, where .NET throws
        // ArgumentException.
        int i = ref == null ? -1 : children.indexOf(ref);
        return insertAt(i < 0 ? (ref == null ? 0 : children.size()) : i + 1, child);
    }

    public XmlNode prependChild(XmlNode child) {
        return insertAt(0, child);
    }

    private XmlNode insertAt(int index, XmlNode child) {
        if (child instanceof XmlDocumentFragment) {
            List<XmlNode> moved = new ArrayList<XmlNode>(child.children);
            for (XmlNode c : moved) {
                insertAt(index++, c);
            }
            return child;
        }
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        child.parent = this;
        children.add(index, child);
        return child;
    }

    /**
     * A node that is not a child is returned unchanged without error, where .NET throws
     * ArgumentException.
     */
    public XmlNode removeChild(XmlNode child) {
        if (children.remove(child)) {
            child.parent = null;
        }
        return child;
    }

    public void removeAll() {
        for (XmlNode c : children) {
            c.parent = null;
        }
        children.clear();
    }

    /** The first child element of this qualified name, or null. */
    public XmlElement get_Item(String name) {
        for (XmlNode c : children) {
            if (c instanceof XmlElement && c.getName().equals(name)) {
                return (XmlElement) c;
            }
        }
        return null;
    }

    /** The concatenated text of the node and its descendants. */
    public String getInnerText() {
        if (children.isEmpty()) {
            return value == null ? "" : value;
        }
        StringBuilder sb = new StringBuilder();
        appendText(sb);
        return sb.toString();
    }

    private void appendText(StringBuilder sb) {
        for (XmlNode c : children) {
            int t = c.getNodeType();
            if (t == 3 || t == 4 || t == 13 || t == 14) {
                sb.append(c.value);
            } else if (t == 1 || t == 5) {
                c.appendText(sb);
            }
        }
    }

    /** Replaces the children with one text node. */
    public void setInnerText(String text) {
        removeAll();
        if (text != null && text.length() > 0) {
            appendChild(ownerDocument.createTextNode(text));
        }
    }

    public String getInnerXml() {
        StringBuilder sb = new StringBuilder();
        for (XmlNode c : children) {
            sb.append(c.getOuterXml());
        }
        return sb.toString();
    }

    /** Replaces the children with the nodes of this markup (namespaces in scope here apply to it). */
    public void setInnerXml(String xml) {
        removeAll();
        XmlDocument doc = ownerDocument != null ? ownerDocument : (XmlDocument) this;
        StringBuilder decl = new StringBuilder("<r");
        java.util.Map<String, String> scope = new java.util.LinkedHashMap<String, String>();
        for (XmlNode n = this; n != null; n = n.parent) {
            n.collectScope(scope);
        }
        for (java.util.Map.Entry<String, String> e : scope.entrySet()) {
            decl.append(e.getKey().length() == 0 ? " xmlns" : " xmlns:" + e.getKey()).append("=\"")
                    .append(XmlWriterAccess.escape(e.getValue())).append('"');
        }
        XmlReader r = XmlReader.create(new java.io.StringReader(decl + ">" + xml + "</r>"));
        r.read();
        XmlNode holder = doc.createDocumentFragment();
        doc.readChildren(r, holder);
        for (XmlNode c : new ArrayList<XmlNode>(holder.children)) {
            if (c instanceof XmlElement) {
                XmlAttributeCollection attrs = c.getAttributes();
                for (int i = attrs.size() - 1; i >= 0; i--) {
                    XmlAttribute a = attrs.get(i);
                    boolean isDecl = "xmlns".equals(a.prefix) || a.prefix.length() == 0 && "xmlns".equals(a.localName);
                    String bound = scope.get("xmlns".equals(a.prefix) ? a.localName : "");
                    if (isDecl && a.getValue().equals(bound)) {
                        attrs.remove(i); // declared where the markup is placed
                    }
                }
            }
            appendChild(c);
        }
    }

    void collectScope(java.util.Map<String, String> scope) {
    }

    public String getOuterXml() {
        TextWriter tw = new TextWriter();
        XmlWriter w = new XmlWriter(tw);
        writeTo(w);
        w.flush();
        return tw.toString();
    }

    public abstract void writeTo(XmlWriter writer);

    public void writeContentTo(XmlWriter writer) {
        for (XmlNode c : children) {
            c.writeTo(writer);
        }
    }

    public XmlNode selectSingleNode(String xpath, XmlNamespaceManager nsmgr) {
        XmlNodeList l = selectNodes(xpath, nsmgr);
        return l.isEmpty() ? null : l.get(0);
    }

    public XmlNodeList selectNodes(String xpath, XmlNamespaceManager nsmgr) {
        List<XmlNode> current = new ArrayList<XmlNode>();
        String path = xpath.trim();
        int i = 0;
        if (path.startsWith("//")) {
            XmlNode root = this;
            while (root.parent != null) {
                root = root.parent;
            }
            current.add(root);
        } else if (path.startsWith("/")) {
            XmlNode root = this;
            while (root.parent != null) {
                root = root.parent;
            }
            current.add(root);
            i = 1;
        } else {
            current.add(this);
        }
        while (i < path.length()) {
            boolean deep = false;
            if (path.startsWith("//", i)) {
                deep = true;
                i += 2;
            } else if (path.charAt(i) == '/') {
                i++;
            }
            int j = i;
            int depth = 0;
            while (j < path.length() && (depth > 0 || path.charAt(j) != '/')) {
                if (path.charAt(j) == '[') {
                    depth++;
                } else if (path.charAt(j) == ']') {
                    depth--;
                }
                j++;
            }
            String step = path.substring(i, j);
            i = j;
            List<XmlNode> next = new ArrayList<XmlNode>();
            for (XmlNode n : current) {
                if (".".equals(step)) {
                    next.add(n);
                    continue;
                }
                List<XmlNode> cands = new ArrayList<XmlNode>();
                if (deep) {
                    n.descendants(cands);
                } else {
                    cands.addAll(n.children);
                }
                for (XmlNode c : cands) {
                    if (c instanceof XmlElement && matches(c, step, nsmgr) && !next.contains(c)) {
                        next.add(c);
                    }
                }
            }
            current = next;
        }
        XmlNodeList l = new XmlNodeList();
        l.addAll(current);
        return l;
    }

    private void descendants(List<XmlNode> out) {
        for (XmlNode c : children) {
            out.add(c);
            c.descendants(out);
        }
    }

    private static String[] resolve(String qname, XmlNamespaceManager nsmgr) {
        int c = qname.indexOf(':');
        if (c < 0) {
            return new String[] {qname, ""};
        }
        String ns = nsmgr == null ? null : nsmgr.lookupNamespace(qname.substring(0, c));
        if (ns == null) {
            // An unbound prefix gives IllegalArgumentException here, where .NET raises an
            // XPathException.
            throw new IllegalArgumentException("Namespace prefix '" + qname.substring(0, c) + "' is not defined.");
        }
        return new String[] {qname.substring(c + 1), ns};
    }

    private static boolean matches(XmlNode n, String step, XmlNamespaceManager nsmgr) {
        int b = step.indexOf('[');
        String name = (b < 0 ? step : step.substring(0, b)).trim();
        if (!"*".equals(name)) {
            String[] q = resolve(name, nsmgr);
            if (!n.localName.equals(q[0]) || !n.namespaceURI.equals(q[1])) {
                return false;
            }
        }
        while (b >= 0) {
            int e = step.indexOf(']', b);
            String pred = step.substring(b + 1, e).trim();
            b = step.indexOf('[', e);
            if (!pred.startsWith("@")) {
                throw new UnsupportedOperationException("XPath predicate " + pred + " is not available here");
            }
            int eq = pred.indexOf('=');
            String[] q = resolve((eq < 0 ? pred.substring(1) : pred.substring(1, eq)).trim(), nsmgr);
            XmlAttribute a = ((XmlElement) n).getAttributeNode(q[0], q[1]);
            if (a == null) {
                return false;
            }
            if (eq >= 0) {
                String v = pred.substring(eq + 1).trim();
                if (!a.getValue().equals(v.substring(1, v.length() - 1))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Access to the writer's escaping for markup put together here. */
    static final class XmlWriterAccess {
        static String escape(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
        }
    }
}
