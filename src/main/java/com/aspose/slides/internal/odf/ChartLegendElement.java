/*
 * Reads and writes a chart legend element: position, alignment, SVG x and y, expansion, expansion
 * aspect ratio and style name, all taken from attributes, while child elements are skipped and
 * dropped. The three enumerated attributes become ints through LegendPositionType, LegendAlignType
 * and LegendExpansionType, the ratio becomes a double, and the rest stay text. writeTo reverses
 * each conversion and treats 0, NaN or null as not set, leaving that attribute out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartLegendElement extends XmlElementBase {
    /**
     * Each index is the case number in both switches of readAttributes, so inserting a name shifts
     * every later case.
     */
    private final static NameTable LEGEND_KEYS = new NameTable("chart:legend-position", "chart:legend-align", "svg:x", "svg:y",
            "style:legend-expansion", "style:legend-expansion-aspect-ratio", "chart:style-name");

    private int legendPosition;
    private int legendAlign;
    private String svgX;
    private String svgY;
    private int legendExpansion;
    private double aspectRatio;
    private String styleName;

    public ChartLegendElement() {
        initialize();
    }

    @Override
    protected void reset() {
        legendPosition = 0;
        legendAlign = 0;
        legendExpansion = 0;
        // A value of 0.0 would pass the isNaN check in writeTo and be written out, so the not-set
        // mark for the ratio is NaN rather than 0.
        aspectRatio = Double.NaN;
    }

    public ChartLegendElement(XmlReader reader) {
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
        // Children are skipped whole. The skipped flag keeps read() from stepping past the node
        // that skip() already moved to.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            LEGEND_KEYS.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String xmlns, XmlWriter writer, String elementName) {
        writer.writeStartElement(xmlns, elementName, null);
        int sLegendPosition = legendPosition;
        // 0 means not set, so a value whose fromXml result is 0 is dropped on output just like a
        // missing attribute. The same holds for alignment and expansion below.
        if (sLegendPosition != 0) {
            writer.writeAttributeString("chart:legend-position", LegendPositionType.toXml(sLegendPosition));
        }
        int sLegendAlign = legendAlign;
        if (sLegendAlign != 0) {
            writer.writeAttributeString("chart:legend-align", LegendAlignType.toXml(sLegendAlign));
        }
        String sSvgX = svgX;
        if (sSvgX != null) {
            writer.writeAttributeString("svg:x", sSvgX);
        }
        String sSvgY = svgY;
        if (sSvgY != null) {
            writer.writeAttributeString("svg:y", sSvgY);
        }
        int sLegendExpansion = legendExpansion;
        if (sLegendExpansion != 0) {
            writer.writeAttributeString("style:legend-expansion", LegendExpansionType.toXml(sLegendExpansion));
        }
        // Example: an aspect ratio of 1.5 is parsed by parseDouble into 1.5, passes this check,
        // and is formatted back by XmlIntegerConverter.formatDouble. If no ratio was read, the
        // field stays NaN and nothing is written.
        if (!DoubleUtils.isNaN(aspectRatio)) {
            writer.writeAttributeString("style:legend-expansion-aspect-ratio", XmlIntegerConverter.formatDouble(aspectRatio));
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
            // Example: style:legend-expansion gives index 4, so its text goes through
            // LegendExpansionType.fromXml into legendExpansion.
            switch (LEGEND_KEYS.indexOf(reader.getName())) {
                case 0:
                    legendPosition = LegendPositionType.fromXml(reader.getValue());
                    knownName = true;
                    break;
                case 1:
                    legendAlign = LegendAlignType.fromXml(reader.getValue());
                    knownName = true;
                    break;
                case 2:
                    svgX = reader.getValue();
                    knownName = true;
                    break;
                case 3:
                    svgY = reader.getValue();
                    knownName = true;
                    break;
                case 4:
                    legendExpansion = LegendExpansionType.fromXml(reader.getValue());
                    knownName = true;
                    break;
                case 5:
                    aspectRatio = parseDouble(reader.getValue());
                    knownName = true;
                    break;
                case 6:
                    styleName = reader.getValue();
                    knownName = true;
                    break;
            }

            // Second attempt with readQualifiedName(reader), used only when reader.getName()
            // matched no key. It maps the indexes the same way as the first switch.
            if (!knownName) {
                switch (LEGEND_KEYS.indexOf(readQualifiedName(reader))) {
                    case 0:
                        legendPosition = LegendPositionType.fromXml(reader.getValue());
                        break;
                    case 1:
                        legendAlign = LegendAlignType.fromXml(reader.getValue());
                        break;
                    case 2:
                        svgX = reader.getValue();
                        break;
                    case 3:
                        svgY = reader.getValue();
                        break;
                    case 4:
                        legendExpansion = LegendExpansionType.fromXml(reader.getValue());
                        break;
                    case 5:
                        aspectRatio = parseDouble(reader.getValue());
                        break;
                    case 6:
                        styleName = reader.getValue();
                        break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, where parseContent
        // continues with the isEmptyElement check.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public abstract static class ChartLegendSlotA extends Delegate {
    }

    public abstract static class ChartLegendSlotB extends Delegate {
    }

    @Override
    protected void initDelegates() {
    }
}
