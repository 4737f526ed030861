/*
 * Holds a text direction read from a dir attribute and converted by DirectionConverter, with the
 * value converted from "l" as the default. writeTo writes dir only when the value differs from
 * that default, so an element read with dir="l" and one read with no dir at all are both written
 * back without the attribute. Nested elements are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextDirection extends XmlElementBase {
    /**
     * Computed once for the class; reset and writeTo both compare against this same value.
     */
    public static final int defaultDirection = DirectionConverter.parse("l");
    private static final NameTable attributeNames = new NameTable("dir");
    private int direction;

    public TextDirection() {
        initialize();
    }


    @Override
    protected void reset() {
        // Because reset restores the default, an element with no dir attribute ends up holding
        // defaultDirection.
        direction = defaultDirection;
    }

    public final int getDirection() {
        return direction;
    }

    public TextDirection(XmlReader src) {
        parseElement(src);
    }

    private void readAttributes(XmlReader src) {
        while (src.moveToNextAttribute()) {
            if ("xmlns".equals(src.getAttributeName())) {
                continue;
            }

            boolean processed = false;
            switch (attributeNames.indexOf(src.getAttributeLocalName())) {
                case 0:
                    // Whatever DirectionConverter.parse returns is stored without further checks,
                    // and a repeated dir attribute overwrites the earlier value.
                    direction = DirectionConverter.parse(src.getValue());
                    processed = true;
                    break;
            }

            if (!processed) {
                String n = readQualifiedName(src);
                switch (attributeNames.indexOf(n)) {
                    case 0:
                        direction = DirectionConverter.parse(src.getValue());
                        break;
                }
            }
        }

        src.moveToElement();
    }

    public final void setDirection(int value) {
        direction = value;
    }

    @Override
    protected void parseContent(XmlReader src) {

        String parentLocalName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }

        // Set after a skip so that the loop's next test examines the node the skip left the reader
        // on; without it, the sibling after an unknown child would be read past.
        boolean disableRead = false;
        // node type 1 is an element start, 15 an element end
        while (((disableRead && !src.isEndOfContent()) || src.hasCurrent()) && (src.getNodeType() != 15 || !StringExtensions.equals(src.getLocalName(), parentLocalName))) {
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
        // For example, after setDirection(defaultDirection) the element is written as an empty
        // tag, and any other value adds dir using DirectionConverter.format.
        if (direction != defaultDirection) {
            dest.writeAttribute("dir", DirectionConverter.format(this.direction));
        }

        dest.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
