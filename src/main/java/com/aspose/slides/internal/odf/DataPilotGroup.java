/*
 * Reads and writes one named group inside a data-pilot grouping. The name comes from the
 * table:name attribute. Each data-pilot-group-member child becomes a DataPilotGroupMember appended
 * to members in document order, and other children are skipped whole. writeTo emits the name
 * followed by every member, so an empty list yields an element that carries only the name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotGroup extends XmlElementBase {
    private String name;
    /**
     * Parsing only appends to this list, so repeated member names are all kept, in input order.
     */
    private List<DataPilotGroupMember> members;

    // Child element name at index 0, attribute name at index 1.
    private static final NameTable attributeNames = new NameTable("data-pilot-group-member", "table:name");

    @Override
    protected void reset() {
        // parseContent and writeTo use members directly, so the list has to exist before either
        // runs; this is the only place shown that creates it.
        members = new List<DataPilotGroupMember>();
    }

    public DataPilotGroup() {
        initialize();
    }

    public DataPilotGroup(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        excl:
        {
            // Saved before the attributes are read, so the end tag with this name can end the
            // loop.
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

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // Each member parses itself from this reader. continue leaves
                        // moveToNextElement false, so the next pass reads on from where the member
                        // stopped.
                        DataPilotGroupMember member = new DataPilotGroupMember(reader);
                        members.addItem(member);
                    }

                    continue;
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

        // Members are written in list order under the fixed "table" prefix. The finally block
        // disposes the enumerator when it is IDisposable, even if a write throws.
        List.Enumerator<DataPilotGroupMember> enumerator = members.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("table", writer, "data-pilot-group-member");
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean read = false;
            // Only index 1, table:name, is an attribute. Index 0 is the child element name and is
            // never stored as an attribute here.
            if (attributeNames.indexOf(reader.getAttributeLocalName()) == 1) {
                name = reader.readValue();
                read = true;
            }

            if (!read) {
                // The qualified-name lookup is tried only when the local name found no entry.
                if (attributeNames.indexOf(readQualifiedName(reader)) == 1) {
                    name = reader.readValue();
                }

            }
        }

        // Leaves the reader on the element again, so parseContent's isEmptyElement check applies
        // to the element and not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Both delegates only override getDelegateId with a fixed identifier string.
     */
    @Override
    protected void initDelegates() {
        memberAdder = new DataPilotGroupMember.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupElementData.AddDataPilotGroupMemberInternal()";
            }
        };

        memberSetter = new DataPilotGroupMember.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupElementData.AppendDataPilotGroupMemberInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupMemberElementData)";
            }
        };
    }

    private DataPilotGroupMember.AddDelegate memberAdder;
    private DataPilotGroupMember.SetDelegate memberSetter;

    public static abstract class SetDelegate extends Delegate {
    }

    public static abstract class AddDelegate extends Delegate {
    }
}
