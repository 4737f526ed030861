/*
 * Reads and writes a data-pilot field reference element that is made only of attributes.
 * readAttributes fills four fields, parseContent then skips every child element, and writeTo
 * writes the attributes back in a fixed order. Field name, member type and type are written
 * unconditionally, with member-type and type stored as integer codes converted by NavigationType
 * and DataFunction. member-name is written only when it was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotFieldReference extends XmlElementBase {
    private String fieldName;
    /**
     * Integer code for table:member-type, converted by NavigationType.parse and format.
     */
    private int memberType;
    private String memberName;
    private int type;

    private static final NameTable attributeNames =
            new NameTable("table:field-name", "table:member-type", "table:member-name", "table:type");

    /**
     * Both codes start at 0, so a reference read without member-type or type still writes a
     * formatted value for each.
     */
    @Override
    protected void reset() {
        memberType = 0;
        type = 0;
    }

    public DataPilotFieldReference() {
        initialize();
    }

    public DataPilotFieldReference(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        excl:
        {
            // Captured while the reader is on this element, so the loop below can stop at the
            // matching end tag.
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

                // The table holds attribute names only, and the switch has no cases, so every
                // child element, whatever its name, is skipped whole.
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
        // Attribute order on output is fixed by these calls and does not follow the input order.
        writer.writeStartElement(prefix, localName, null);

        writer.writeAttributeString("table:field-name", fieldName);
        writer.writeAttributeString("table:member-type", NavigationType.format(memberType));
        // member-name is the only optional attribute here; a null value leaves it out.
        if (memberName != null) {
            writer.writeAttributeString("table:member-name", memberName);
        }
        writer.writeAttributeString("table:type", DataFunction.format(type));

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean read = false;
            // The lookup is by local name first, with the qualified-name lookup below only when
            // nothing matched. A duplicated attribute keeps the last value read.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0: {
                    fieldName = reader.readValue();
                    read = true;
                }

                break;
                case 1: {
                    memberType = NavigationType.parse(reader.readValue());
                    read = true;
                }

                break;
                case 2: {
                    memberName = reader.readValue();
                    read = true;
                }

                break;
                case 3: {
                    type = DataFunction.parse(reader.readValue());
                    read = true;
                }

                break;
            }

            if (!read) {
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        fieldName = reader.readValue();
                    }

                    break;
                    case 1: {
                        memberType = NavigationType.parse(reader.readValue());
                    }

                    break;
                    case 2: {
                        memberName = reader.readValue();
                    }

                    break;
                    case 3: {
                        type = DataFunction.parse(reader.readValue());
                    }

                    break;
                }

            }
        }

        // Moves back from the attributes to the element before parseContent asks isEmptyElement
        // and reads on.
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
