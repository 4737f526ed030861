/*
 * Reads and writes one data-pilot field element. parseContent first fills the fields from the
 * element's attributes through readAttributes, then walks the child nodes. The data-pilot-level,
 * data-pilot-field-reference and data-pilot-groups children are handed to classes that parse
 * themselves from the same reader, and any other child is skipped whole. writeTo rebuilds the
 * element from those fields, leaving out optional attributes that are null or still at their reset
 * defaults, then writes the children that are present in a fixed order. One NameTable serves both
 * child element names and attribute names, told apart by index range.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotField extends XmlElementBase {
    /**
     * Each child field stays null unless its element is read, and writeTo omits a null child. A
     * repeated child element replaces the one read before it.
     */
    private OdfDataPilotLevelElement level;
    private DataPilotFieldReference fieldReference;
    private DataPilotGroups groups;
    private String sourceFieldName;
    private String function;
    /**
     * After reset this is -1, the marker for not set; writeTo then leaves table:used-hierarchy
     * out.
     */
    private int usedHierarchy;
    private String selectedPage;
    /**
     * Integer code converted to and from attribute text by DataPilotFieldType.parse and format.
     */
    private int orientation;
    /**
     * Kept as the raw attribute text. Only the exact value "false", which reset also uses, counts
     * as the default and is omitted on write.
     */
    private String dataLayoutField;

    // Child element names at indices 0-2, attribute names at indices 3-8.
    private static final NameTable attributeNames =
            new NameTable("data-pilot-level", "data-pilot-field-reference", "data-pilot-groups", "table:source-field-name",
                    "table:orientation", "table:selected-page", "table:is-data-layout-field", "table:function",
                    "table:used-hierarchy");

    /**
     * writeTo compares against these defaults. A used-hierarchy of -1 and an is-data-layout-field
     * of "false" are treated as absent, while orientation 0 is still written.
     */
    @Override
    protected void reset() {
        orientation = 0;
        dataLayoutField = "false";
        usedHierarchy = -1;
    }

    public DataPilotField() {
        initialize();
    }

    /**
     * Builds the object straight from the reader through the inherited parseElement, instead of
     * calling initialize().
     */
    public DataPilotField(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        excl:
        {
            // Captured before readAttributes touches the reader, so the loop can later recognise
            // this element's own end tag by name.
            String elementName = reader.getName();
            readAttributes(reader);
            // An empty element such as <x a="1"/> has no children and no end tag, so only its
            // attributes are kept.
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

                // Indices 0-2 are the known child elements. A name found at 3-8, or not found at
                // all, drops out of the switch to skip() like any unknown child.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // The child's constructor reads from this same reader, so the loop carries
                        // on from wherever it leaves the reader. continue keeps moveToNextElement
                        // false, so the next pass calls read().
                        level = new OdfDataPilotLevelElement(reader);
                    }

                    continue;
                    case 1: {
                        fieldReference = new DataPilotFieldReference(reader);
                    }

                    continue;
                    case 2: {
                        groups = new DataPilotGroups(reader);
                    }

                    continue;
                }

                // skip() steps over the whole unknown subtree. The flag stops the next loop test
                // from reading past the node that skip() landed on.
                reader.skip();
                moveToNextElement = true;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // The start tag uses the prefix and local name the caller passes in, while every child
        // below is written with the fixed prefix "table".
        writer.writeStartElement(prefix, localName, null);

        // source-field-name and orientation have no condition, so orientation 0 from reset is
        // formatted and written like any other code.
        writer.writeAttributeString("table:source-field-name", sourceFieldName);
        writer.writeAttributeString("table:orientation", DataPilotFieldType.format(orientation));
        if (selectedPage != null) {
            writer.writeAttributeString("table:selected-page", selectedPage);
        }
        // After reset the value is "false", so nothing is written here; a parsed "true" is written
        // back as "true".
        if (!("false".equals(dataLayoutField))) {
            writer.writeAttributeString("table:is-data-layout-field", dataLayoutField);
        }
        if (function != null) {
            writer.writeAttributeString("table:function", function);
        }
        // -1 is the unset marker from reset. Any other value, 0 included, is formatted and
        // written.
        if (usedHierarchy != -1) {
            writer.writeAttributeString("table:used-hierarchy", XmlIntegerConverter.formatInt(usedHierarchy));
        }

        // Children come out in the order level, field reference, groups, whatever order they had
        // in the input.
        if (level != null) {
            level.writeTo("table", writer, "data-pilot-level");
        }
        if (fieldReference != null) {
            fieldReference.writeTo("table", writer, "data-pilot-field-reference");
        }
        if (groups != null) {
            groups.writeTo("table", writer, "data-pilot-groups");
        }

        writer.writeEndElement();
    }

    /**
     * Visits every attribute of the current element. When a name appears twice, the later value
     * overwrites the earlier one.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Only an attribute named exactly xmlns is passed over here.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean read = false;
            // The lookup is by local name first. The qualified-name lookup below runs only when
            // this one stored nothing, so one attribute is never stored twice.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 3: {
                    sourceFieldName = reader.readValue();
                    read = true;
                }

                break;
                case 4: {
                    orientation = DataPilotFieldType.parse(reader.readValue());
                    read = true;
                }

                break;
                case 5: {
                    selectedPage = reader.readValue();
                    read = true;
                }

                break;
                case 6: {
                    dataLayoutField = reader.readValue();
                    read = true;
                }

                break;
                case 7: {
                    function = reader.readValue();
                    read = true;
                }

                break;
                case 8: {
                    usedHierarchy = XmlIntegerConverter.parseInt(reader.readValue());
                    read = true;
                }

                break;
            }

            if (!read) {
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 3: {
                        sourceFieldName = reader.readValue();
                    }

                    break;
                    case 4: {
                        orientation = DataPilotFieldType.parse(reader.readValue());
                    }

                    break;
                    case 5: {
                        selectedPage = reader.readValue();
                    }

                    break;
                    case 6: {
                        dataLayoutField = reader.readValue();
                    }

                    break;
                    case 7: {
                        function = reader.readValue();
                    }

                    break;
                    case 8: {
                        usedHierarchy = XmlIntegerConverter.parseInt(reader.readValue());
                    }

                    break;
                }

            }
        }

        // Returns the reader from the last attribute to the element itself, so parseContent's
        // isEmptyElement and read() act on the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Each delegate only overrides getDelegateId to return a fixed identifier string; nothing else
     * is attached to it here.
     */
    @Override
    protected void initDelegates() {
        levelAdder = new OdfDataPilotLevelElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.AddDataPilotLevelInternal()";
            }
        };
        levelSetter = new OdfDataPilotLevelElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.SetDataPilotLevelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData)";
            }
        };
        fieldReferenceAdder = new DataPilotFieldReference.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.AddDataPilotFieldReferenceInternal()";
            }
        };
        fieldReferenceSetter = new DataPilotFieldReference.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.SetDataPilotFieldReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldReferenceElementData)";
            }
        };
        groupsAdder = new DataPilotGroups.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.AddDataPilotGroupsInternal()";
            }
        };
        groupsSetter = new DataPilotGroups.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.SetDataPilotGroupsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupsElementData)";
            }
        };
    }

    private OdfDataPilotLevelElement.AddDelegate levelAdder;
    private OdfDataPilotLevelElement.SetDelegate levelSetter;

    private DataPilotFieldReference.AddDelegate fieldReferenceAdder;
    private DataPilotFieldReference.SetDelegate fieldReferenceSetter;

    private DataPilotGroups.AddDelegate groupsAdder;
    private DataPilotGroups.SetDelegate groupsSetter;

    public static abstract class SetDelegate extends Delegate {
    }

    public static abstract class AddDelegate extends Delegate {
    }
}
