/*
 * Reads and writes the grouping settings of a data-pilot field. Seven attributes give a source
 * field name, date and plain start and end values, a numeric step and a grouped-by unit. Each
 * data-pilot-group child becomes a DataPilotGroup added to the groups list. readAttributes fills
 * the fields before parseContent walks the children, skipping any unknown ones whole. writeTo
 * writes source-field-name, step and grouped-by unconditionally, writes the four start and end
 * attributes only when they were read, then writes each group in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotGroups extends XmlElementBase {
    private String sourceFieldName;
    /**
     * The start and end values are stored as raw attribute text and are never parsed. null means
     * absent, and the attribute is then left out on write.
     */
    private String dateStart;
    private String start;
    private String dateEnd;
    private String end;
    /**
     * NaN after reset when no table:step was read; writeTo formats it regardless.
     */
    private double step;
    /**
     * Integer code converted by DurationUnit.parse and format.
     */
    private int groupBy;
    private List<DataPilotGroup> groups;

    // Child element name at index 0, attribute names at indices 1-7.
    private static final NameTable attributeNames =
            new NameTable("data-pilot-group", "table:source-field-name", "table:date-start", "table:start",
                    "table:date-end", "table:end", "table:step", "table:grouped-by");

    @Override
    protected void reset() {
        // The groups list starts empty here and parseContent appends to it; writeTo iterates it
        // without any null check.
        step = Double.NaN;
        groupBy = 0;
        groups = new List<DataPilotGroup>();
    }

    public DataPilotGroups() {
        initialize();
    }

    public DataPilotGroups(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        excl:
        {
            // Saved before readAttributes runs, so the loop can recognise this element's own end
            // tag.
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

                // Only index 0 names a child element. Any other name, including the attribute
                // names at 1-7, goes to skip().
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // The group parses itself from the same reader and is appended, so several
                        // groups keep their input order.
                        DataPilotGroup group = new DataPilotGroup(reader);
                        groups.addItem(group);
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

        writer.writeAttributeString("table:source-field-name", sourceFieldName);
        if (dateStart != null) {
            writer.writeAttributeString("table:date-start", dateStart);
        }
        if (start != null) {
            writer.writeAttributeString("table:start", start);
        }
        if (dateEnd != null) {
            writer.writeAttributeString("table:date-end", dateEnd);
        }
        if (end != null) {
            writer.writeAttributeString("table:end", end);
        }
        // Unlike the four optional bounds, step and grouped-by are written unconditionally, so a
        // NaN step or the 0 code from reset still appears in the output.
        writer.writeAttributeString("table:step", XmlIntegerConverter.formatDouble(step));
        writer.writeAttributeString("table:grouped-by", DurationUnit.format(groupBy));

        // Groups are written in list order under the fixed "table" prefix. The enumerator is
        // disposed in finally when it is IDisposable.
        List.Enumerator<DataPilotGroup> enumerator = groups.iterator();
        try {
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("table", writer, "data-pilot-group");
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
            // Index 0 is the child element name, so only 1-7 are handled as attributes. The
            // qualified-name switch below repeats them for names that the local-name lookup
            // missed.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 1: {
                    sourceFieldName = reader.readValue();
                    read = true;
                }

                break;
                case 2: {
                    dateStart = reader.readValue();
                    read = true;
                }

                break;
                case 3: {
                    start = reader.readValue();
                    read = true;
                }

                break;
                case 4: {
                    dateEnd = reader.readValue();
                    read = true;
                }

                break;
                case 5: {
                    end = reader.readValue();
                    read = true;
                }

                break;
                case 6: {
                    // The value from the inherited parseDouble replaces the NaN default.
                    step = parseDouble(reader.readValue());
                    read = true;
                }

                break;
                case 7: {
                    groupBy = DurationUnit.parse(reader.readValue());
                    read = true;
                }

                break;
            }

            // Runs only when the local-name lookup matched nothing, so each attribute is stored at
            // most once. A duplicated attribute keeps its last value.
            if (!read) {
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 1: {
                        sourceFieldName = reader.readValue();
                    }

                    break;
                    case 2: {
                        dateStart = reader.readValue();
                    }

                    break;
                    case 3: {
                        start = reader.readValue();
                    }

                    break;
                    case 4: {
                        dateEnd = reader.readValue();
                    }

                    break;
                    case 5: {
                        end = reader.readValue();
                    }

                    break;
                    case 6: {
                        step = parseDouble(reader.readValue());
                    }

                    break;
                    case 7: {
                        groupBy = DurationUnit.parse(reader.readValue());
                    }

                    break;
                }

            }
        }

        // Puts the reader back on the element so parseContent's isEmptyElement and read() start
        // from the element, not from an attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Both delegates only override getDelegateId to return a fixed identifier string.
     */
    @Override
    protected void initDelegates() {
        groupAdder = new DataPilotGroup.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupsElementData.AddDataPilotGroupInternal()";
            }
        };

        groupAppender = new DataPilotGroup.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupsElementData.AppendDataPilotGroupInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupElementData)";
            }
        };
    }

    private DataPilotGroup.AddDelegate groupAdder;
    private DataPilotGroup.SetDelegate groupAppender;

    public static abstract class SetDelegate extends Delegate {
    }

    public static abstract class AddDelegate extends Delegate {
    }
}
