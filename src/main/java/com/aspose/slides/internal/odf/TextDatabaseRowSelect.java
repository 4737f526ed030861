/*
 * Reads and writes one ODF database row-select field element, keeping five text attributes and at
 * most one connection-resource child. A constructor that takes a reader hands off to the base
 * parseElement, which reaches parseContent. parseContent first fills the fields through
 * readAttributes, then walks the children. writeTo emits the attributes that are set, followed by
 * the child. Unset values are marked by sentinels that reset installs: tableType 0 and rowNumber
 * 4294967295. writeTo relies on those sentinels to decide which optional attributes to omit.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextDatabaseRowSelect extends XmlElementBase  {
    private static final NameTable attributeNames = new NameTable(
        new String[] { "connection-resource", "text:table-name", "text:table-type", "text:database-name", "text:condition", "text:row-number" });
    /**
     * Set in initDelegates; each anonymous delegate supplies only an identifier string.
     */
    private ConnectionResource.AddConnectionResourceDelegate addConnectionResourceDelegate;
    private ConnectionResource.SetConnectionResourceDelegate setConnectionResourceDelegate;
    private String tableName;
    private String databaseName;
    private int tableType;
    private String condition;
    /**
     * Held in a long but kept to the unsigned 32-bit range by masking with 4294967295, both when
     * parsed and when compared before writing.
     */
    private long rowNumber;
    /**
     * The only child element kept; it stays null unless a connection-resource child is read.
     */
    private ConnectionResource connectionResource;

    public TextDatabaseRowSelect() {
        initialize();
    }

    @Override protected void reset() {
        tableType = 0;
        // 4294967295 marks the row number as not set
        rowNumber = 4294967295l;
    }

    public TextDatabaseRowSelect(XmlReader reader) {
        parseElement(reader);
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.get_Name();
        readAttributes(reader);
        if (reader.get_IsEmptyElement()) {
            return;
        }
        outer:
        while (true) {
            // A child built from the reader ends with continue outer, which restarts this loop
            // with skipReading false and so reads the next node. After Skip the loop update sets
            // skipReading, and the read is skipped because Skip has already moved to the next
            // node. The loop stops at the end tag named like the opening element, or when no node
            // is left.
            for (boolean skipReading = false;
                 (skipReading && !reader.isEof() || reader.read()) &&
                 (reader.get_NodeType() != 15 || !StringHelper.areEqual(reader.get_Name(), elementName));
                 skipReading = true) {
                // Node type 1 is an element in XmlNodeType numbering; text, comments and other
                // nodes are passed over with a fresh read.
                if (reader.get_NodeType() != 1) {
                    continue outer;
                }
                // Index 0 of the shared table is the only child name handled; any other element is
                // skipped whole, including one named like an attribute.
                switch (attributeNames.indexOf(reader.get_Name())) {
                    case 0:
                        connectionResource = new ConnectionResource(reader);
                        continue outer;

                    default:
                        reader.Skip();
                        break;
                }
            }
            return;
        }
    }

    @Override public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        String value;
        // text:table-name is written without the null check that the optional attributes below
        // get.
        writer.writeAttribute("text:table-name", tableName);
        if (tableType != 0) {
            value =  DatabaseSourceType.format( tableType);
            writer.writeAttribute("text:table-type", value);
        }
        if ((value = databaseName) != null) {
            writer.writeAttribute("text:database-name", value);
        }
        if ((value = condition) != null) {
            writer.writeAttribute("text:condition", value);
        }
        if ((rowNumber & 4294967295l) != 4294967295l) {
            value = XmlIntegerConverter.format(rowNumber);
            writer.writeAttribute("text:row-number", value);
        }
        if (connectionResource != null) {
            // Written last because an XmlWriter accepts attributes only before the element's
            // content; the form prefix is used whatever ns is passed.
            connectionResource.writeTo("form", writer, "connection-resource");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.MoveToNextAttribute()) {
            String prefix = reader.get_Prefix();
            // Namespace declarations are not field data and are passed over.
            if ("xmlns".equals(prefix)) {
                continue;
            }
            boolean processed = true;
            // Each attribute is matched first by qualified name, then by the name parseContentName
            // gives. Indexes 1 to 5 fill fields, and anything else, index 0 included, is ignored.
            switch (attributeNames.indexOf(reader.get_QualifiedName())) {
                case 1:
                    tableName = reader.get_Value();
                    break;

                case 2:
                    tableType =  DatabaseSourceType.parse(reader.get_Value());
                    break;

                case 3:
                    databaseName = reader.get_Value();
                    break;

                case 4:
                    condition = reader.get_Value();
                    break;

                case 5:
                    // A negative result such as -1 becomes 4294967295 after masking, and writeTo
                    // then treats it as unset and omits it.
                    rowNumber = XmlIntegerConverter.parse(reader.get_Value()) & 4294967295l;
                    break;

                default:
                    processed = false;
                    break;
            }
            if (!processed) {
                switch (attributeNames.indexOf(parseContentName(reader))) {
                    case 1:
                        tableName = reader.get_Value();
                        break;

                    case 2:
                        tableType =  DatabaseSourceType.parse(reader.get_Value());
                        break;

                    case 3:
                        databaseName = reader.get_Value();
                        break;

                    case 4:
                        condition = reader.get_Value();
                        break;

                    case 5:
                        rowNumber = XmlIntegerConverter.parse(reader.get_Value()) & 4294967295l;
                        break;

                    default:
                        break;
                }
            }
        }
        // Moves back from the last attribute to the element node, so parseContent's empty-element
        // check and child reading start from the element.
        reader.MoveToElement();
    }

    @Override protected void onInitialized() {}
    @Override protected void initDelegates() {
        // Both delegates carry nothing but identifier strings.
        addConnectionResourceDelegate = new ConnectionResource.AddConnectionResourceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextDatabaseRowSelectAttlistElementData.AddConnectionResourceInternal()";
            }
        };
        setConnectionResourceDelegate = new ConnectionResource.SetConnectionResourceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextDatabaseRowSelectAttlistElementData.SetConnectionResourceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_ConnectionResourceElementData)";
            }
        };
    }
}
