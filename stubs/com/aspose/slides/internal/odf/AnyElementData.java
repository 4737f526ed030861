package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's element kept as it was read (not in the tree): written from its callers under
 * internal/odf. It keeps the element's name, namespace, attributes, text and child elements, and writes them back
 * as read. The element classes of internal/odf that are missing from the tree extend it, so that their XML goes
 * through a load and save unchanged; their own members are written from their callers.
 */
public class AnyElementData extends XmlElementBase {
    private String prefix;
    private String localName;
    private String namespaceUri;
    /** Attributes as {prefix, localName, namespaceUri, value}. */
    private List<String[]> attributes;
    /** Child elements (AnyElementData, or {element, prefix, localName} once read as another class) and text (String), in document order. */
    private List<Object> content;

    public AnyElementData() {
        initialize();
    }

    public AnyElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        attributes = new List<String[]>();
        content = new List<Object>();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    /** Reads the element the reader is on, up to and including its end tag. */
    @Override
    protected void parseContent(XmlReader reader) {
        prefix = reader.getPrefix();
        localName = reader.getLocalName();
        namespaceUri = reader.getNamespaceURI();
        boolean empty = reader.isEmptyElement();
        if (reader.moveToFirstAttribute()) {
            do {
                attributes.addItem(new String[] {reader.getPrefix(), reader.getLocalName(), reader.getNamespaceURI(),
                        reader.getValue()});
            } while (reader.moveToNextAttribute());
            reader.moveToElement();
        }
        if (empty) {
            return;
        }
        while (reader.read()) {
            int type = reader.getNodeType();
            if (type == 15) {
                return;
            }
            if (type == 1) {
                content.addItem(new AnyElementData(reader));
            } else if (type == 3 || type == 4 || type == 13 || type == 14) {
                content.addItem(reader.getValue());
            }
        }
    }

