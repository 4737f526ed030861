/*
 * Models a chart series element that is read from XML and written back: five string attributes
 * plus domain, mean-value, regression-curve, error-indicator and data-point children. parseContent
 * lets parseAttributes fill the string fields, then walks the content, builds one child object for
 * each child element the name table matches, and skips the rest. Domains and data points
 * accumulate in lists in document order, while a repeated single child replaces the earlier one.
 * writeTo replays the attributes and then the children in a fixed order, and initDelegates fills
 * ten delegate fields with fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

public class SeriesElement extends XmlElementBase {
    private RegressionCurveElement.AdderDelegate regressionCurveAdder;
    /**
     * Only the last mean-value child is kept; null means none was read, and writeTo then omits it.
     */
    private ChartStyleNameElement meanValue;
    private RegressionCurveElement regressionCurve;
    private RegressionCurveElement.SetterDelegate regressionCurveSetter;
    private ChartSeriesStyleElement errorIndicator;
    private ChartSeriesStyleElement.ChartSeriesStyleSlotB errorIndicatorAdder;
    private ChartSeriesStyleElement.ChartSeriesStyleSlotA errorIndicatorSetter;
    /**
     * Holds chart:values-cell-range-address; this and the other string attribute fields stay null
     * when their attribute is absent, and writeTo skips null ones.
     */
    private String valuesCellRange;
    /**
     * Every data-point child in document order; the list is created by reset and appended to by
     * parseContent.
     */
    private List<DataPointElement> dataPoints;
    private DataPointElement.AdderDelegate dataPointAdder;
    private DataPointElement.SetterDelegate dataPointSetter;
    private String className;
    private DomainElement.AdderDelegate domainAdder;
    private String labelCellAddress;
    private String attachedAxis;
    private DomainElement.SetterDelegate domainAppender;
    private String styleName;
    private ChartStyleNameElement.ChartStyleNameSlotB meanValueAdder;
    private ChartStyleNameElement.ChartStyleNameSlotA meanValueSetter;
    /**
     * All domain children, kept in order and written back in that order before any other child.
     */
    private List<DomainElement> domains;

    public SeriesElement() {
        initialize();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#reset()
     */
    @Override
    protected void reset() {
        // parseContent appends to both lists without creating them, so they must exist before any
        // parsing.
        domains = new List<DomainElement>();
        dataPoints = new List<DataPointElement>();
    }

    public SeriesElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#parseContent(com.aspose
     * .slides.ms.System.Xml.XmlReader)
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader innerReader) {
        // The loop stops only at an end tag carrying this same name.
        String outerElementName = innerReader.getName();
        parseAttributes(innerReader);
        // A self-closed series has attributes only and adds no children.
        if (innerReader.isEmptyElement()) {
            return;
        }
        boolean miss = false;
        // node type 15 is an end element, 1 an element
        while ((miss && !innerReader.isEndOfContent() || innerReader.hasNextNode())
                && (innerReader.getNodeType() != 15
                || !com.aspose.slides.ms.System.StringHelper.equals(innerReader.getName(), outerElementName))) {
            if (innerReader.getNodeType() == 1) {
                // Table indexes 0 to 4 are child element names; an element named data-point, for
                // example, gives 4 and is appended to dataPoints. Attribute names at 5 to 9 fall
                // to default here.
                switch (attributeNames.indexOf(innerReader.getName())) {
                    case 0:
                        // Each child constructor receives the shared reader, and miss is cleared
                        // so the next loop test calls hasNextNode.
                        domains.addItem(new DomainElement(innerReader));
                        miss = false;
                        continue;
                    case 1:
                        // A second mean-value child replaces the first.
                        meanValue = new ChartStyleNameElement(innerReader);
                        miss = false;
                        continue;
                    case 2:
                        regressionCurve = new RegressionCurveElement(innerReader);
                        miss = false;
                        continue;
                    case 3:
                        errorIndicator = new ChartSeriesStyleElement(innerReader);
                        miss = false;
                        continue;
                    case 4:
                        // Data points accumulate; none replaces another.
                        dataPoints.addItem(new DataPointElement(innerReader));
                        miss = false;
                        continue;
                    default:
                        // Unlisted children are skipped whole; because skip() has already advanced
                        // the reader, miss makes the next test short-circuit past hasNextNode
                        // while content remains.
                        miss = true;
                        innerReader.skip();
                        continue;
                }
            } else {
                // Text and other non-element nodes clear miss, so hasNextNode is consulted on the
                // next test.
                miss = false;
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#writeTo(java.lang.String,
     * com.aspose.slides.internal.imageutil.XmlWriter, java.lang.String)
     */
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        // The order written is the five attributes, then domains, mean-value, regression-curve,
        // error-indicator and data points, each child under the chart prefix.
        writer.writeStartElement(prefix, name, null);
        if (valuesCellRange != null) {
            writer.writeAttributeString("chart:values-cell-range-address", valuesCellRange);
        }
        if (labelCellAddress != null) {
            writer.writeAttributeString("chart:label-cell-address", labelCellAddress);
        }
        if (className != null) {
            writer.writeAttributeString("chart:class", className);
        }
        if (attachedAxis != null) {
            writer.writeAttributeString("chart:attached-axis", attachedAxis);
        }
        if (styleName != null) {
            writer.writeAttributeString("chart:style-name", styleName);
        }

        // The enumerator is disposed in finally, so it is released even if a domain's writeTo
        // throws; the isInstanceOf check limits disposal to enumerators that implement
        // IDisposable.
        List.Enumerator<DomainElement> domainEnumerator = domains.iterator();
        try {
            while (domainEnumerator.hasNext()) {
                domainEnumerator.next().writeTo("chart", writer, "domain");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(domainEnumerator, IDisposable.class)) {
                domainEnumerator.dispose();
            }
        }

        // Single children are written only when one was parsed.
        if (meanValue != null) {
            meanValue.writeTo("chart", writer, "mean-value");
        }

        if (regressionCurve != null) {
            regressionCurve.writeTo("chart", writer, "regression-curve");
        }

        if (errorIndicator != null) {
            errorIndicator.writeTo("chart", writer, "error-indicator");
        }

        // Data points come last, after all single children, in the order they were parsed.
        List.Enumerator<DataPointElement> dataPointEnumerator = dataPoints.iterator();
        try {
            while (dataPointEnumerator.hasNext()) {
                dataPointEnumerator.next().writeTo("chart", writer, "data-point");
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(dataPointEnumerator, IDisposable.class)) {
                dataPointEnumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    /**
     * Table indexes 5 to 9 are attributes; chart:class, for example, gives 7 and fills className.
     * Each name is tried as a local name first, then through readQualifiedName. xmlns
     * declarations, unknown names and the child-element indexes 0 to 4 are ignored, and a repeated
     * attribute keeps its last value.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getAttributePrefix())) {
                continue;
            }
            switch (attributeNames.indexOf(r.getAttributeLocalName())) {
                case 5:
                    valuesCellRange = r.getValue();
                    continue;

                case 6:
                    labelCellAddress = r.getValue();
                    continue;

                case 7:
                    className = r.getValue();
                    continue;

                case 8:
                    attachedAxis = r.getValue();
                    continue;

                case 9:
                    styleName = r.getValue();
                    continue;

                default:
                    switch (attributeNames.indexOf(readQualifiedName(r))) {
                        case 5:
                            valuesCellRange = r.getValue();
                            continue;

                        case 6:
                            labelCellAddress = r.getValue();
                            continue;

                        case 7:
                            className = r.getValue();
                            continue;

                        case 8:
                            attachedAxis = r.getValue();
                            continue;

                        case 9:
                            styleName = r.getValue();
                            continue;

                        default:
                            continue;
                    }

            }
        }
        // Returns the reader to the element node, which parseContent expects when it next calls
        // isEmptyElement.
        r.moveToElement();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.aspose.slides.internal.odf.XmlElementBase#onInitialized()
     */
    @Override
    protected void onInitialized() {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.aspose.slides.internal.odf.XmlElementBase#initDelegates()
     */
    @Override
    protected void initDelegates() {
        // Ten anonymous delegate subclasses, two per child kind, each overriding only
        // getDelegateId to return a fixed identifier string.
        domainAdder = new DomainElement.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddDomainInternal()";
            }
        };
        domainAppender = new DomainElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AppendDomainInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_DomainElementData)";
            }
        };
        meanValueAdder = new ChartStyleNameElement.ChartStyleNameSlotB() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddMeanValueInternal()";
            }
        };
        meanValueSetter = new ChartStyleNameElement.ChartStyleNameSlotA() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.SetMeanValueInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_MeanValueElementData)";
            }
        };
        regressionCurveAdder = new RegressionCurveElement.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddRegressionCurveInternal()";
            }
        };
        regressionCurveSetter = new RegressionCurveElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.SetRegressionCurveInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_RegressionCurveElementData)";
            }
        };
        errorIndicatorAdder = new ChartSeriesStyleElement.ChartSeriesStyleSlotB() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddErrorIndicatorInternal()";
            }
        };
        errorIndicatorSetter = new ChartSeriesStyleElement.ChartSeriesStyleSlotA() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.SetErrorIndicatorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_ErrorIndicatorElementData)";
            }
        };
        dataPointAdder = new DataPointElement.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AddDataPointInternal()";
            }
        };
        dataPointSetter = new DataPointElement.SetterDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData.AppendDataPointInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_DataPointElementData)";
            }
        };
    }

    /**
     * One table serves both lookups: positions 0 to 4 are child element names and 5 to 9 are
     * attribute names. The switch cases rely on these positions, so reordering the array changes
     * which field each name fills.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"domain", "mean-value", "regression-curve", "error-indicator", "data-point",
                    "chart:values-cell-range-address", "chart:label-cell-address", "chart:class",
                    "chart:attached-axis", "chart:style-name",});

    /**
     * Empty abstract delegate types for this element; they add nothing to Delegate.
     */
    public abstract static class AdderDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
