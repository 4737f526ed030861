/*
 * Reads and writes one element whose only data is an unsigned 32-bit id attribute; nested elements
 * are skipped, and writeTo emits only the id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideIdRef extends XmlElementBase {
    /**
     * The same table is consulted for child elements, but that switch has only a default branch,
     * so every child is skipped.
     */
    private static final NameTable attributeNames = new NameTable("id");
    private long id;

    public SlideIdRef() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public SlideIdRef(XmlReader src) {
        parseElement(src);
    }

    @Override
    protected void parseContent(XmlReader src) {
        String parentLocalName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }

        // Set after a skip so that the loop's next test examines the node the skip left the reader
        // on; without it, the sibling after an unknown child would be missed.
        boolean disableRead = false;
        // node type 1 is an element start, 15 an element end
        while (((disableRead && !src.isEndOfContent()) || src.hasCurrent())
                && (src.getNodeType() != 15 || !StringExtensions.equals(src.getLocalName(), parentLocalName))) {
            // only the check right after a skip must not read again
            disableRead = false;
            if (src.getNodeType() == 1) {
                switch (attributeNames.indexOf(src.getLocalName())) {
                    default:
                        src.skip();
                        disableRead = true;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter dest, String name) {
        dest.writeStartElement(prefix, name, null);
        // Written in every case; an id that was never read or set is written as 0.
        dest.writeAttribute("id", XmlIntegerConverter.formatUnsigned(id));
        dest.writeEndElement();
    }

    private void readAttributes(XmlReader src) {
        while (src.moveToNextAttribute()) {
            // Namespace declarations are passed over; a prefixed id is still caught by the
            // qualified-name fallback below.
            if ("xmlns".equals(src.getAttributeName())) {
                continue;
            }

            boolean processed = false;
            switch (attributeNames.indexOf(src.getAttributeLocalName())) {
                case 0:
                    // The mask keeps the low 32 bits, so the stored id lies in 0 to 4294967295; if
                    // the parser returned the int -1, it would be stored as 4294967295.
                    id = XmlIntegerConverter.parseUnsigned(src.getValue()) & 0xFFFFFFFFL;
                    processed = true;
                    break;
            }

            if (!processed) {
                String n = readQualifiedName(src);
                switch (attributeNames.indexOf(n)) {
                    case 0:
                        id = XmlIntegerConverter.parseUnsigned(src.getValue()) & 0xFFFFFFFFL;
                        break;
                }
            }
        }

        // Moves the reader back to the element so that parseContent can test isEmptyElement.
        src.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
