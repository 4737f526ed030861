/*
 * Reads and rewrites the data-label extension block of a chart element. The constructor scans the
 * chart element's extension children: it keeps the first child whose root "uri" attribute equals
 * DataLabelsExtUri, puts every child without that uri into the extensions list, and parses the
 * kept child's known sub-elements into the properties below. The two update methods then find or
 * create that extension and rebuild its contents from boolean flags, by streaming new XML into a
 * buffer and loading it into the extension's document. Finally they append copies of any other
 * extensions passed in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.IDataLabel;
import com.aspose.slides.ILayoutable;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.StringInputStream;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.ChartXmlWriter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.text.Encodings;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlNode;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class ChartDataLabelExtensions {
    /**
     * Filled by the constructor from a showLeaderLines child (index 0 in elementNames), not from a
     * title element; it stays null when no such child exists.
     */
    private BooleanElementParser titleReader;

    public final BooleanElementParser getTitleReader() {
        return this.titleReader;
    }

    public final void setTitleReader(BooleanElementParser value) {
        this.titleReader = value;
    }

    /**
     * The first chart child whose root carries the data-labels uri, or null; it is assigned only
     * in the constructor and has no setter.
     */
    private ExtensionElementData chartExtension;

    public final ExtensionElementData getChartExtension() {
        return chartExtension;
    }

    /**
     * Never null right after construction, because the constructor assigns an empty list before
     * any early return.
     */
    private List<ExtensionElementData> extensions;

    public final List<ExtensionElementData> getExtensions() {
        return extensions;
    }

    public final void setExtensions(List<ExtensionElementData> value) {
        extensions = value;
    }

    /**
     * Parsed from a dlblFieldTable child (index 4).
     */
    private DataLabelFieldTable chartDocument;

    public final DataLabelFieldTable getChartDocument() {
        return chartDocument;
    }

    public final void setChartDocument(DataLabelFieldTable value) {
        chartDocument = value;
    }

    /**
     * Parsed from a layout child (index 3).
     */
    private LayoutElement layoutReader;

    public final LayoutElement getLayoutReader() {
        return layoutReader;
    }

    public final void setLayoutReader(LayoutElement value) {
        layoutReader = value;
    }

    /**
     * Parsed from an spPr child (index 1) of the extension.
     */
    private ShapeProperties dataLabelFormat;

    public final ShapeProperties getDataLabelFormat() {
        return dataLabelFormat;
    }

    public final void setDataLabelFormat(ShapeProperties value) {
        dataLabelFormat = value;
    }

    /**
     * Holds the spPr taken from a leaderLines child (index 2). When non-null,
     * updateExtensionsWithWriter writes it back even if no flag asks for it.
     */
    private ShapeProperties leaderLinesFormat;

    public final ShapeProperties getLeaderLinesFormat() {
        return leaderLinesFormat;
    }

    public final void setLeaderLinesFormat(ShapeProperties value) {
        leaderLinesFormat = value;
    }

    /**
     * Parsed from a showDataLabelsRange child (index 5).
     */
    private BooleanElementParser dataLabels;

    public final BooleanElementParser getDataLabels() {
        return dataLabels;
    }

    public final void setDataLabels(BooleanElementParser value) {
        dataLabels = value;
    }

    private static final String DataLabelsExtUri = "{CE6537A1-D6FC-4f65-9D91-7224C49458BB}";

    /**
     * The array order fixes the switch cases in the constructor: showLeaderLines is 0 and
     * showDataLabelsRange is 5, so reordering these strings changes which property each element
     * fills.
     */
    private static final NameTable elementNames = new NameTable(new String[]{
            "showLeaderLines",
            "spPr",
            "leaderLines",
            "layout",
            "dlblFieldTable",
            "showDataLabelsRange"
    });

    /**
     * Returns null for a null element. Otherwise it returns the first child whose root has a uri
     * attribute equal to DataLabelsExtUri, so any later duplicates are ignored here.
     */
    private ExtensionElementData findDataLabelsRangeExtension(ExtensibleElementData chartElement) {
        if (chartElement == null) {
            return null;
        }

        // Children whose root has no uri attribute can never match.
        for (XmlFragmentElementData extension : chartElement.getChildren()) {
            XmlAttribute uriAttribute = extension.getDocument().getDocumentElement().getAttributes().do__9("uri");

            if (uriAttribute != null && DataLabelsExtUri.equals(uriAttribute.getValue())) {
                return (ExtensionElementData) extension;
            }
        }

        return null;
    }

    /**
     * Adds to the given list every child that lacks a uri or has a different one, keeping their
     * order. All children with the data-labels uri are left out, including duplicates that
     * findDataLabelsRangeExtension skipped.
     */
    private void collectOtherExtensions(List<ExtensionElementData> extensions, ExtensibleElementData chartElement) {
        if (chartElement == null) {
            return;
        }

        for (XmlFragmentElementData extension : chartElement.getChildren()) {
            XmlAttribute uriAttribute = extension.getDocument().getDocumentElement().getAttributes().do__9("uri");

            if (uriAttribute == null || !DataLabelsExtUri.equals(uriAttribute.getValue())) {
                extensions.addItem((ExtensionElementData) extension);
            }
        }
    }

    /**
     * The search ignores extUri and always looks for DataLabelsExtUri. extUri is only used in the
     * markup of a newly created child. The argument must be non-null: a null value yields no match
     * and then fails on getChildFactory.
     */
    private ExtensionElementData getOrCreateExtension(ExtensibleElementData obj, String extUri) {
        ExtensionElementData extension = findDataLabelsRangeExtension(obj);

        if (extension == null) {
            extension = (ExtensionElementData) obj.getChildFactory().createChild();
            // A new child starts as an empty c:ext carrying the uri and the c, c15 and a namespace
            // declarations. The update methods later replace this document when any flag is set.
            extension.loadXml(StringHelper.format("<c:ext xmlns:c =\"{0}\" uri=\"{1}\" xmlns:c15=\"{2}\" xmlns:a=\"{3}\"></c:ext>",
                    "http://schemas.openxmlformats.org/drawingml/2006/chart",
                    extUri,
                    "http://schemas.microsoft.com/office/drawing/2012/chart",
                    "http://schemas.openxmlformats.org/drawingml/2006/main"));
        }

        return extension;
    }

    /**
     * Uses one do__9 and one else__2 on the writer, with a val pair of "1" in between, so the
     * writer is back at the same nesting level afterwards.
     */
    private void writeShowDataLabelsRange(XmlWriter writer) {
        writer.do__9("c15", "showDataLabelsRange", "http://schemas.microsoft.com/office/drawing/2012/chart");
        writer.if__4("val", "1");
        writer.else__2();
    }

    /**
     * Uses two do__9 calls with two matching else__2 calls; the inner one is in the DrawingML main
     * namespace and carries prst set to wedgeRectCallout.
     */
    private void writeCalloutShape(XmlWriter writer) {
        writer.do__9("c15", "spPr", "http://schemas.microsoft.com/office/drawing/2012/chart");
        writer.do__9("a", "prstGeom", "http://schemas.openxmlformats.org/drawingml/2006/main");
        writer.if__4("prst", "wedgeRectCallout");
        writer.else__2();
        writer.else__2();
    }

    private void writeShowLeaderLines(XmlWriter writer) {
        writer.do__9("c15", "showLeaderLines", "http://schemas.microsoft.com/office/drawing/2012/chart");
        writer.if__4("val", "1");
        writer.else__2();
    }

    /**
     * Needs leaderLinesFormat to be non-null, which the caller checks. It takes a ChartXmlWriter
     * because ShapeProperties.writeTo is given one here.
     */
    private void writeLeaderLines(ChartXmlWriter writer) {
        writer.do__9("c15", "leaderLines", "http://schemas.microsoft.com/office/drawing/2012/chart");
        getLeaderLinesFormat().writeTo("c", writer, "spPr");
        writer.else__2();
    }

    /**
     * Four do__9 calls (layout, manualLayout, w, h) are balanced by four else__2 calls: w and h
     * each close right after their val, and the last two close manualLayout and layout.
     */
    private void writeLayout(XmlWriter writer, ILayoutable layoutable) {
        writer.do__9("c15", "layout", "http://schemas.microsoft.com/office/drawing/2012/chart");
        writer.do__9("c", "manualLayout", "http://schemas.openxmlformats.org/drawingml/2006/chart");
        writer.do__9("c", "w", "http://schemas.openxmlformats.org/drawingml/2006/chart");
        // Width and height are formatted with the culture from CultureInfo.getInvariantCulture,
        // not with the default locale.
        writer.if__4("val", FloatHelper.toString(layoutable.getWidth(),
                CultureInfo.getInvariantCulture()));
        writer.else__2();
        writer.do__9("c", "h", "http://schemas.openxmlformats.org/drawingml/2006/chart");
        writer.if__4("val", FloatHelper.toString(layoutable.getHeight(), CultureInfo.getInvariantCulture()));
        writer.else__2();
        writer.else__2();
        writer.else__2();
    }

    /**
     * True for a null extension, or when do__5 on the root's child nodes returns 0. A freshly
     * created extension from getOrCreateExtension fits the second case until an update loads
     * content.
     */
    public final boolean isExtensionEmpty(ExtensionElementData extension) {
        return extension == null || extension.getDocument().getDocumentElement().getChildNodes().do__5() == 0;
    }

    /**
     * The layout flag only prevents the early return and forces a rewrite here; no layout content
     * is written by this method. Leader-line formatting is emitted whenever getLeaderLinesFormat()
     * is non-null. otherExtensions must be non-null, since its length is read first.
     */
    public final void updateExtensionsWithWriter(boolean calloutShape,
                                                 boolean layout,
                                                 boolean showLeaderLines,
                                                 boolean showDataLabelsRange,
                                                 ExtensionElementData[] otherExtensions,
                                                 ExtensibleElementData chartElement) {
        // With all four flags false and no other extensions, the chart element is left untouched
        // and no extension is created.
        if (!showDataLabelsRange && !calloutShape && !layout && !showLeaderLines && otherExtensions.length == 0) {
            return;
        }
        // Reached when only otherExtensions is non-empty, the data-labels extension is still found
        // or created, but its document is not rewritten.
        XmlFragmentElementData extension = getOrCreateExtension(chartElement,
                com.aspose.slides.internal.odf.ChartDataLabelExtensions.DataLabelsExtUri);
        if (showDataLabelsRange || calloutShape || layout || showLeaderLines) {
            try {
                ByteBufferStream memoryStream = new ByteBufferStream();
                try {
                    ChartXmlWriter writer = new ChartXmlWriter(memoryStream, Encodings.getUtf8());
                    try {
                        writer.do__9("c", "ext", "http://schemas.openxmlformats.org/drawingml/2006/chart");
                        writer.writeAttribute("uri", DataLabelsExtUri);

                        // The c15 and a prefixes are declared on c:ext only when do__14 returns
                        // null for their namespace URIs, which avoids a second declaration of the
                        // same namespace.
                        if (writer.do__14("http://schemas.microsoft.com/office/drawing/2012/chart") == null) {
                            writer.writeQualifiedAttribute("xmlns",
                                    "c15",
                                    null,
                                    "http://schemas.microsoft.com/office/drawing/2012/chart");
                        }
                        if (writer.do__14("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
                            writer.writeQualifiedAttribute("xmlns",
                                    "a",
                                    null,
                                    "http://schemas.openxmlformats.org/drawingml/2006/main");
                        }

                        // Child order in the output is fixed: callout spPr, showLeaderLines,
                        // leaderLines, then showDataLabelsRange. For example calloutShape and
                        // showDataLabelsRange both true produce the spPr content before
                        // showDataLabelsRange.
                        if (calloutShape) {
                            writeCalloutShape(writer);
                        }
                        if (showLeaderLines) {
                            writeShowLeaderLines(writer);
                        }
                        if (getLeaderLinesFormat() != null) {
                            writeLeaderLines(writer);
                        }
                        if (showDataLabelsRange) {
                            writeShowDataLabelsRange(writer);
                        }

                        writer.else__2();
                        writer.byte__4();
                        // After byte__4, the buffer is rewound so load reads from the first byte.
                        // Without the rewind it would start at the end of what was just written.
                        memoryStream.setPosition(0);
                        // Loading replaces the extension document's contents with the new c:ext,
                        // so anything previously inside it is dropped.
                        extension.getDocument().load(memoryStream);
                    } finally {
                        writer.dispose();
                    }
                } finally {
                    memoryStream.dispose();
                }
            } catch (RuntimeException ex) {
                // If handle returns, the method goes on to append otherExtensions, even though the
                // data-labels extension may not have been reloaded.
                ExceptionHandler.handle(ex);
            }
        }

        if (otherExtensions.length == 0) {
            return;
        }

        // Each item's outer XML is loaded into a new child from the chart element's factory. For
        // example two items add two children after the data-labels extension, which is found or
        // created earlier.
        for (ExtensionElementData item : otherExtensions) {
            chartElement.getChildFactory().createChild().loadXml(item.getOuterXml());
        }
    }

    /**
     * Same early-return and append rules as updateExtensionsWithWriter, but this one writes layout
     * from dataLabels and never writes leader-line formatting. dataLabels must be non-null when
     * layout is true.
     */
    public final void updateDataLabelsExtension(boolean calloutShape,
                                                boolean showLeaderLines,
                                                boolean layout,
                                                boolean showDataLabelsRange,
                                                IDataLabel dataLabels,
                                                ExtensionElementData[] otherExtensions,
                                                ExtensibleElementData chartElement) {
        if (!showDataLabelsRange && !calloutShape && !layout && !showLeaderLines && otherExtensions.length == 0) {
            return;
        }

        XmlFragmentElementData extension = getOrCreateExtension(chartElement,
                com.aspose.slides.internal.odf.ChartDataLabelExtensions.DataLabelsExtUri);

        if (showDataLabelsRange || calloutShape || layout || showLeaderLines) {
            try {
                ByteBufferStream memoryStream = new ByteBufferStream();
                try {
                    // A plain XmlTextWriter suffices here because nothing in this path calls
                    // writeLeaderLines.
                    XmlTextWriter writer = new XmlTextWriter(memoryStream, Encodings.getUtf8());
                    try {
                        writer.do__9("c", "ext", "http://schemas.openxmlformats.org/drawingml/2006/chart");

                        // Only c15 is declared conditionally here. The uri pair is emitted after
                        // that declaration, unlike the other update method, which emits uri first.
                        if (writer.do__14("http://schemas.microsoft.com/office/drawing/2012/chart") == null) {
                            writer.if__5("xmlns",
                                    "c15",
                                    null,
                                    "http://schemas.microsoft.com/office/drawing/2012/chart");
                        }

                        writer.if__4("uri", DataLabelsExtUri);

                        if (calloutShape) {
                            writeCalloutShape(writer);
                        }
                        if (showLeaderLines) {
                            writeShowLeaderLines(writer);
                        }
                        // Width and height come from the IDataLabel passed in, not from
                        // layoutReader.
                        if (layout) {
                            writeLayout(writer, dataLabels);
                        }
                        if (showDataLabelsRange) {
                            writeShowDataLabelsRange(writer);
                        }

                        writer.else__2();
                        writer.byte__4();
                        memoryStream.setPosition(0);
                        extension.getDocument().load(memoryStream);
                    } finally {
                        writer.dispose();
                    }
                } finally {
                    memoryStream.dispose();
                }
            } catch (RuntimeException ex) {
                ExceptionHandler.handle(ex);
            }
        }

        if (otherExtensions.length == 0) {
            return;
        }

        // The copies are appended after the data-labels extension is handled, so they follow it
        // among the chart element's children when it was newly created.
        for (ExtensionElementData item : otherExtensions) {
            chartElement.getChildFactory().createChild().loadXml(item.getOuterXml());
        }
    }

    /**
     * With a null element only the empty extensions list is set and every other property stays
     * null. Without a matching extension, the list of other extensions is filled but no
     * sub-element is parsed.
     */
    public ChartDataLabelExtensions(ExtensibleElementData chartElement) {
        setExtensions(new List<ExtensionElementData>());

        if (chartElement == null) {
            return;
        }

        this.chartExtension = findDataLabelsRangeExtension(chartElement);
        // Runs before the null check on chartExtension, so other extensions are collected even
        // when no data-labels extension exists.
        collectOtherExtensions(getExtensions(), chartElement);

        if (getChartExtension() == null) {
            return;
        }

        try {
            // Only direct children of the extension's root are visited, and each is parsed on its
            // own from its outer XML.
            Iterator iterator = getChartExtension().getDocument().getDocumentElement().iterator();
            while (iterator.hasNext()) {
                XmlNode node = (XmlNode) iterator.next();
                // Example: a child named leaderLines gives index 2 and stores the spPr read by
                // ChartLinesElementDataParser. A child whose name matches none of the six entries
                // reaches default and is ignored.
                switch (elementNames.indexOf(node.getLocalName())) {
                    // Each case builds a fresh stream and reader over the node's outer XML and
                    // disposes both in finally blocks, so a parser failure still releases them.
                    case 0:
                        StringInputStream stream = new StringInputStream(node.getOuterXml());
                        try {
                            XmlTextReader reader = new XmlTextReader(stream);
                            try {
                                // move the reader to the first element node
                                reader.new__6(true);
                                // The loop stops either when const__2 returns true or when
                                // import__2 returns 1. A parser is built only in the second
                                // situation, so an element-free fragment leaves the property
                                // unchanged.
                                while (!reader.const__2() && reader.import__2() != 1) {
                                    reader.case__2();
                                }
                                if (!reader.const__2()) {
                                    // If several showLeaderLines children exist, the last one
                                    // parsed wins, and the same holds for every case below.
                                    setTitleReader(new BooleanElementParser(reader));
                                }
                            } finally {
                                reader.dispose();
                            }
                        } finally {
                            stream.dispose();
                        }
                        break;
                    case 1:
                        StringInputStream stream2 = new StringInputStream(node.getOuterXml());
                        try {
                            XmlTextReader reader = new XmlTextReader(stream2);
                            try {
                                reader.new__6(true);
                                while (!reader.const__2() && reader.import__2() != 1) {
                                    reader.case__2();
                                }
                                if (!reader.const__2()) {
                                    setDataLabelFormat(new ShapeProperties(reader));
                                }
                            } finally {
                                reader.dispose();
                            }
                        } finally {
                            stream2.dispose();
                        }
                        break;
                    case 2:
                        StringInputStream stream3 = new StringInputStream(node.getOuterXml());
                        try {
                            XmlTextReader reader = new XmlTextReader(stream3);
                            try {
                                reader.new__6(true);
                                while (!reader.const__2() && reader.import__2() != 1) {
                                    reader.case__2();
                                }
                                if (!reader.const__2()) {
                                    // Only the spPr of the parsed leader lines is kept; the parser
                                    // itself is discarded.
                                    ChartLinesElementDataParser parser = new ChartLinesElementDataParser(reader);
                                    setLeaderLinesFormat(parser.getSpPr());
                                }
                            } finally {
                                reader.dispose();
                            }
                        } finally {
                            stream3.dispose();
                        }
                        break;
                    case 3:
                        StringInputStream stream4 = new StringInputStream(node.getOuterXml());
                        try {
                            XmlTextReader reader = new XmlTextReader(stream4);
                            try {
                                reader.new__6(true);
                                while (!reader.const__2() && reader.import__2() != 1) {
                                    reader.case__2();
                                }
                                if (!reader.const__2()) {
                                    setLayoutReader(new LayoutElement(reader));
                                }
                            } finally {
                                reader.dispose();
                            }
                        } finally {
                            stream4.dispose();
                        }
                        break;
                    case 4:
                        StringInputStream stream5 = new StringInputStream(node.getOuterXml());
                        try {
                            XmlTextReader reader = new XmlTextReader(stream5);
                            try {
                                reader.new__6(true);
                                while (!reader.const__2() && reader.import__2() != 1) {
                                    reader.case__2();
                                }
                                if (!reader.const__2()) {
                                    setChartDocument(new DataLabelFieldTable(reader));
                                }
                            } finally {
                                reader.dispose();
                            }
                        } finally {
                            stream5.dispose();
                        }
                        break;
                    case 5:
                        StringInputStream stream6 = new StringInputStream(node.getOuterXml());
                        try {
                            XmlTextReader reader = new XmlTextReader(stream6);
                            try {
                                reader.new__6(true);
                                while (!reader.const__2() && reader.import__2() != 1) {
                                    reader.case__2();
                                }
                                if (!reader.const__2()) {
                                    setDataLabels(new BooleanElementParser(reader));
                                }
                            } finally {
                                reader.dispose();
                            }
                        } finally {
                            stream6.dispose();
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (RuntimeException ex) {
            // One failing child stops parsing of the remaining children; properties already set
            // keep their values.
            ExceptionHandler.handle(ex);
        }
    }
}
