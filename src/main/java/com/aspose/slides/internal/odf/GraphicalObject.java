/*
 * Models a wrapper element that holds one graphicData child, kept as a GraphicalObjectData. The
 * XmlReader constructor hands the reader to the base class parseElement, and the parseContent
 * override walks the children, building graphicData from the reader and rejecting any other
 * element name with an exception. writeTo emits the wrapper in the DrawingML main namespace and
 * has the child write itself under prefix "a".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GraphicalObject extends XmlElementBase {
    // Static fields
    private static final NameTable graphicDataName =
        new NameTable(
            new String[] {
                "graphicData"
            }
        );
    
    // Instance fields
    private GraphicalObjectData graphicData;
    
    // Constructors
    GraphicalObject() {
        super();
        initialize();
    }
    
    @Override
    protected void reset() {
    }
    
    GraphicalObject(
            final XmlReader xmlReader) {
        super();
        parseElement(xmlReader);
    }
    
    @Override
    protected void parseContent(
            final XmlReader xmlReader) {
        // The element's local name, compared against end tags so the loop stops at this element's
        // own closing tag.
        final java.lang.String nsPrefix = xmlReader.getLocalName();
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // when set, the reader already stands on the next node and is not advanced
        boolean getContent = false;
        while ((getContent && !xmlReader.isEof() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), nsPrefix))) {
            getContent = false;
            if (xmlReader.getNodeType() == 1) {
                switch (graphicDataName.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    // A second graphicData child replaces the first one.
                    graphicData = new GraphicalObjectData(xmlReader);
                    // If the child's parse leaves the reader on a node named like this element,
                    // typically its end tag, the next loop test examines that node without reading
                    // again, so the loop exits there instead of reading past the closing tag.
                    getContent = StringHelper.areEqual(xmlReader.getLocalName(), nsPrefix);
                    continue;
                }
                default: {
                    throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", xmlReader.getLocalName(), "\""));
                }
                }
            }
        }
    }
    
    @Override
    public void writeTo(final java.lang.String prefix, final XmlWriter xmlWriter, final java.lang.String elementName) {
        // The namespace URI is passed only when the writer does not already map prefix "a" to the
        // DrawingML main namespace, so an existing declaration is reused rather than declared
        // again.
        xmlWriter.writeStartElement(prefix, elementName, (!"a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) ? "http://schemas.openxmlformats.org/drawingml/2006/main" : null);
        graphicData.writeTo("a", xmlWriter, "graphicData");
        xmlWriter.writeEndElement();
    }
    
    @Override
    protected void onInitialized() {
        // writeTo always writes graphicData, so this hook supplies an empty child for it.
        graphicData = new GraphicalObjectData();
    }
    
    @Override
    protected void initDelegates() {
    }
    
    public final GraphicalObjectData getGraphicData() {
        return graphicData;
    }
}
