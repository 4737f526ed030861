/*
 * Keeps a gapWidth attribute as an unparsed string, read from an XmlReader and written back
 * through an XmlWriter. No child element is kept: parsing skips every child, and writing emits
 * only the start tag, the optional attribute and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GapWidthData extends XmlElementBase {
    /**
     * Single-entry name table; index 0 matches the gapWidth attribute, and no child element name
     * is listed.
     */
    private static final NameTable gapWidthKey = new NameTable(new String[]{
        "gapWidth"
    });

    /**
     * Raw text with no parsing or range check; null means the attribute is left out on write.
     */
    private String gapWidth;

    public GapWidthData() {
        initialize();
    }

    @Override
    protected void reset() {}

    public final String getGapWidth() {
        return gapWidth;
    }

    public GapWidthData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Takes gapWidth by local name, or by the readQualifiedName form when the local name doesn't
     * match. Namespace declarations and other attributes are passed over, and the reader ends back
     * on the element.
     */
    private void readAttributes(XmlReader reader) {
        boolean parsed;
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            parsed = false;
            switch (gapWidthKey.indexOf(reader.getLocalName())) {
            case 0:
                gapWidth = reader.getValue();
                parsed = true;
                break;
            }
            if (parsed)
                continue;
            String parsedString = readQualifiedName(reader);
            switch (gapWidthKey.indexOf(parsedString)) {
            case 0:
                gapWidth = reader.getValue();
                break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String parentName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // after a skipped element the reader already stands on the next node
        boolean canReadNext = false;
        while ((canReadNext && !reader.moveToNextSibling()) ? true : reader.read()) {
            canReadNext = false;
            // node type 15 is an end element, 1 a start element
            if (reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), parentName))
                break;
            if (reader.getNodeType() != 1)
                continue;
            // The switch has only a default case, so every child element is skipped, gapWidth
            // included.
            switch (gapWidthKey.indexOf(reader.getName())) {
            default:
                reader.skip();
                canReadNext = true;
                break;
            }
        }
    }

    public final void setGapWidth(String newVal) {
        gapWidth = newVal;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        // Only the attribute is written, so any child elements skipped during parsing are lost on
        // a round trip.
        writer.writeStartElement(prefix, localName, null);
        if (gapWidth != null)
            writer.writeAttributeString("gapWidth", gapWidth);

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {}

    @Override
    protected void initDelegates() {}
}
