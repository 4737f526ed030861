/*
 * Holds the optional spPr child of a chart-lines element: parseContent reads it from an XmlReader
 * and writeTo writes it back under the "c" prefix. Other code creates it through the adder
 * delegate from initDelegates, which throws if one already exists, or replaces it through the
 * setter delegate. The nested abstract Delegate types only declare signatures here; Adder and
 * SpPrAdder declare create.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartLinesElementDataParser extends XmlElementBase {
    /**
     * A single name, so only index 0 counts as a match in parseContent.
     */
    private static final NameTable spPrNames = new NameTable("spPr");
    private ShapeProperties spPr;
    private ShapeProperties.Getter spPrAdder;
    private ShapeProperties.Setter2 spPrSetter;

    public abstract static class SpPrSetter extends Delegate {
    }

    public abstract static class SpPrAccessor extends Delegate {
    }

    public abstract static class SpPrAdder extends Delegate {
        public abstract ChartLinesElementDataParser create();
    }

    public ChartLinesElementDataParser() {
        initialize();
    }

    public ChartLinesElementDataParser(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // create goes through addSpPr, so a second add throws rather than replacing the child.
        spPrAdder = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties create() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData.AddSpPrInternal()";
            }
        };
        // Stores without a duplicate check, and null removes spPr from the output.
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void accept(ShapeProperties value) {
                setSpPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_ChartLinesElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Kept so the loop stops at this element's own end tag and not at a nested one.
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Walks the child nodes until the end tag (node type 15) of the root element;
        // node type 1 is a start element.
        nextNode:
        while (true) {
            // Same loop as the other parsers: i is 0 after every restart, so each round requires a
            // start element, and it ends at the end tag named rootName.
            for (int i = 0; (i != 0 && !reader.isEndElement() || reader.isStartElement())
                    && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), rootName)); i = 1) {
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }

                // A repeated spPr replaces the earlier one.
                if (spPrNames.indexOf(reader.getName()) == 0) {
                    spPr = new ShapeProperties(reader);
                    continue nextNode;
                }
                // Any other child is skipped with its content and is not written back.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String rootName) {
        writer.writeStartElement(ns, rootName, null);
        // An absent spPr produces an empty element containing no children.
        if (spPr != null) {
            spPr.writeTo("c", writer, "spPr");
        }
        writer.writeEndElement();
    }

    public final ShapeProperties.Getter getSpPrAdder() {
        return spPrAdder;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }

    private ShapeProperties addSpPr() {
        if (spPr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
        }
        return spPr = new ShapeProperties();
    }

    private void setSpPr(ShapeProperties value) {
        spPr = value;
    }

    public abstract static class Adder extends Delegate {
        public abstract ChartLinesElementDataParser create();
    }

    public abstract static class Setter extends Delegate {
    }
}
