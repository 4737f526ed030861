/*
 * Reads and writes an element carrying an svg:width and a chart:style-name attribute, both kept as
 * raw text with no unit parsing, while child elements are skipped and dropped. readAttributes
 * fills the two fields, parseContent moves past any children, and writeTo writes the width before
 * the style name, each only when it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartWidthStyleElement extends XmlElementBase {
    /**
     * Index 0 maps to svgWidth and index 1 to styleName in both switches of readAttributes.
     */
    private static final NameTable SVG_WIDTH_KEYS = new NameTable("svg:width", "chart:style-name");
    private String styleName;
    private String svgWidth;

    public ChartWidthStyleElement() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public ChartWidthStyleElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        final String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // after skip() the reader already stands on the next node
        boolean skipped = false;
        // Walks the children only to skip each one whole. The skipped flag prevents read() from
        // passing over the node skip() stopped on.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            SVG_WIDTH_KEYS.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String xmlns, XmlWriter writer, String elementName) {
        writer.writeStartElement(xmlns, elementName, null);
        // The width text is passed on unchanged: no unit is parsed or converted, so a value read
        // as 2.5cm is handed back as 2.5cm.
        String sSvgWidth = svgWidth;
        if (sSvgWidth != null) {
            writer.writeAttributeString("svg:width", sSvgWidth);
        }
        String sStyleName = styleName;
        if (sStyleName != null) {
            writer.writeAttributeString("chart:style-name", sStyleName);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String attrPrefix = reader.getPrefix();
            if ("xmlns".equals(attrPrefix)) {
                continue;
            }
            boolean knownName = false;
            switch (SVG_WIDTH_KEYS.indexOf(reader.getName())) {
                case 0:
                    svgWidth = reader.getValue();
                    knownName = true;
                    break;
                case 1:
                    styleName = reader.getValue();
                    knownName = true;
                    break;
            }

            if (!knownName) {
                // Fallback lookup by readQualifiedName(reader), used only when reader.getName()
                // matched neither svg:width nor chart:style-name.
                switch (SVG_WIDTH_KEYS.indexOf(readQualifiedName(reader))) {
                    case 0:
                        svgWidth = reader.getValue();
                        break;
                    case 1:
                        styleName = reader.getValue();
                        break;
                }
            }
        }
        // Brings the reader back to the element node so parseContent's empty check and child loop
        // start from the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ChartWidthStyleSlotA extends Delegate {
    }

    public abstract static class ChartWidthStyleSlotB extends Delegate {
    }

    @Override
    protected void initDelegates() {
    }
}
