/*
 * Holds a chart element that carries a cell range, an SVG x and y position and a chart style name
 * as attributes, plus at most one paragraph child, and reads it from XML and writes it back.
 * Reading runs readAttributes first, which fills the four string fields, then parseContent walks
 * the children: a child named p becomes an ErrorParagraphElement and every other child is skipped.
 * writeTo emits only the attributes and child that are non-null, so an attribute missing from the
 * input is also missing from the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartCellRangeElement extends XmlElementBase {
    /**
     * Index 0 is matched against child element local names, and indexes 1 to 4 against attribute
     * names; for example, svg:y gives 3 and its value lands in svgY.
     */
    private static final NameTable CELL_KEYS = new NameTable("p", "table:cell-range", "svg:x", "svg:y", "chart:style-name");

    /**
     * Only the last p child read is kept, because each new one replaces the previous one.
     */
    private ErrorParagraphElement pElement;
    private java.lang.String cellRange;
    private java.lang.String svgX;
    private java.lang.String svgY;
    private java.lang.String chartStyleName;

    public ChartCellRangeElement() {
        initialize();
    }

    @Override
    protected void reset() {
    }

    public ChartCellRangeElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before readAttributes moves the reader, so the loop can later
        // recognise the end of this element by name.
        final String elementName = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no children and no end node to walk, so reading stops after the
        // attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        // after skip() the reader already stands on the next node
        boolean skipped = false;
        // The loop runs while the reader has a node that is not a type 15 node named like
        // elementName. After skip(), read() is not called, because it would pass over the node
        // skip() landed on. With two unknown children in a row, the second would then be entered
        // instead of skipped whole.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), elementName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Only the local name is compared, so the prefix of the paragraph child is not
            // checked.
            if (CELL_KEYS.indexOf(reader.getLocalName()) == 0) {
                pElement = new ErrorParagraphElement(reader);
                continue;
            }
            // Children other than p are skipped with all their content and are not stored, so
            // writeTo cannot reproduce them.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String xmlns, XmlWriter writer, String elementName) {
        writer.writeStartElement(xmlns, elementName, null);
        // Attributes are written in this fixed order whatever order they were read in, and null
        // ones are left out.
        java.lang.String sCellRange = cellRange;
        if (sCellRange != null) {
            writer.writeAttributeString("table:cell-range", sCellRange);
        }
        java.lang.String sSvgX = svgX;
        if (sSvgX != null) {
            writer.writeAttributeString("svg:x", sSvgX);
        }
        java.lang.String sSvgY = svgY;
        if (sSvgY != null) {
            writer.writeAttributeString("svg:y", sSvgY);
        }
        java.lang.String schartStyleName = chartStyleName;
        if (schartStyleName != null) {
            writer.writeAttributeString("chart:style-name", schartStyleName);
        }

        ErrorParagraphElement spElement = pElement;
        // The paragraph is passed text as its namespace argument and p as its name, whatever
        // prefix it was read with.
        if (spElement != null) {
            spElement.writeTo("text", writer,
                    "p");
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        // Each attribute is looked up first by reader.getName(). If that matches none of indexes 1
        // to 4, it is tried again by readQualifiedName(reader). A match on index 0 (p) sets
        // nothing here.
        while (reader.moveToNextAttribute()) {
            String attrPrefix = reader.getPrefix();
            // Namespace declarations are passed over so they are never stored as data attributes.
            if ("xmlns".equals(attrPrefix)) {
                continue;
            }
            boolean knownName = false;
            switch (CELL_KEYS.indexOf(reader.getName())) {
                case 1:
                    cellRange = reader.getValue();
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
                    chartStyleName = reader.getValue();
                    knownName = true;
                    break;
            }

            if (!knownName) {
                switch (CELL_KEYS.indexOf(readQualifiedName(reader))) {
                    case 1:
                        cellRange = reader.getValue();
                        break;
                    case 2:
                        svgX = reader.getValue();
                        break;
                    case 3:
                        svgY = reader.getValue();
                        break;
                    case 4:
                        chartStyleName = reader.getValue();
                        break;
                }
            }
        }
        // Puts the reader back on the element node after the attribute walk, because the
        // isEmptyElement check and the child loop in parseContent start from there.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    private ErrorParagraphElement.SetParagraphDelegate setPDelegate;

    private ErrorParagraphElement.AddParagraphDelegate addPDelegate;

    @Override
    protected void initDelegates() {
        // Both delegates are built here and kept in fields, and each one only reports its id
        // string.
        addPDelegate = new ErrorParagraphElement.AddParagraphDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_FooterElementData.AddPInternal()";
            }
        };
        setPDelegate = new ErrorParagraphElement.SetParagraphDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_FooterElementData.SetPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
            }
        };
    }

    public abstract static class ChartCellRangeSlotA extends Delegate {
    }

    public abstract static class ChartCellRangeSlotB extends Delegate {
    }
}
