/*
 * Imitates a .NET XML writer. Each start call pushes a frame that holds its namespace bindings,
 * and each end call pops it. Output collects in a builder and goes to the stream, with the
 * encoding's preamble written once, or to the text writer, once the builder passes 8192 characters
 * or on flush.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the library's .NET-style XML writer (not in the tree): written from its callers under com/aspose.
 * It writes XML text to a stream (in the given encoding, its preamble first) or to a text writer, keeps the namespace
 * declarations in scope per element (a prefix bound to another URI is declared on the element that needs it) and
 * escapes text and attribute values. setFormatting(1) indents elements that hold only elements.
 * The percent flags are read by callers to pick the "50%" form of percentage values over the thousandths form;
 * they start false.
 */
public class XmlWriter {
    public boolean usePercent;
    public boolean percentValues;
    public boolean usePercentFormat;
    public boolean percentFormat;
    public boolean percentMode;
    public boolean usePercentValues;
    public boolean writePercentValues;
    public boolean percentZoom;

    private static final class Frame {
        String name;
        final Map<String, String> bindings = new HashMap<String, String>();
        boolean hasText;
        boolean hasChildren;
    }

    private final StringBuilder buf = new StringBuilder();
    private final List<Frame> frames = new ArrayList<Frame>();
    private final Stream stream;
    private final Encoding encoding;
    private final TextWriter textWriter;
    private boolean preambleDone;
    private boolean tagOpen;
    private int formatting;
    /** Spaces per level when indenting. */
    protected int indentation = 2;
    private boolean closed;

    public XmlWriter(Stream stream, Encoding encoding) {
        this.stream = stream;
        this.encoding = encoding == null ? Encoding.getUtf8() : encoding;
        this.textWriter = null;
    }

    /** The flag is taken as given by the callers; the stream is closed only by its owner. */
    public XmlWriter(Stream stream, Encoding encoding, boolean flag) {
        this(stream, encoding);
    }

    /** The options value is taken as given by the callers (0: none). */
    public XmlWriter(Stream stream, Encoding encoding, int options) {
        this(stream, encoding);
    }

    public XmlWriter(TextWriter writer) {
        this.stream = null;
        this.encoding = null;
        this.textWriter = writer;
    }

    public void setFormatting(int value) {
        formatting = value;
    }

    // ---- namespaces

    /** The prefix bound to this namespace URI in scope, or null. */
    public String lookupPrefix(String namespaceUri) {
        if (namespaceUri == null) {
            return null;
        }
        for (int i = frames.size() - 1; i >= 0; i--) {
            for (Map.Entry<String, String> e : frames.get(i).bindings.entrySet()) {
                if (namespaceUri.equals(e.getValue()) && namespaceUri.equals(lookupNamespace(e.getKey()))) {
                    return e.getKey();
                }
            }
        }
        if ("http://www.w3.org/XML/1998/namespace".equals(namespaceUri)) {
            return "xml";
        }
        return null;
    }

    public String getPrefixOfNamespace(String namespaceUri) {
        return lookupPrefix(namespaceUri);
    }

    /** The namespace URI bound to this prefix ("" for the default namespace) in scope, or null. */
    public String lookupNamespace(String prefix) {
        String p = prefix == null ? "" : prefix;
        for (int i = frames.size() - 1; i >= 0; i--) {
            String ns = frames.get(i).bindings.get(p);
            if (ns != null) {
                return ns;
            }
        }
        return null;
    }

    // ---- elements

    public void writeStartDocument() {
        // On a writer built over a text writer, the declaration always names utf-16, where .NET's
        // XmlTextWriter names that writer's own encoding. This stub also lets a declaration be
        // written after other content, where .NET throws InvalidOperationException.
        write("<?xml version=\"1.0\" encoding=\"" + (encoding == null ? "utf-16" : encoding.getWebName()) + "\"?>");
    }

    public void writeStartDocument(boolean standalone) {
        write("<?xml version=\"1.0\" encoding=\"" + (encoding == null ? "utf-16" : encoding.getWebName())
                + "\" standalone=\"" + (standalone ? "yes" : "no") + "\"?>");
    }

    public void writeStartElement(String name) {
        int c = name.indexOf(':');
        if (c > 0) {
            writeStartElement(name.substring(0, c), name.substring(c + 1), null);
        } else {
            writeStartElement(null, name, null);
        }
    }

