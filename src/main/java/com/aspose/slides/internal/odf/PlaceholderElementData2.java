/*
 * Represents an element whose attributes and content are all discarded: parsing skips every child
 * element, and writeTo emits an empty element with the given prefix and name. Nothing is stored,
 * so reading an element and writing it back drops whatever it held.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PlaceholderElementData2 extends XmlElementBase {
    // Static fields
    private static final NameTable elementNames = new NameTable(
        new String[] {
            ""
        }
    );
    
    // Constructors
    public PlaceholderElementData2() {
        super();
        initialize();
    }
    
    @Override
    protected void reset() {
    }
    
    public PlaceholderElementData2(
            final XmlReader xmlReader) {
        super();
        parseElement(xmlReader);
    }
    
    @Override
    protected void parseContent(
            final XmlReader xmlReader) {
        // Local name used to stop the loop at this element's own end tag.
        final java.lang.String prefix = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node and is not advanced
        boolean getContent = false;
        while ((getContent && !xmlReader.isEof() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), prefix))) {
            getContent = false;
            if (xmlReader.getNodeType() == 1) {
                elementNames.indexOf(xmlReader.getLocalName());
                // Each child is skipped whole, nested content included, and no name raises an
                // error.
                xmlReader.skip();
                getContent = true;
            }
        }
    }
    
    @Override
    public void writeTo(final java.lang.String prefix, final XmlWriter xmlWriter, final java.lang.String elementName) {
        // No attributes or children are written, whatever the parsed element contained.
        xmlWriter.writeStartElement(prefix, elementName, null);
        xmlWriter.writeEndElement();
    }
    
    /**
     * Does nothing, so attributes on the element are neither stored nor rejected.
     */
    private void readAttributes(
            final XmlReader xmlReader) {
    }
    
    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void initDelegates() {
    }
}
