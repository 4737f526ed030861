/*
 * Reads and writes one relationship reference whose only data is the value of an r:id attribute.
 * Nested elements are never interpreted; parseContent skips each one. writeTo declares the
 * relationships namespace under prefix r when the writer has no prefix bound to it yet, then
 * writes r:id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomerDataRef extends XmlElementBase {

    /**
     * A prefixed attribute such as r:id has the local name id, which does not match this entry, so
     * setting relId depends on the qualified-name fallback in readAttributes.
     */
    private static final NameTable attributeNames = new NameTable("r:id");
    private String relId;

    public CustomerDataRef() {
        initialize();
    }

    @Override
    protected void reset() {

    }

    public final String getRelId() {
        return relId;
    }

    public CustomerDataRef(XmlReader src) {
        parseElement(src);
    }

    private void readAttributes(XmlReader src) {
        // Namespace declarations named xmlns are passed over; if the reference attribute appears
        // more than once, the last value wins.
        while (src.moveToNextAttribute()) {
            if ("xmlns".equals(src.getAttributeName())) {
                continue;
            }

            boolean processed = false;
            switch (attributeNames.indexOf(src.getAttributeLocalName())) {
                case 0:
                    relId = src.getValue();
                    processed = true;
                    break;
            }

            if (!processed) {
                String n = readQualifiedName(src);
                switch (attributeNames.indexOf(n)) {
                    case 0:
                        relId = src.getValue();
                        break;
                }
            }
        }

        // Moves the reader back from the attributes to the element before parseContent checks
        // whether it is empty.
        src.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader src) {

        String parentLocalName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }

        // Set after a skip so that the loop's next test examines the node the skip left the reader
        // on without reading past it, which keeps the following sibling from being missed.
        boolean disableRead = false;
        // node type 1 is an element start, 15 an element end
        while (((disableRead && !src.isEndOfContent()) || src.hasCurrent()) && (src.getNodeType() != 15 || !StringExtensions.equals(src.getLocalName(), parentLocalName))) {
            // only the check right after a skip must not read again
            disableRead = false;
            if (src.getNodeType() == 1) {
                // The switch has only a default branch, so every child element is skipped whatever
                // its name.
                switch (attributeNames.indexOf(src.getLocalName())) {
                    default:
                        src.skip();
                        disableRead = true;
                        break;
                }
            }
        }
    }

    public final void setRelId(String value) {
        relId = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter dest, String name) {
        dest.writeStartElement(prefix, name, null);
        // Checking the writer's current bindings avoids declaring the namespace again when an
        // enclosing element already bound it.
        if (dest.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            dest.writeAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        // Written in every case, including when relId was never set.
        dest.writeAttribute("r:id", this.relId);
        dest.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }


    /// Types --------------------------------
    public static abstract class RelationshipRefAppender extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class RelationshipRefFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract CustomerDataRef create();
    }

}