    public void writeStartElement(String prefix, String localName, String namespaceUri) {
        closeTag();
        Frame parent = frames.isEmpty() ? null : frames.get(frames.size() - 1);
        if (parent != null) {
            parent.hasChildren = true;
        }
        indent(parent);
        String p = prefix;
        if (p == null) {
            p = namespaceUri == null ? "" : lookupPrefix(namespaceUri);
            if (p == null) {
                p = "";
            }
        }
        Frame f = new Frame();
        f.name = p.length() == 0 ? localName : p + ":" + localName;
        frames.add(f);
        write("<" + f.name);
        tagOpen = true;
        String bound = lookupNamespace(p);
        if (namespaceUri != null && !namespaceUri.equals(bound == null ? "" : bound)) {
            declare(p, namespaceUri);
        }
    }

    private void declare(String prefix, String namespaceUri) {
        frames.get(frames.size() - 1).bindings.put(prefix, namespaceUri);
        write(" " + (prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix) + "=\"" + escape(namespaceUri, true) + "\"");
    }

    private void indent(Frame parent) {
        if (formatting == 1 && (parent == null ? buf.length() > 0 || preambleDone : !parent.hasText)) {
            StringBuilder sb = new StringBuilder("\n");
            for (int i = 0; i < frames.size() * indentation; i++) {
                sb.append(' ');
            }
            write(sb.toString());
        }
    }

    private void closeTag() {
        if (tagOpen) {
            write(">");
            tagOpen = false;
        }
    }

    public void writeEndElement() {
        if (frames.isEmpty()) {
            throw new IllegalStateException("There is no element to end.");
        }
        Frame f = frames.remove(frames.size() - 1);
        if (tagOpen) {
            write(" />");
            tagOpen = false;
            return;
        }
        if (f.hasChildren && !f.hasText) {
            indent(f);
        }
        write("</" + f.name + ">");
    }

    public void writeEndDocument() {
        while (!frames.isEmpty()) {
            writeEndElement();
        }
        flush();
    }

    public void writeElementString(String localName, String value) {
        writeStartElement(localName);
        if (value != null) {
            writeString(value);
        }
        writeEndElement();
    }

    public void writeElementString(String prefix, String localName, String namespaceUri, String value) {
        writeStartElement(prefix, localName, namespaceUri);
        if (value != null) {
            writeString(value);
        }
        writeEndElement();
    }

    // ---- attributes

    public void writeAttributeString(String name, String value) {
        attribute(name, value);
    }

    public void writeAttributeString(String localName, String namespaceUri, String value) {
        writeAttributeString(null, localName, namespaceUri, value);
    }

    /** With prefix "xmlns" (or name "xmlns" and no prefix) the attribute declares a namespace. */
    public void writeAttributeString(String prefix, String localName, String namespaceUri, String value) {
        String p = prefix == null ? "" : prefix;
        if ("xmlns".equals(p) || p.length() == 0 && "xmlns".equals(localName)) {
            String declared = "xmlns".equals(p) ? localName : "";
            String v = value == null ? "" : value;
            if (!frames.isEmpty() && v.equals(frames.get(frames.size() - 1).bindings.get(declared))) {
                return; // already declared on this element
            }
            frames.get(frames.size() - 1).bindings.put(declared, v);
            attribute(declared.length() == 0 ? "xmlns" : "xmlns:" + declared, v);
            return;
        }
        if (p.length() == 0 && namespaceUri != null && namespaceUri.length() > 0) {
            p = lookupPrefix(namespaceUri);
            if (p == null) {
                // The generated prefix is d, then the depth, then p1. For example, at depth 1 it
                // is d1p1. .NET counts that last number up for each further unbound namespace on
                // the same element, but this stub always uses 1.
                p = "d" + frames.size() + "p1";
            }
        }
        if (namespaceUri != null && namespaceUri.length() > 0 && !namespaceUri.equals(lookupNamespace(p))) {
            declare(p, namespaceUri);
        }
        attribute(p.length() == 0 ? localName : p + ":" + localName, value);
    }

    private void attribute(String name, String value) {
        if (!tagOpen) {
            throw new IllegalStateException("An attribute can only be written inside a start tag.");
        }
        write(" " + name + "=\"" + escape(value == null ? "" : value, true) + "\"");
    }

    // ---- content

    public void writeString(String text) {
        if (text == null || text.length() == 0) {
            closeTag();
            return;
        }
        closeTag();
        if (!frames.isEmpty()) {
            frames.get(frames.size() - 1).hasText = true;
        }
        write(escape(text, false));
    }

    public void writeRaw(String data) {
        closeTag();
        if (!frames.isEmpty()) {
            frames.get(frames.size() - 1).hasText = true;
        }
        write(data);
    }

    public void writeCData(String text) {
        closeTag();
        if (!frames.isEmpty()) {
            frames.get(frames.size() - 1).hasText = true;
        }
        write("<![CDATA[" + (text == null ? "" : text.replace("]]>", "]]]]><![CDATA[>")) + "]]>");
    }

