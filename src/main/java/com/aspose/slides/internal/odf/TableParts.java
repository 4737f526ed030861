/*
 * Holds the table-part references of a table-parts element, with an optional count attribute.
 * Parsing reads count, builds a TablePart from the reader for each tablePart child and appends it,
 * and skips any other child. Writing emits count unless it still holds the unset marker, then
 * writes every part in list order as ssml tablePart elements. Parts can also be added empty
 * through addPart, which the add delegate exposes, and getParts returns them as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableParts extends XmlElementBase {

    public static abstract class TablePartsFactory extends Delegate {
        public abstract TableParts create();
    }

    public static abstract class TablePartsAppendDelegate extends Delegate {
    }

    /**
     * Index 0 names the child element checked in parseContent and index 1 the count attribute, so
     * the attribute reader acts only on index 1.
     */
    private static final NameTable tablePartAttributes = new NameTable("tablePart", "count");
    private long partCount;
    private TablePart.AddPartDelegate addPartDelegate;
    private List<TablePart> parts;
    private TablePart.AppendPartDelegate appendPartDelegate;

    public TableParts() {
        initialize();
    }

    public final TablePart.AddPartDelegate getAddPartDelegate() {
        return addPartDelegate;
    }

    public TableParts(XmlReader desiredName) {
        parseElement(desiredName);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            if (tablePartAttributes.indexOf(reader.getName()) == 1) {
                // Masking keeps the low 32 bits as a non-negative long. If the converter yields
                // the signed int -1 for "4294967295", the result is 4294967295L again, equal to
                // the unset marker.
                partCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                continue;
            }

            if (tablePartAttributes.indexOf(readQualifiedName(reader)) == 1) {
                partCount = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // the unsigned maximum marks an unset count, which is not written
        partCount = 4294967295L;
        parts = new List();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // non-zero only right after skip(), which has already advanced the reader
        int contentCount = 0;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (true) {
            if (contentCount == 0 || reader.isEOF()) {
                if (!reader.read()) {
                    break;
                }
            }
            if (reader.getNodeType() == 15) {
                if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    break;
                }
                contentCount = 0;
                continue;
            }
            if (reader.getNodeType() != 1) {
                contentCount = 0;
                continue;
            }
            if (tablePartAttributes.indexOf(reader.getLocalName()) == 0) {
                // TablePart's parsing stops on the child's end tag, or on the tag itself when it
                // is empty, so contentCount stays 0 and the next pass calls read to move on.
                TablePart item = new TablePart(reader);
                parts.addItem(item);
                contentCount = 0;
                continue;
            }

            // Unknown children are skipped whole. skip already advances the reader, so the raised
            // contentCount stops the next pass from reading once more and losing a node.
            reader.skip();
            ++contentCount;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        // Example: a parsed count of 3 is written as count="3", while the reset value 4294967295
        // leaves the attribute out.
        if ((partCount & 0xffffffffL) != 4294967295L) {
            long attrValue = partCount;
            writer.writeAttribute("count", XmlIntegerConverter.toXmlString(attrValue));
        }

        List.Enumerator<TablePart> itemEnumerator = parts.iterator();
        try {
            while (itemEnumerator.hasNext()) {
                TablePart item = itemEnumerator.next();
                item.writeTo("ssml", writer, "tablePart");
            }
        } finally {
            // The finally block disposes the enumerator only when it implements IDisposable, and
            // does so even if a part's writeTo throws.
            if (TypeUtil.isInstanceOf(itemEnumerator, IDisposable.class)) {
                itemEnumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Creates a part in its default state, appends it after the existing parts and returns it for
     * the caller to fill in, for example with setRelationshipId.
     */
    private TablePart addPart() {
        TablePart item = new TablePart();
        parts.addItem(item);
        return item;
    }

    @Override
    protected void initDelegates() {
        // The add delegate routes create, and so addNew, to addPart; both delegates report fixed
        // identifier strings through getDelegateId.
        addPartDelegate = new TablePart.AddPartDelegate() {
            @Override
            public TablePart create() {
                return addPart();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TablePartsElementData.AddTablePartInternal()";
            }
        };

        appendPartDelegate = new TablePart.AppendPartDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TablePartsElementData.AppendTablePartInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TablePartElementData)";
            }
        };
    }

    public final TablePart[] getParts() {
        return parts.toArray(new TablePart[0]);
    }
}
