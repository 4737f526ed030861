/*
 * Holds one group member name, read from the table:name attribute, and writes it back as an
 * element carrying that single attribute. Child elements hold nothing it keeps, so parseContent
 * skips each of them whole.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotGroupMember extends XmlElementBase {
    private String name;

    private static final NameTable attributeNames = new NameTable("table:name");

    /**
     * There are no defaults to set, so name stays null until the attribute is read.
     */
    @Override
    protected void reset() {
    }

    public DataPilotGroupMember() {
        initialize();
    }

    public DataPilotGroupMember(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        excl:
        {
            // Saved first so the loop can stop at this element's own end tag.
            String elementName = reader.getName();
            readAttributes(reader);
            if (reader.isEmptyElement()) {
                break excl;
            }

            // After skip() the reader already stands on the next node, so it only reads again at EOF.
            boolean moveToNextElement = false;
            while (moveToNextElement && !reader.isEOF() || reader.read()) {
                moveToNextElement = false;
                // 15: end element
                if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName)) {
                    break;
                }

                // 1: element
                if (reader.getNodeType() != 1) {
                    continue;
                }

                // With no cases, every child element, whatever its name, goes to skip() and sets
                // the flag that stops the next read().
                switch (attributeNames.indexOf(reader.getName())) {
                    default: {
                        reader.skip();
                        moveToNextElement = true;
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        writer.writeAttributeString("table:name", name);

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean read = false;
            // The local name is tried first and the qualified name only when that failed, so name
            // is set once per attribute. A repeated attribute leaves the last value.
            if (attributeNames.indexOf(reader.getAttributeLocalName()) == 0) {
                name = reader.readValue();
                read = true;
            }

            if (!read) {
                if (attributeNames.indexOf(readQualifiedName(reader)) == 0) {
                    name = reader.readValue();
                }
            }
        }

        // Moves back onto the element after the attribute walk, before parseContent checks
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class SetDelegate extends Delegate {
    }

    public static abstract class AddDelegate extends Delegate {
    }
}
