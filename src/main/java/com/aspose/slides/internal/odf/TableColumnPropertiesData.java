/*
 * Holds the attributes of one table-column properties element: column width, relative width, the
 * optimal-width flag, and the breaks before and after. parseContent reads the attributes by local
 * name and then by qualified name through attributeNames, then keeps every child element as an
 * AnyElementData. writeTo emits the attributes that hold a set value, followed by those children
 * in read order. The unset markers are null for the width strings, -1 for the flag and 0 for the
 * break enums; reset restores the last two.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableColumnPropertiesData extends XmlElementBase {
    /**
     * Stored verbatim; null means the attribute is left out when writing.
     */
    private String columnWidth;
    private String relColumnWidth;
    /**
     * Tri-state: -1 unset, 1 written as "true", any other value written as "false".
     */
    private byte useOptimalColumnWidth;
    private int breakBefore;
    private int breakAfter;
    private List<AnyElementData> anyElements;
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder anyElementAdder;
    private AnyElementData.AnyElementAppender anyElementAppender;
    /**
     * Indices 0 to 4 are tied to the case labels in readAttributes, so the order of this list
     * matters.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            "style:column-width", "style:rel-column-width", "style:use-optimal-column-width", "fo:break-before",
            "fo:break-after");

    public TableColumnPropertiesData() {
        initialize();
    }

    @Override
    protected void reset() {
        // Only fields with a non-null unset marker are restored; the width strings are left as
        // they are.
        useOptimalColumnWidth = -1;
        breakBefore = 0;
        breakAfter = 0;
        // Replaces the list, discarding children kept before the reset.
        anyElements = new List<AnyElementData>();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        anyElementAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableColumnPropertiesContentElementData.AddAnyElementInternal()";
            }
        };
        // Callback that lets outside code append an element to anyElements.
        anyElementAppender = new AnyElementData.AnyElementAppender() {
            @Override
            public final void append(AnyElementData element) {
                addAnyElement(element);
            }

            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableColumnPropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }

    public TableColumnPropertiesData(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        // Unknown names are ignored, and a repeated attribute overwrites the earlier value.
        for (; reader.moveToNextAttribute();) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            boolean handled = true;
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
            case 0:
                columnWidth = reader.getValue();
                break;

            case 1:
                relColumnWidth = reader.getValue();
                break;

            case 2:
                useOptimalColumnWidth = parseBoolean(reader.getValue());
                break;

            case 3:
                breakBefore = BreakBeforeConverter.parse(reader.getValue());
                break;

            case 4:
                breakAfter = BreakAfterConverter.parse(reader.getValue());
                break;

            default:
                handled = false;
                break;
            }
            if (handled)
                continue;
            // not matched by local name: retry with the qualified name
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
            // Mirrors the local-name switch for names found only in qualified form; both switches
            // must change together.
            case 0:
                columnWidth = reader.getValue();
                break;

            case 1:
                relColumnWidth = reader.getValue();
                break;

            case 2:
                useOptimalColumnWidth = parseBoolean(reader.getValue());
                break;

            case 3:
                breakBefore = BreakBeforeConverter.parse(reader.getValue());
                break;

            case 4:
                breakAfter = BreakAfterConverter.parse(reader.getValue());
                break;
            }
        }

        // Puts the reader back on the element so that the isEmptyElement check in parseContent
        // sees the element, not its last attribute.
        reader.moveToElement();
    }

    private void addAnyElement(AnyElementData element) {
        anyElements.addItem(element);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String xmlElementName = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Stops at a node of type 15 whose name equals the saved name, taken as the closing tag,
        // or when the reader runs out.
        while (reader.readNext()) {
            if (reader.getNodeType() == 1) {
                // No name in the table names a child element, so every child takes the default
                // branch and is kept in order.
                switch (attributeNames.indexOf(reader.getElementName())) {
                default:
                    AnyElementData elementData = new AnyElementData(reader);
                    anyElements.addItem(elementData);
                    break;
                }
            } else if (reader.getNodeType() == 15
                    && StringExtensions.isEqual(reader.getElementName(), xmlElementName))
                break;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (columnWidth != null)
            writer.writeAttribute("style:column-width", columnWidth);
        if (relColumnWidth != null)
            writer.writeAttribute("style:rel-column-width", relColumnWidth);
        if (useOptimalColumnWidth != -1)
            writer.writeAttribute("style:use-optimal-column-width", useOptimalColumnWidth == 1 ? "true" : "false");
        // The break enums are skipped while they hold 0, their unset value.
        if (breakBefore != 0)
            writer.writeAttribute("fo:break-before", BreakBeforeConverter.format(breakBefore));
        if (breakAfter != 0)
            writer.writeAttribute("fo:break-after", BreakAfterConverter.format(breakAfter));
        List.Enumerator<AnyElementData> enumerator = anyElements.iterator();
        try {
            while (enumerator.hasNext()) {
                AnyElementData item = enumerator.next();
                item.writeTo("", writer, "");
            }
        } finally {
            // Disposal runs in finally, so it happens even if writing a child throws.
            if (com.aspose.slides.internal.util.TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    public final String getColumnWidth() {
        return columnWidth;
    }

    /**
     * Stored without checking; null leaves style:column-width out of the output.
     */
    public final void setColumnWidth(String value) {
        columnWidth = value;
    }

}
