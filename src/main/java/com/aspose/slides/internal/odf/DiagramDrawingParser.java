/*
 * Reads and writes a diagram drawing element whose only recognised child is spTree, a group shape
 * tree held as a GroupShapeElement. Parsing replaces the default empty tree with the parsed one
 * and skips any other child. Writing always uses the dsp prefix and its namespace, declares a
 * fixed set of namespace prefixes on this element only where the writer has none in scope for that
 * URI, and then writes the tree under dsp.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Class for a_CT_DiagramDrawing element data parser.
 */
public class DiagramDrawingParser
        extends
        XmlElementBase {
    /**
     * Starts as an empty GroupShapeElement from onInitialized, so writeTo always has a tree to
     * write even when no spTree child was read.
     */
    private GroupShapeElement spTree;
    /**
     Mandatory Diagram Drawing Element.

     @return The spTree.
     */
    public final ElementData getSpTree() {
        // Returned as the base ElementData type rather than GroupShapeElement.
        return spTree;
    }

    /**
     Base constructor.
     */
    public DiagramDrawingParser() {
        initialize();
    }

    /**
     Data parser constructor.

     @param reader A data reader provider.
     */
    public DiagramDrawingParser(XmlReader reader) {
        parseElement(reader);
    }

    /**
     Initializes delegates for parsing.
     */
    @Override
    protected void initDelegates() {
    }

    /**
     First step of initialization against reserved data parser.
     */
    @Override
    protected void onInitialized() {
        spTree = new GroupShapeElement();
    }

    private void parseAttributes(XmlReader reader) {
    }

    /**
     Reserved data Parser reset to initial state implementation.
     */
    @Override
    protected void reset() {
    }

    /**
     * spTree is the only recognised child name, at index 0.
     */
    private static final NameTable childNames = new NameTable("spTree");

    /**
     Parses reserved data from a data reader.

     @param reader A data reader provider.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String startElementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        boolean isRead = false;
        // Runs until a node of type 15 has the starting element's name. After a skip(), the reader
        // is already on the next node, so readNext is not called again.
        while ((isRead && !reader.isEOF() || reader.readNext()) && (reader.getNodeType() != 15 || !StringExtensions
                .equals(reader.getName(), startElementName))) {
            isRead = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // A repeated spTree child replaces the earlier one, so only the last is kept.
                    spTree = new GroupShapeElement(reader);
                    break;
                default:
                    // Anything other than spTree is skipped whole, including its subtree.
                    reader.skip();
                    isRead = true;
                    break;
            }
        }
    }

    /**
     Writes reserved data to a data writer.

     @param namespace A new data Namespace.
     @param writer    A data writer provider.
     @param localName A new data LocalName.
     */
    @Override
    public void writeTo(String namespace,
                        XmlWriter writer,
                        String localName) {
        // The namespace argument is ignored. The element is always written with the dsp prefix and
        // this namespace URI, and only localName comes from the caller.
        writer.writeStartElement("dsp", localName,
                "http://schemas.microsoft.com/office/drawing/2008/diagram");
        // Each of the nine checks adds an xmlns declaration only when lookupPrefix returns null
        // for its URI. Written inside a parent that already binds a URI, this element does not
        // declare it a second time.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
            writer.writeAttributeString("xmlns",
                    "a",
                    null,
                    "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            writer.writeAttributeString("xmlns",
                    "r",
                    null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null)
            writer.writeAttributeString("xmlns",
                    "m",
                    null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/math");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null)
            writer.writeAttributeString("xmlns",
                    "w",
                    null,
                    "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null)
            writer.writeAttributeString("xmlns",
                    "xml",
                    null,
                    "http://www.w3.org/XML/1998/namespace");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null)
            writer.writeAttributeString(
                    "xmlns",
                    "wp",
                    null,
                    "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null)
            writer.writeAttributeString("xmlns",
                    "a14",
                    null,
                    "http://schemas.microsoft.com/office/drawing/2010/main");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null)
            writer.writeAttributeString("xmlns",
                    "mc",
                    null,
                    "http://schemas.openxmlformats.org/markup-compatibility/2006");
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main") == null)
            writer.writeAttributeString("xmlns",
                    "p",
                    null,
                    "http://schemas.openxmlformats.org/presentationml/2006/main");
        // The tree is written after the declarations, so prefixes such as a and r used inside it
        // resolve to the namespaces bound above.
        spTree.writeTo("dsp", writer, "spTree");
        writer.writeEndElement();
    }
}
