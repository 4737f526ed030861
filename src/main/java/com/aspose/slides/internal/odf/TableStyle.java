/*
 * Represents a named table style that holds an ordered list of style elements plus pivot, table
 * and count attributes. The no-arg constructor starts from reset's defaults. The reader
 * constructor parses attributes through readAttributes, builds a TableStyleElement from each
 * tableStyleElement child and skips any other child. writeTo always writes name and writes pivot
 * and table only when they differ from their default of true. It writes count unless it holds the
 * unset marker, then writes the elements in list order.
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

public class TableStyle extends XmlElementBase {

    public static abstract class TableStyleAddDelegate extends Delegate {
    }

    public static abstract class TableStyleAppendDelegate extends Delegate {
    }

    /**
     * Index 0 is the child element name used by parseContent. Indices 1 to 4 are the attributes
     * matched in readAttributes, whose switches have no case 0.
     */
    private static final NameTable tableStyleAttributes = new NameTable("tableStyleElement", "name", "pivot", "table", "count");
    private TableStyleElement.TableStyleElementAppendDelegate appendElementDelegate;
    private String name;
    private boolean table;
    private boolean pivot;
    private long count;
    private List<TableStyleElement> elements;
    private TableStyleElement.TableStyleElementAddDelegate addElementDelegate;

    public TableStyle() {
        initialize();
    }

    @Override
    protected void reset() {
        // Both flags default to true, the value writeTo treats as implicit and leaves out.
        pivot = true;
        table = true;
        // the unsigned maximum marks an unset count, which is not written
        count = 4294967295L;
        elements = new List();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // These delegates define only getDelegateId, which returns a fixed identifier string.
        addElementDelegate = new TableStyleElement.TableStyleElementAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStyleElementData.AddTableStyleElementInternal()";
            }
        };

        appendElementDelegate = new TableStyleElement.TableStyleElementAppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStyleElementData.AppendTableStyleElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_TableStyleElementElementData)";
            }
        };
    }

    public TableStyle(XmlReader desiredName) {
        parseElement(desiredName);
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
            // Each matching child is parsed from the shared reader and appended in document order,
            // which is the order writeTo later emits.
            if (tableStyleAttributes.indexOf(reader.getLocalName()) == 0) {
                TableStyleElement item = new TableStyleElement(reader);
                elements.addItem(item);
                contentCount = 0;
                continue;
            }

            reader.skip();
            ++contentCount;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        String attrValue = name;
        writer.writeAttribute("name", attrValue);

        // The attribute is written only when the flag is false, so its value is always "0". An
        // input pivot="0" round-trips, while pivot="1" becomes the default and is dropped.
        if (!pivot) {
            boolean attrValueBool = pivot;
            writer.writeAttribute("pivot", attrValueBool ? "1" : "0");
        }


        if (!table) {
            boolean attrValueBool = table;
            writer.writeAttribute("table", attrValueBool ? "1" : "0");
        }


        // Same unset test as for other counts: a count of 2 is written as count="2".
        if ((count & 0xffffffffL) != 4294967295L) {
            long attrValue1 = count;
            writer.writeAttribute("count", XmlIntegerConverter.toXmlString(attrValue1));
        }

        List.Enumerator<TableStyleElement> itemEnumerator = elements.iterator();
        try {
            while (itemEnumerator.hasNext()) {
                TableStyleElement item = itemEnumerator.next();
                item.writeTo("ssml", writer, "tableStyleElement");
            }
        } finally {
            if (TypeUtil.isInstanceOf(itemEnumerator, IDisposable.class)) {
                itemEnumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // The literal name is tried first. When it matches none of cases 1 to 4, control falls
            // through to the readQualifiedName match below; each case continues to the next
            // attribute.
            switch (tableStyleAttributes.indexOf(reader.getName())) {
                case 1: {
                    name = reader.getValue();
                    continue;
                }
                case 2: {
                    pivot = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
                }
                case 3: {
                    table = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
                }
                case 4: {
                    // Masking keeps the low 32 bits as a non-negative long, so a parsed count
                    // compares correctly against the 4294967295 marker.
                    count = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
            }

            switch (tableStyleAttributes.indexOf(readQualifiedName(reader))) {
                case 1: {
                    name = reader.getValue();
                    continue;
                }
                case 2: {
                    pivot = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
                }
                case 3: {
                    table = XmlIntegerConverter.toBoolean(reader.getValue());
                    continue;
                }
                case 4: {
                    count = XmlIntegerConverter.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
            }
        }
        reader.moveToElement();
    }
}
