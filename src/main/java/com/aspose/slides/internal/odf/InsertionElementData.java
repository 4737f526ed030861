/*
 * Holds an insertion record: type, position, count, table, id, acceptance state and rejecting
 * change id attributes, plus change-info, dependencies and deletions children. readAttributes
 * fills the scalar fields, and parseContent builds a child object whenever the reader reaches a
 * matching child element. writeTo writes everything back in a fixed order and leaves out count,
 * table, acceptance state and rejecting change id when they hold their defaults or null. The one
 * attributeNames table serves both passes: entries 0 to 2 are child names, used only by
 * parseContent, and entries 3 to 9 are attribute names, used only by readAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class InsertionElementData extends XmlElementBase {
    /**
     * Taken from ChangeState at class load. reset and writeTo both use this constant, so a pending
     * state is set by default and is never written out.
     */
    public static final int pendingValue = ChangeState.parse("pending");
    private static final NameTable attributeNames = new NameTable("change-info", "dependencies", "deletions", "table:type", "table:position", "table:count", "table:table", "table:id", "table:acceptance-state", "table:rejecting-change-id");

    private DeletionsElement.Appender setDeletionsDelegate;

    private int acceptanceState;

    private String rejectingChangeId;

    private ChangeInfoElement changeInfo;

    private DependenciesElement dependencies;

    /**
     * Has no default in reset, and writeTo always emits it.
     */
    private int position;

    private DeletionsElement deletions;

    private int type;

    /**
     * An unsigned 32-bit value held in a long: parsing masks with 0xFFFFFFFF, and the default is
     * 1.
     */
    private long count;

    private DependenciesElement.Factory addDependenciesDelegate;

    private int table;

    private DependenciesElement.Appender setDependenciesDelegate;

    private String tableId;

    private DeletionsElement.Factory addDeletionsDelegate;

    @Override
    protected void reset() {
        type = 0;
        // These are the defaults writeTo checks. Count 1, table 0 and the pending state each cause
        // their attribute to be omitted.
        count = 1L;
        table = 0;
        acceptanceState = pendingValue;
    }

    public InsertionElementData() {
        initialize();
    }

    public InsertionElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localEnd = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        boolean needRead = false;
        // After a skip, needRead makes the condition bypass hasNextNode, so the node the skip left
        // is examined next. The loop stops at a type-15 node named like this element.
        while (((((needRead) && (!reader.isEof())) || (reader.hasNextNode())) && (!((15 == reader.getNodeType()) && (StringHelper.equals(reader.getName(), localEnd)))))) {
            needRead = false;
            if (1 == reader.getNodeType()) {
                switch (attributeNames.indexOf(reader.getName())) {
                    // A repeated child of the same name replaces the object built from the earlier
                    // one, because each case assigns a field rather than collecting.
                    case 0:
                        changeInfo = new ChangeInfoElement(reader);
                        break;
                    case 1:
                        dependencies = new DependenciesElement(reader);
                        break;
                    case 2:
                        deletions = new DeletionsElement(reader);
                        break;
                    // Children whose names are not entries 0 to 2 are skipped together with their
                    // subtrees.
                    default:
                        reader.skip();
                        needRead = true;
                        break;
                }
            }
        }
    }

    @Override
    protected void onInitialized() {
        // Gives the default-built instance a change-info child. writeTo writes changeInfo without
        // a null check, unlike dependencies and deletions.
        changeInfo = new ChangeInfoElement();
    }

    @Override
    protected void initDelegates() {
        // Each delegate object only overrides getDelegateId, returning a fixed identifier string.
        addDependenciesDelegate = new DependenciesElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.AddDependenciesInternal()";
            }
        };
        setDependenciesDelegate = new DependenciesElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
            }
        };
        addDeletionsDelegate = new DeletionsElement.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.AddDeletionsInternal()";
            }
        };
        setDeletionsDelegate = new DeletionsElement.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_InsertionElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
            }
        };
    }

    @Override
    public void writeTo(String xmlNamespace, XmlWriter writer, String localName) {
        writer.writeStartElement(xmlNamespace, localName, null);
        // type, position and id are written whatever their values.
        writer.writeAttributeString("table:type", TableScopeConverter.format(type));
        writer.writeAttributeString("table:position", XmlIntegerConverter.formatInt(position));
        // For example, a parsed count of 4294967297 was masked to 1, so it is omitted here just
        // like the default.
        if ((0xffffffffL & count) != 1L) {
            writer.writeAttributeString("table:count", XmlIntegerConverter.formatUnsignedLong(count));
        }
        if (table != 0) {
            writer.writeAttributeString("table:table", XmlIntegerConverter.formatInt(table));
        }
        writer.writeAttributeString("table:id", tableId);
        if (acceptanceState != pendingValue) {
            writer.writeAttributeString("table:acceptance-state", ChangeState.format(acceptanceState));
        }
        if (rejectingChangeId != null) {
            writer.writeAttributeString("table:rejecting-change-id", rejectingChangeId);
        }
        // Children follow the attributes. change-info takes the office prefix, while dependencies
        // and deletions take table.
        changeInfo.writeTo("office", writer, "change-info");
        if (dependencies != null) {
            dependencies.writeTo("table", writer, "dependencies");
        }
        if (deletions != null) {
            deletions.writeTo("table", writer, "deletions");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            // Only cases 3 to 9 act here. An attribute whose name matches a child entry or nothing
            // falls to the qualified-name lookup and, if unmatched again, is ignored.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 3:
                    this.type = TableScopeConverter.parse(reader.getAttributeValue());
                    continue;
                case 4:
                    this.position = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    continue;
                case 5:
                    this.count = (XmlIntegerConverter.parseUnsignedLong(reader.getAttributeValue())) & 0xFFFFFFFFL;
                    continue;
                case 6:
                    this.table = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    continue;
                case 7:
                    this.tableId = reader.getAttributeValue();
                    continue;
                case 8:
                    this.acceptanceState = ChangeState.parse(reader.getAttributeValue());
                    continue;
                case 9:
                    this.rejectingChangeId = reader.getAttributeValue();
                    continue;
                default:
                    break;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 3:
                    this.type = TableScopeConverter.parse(reader.getAttributeValue());
                    continue;
                case 4:
                    this.position = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    continue;
                case 5:
                    this.count = (XmlIntegerConverter.parseUnsignedLong(reader.getAttributeValue())) & 0xFFFFFFFFL;
                    continue;
                case 6:
                    this.table = XmlIntegerConverter.parseInt(reader.getAttributeValue());
                    continue;
                case 7:
                    this.tableId = reader.getAttributeValue();
                    continue;
                case 8:
                    this.acceptanceState = ChangeState.parse(reader.getAttributeValue());
                    continue;
                case 9:
                    this.rejectingChangeId = reader.getAttributeValue();
                    continue;
            }
        }
        // Returns the reader from the attributes to the element, so parseContent's isEmptyElement
        // check and child loop start from it.
        reader.moveToElement();
    }
}