    /**
     * .NET's XmlTextWriter throws ArgumentException for comment text that contains "--" or ends
     * with "-". This stub writes the text unchecked.
     */
    public void writeComment(String text) {
        closeTag();
        write("<!--" + (text == null ? "" : text) + "-->");
    }

    public void writeProcessingInstruction(String name, String text) {
        closeTag();
        write("<?" + name + (text == null || text.length() == 0 ? "" : " " + text) + "?>");
    }

    /**
     * .NET throws ArgumentException when the string holds anything but whitespace. This stub
     * writes any text raw and marks the element as holding text.
     */
    public void writeWhitespace(String ws) {
        writeRaw(ws);
    }

    static String escape(String s, boolean attr) {
        StringBuilder sb = null;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            String r = null;
            switch (c) {
                case '&': r = "&amp;"; break;
                case '<': r = "&lt;"; break;
                case '>': r = "&gt;"; break;
                case '"': if (attr) r = "&quot;"; break;
                case '\t': if (attr) r = "&#x9;"; break;
                case '\n': if (attr) r = "&#xA;"; break;
                case '\r': r = "&#xD;"; break;
                default: break;
            }
            if (r != null && sb == null) {
                sb = new StringBuilder(s.length() + 16).append(s, 0, i);
            }
            if (sb != null) {
                if (r != null) {
                    sb.append(r);
                } else {
                    sb.append(c);
                }
            }
        }
        return sb == null ? s : sb.toString();
    }

    // ---- output

    private void write(String s) {
        if (closed) {
            throw new IllegalStateException("The writer is closed.");
        }
        buf.append(s);
        if (buf.length() > 8192) {
            flushBuffer();
        }
    }

    private void flushBuffer() {
        if (textWriter != null) {
            if (buf.length() > 0) {
                textWriter.write(buf.toString());
            }
        } else if (stream != null) {
            if (!preambleDone) {
                byte[] pre = encoding.getPreamble();
                if (pre != null && pre.length > 0) {
                    stream.write(pre, 0, pre.length);
                }
            }
            if (buf.length() > 0) {
                byte[] b = encoding.encodeString(buf.toString());
                stream.write(b, 0, b.length);
            }
        }
        preambleDone = true;
        buf.setLength(0);
    }

    public void flush() {
        if (closed) {
            return;
        }
        flushBuffer();
        if (textWriter != null) {
            textWriter.flush();
        } else if (stream != null) {
            stream.flush();
        }
    }

    /**
     * Here close only ends the open elements and flushes. .NET's XmlTextWriter.Close also closes
     * the underlying stream or text writer.
     */
    public void close() {
        if (!closed) {
            writeEndDocument();
            closed = true;
        }
    }

    public void dispose() {
        close();
    }

    /** Text written to it goes into the output as it is, after the current start tag is closed. */
    public TextWriter getTextWriter() {
        return new TextWriter() {
            @Override
            public void write(char value) {
                writeRaw(String.valueOf(value));
            }

            @Override
            public void write(String value) {
                writeRaw(value == null ? "" : value);
            }
        };
    }

    // ---- other names that callers use for the members above

    public void writeAttribute(String name, String value) { writeAttributeString(name, value); }
    public void writeAttrib(String name, String value) { writeAttributeString(name, value); }
    public void writeAttribute(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writePrefixedAttribute(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writePrefixedAttribute(String prefix, String localName, String value) { writeAttributeString(prefix, localName, null, value); }
    public void writeQualifiedAttribute(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writeQualifiedAttributeString(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writeNamespace(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writeFullAttribute(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writeAttributeStringNs(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writeAttributeNs(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void writeAttributeWithNs(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void startElement(String name) { writeStartElement(name); }
    public void startElement(String prefix, String localName, String ns) { writeStartElement(prefix, localName, ns); }
    public void endElement() { writeEndElement(); }
    public void writeText(String text) { writeString(text); }
    public void writeElement(String name, String value) { writeElementString(name, value); }
    public void endDocument() { writeEndDocument(); }

    /** The declaration, then the root element of this name. */
    public void startDocument(String rootName) {
        writeStartDocument();
        writeStartElement(rootName);
    }

    public void startRoot(String rootName) { startDocument(rootName); }

    // obfuscated names of the first commit
    public void do__9(String prefix, String localName, String ns) { writeStartElement(prefix, localName, ns); }
    public void if__4(String name, String value) { writeAttributeString(name, value); }
    public void if__5(String prefix, String localName, String ns, String value) { writeAttributeString(prefix, localName, ns, value); }
    public void else__2() { writeEndElement(); }
    public String do__14(String namespaceUri) { return lookupPrefix(namespaceUri); }
    public void byte__4() { flush(); }
}