    /** Writes the element under the given prefix and name, or under its own when name is null or empty. */
    @Override
    public void writeTo(String uriPrefix, XmlWriter writer, String name) {
        if (name == null || name.length() == 0) {
            writer.writeStartElement(prefix == null || prefix.length() == 0 ? null : prefix,
                    localName == null ? "" : localName, namespaceUri == null || namespaceUri.length() == 0 ? null : namespaceUri);
        } else {
            writer.writeStartElement(uriPrefix, name, null);
        }
        for (int i = 0; i < attributes.size(); i++) {
            String[] a = attributes.get_Item(i);
            if ("xmlns".equals(a[0]) || (a[0] == null || a[0].length() == 0) && "xmlns".equals(a[1])) {
                writer.writeAttributeString(a[0], a[1], null, a[3]);
            } else if (a[2] == null || a[2].length() == 0) {
                writer.writeAttributeString(a[1], a[3]);
            } else {
                writer.writeAttributeString(a[0], a[1], a[2], a[3]);
            }
        }
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get_Item(i);
            if (o instanceof AnyElementData) {
                ((AnyElementData) o).writeTo("", writer, "");
            } else if (o instanceof Object[]) {
                Object[] typed = (Object[]) o;
                ((XmlElementBase) typed[0]).writeTo((String) typed[1], writer, (String) typed[2]);
            } else {
                writer.writeString((String) o);
            }
        }
        writer.writeEndElement();
    }

    public final String getLocalName() {
        return localName;
    }

    public final String getNamespaceUri() {
        return namespaceUri;
    }

    /** The name attribute (style:name, draw:name and the like), or null. */
    public String getName() {
        return getAttribute("name");
    }

    /** The value of the attribute of this local name, or null. */
    public final String getAttribute(String name) {
        for (int i = 0; i < attributes.size(); i++) {
            String[] a = attributes.get_Item(i);
            if (name.equals(a[1])) {
                return a[3];
            }
        }
        return null;
    }

    /** Sets the attribute of this local name (in no namespace); null removes it. */
    public final void setAttribute(String name, String value) {
        for (int i = 0; i < attributes.size(); i++) {
            if (name.equals(attributes.get_Item(i)[1])) {
                if (value == null) {
                    attributes.removeAt(i);
                } else {
                    attributes.get_Item(i)[3] = value;
                }
                return;
            }
        }
        if (value != null) {
            attributes.addItem(new String[] {null, name, null, value});
        }
    }

    /** The first child element of this local name, or null. */
    public final AnyElementData getChild(String name) {
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get_Item(i);
            if (o instanceof AnyElementData && name.equals(((AnyElementData) o).localName)) {
                return (AnyElementData) o;
            }
        }
        return null;
    }

    /**
     * The first child element of this local name as an element of the given class, or null. A child kept as read is
     * turned into that class in place (a stand-in takes over its name, attributes and content; another element class
     * reads it back from its XML), so that what the caller changes is written back.
     */
    protected final <T> T typedChild(String name, Class<T> type) {
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get_Item(i);
            if (o instanceof Object[] && sameName(name, (String) ((Object[]) o)[2]) && type.isInstance(((Object[]) o)[0])) {
                return type.cast(((Object[]) o)[0]);
            }
            if (!(o instanceof AnyElementData) || !sameName(name, ((AnyElementData) o).localName)) {
                continue;
            }
            if (type.isInstance(o)) {
                return type.cast(o);
            }
            AnyElementData child = (AnyElementData) o;
            try {
                if (AnyElementData.class.isAssignableFrom(type)) {
                    AnyElementData typed = (AnyElementData) type.getDeclaredConstructor().newInstance();
                    typed.prefix = child.prefix;
                    typed.localName = child.localName;
                    typed.namespaceUri = child.namespaceUri;
                    typed.attributes = child.attributes;
                    typed.content = child.content;
                    content.set_Item(i, typed);
                    return type.cast(typed);
                }
                com.aspose.slides.internal.fileio.ByteBufferStream out = new com.aspose.slides.internal.fileio.ByteBufferStream();
                com.aspose.slides.ms.System.Xml.XmlTextWriter writer = new com.aspose.slides.ms.System.Xml.XmlTextWriter(out,
                        com.aspose.slides.internal.text.Encodings.getUtf8());
                child.writeTo("", writer, "");
                writer.flush();
                XmlReader reader = new com.aspose.slides.ms.System.Xml.XmlTextReader(
                        new com.aspose.slides.internal.fileio.ByteBufferStream(out.toArray()));
                reader.moveToContent();
                T typed = type.getDeclaredConstructor(XmlReader.class).newInstance(reader);
                content.set_Item(i, new Object[] {typed, child.prefix, child.localName});
                return typed;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("element " + name + " can't be read as " + type.getSimpleName(), e);
            }
        }
        return null;
    }

    /** The attribute whose local name, without hyphens and case aside, is the given member name (style-name for styleName), or null. */
    protected final String attributeValue(String name) {
        int i = indexOfAttribute(name);
        return i < 0 ? null : attributes.get_Item(i)[3];
    }

    /** Sets the attribute found as attributeValue finds it, keeping its prefix; a new one is added in no namespace. */
    protected final void setAttributeValue(String name, String value) {
        int i = indexOfAttribute(name);
        if (i < 0) {
            setAttribute(name, value);
        } else if (value == null) {
            attributes.removeAt(i);
        } else {
            attributes.get_Item(i)[3] = value;
        }
    }

    /** A local name matches a member name as is, or without hyphens and case aside (automatic-styles for automaticStyles). */
    private static boolean sameName(String name, String local) {
        return name.equals(local) || local != null && name.equalsIgnoreCase(local.replace("-", ""));
    }

    private int indexOfAttribute(String name) {
        for (int i = 0; i < attributes.size(); i++) {
            String local = attributes.get_Item(i)[1];
            if (sameName(name, local)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the child elements of this local name by the given one (none when null). A stand-in without a name takes
     * the given prefix and name; another element class is written under them.
     */
    protected final void setTypedChild(String childPrefix, String name, Object value) {
        for (int i = content.size() - 1; i >= 0; i--) {
            Object o = content.get_Item(i);
            if (o instanceof AnyElementData && sameName(name, ((AnyElementData) o).localName)
                    || o instanceof Object[] && sameName(name, (String) ((Object[]) o)[2])) {
                content.removeAt(i);
            }
        }
        if (value instanceof AnyElementData) {
            AnyElementData child = (AnyElementData) value;
            if (child.localName == null) {
                child.prefix = childPrefix;
                child.localName = name;
            }
            content.addItem(child);
        } else if (value != null) {
            content.addItem(new Object[] {value, childPrefix, name});
        }
    }

    /** The child elements in document order, each as its local name and element (those of the given names left out). */
    protected final NamedValue[] namedChildren(String... except) {
        List<NamedValue> values = new List<NamedValue>();
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get_Item(i);
            String name = o instanceof AnyElementData ? ((AnyElementData) o).localName
                    : o instanceof Object[] ? (String) ((Object[]) o)[2] : null;
            if (name == null || java.util.Arrays.asList(except).contains(name)) {
                continue;
            }
            values.addItem(new NamedValue(name, o instanceof Object[] ? ((Object[]) o)[0] : o));
        }
        NamedValue[] result = new NamedValue[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get_Item(i);
        }
        return result;
    }

    /** The child elements and text in document order, each as its local name and element, text as "_TEXT" and its string. */
    protected final NamedValue[] namedContent() {
        List<NamedValue> values = new List<NamedValue>();
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get_Item(i);
            if (o instanceof AnyElementData) {
                values.addItem(new NamedValue(((AnyElementData) o).localName, o));
            } else if (o instanceof Object[]) {
                values.addItem(new NamedValue((String) ((Object[]) o)[2], ((Object[]) o)[0]));
            } else {
                values.addItem(new NamedValue("_TEXT", o));
            }
        }
        NamedValue[] result = new NamedValue[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get_Item(i);
        }
        return result;
    }

    /** Appends a child after the others: an element, or a name and element pair, written under the given prefix. */
    protected final void appendChild(String childPrefix, Object value) {
        if (value instanceof NamedValue) {
            NamedValue named = (NamedValue) value;
            if (named.getValue() instanceof AnyElementData && ((AnyElementData) named.getValue()).localName == null) {
                ((AnyElementData) named.getValue()).prefix = childPrefix;
                ((AnyElementData) named.getValue()).localName = named.getName();
            }
            content.addItem(named.getValue() instanceof AnyElementData ? named.getValue()
                    : new Object[] {named.getValue(), childPrefix, named.getName()});
        } else if (value != null) {
            content.addItem(value);
        }
    }

    /** The child elements of this local name, each read as typedChild reads one, in document order. */
    @SuppressWarnings("unchecked")
    protected final <T> T[] typedChildren(String name, Class<T> type) {
        List<T> found = new List<T>();
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get_Item(i);
            boolean match = o instanceof AnyElementData && sameName(name, ((AnyElementData) o).localName)
                    || o instanceof Object[] && sameName(name, (String) ((Object[]) o)[2]);
            if (match) {
                // Move the element out of the way for a moment, so that typedChild finds this one.
                List<Object> rest = content;
                content = new List<Object>();
                content.addItem(o);
                T typed = typedChild(name, type);
                rest.set_Item(i, content.get_Item(0));
                content = rest;
                if (typed != null) {
                    found.addItem(typed);
                }
            }
        }
        T[] result = (T[]) java.lang.reflect.Array.newInstance(type, found.size());
        for (int i = 0; i < result.length; i++) {
            result[i] = found.get_Item(i);
        }
        return result;
    }

    /** The text content of this element. */
    public final String getText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < content.size(); i++) {
            Object o = content.get_Item(i);
            if (!(o instanceof Object[])) {
                sb.append(o instanceof AnyElementData ? ((AnyElementData) o).getText() : (String) o);
            }
        }
        return sb.toString();
    }

    public abstract static class AnyElementAppender extends com.aspose.slides.ms.System.Delegate {
        public void invoke(AnyElementData el) {
            append(el);
        }
        public void append(AnyElementData element) {
            invoke(element);
        }
    }

    public abstract static class AnyElementHandler extends com.aspose.slides.ms.System.Delegate {
        public abstract void append(AnyElementData obj);
    }

    public abstract static class AnyElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
