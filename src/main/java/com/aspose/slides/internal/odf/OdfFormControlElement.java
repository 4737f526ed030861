/*
 * Reads and writes an ODF form control element. Parsing copies its attributes into fields and
 * keeps at most one properties child and one event-listeners child, and writeTo emits the element
 * back with its attributes followed by those two children. parseContent first calls
 * readAttributes, which visits every attribute and then returns the reader to the element. Only
 * after that does it check for an empty element and walk the child nodes up to the matching end
 * tag. Boolean attributes start from the values set in reset and are written only when they differ
 * from them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFormControlElement extends XmlElementBase {
    private OdfFormPropertiesElement.AdderDelegate propertiesAdder;
    private OdfFormPropertiesElement.SetterDelegate propertiesSetter;
    private OdfEventListenersElement.AdderDelegate eventListenersAdder;
    private OdfEventListenersElement.SetterDelegate eventListenersSetter;
    // Child element names followed by attribute names
    private static final NameTable attributeNames =
            new NameTable("properties", "event-listeners", "form:name",
                    "form:control-implementation",
                    "form:id", "xforms:bind", "form:disabled",
                    "form:image-data", "form:printable", "form:readonly",
                    "form:title", "form:data-field"
            );

    /**
     * properties and eventListeners stay null unless such a child is parsed, and writeTo then
     * leaves that child out.
     */
    private OdfFormPropertiesElement properties;
    /**
     * String attributes stay null when absent, and writeTo emits each one only when it is
     * non-null, except id, which is always written.
     */
    private String name;
    private String controlImplementation;
    private String id;
    private String bind;
    /**
     * The three flags get their starting values in reset rather than here; printable starts true,
     * the other two false.
     */
    private boolean disabled;
    private String imageData;
    private boolean printable;
    private boolean readonly;
    private String title;
    private String dataField;
    private OdfEventListenersElement eventListeners;

    /**
     * Builds an empty control through initialize; the XmlReader constructor instead fills the
     * fields from the element the reader is on.
     */
    public OdfFormControlElement() {
        initialize();
    }

    public OdfFormControlElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        disabled = false;
        // printable is the only flag that starts true, so an element without form:printable reads
        // as printable and writes back without the attribute.
        printable = true;
        readonly = false;
    }

    @Override
    protected void initDelegates() {
        propertiesAdder = new OdfFormPropertiesElement.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.AddPropertiesInternal()";
            }
        };
        propertiesSetter = new OdfFormPropertiesElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.SetPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData)";
            }
        };
        eventListenersAdder = new OdfEventListenersElement.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.AddEventListenersInternal()";
            }
        };
        eventListenersSetter = new OdfEventListenersElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ImageFrameElementData.SetEventListenersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_EventListenersElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The element's own local name is kept so the loop stops only at an end tag with that same
        // name.
        String elemName = reader.getLocalName();
        // Attributes are read before the child loop, because the loop moves the reader off the
        // element and its attribute list.
        readAttributes(reader);

        // A self-closing element has no end tag to stop at, so running the loop would read on into
        // the nodes after the element.
        if (reader.isEmptyElement()) {
            return;
        }
        // After a skip the reader already stands on the next node, so it is not advanced again
        for (boolean empty = false; (empty && !reader.isEof() || reader.hasNextNode())
                && (reader.getNodeType() != 15 /* end element */ || !StringHelper
                .isEqual(reader.getLocalName(), elemName)); ) {
            empty = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    // Indexes 0 and 1 of the table are the two child element names. A repeated
                    // child replaces the one read before it, and any other element is skipped
                    // along with its subtree.
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        case 0:
                            properties = new OdfFormPropertiesElement(reader);
                            break;
                        case 1:
                            eventListeners = new OdfEventListenersElement(reader);
                            break;
                        default:
                            reader.skip();
                            empty = true;
                            break;
                    }
                    break;
                // Text, comments and other non-element nodes inside the control are ignored.
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (this.name != null) {
            writer.writeAttributeString("form:name", this.name);
        }
        if (controlImplementation != null) {
            writer.writeAttributeString("form:control-implementation", controlImplementation);
        }
        // form:id is the only attribute written even when its field is null.
        writer.writeAttributeString("form:id", id);
        if (bind != null) {
            writer.writeAttributeString("xforms:bind", bind);
        }
        // Each flag is written only when it differs from its reset value: disabled and readonly
        // when true, printable when false.
        if (disabled) {
            writer.writeAttributeString("form:disabled", disabled ? "true" : "false");
        }
        if (imageData != null) {
            writer.writeAttributeString("form:image-data", imageData);
        }
        if (!printable) {
            writer.writeAttributeString("form:printable", printable ? "true" : "false");
        }
        if (readonly) {
            writer.writeAttributeString("form:readonly", readonly ? "true" : "false");
        }
        if (title != null) {
            writer.writeAttributeString("form:title", title);
        }
        if (dataField != null) {
            writer.writeAttributeString("form:data-field", dataField);
        }
        // Children are written with fixed prefixes, form for properties and office for
        // event-listeners, whatever prefix they had when read.
        if (properties != null) {
            properties.writeTo("form", writer, "properties");
        }
        if (eventListeners != null) {
            eventListeners.writeTo("office", writer, "event-listeners");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not control data and are passed over.
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            boolean processed = true;
            // The first lookup uses the attribute's local name. Indexes 2 to 11 of the table are
            // attribute names, and a miss falls to default so the qualified-name lookup below gets
            // a turn.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 2:
                    name = reader.getValue();
                    break;
                case 3:
                    controlImplementation = reader.getValue();
                    break;
                case 4:
                    id = reader.getValue();
                    break;
                case 5:
                    bind = reader.getValue();
                    break;
                case 6:
                    disabled = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                case 7:
                    imageData = reader.getValue();
                    break;
                case 8:
                    printable = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                case 9:
                    readonly = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                case 10:
                    title = reader.getValue();
                    break;
                case 11:
                    dataField = reader.getValue();
                    break;
                // This is the only place processed becomes false; a name unknown to both lookups
                // is dropped without error.
                default:
                    processed = false;
                    break;
            }
            if (processed) {
                continue;
            }

            // Retry with the qualified name built from the attribute's namespace
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 2:
                    name = reader.getValue();
                    break;
                case 3:
                    controlImplementation = reader.getValue();
                    break;
                case 4:
                    id = reader.getValue();
                    break;
                case 5:
                    bind = reader.getValue();
                    break;
                case 6:
                    disabled = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                case 7:
                    imageData = reader.getValue();
                    break;
                case 8:
                    printable = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                case 9:
                    readonly = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                case 10:
                    title = reader.getValue();
                    break;
                case 11:
                    dataField = reader.getValue();
                    break;
            }
        }
        // Moves the reader from its last attribute back to the element, which parseContent needs
        // before it checks isEmptyElement and walks the children.
        reader.moveToElement();
    }
}
